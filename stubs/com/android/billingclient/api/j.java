// Stand-in for Google Play Billing's purchase (Purchase) and its purchases result (j.a_2).
package com.android.billingclient.api;

import java.util.List;

public final class j {

    private final String originalJson;
    private final int purchaseState;
    private final String purchaseToken;
    private final String signature;
    private final String sku;
    private final boolean acknowledged;

    /**
     * Play Billing's Purchase reads token, sku, state and acknowledgement from its JSON; here they
     * need not match a().
     */
    public j(String originalJson, int purchaseState, String purchaseToken, String signature, String sku,
            boolean acknowledged) {
        this.originalJson = originalJson;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
        this.signature = signature;
        this.sku = sku;
        this.acknowledged = acknowledged;
    }

    public String a() {
        return originalJson;
    }

    public int b() {
        return purchaseState;
    }

    public String c() {
        return purchaseToken;
    }

    public String d() {
        return signature;
    }

    public String e() {
        return sku;
    }

    public boolean f() {
        return acknowledged;
    }

    public static final class a_2 {

        private final List<j> purchases;

        a_2(List<j> purchases) {
            this.purchases = purchases;
        }

        public List<j> a() {
            return purchases;
        }
    }
}
