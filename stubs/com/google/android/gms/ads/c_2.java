// Stand-in for the Google Mobile Ads SDK's ad loader (AdLoader): each load hands over one placeholder native ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.j;

public final class c_2 {

    private final j.b_2 adLoadedListener;
    private final b_2 adListener;

    private c_2(j.b_2 adLoadedListener, b_2 adListener) {
        this.adLoadedListener = adLoadedListener;
        this.adListener = adListener;
    }

    /** Delivers synchronously, on the caller's thread: first the ad, then the listener's a(). */
    public void a(d_2 request) {
        adLoadedListener.a(new j("Placeholder ad", "This is a placeholder ad.", "Advertiser", "Free",
                "Open", new UnifiedNativeAd.Image(new ColorDrawable(Color.GRAY)),
                new UnifiedNativeAd.MediaContent(new ColorDrawable(Color.LTGRAY))));
        adListener.a();
    }

    public static final class a_2 {

        private j.b_2 adLoadedListener;
        private b_2 adListener;

        public a_2(Context context, String adUnitId) {
        }

        public a_2 a(j.b_2 listener) {
            adLoadedListener = listener;
            return this;
        }

        public a_2 a(b_2 listener) {
            adListener = listener;
            return this;
        }

        public c_2 a() {
            return new c_2(adLoadedListener, adListener);
        }
    }
}
