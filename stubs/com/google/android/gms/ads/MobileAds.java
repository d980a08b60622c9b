// Stand-in for the Google Mobile Ads SDK's entry point (MobileAds): no network, nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    /** The stand-in has nothing to set up, so the listener is called at once. */
    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitialized();
    }

    public interface InitializationListener {
        void onInitialized();
    }
}
