/*
 * Callback object created for each acknowledgement sent by PurchaseModel. It keeps the parameters
 * it was created with so the response can be logged against them.
 */
package com.alravo.roadsigntest.purchase;

import android.util.Log;

import com.android.billingclient.api.h;

final class AcknowledgeListener
        implements com.android.billingclient.api.b_2
{
    final com.android.billingclient.api.a_2 params;

    AcknowledgeListener(com.android.billingclient.api.a_2 paramAcknowledgePurchaseParams)
    {
        params = paramAcknowledgePurchaseParams;
    }

    public final void a(h billingResult)
    {
        d.s.d.h.a(params, "acknowledgePurchaseParams");
        // Logs under the same ProdPurchaseModel tag that PurchaseModel uses.
        Log.d("ProdPurchaseModel", "Purchase is acknowledged: " + params.b());
    }
}
