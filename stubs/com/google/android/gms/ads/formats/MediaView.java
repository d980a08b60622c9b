// Stand-in for the Google Mobile Ads SDK's media view (MediaView): shows the ad's media drawable.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * This is an ImageView, unlike the SDK's MediaView, which is a FrameLayout.
 */
public class MediaView extends ImageView {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(UnifiedNativeAd.MediaContent mediaContent) {
        setImageDrawable(mediaContent.getDrawable());
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        setScaleType(scaleType);
    }
}
