/*
 * Contract for one native ad: loadAd requests, getAd reads, getAdLoaded signals arrival.
 */
package com.alravo.roadsigntest.ads;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public interface AdModel {

    UnifiedNativeAd getAd();

    MutableLiveData<Boolean> getAdLoaded();

    void loadAd();
}
