// Stand-in for the Google Mobile Ads SDK's ad loader (AdLoader): each load hands over one placeholder native ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Never calls onAdFailedToLoad, unlike the SDK, which reports failed loads through it.
 */
public final class AdLoader {

    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener;
    private final AdListener adListener;

    private AdLoader(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener, AdListener adListener) {
        this.adLoadedListener = adLoadedListener;
        this.adListener = adListener;
    }

    /** Delivers synchronously, on the caller's thread: first the ad, then the listener's onAdLoaded(). */
    public void loadAd(AdRequest request) {
        // The request is ignored.
        adLoadedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Placeholder ad", "This is a placeholder ad.",
                "Advertiser", "Free", "Open", new UnifiedNativeAd.Image(new ColorDrawable(Color.GRAY)),
                new UnifiedNativeAd.MediaContent(new ColorDrawable(Color.LTGRAY))));
        // This call has no null check, so building without withAdListener fails here, unlike the
        // SDK, where that listener is optional.
        adListener.onAdLoaded();
    }

    public static final class Builder {

        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener;
        private AdListener adListener;

        /**
         * Both arguments are ignored, while the SDK's builder uses the ad unit id to choose which
         * ads to load.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            adLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adLoadedListener, adListener);
        }
    }
}
