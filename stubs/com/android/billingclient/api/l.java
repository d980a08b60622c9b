// Stand-in for Google Play Billing's purchases-updated listener (PurchasesUpdatedListener).
package com.android.billingclient.api;

import java.util.List;

public interface l {

    void a(h billingResult, List<j> purchases);
}
