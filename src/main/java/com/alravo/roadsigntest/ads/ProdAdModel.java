/*
 * Loads one native ad at a time through the Google Mobile Ads AdLoader and exposes it together
 * with a LiveData flag. The constructor wires two callbacks into a single loader: the native-ad
 * callback stores the ad through setAd, and the AdListener sets adLoaded to true once loading
 * finishes. Callers observe adLoaded and then read getAd. Each loadAd call destroys the previous
 * ad before it sends a new request, so an ad read earlier must not be used after that call.
 */
package com.alravo.roadsigntest.ads;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public final class ProdAdModel implements AdModel, KoinComponent {

    /**
     * This class only ever sets this flag to true; a failed load leaves the previous value
     * unchanged and only logs the error code.
     */
    private final MutableLiveData<Boolean> adLoaded;
    private final AdLoader adLoader;
    /**
     * Null until the first ad arrives, and null again between a loadAd call and the next
     * successful load.
     */
    private UnifiedNativeAd ad;

    static {
        new Companion(null);
    }

    public ProdAdModel(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");

        adLoaded = new MutableLiveData<>();

        AdLoader.Builder builder = new AdLoader.Builder(application, "ca-app-pub-0000000000000000/0000000000");
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override public final void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                Intrinsics.checkParameterIsNotNull(ad, "ad");
                setAd(ad);
            }
        });
        builder.withAdListener(new AdListener() {
            @Override public void onAdLoaded() {
                super.onAdLoaded();
                getAdLoaded().setValue(true);
            }

            @Override public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.d("ProdAdModel", "Failed to load ads: " + errorCode);
            }
        });

        // One loader is built here and reused for every loadAd call.
        AdLoader loader = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(loader, "AdLoader.Builder(applica\u2026\n                .build()");
        this.adLoader = loader;
    }

    @Override public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public void setAd(UnifiedNativeAd ad) {
        this.ad = ad;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override public UnifiedNativeAd getAd() {
        return this.ad;
    }

    @Override public MutableLiveData<Boolean> getAdLoaded() {
        return this.adLoaded;
    }

    @Override public void loadAd() {
        // The held ad is passed to destroy() and dropped before the next request, so getAd returns
        // null until a new ad arrives.
        if (getAd() != null) {
            UnifiedNativeAd ad = getAd();
            if (ad == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ad.destroy();
            setAd(null);
        }
        this.adLoader.loadAd(new AdRequest.Builder().build());
    }
}
