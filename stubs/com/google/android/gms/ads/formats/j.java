// Stand-in for the Google Mobile Ads SDK's native ad under its second name, with a() destroy and the loaded listener.
package com.google.android.gms.ads.formats;

public class j extends UnifiedNativeAd {

    public j(String headline, String body, String advertiser, String price, String callToAction,
            Image icon, MediaContent mediaContent) {
        super(headline, body, advertiser, price, callToAction, icon, mediaContent);
    }

    /** The placeholder holds nothing that needs releasing. */
    public void a() {
    }

    public interface b_2 {
        void a(j ad);
    }
}
