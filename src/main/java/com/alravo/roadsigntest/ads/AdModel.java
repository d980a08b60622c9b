package com.alravo.roadsigntest.ads;

import androidx.lifecycle.q;

import com.google.android.gms.ads.formats.j;

/**
 * Holds one ad at a time and a flag that observers watch for loads.
 */
public interface AdModel {

    j getAd();

    q<Boolean> getAdLoaded();

    void loadAd();
}
