// Stand-in for Google Play Billing's sku-details listener (SkuDetailsResponseListener).
package com.android.billingclient.api;

import java.util.List;

public interface o {

    void a(h billingResult, List<m> skuDetailsList);
}
