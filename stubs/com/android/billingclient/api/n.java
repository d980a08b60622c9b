// Stand-in for Google Play Billing's sku-details params (SkuDetailsParams) and their builder.
package com.android.billingclient.api;

import java.util.List;

public final class n {

    final List<String> skus;
    final String type;

    private n(List<String> skus, String type) {
        this.skus = skus;
        this.type = type;
    }

    public static b_2 c() {
        return new b_2();
    }

    public static final class b_2 {

        private List<String> skus;
        private String type;

        public b_2 a(List<String> skus) {
            this.skus = skus;
            return this;
        }

        public b_2 a(String type) {
            this.type = type;
            return this;
        }

        public n a() {
            // Unset fields stay null here, while Play Billing's builder throws instead.
            return new n(skus, type);
        }
    }
}
