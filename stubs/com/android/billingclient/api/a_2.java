// Stand-in for Google Play Billing's acknowledge params (AcknowledgePurchaseParams) and their builder.
package com.android.billingclient.api;

public final class a_2 {

    private final String purchaseToken;

    private a_2(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static b_2 c() {
        return new b_2();
    }

    public String b() {
        return purchaseToken;
    }

    public static final class b_2 {

        private String purchaseToken;

        public b_2 a(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * Builds even when no token was set; Play Billing's build() throws when the purchase token
         * is missing.
         */
        public a_2 a() {
            return new a_2(purchaseToken);
        }
    }
}
