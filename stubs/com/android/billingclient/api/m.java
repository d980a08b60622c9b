// Stand-in for Google Play Billing's sku details (SkuDetails): a() sku.
package com.android.billingclient.api;

public final class m {

    private final String sku;

    m(String sku) {
        this.sku = sku;
    }

    public String a() {
        return sku;
    }
}
