/*
 * Contract that exposes whether ads are removed as LiveData and starts buying that from an
 * Activity.
 */
package com.alravo.roadsigntest.purchase;

import android.app.Activity;

import androidx.lifecycle.LiveData;

public abstract interface BillingModel {
    public abstract LiveData<Boolean> getAdsRemoved();

    public abstract void launchPurchaseFlow(Activity activity);
}
