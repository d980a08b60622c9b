// Stand-in for the Google Mobile Ads SDK's native ad (UnifiedNativeAd): plain texts and drawables.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/**
 * Concrete with a public constructor, unlike the SDK's abstract class, whose instances come from a
 * loader.
 */
public class UnifiedNativeAd {

    private final String headline;
    private final String body;
    private final String advertiser;
    private final String price;
    private final String callToAction;
    private final Image icon;
    private final MediaContent mediaContent;

    public UnifiedNativeAd(String headline, String body, String advertiser, String price,
            String callToAction, Image icon, MediaContent mediaContent) {
        this.headline = headline;
        this.body = body;
        this.advertiser = advertiser;
        this.price = price;
        this.callToAction = callToAction;
        this.icon = icon;
        this.mediaContent = mediaContent;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public String getPrice() {
        return price;
    }

    /** The placeholder holds nothing that needs releasing. */
    public void destroy() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    /**
     * Only a drawable, while the SDK's image also has a uri and a scale.
     */
    public static final class Image {

        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public static final class MediaContent {

        private final Drawable drawable;

        public MediaContent(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
