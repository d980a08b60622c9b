// Stand-in for Google Play Billing's state listener (BillingClientStateListener): a() disconnected, a(h) setup finished.
package com.android.billingclient.api;

public interface f {

    void a();

    void a(h billingResult);
}
