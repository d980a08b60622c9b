// Stand-in for Google Play Billing's acknowledge listener (AcknowledgePurchaseResponseListener).
package com.android.billingclient.api;

public interface b_2 {

    void a(h billingResult);
}
