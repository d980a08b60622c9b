/*
 * Custom view that loads an SVG from the app assets and draws it scaled to the view's current
 * size. The asset path comes from the first attribute of the SvgView styleable and can be changed
 * later through setSvgSrc. Loading prefixes the path with the country_code string resource, so
 * each country has its own folder of images.
 */
package com.alravo.roadsigntest;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.caverock.androidsvg.SVG;

import kotlin.jvm.internal.Intrinsics;

/**
 * A [View] to display a SVG image from the assets directory.
 */
public final class SvgView extends View {
    private SVG svg;
    private String svgPath;

    /**
     * @param context the context for this [View].
     * @param attrs a set of attribute from xml including the SVG source path.
     */
    public SvgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        int styleable[] = R.styleable.SvgView;
        final TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs,
                styleable,
                0,
                0
        );
        // Index 0 is the first attribute declared in the SvgView styleable. If that attribute is
        // absent, getString returns null and nothing is loaded.
        this.setSvgSrc(attributes.getString(0));
        attributes.recycle();
    }

    public final String getSvgSrc() {
        return svgPath;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawARGB(0, 0, 0, 0);
        if (svg != null) {
            // Setting the document width and height to the view's size on every draw makes the
            // image fit the view as it is laid out now.
            svg.setDocumentWidth(getWidth());
        }
        if (svg != null) {
            svg.setDocumentHeight(getHeight());
        }
        if (svg != null) {
            svg.renderToCanvas(canvas);
        }
    }

    public final void setSvgSrc(String value) {
        svgPath = value;
        if (svgPath != null)
            try {
                String countryCode = getResources().getString(R.string.country_code);
                AssetManager assets = getContext().getAssets();
                // For example, country code "us" and source "stop.svg" give the path
                // "us/svg/stop.svg".
                String path = countryCode+"/svg/"+svgPath;
                svg = SVG.getFromAsset(assets, path);
                invalidate();
                requestLayout();
            } catch (Exception error) {
                error.printStackTrace();
            }
    }
}
