// Stand-in for Google Play Billing's client (BillingClient): answers "unpaid" unless a test sets another answer.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class d_2 {

    // What the stand-in answers; only tests change these, through the static methods below.
    private static int setupResponseCode;
    private static List<j> ownedPurchases;
    private static int purchaseFlowResponseCode;
    private static List<j> purchaseFlowPurchases;

    static {
        reset();
    }

    private final l purchasesUpdatedListener;
    private boolean ready;

    private d_2(l purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** Test hook: back to "unpaid": setup OK, nothing owned, a purchase flow ends cancelled. */
    public static void reset() {
        setupResponseCode = 0;
        ownedPurchases = Collections.emptyList();
        purchaseFlowResponseCode = 1;
        purchaseFlowPurchases = null;
    }

    /** Test hook: the response code the next connection setup answers with. */
    public static void setSetupResponseCode(int responseCode) {
        setupResponseCode = responseCode;
    }

    /** Test hook: the purchases that queries report as owned. */
    public static void setOwnedPurchases(List<j> purchases) {
        ownedPurchases = purchases;
    }

    /** Test hook: what a launched purchase flow hands to the purchases-updated listener. */
    public static void setPurchaseFlowResult(int responseCode, List<j> purchases) {
        purchaseFlowResponseCode = responseCode;
        purchaseFlowPurchases = purchases;
    }

    public static b_2 a(Context context) {
        return new b_2();
    }

    public boolean a() {
        return ready;
    }

    public void a(f listener) {
        ready = setupResponseCode == 0;
        listener.a(new h(setupResponseCode, ""));
    }

    public j.a_2 a(String skuType) {
        return new j.a_2(ownedPurchases);
    }

    public void a(n params, o listener) {
        List<m> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new m(sku));
        }
        listener.a(new h(0, ""), details);
    }

    /**
     * Shows nothing and returns void, unlike Play Billing's launchBillingFlow, which returns a
     * BillingResult; the preset answer goes straight to the listener.
     */
    public void a(Activity activity, g params) {
        purchasesUpdatedListener.a(new h(purchaseFlowResponseCode, ""), purchaseFlowPurchases);
    }

    public void a(a_2 params, com.android.billingclient.api.b_2 listener) {
        listener.a(new h(0, ""));
    }

    public static final class b_2 {

        private l purchasesUpdatedListener;

        public b_2 a(l listener) {
            purchasesUpdatedListener = listener;
            return this;
        }

        /** Pending purchases need nothing more in the stand-in. */
        public b_2 b() {
            return this;
        }

        /**
         * Builds with no listener and without b() called; Play Billing's build() throws in both
         * cases.
         */
        public d_2 a() {
            return new d_2(purchasesUpdatedListener);
        }
    }
}
