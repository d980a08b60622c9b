/*
 * Tracks whether the "remove_ads" item counts as owned and publishes that through adsRemoved. The
 * constructor builds billingClient, passing this object to the builder, and then hands
 * billingClient a callback. That callback scans "inapp" purchases for "remove_ads" and requests
 * details for that id, keeping the match in skuDetails. launchPurchaseFlow does nothing until
 * skuDetails is set. a(billingResult, purchases) handles later results by verifying the signature,
 * setting adsRemoved and acknowledging purchases that are not yet acknowledged.
 */
package com.alravo.roadsigntest.purchase;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.lifecycle.q;

import com.android.billingclient.api.d_2;
import com.android.billingclient.api.f;
import com.android.billingclient.api.j;
import com.android.billingclient.api.l;
import com.android.billingclient.api.m;
import com.android.billingclient.api.n;
import com.android.billingclient.api.o;

import d.p.g;
import d.s.d.e_2;
import d.s.d.h;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class PurchaseModel
  implements BillingModel, l
{
  private d_2 billingClient;
  private final q<Boolean> adsRemoved;
  private m skuDetails;

  static
  {
    new Companion(null);
  }
  
  public PurchaseModel(Application paramApplication)
  {
    d_2.b_2 clientBuilder = d_2.a(paramApplication);
    clientBuilder.a(this);
    clientBuilder.b();
    d_2 client = clientBuilder.a();
    h.a(client, "BillingClient.newBuilder\u2026endingPurchases().build()");
    billingClient = client;
    q<Boolean> adsRemovedState = new q();
    // adsRemoved starts at null, so observers see no decision until the callback below posts true
    // or false.
    adsRemovedState.a((Boolean)null);
    adsRemoved = adsRemovedState;
    // If billingClient.a() is already true, no callback is registered and adsRemoved stays null.
    if (billingClient.a()) {
      return;
    }
    billingClient.a(new f()
    {
      public void a() {}
      
      public void a(com.android.billingclient.api.h billingResult) {
        h.b(billingResult, "billingResult");
        // ads count as removed unless the billing setup succeeds
        final d.s.d.m adsRemovedRef = new d.s.d.m();
        adsRemovedRef.b = true;
        if (billingResult.b() == 0) {
          List skuList = g.a("remove_ads");
          n.b_2 paramsBuilder = n.c();
          paramsBuilder.a(skuList);
          paramsBuilder.a("inapp");
          // From here the flag tracks ownership: it becomes true only if an existing purchase has
          // the "remove_ads" id.
          adsRemovedRef.b = false;
          j.a_2 purchasesResult = PurchaseModel.access$getBillingClient(PurchaseModel.this).a("inapp");
          h.a(purchasesResult, "purchasesResult");
          List purchasesList = purchasesResult.a();
          h.a(purchasesList, "purchasesResult.purchasesList");
          Iterator localIterator = purchasesList.iterator();
          while (localIterator.hasNext())
          {
            j purchase = (j)localIterator.next();
            h.a(purchase, "purchasedInfo");
            if (h.a((Object)purchase.e(), (Object)"remove_ads")) {
              adsRemovedRef.b = true;
            }
          }
          // A change to adsRemovedRef.b inside this inner callback reaches adsRemoved only if the
          // callback runs before the post at the end of the outer method, because nothing posts
          // the flag again.
          PurchaseModel.access$getBillingClient(PurchaseModel.this).a(paramsBuilder.a(), new o()
          {
            public final void a(com.android.billingclient.api.h result, List<m> skuDetailsList)
            {
              h.a(result, "result");
              // Only a result code of 0 lets the list be scanned; any other code leaves skuDetails
              // as it was.
              if (result.b() == 0)
              {
                h.a(skuDetailsList, "skuDetailList");
                Iterator<m> localIterator = skuDetailsList.iterator();
                while (localIterator.hasNext())
                {
                  m localm = localIterator.next();
                  h.a(localm, "skuDetail");
                  // Only an entry whose id is "remove_ads" is kept; if several match, the last one
                  // wins.
                  if (h.a((Object)localm.a(), (Object)"remove_ads")) {
                    PurchaseModel.access$setSkuDetails$p(PurchaseModel.this, localm);
                  }
                }
              }
              // Without details, launchPurchaseFlow returns early and the item cannot be bought,
              // so ads are treated as removed.
              if (PurchaseModel.access$getSkuDetails$p(PurchaseModel.this) == null) {
                adsRemovedRef.b = true;
              }
            }
          });
        }
        // Example: result code 0 with no matching purchase posts false, and any non-zero code
        // posts true.
        getAdsRemoved().a(Boolean.valueOf(adsRemovedRef.b));
      }
    });
  }

  /**
   * These static accessors let the anonymous callbacks read billingClient and read or write
   * skuDetails.
   */
  public static final d_2 access$getBillingClient(PurchaseModel model)
  {
    return model.billingClient;
  }

  public static final void access$setSkuDetails$p(PurchaseModel model, m details)
  {
    model.skuDetails = details;
  }
  
  /**
   * Checks the purchase JSON against its signature through PurchaseVerifier. An IOException is
   * logged and counts as a failed check, so the purchase is not honoured.
   */
  private final boolean verifySignature(String paramString1, String paramString2)
  {
    try
    {
      return PurchaseVerifier.INSTANCE.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", paramString1, paramString2);
    }
    catch (IOException exception)
    {
      StringBuilder message = new StringBuilder();
      message.append("Got an exception trying to validate a purchase: ");
      message.append(exception);
      Log.e("ProdPurchaseModel", message.toString());
    }
    return false;
  }

  public static final m access$getSkuDetails$p(PurchaseModel model)
  {
    return model.skuDetails;
  }
  
  public q<Boolean> getAdsRemoved()
  {
    return adsRemoved;
  }
  
  public void launchPurchaseFlow(Activity activity)
  {
    h.b(activity, "activity");
    // Returns silently when the details never arrived, for example when the query found no
    // "remove_ads" entry.
    if (skuDetails == null) {
      return;
    }
    com.android.billingclient.api.g.b_2 localb_2 = com.android.billingclient.api.g.j();
    localb_2.a(skuDetails);
    com.android.billingclient.api.g flowParams = localb_2.a();
    billingClient.a(activity, flowParams);
  }
  
  /**
   * Handles purchase results. A code of 0 with a list processes each "remove_ads" purchase;
   * otherwise the code decides between marking ads removed and logging.
   */
  public void a(com.android.billingclient.api.h billingResult, List<j> purchases)
  {
    h.b(billingResult, "billingResult");
    // A null purchases list with code 0 falls to the else branch and is logged as a failure
    // together with billingResult.a().
    if ((billingResult.b() == 0) && (purchases != null))
    {
      Iterator<j> iterator = purchases.iterator();
      while (iterator.hasNext())
      {
        j localj = iterator.next();
        if (h.a((Object)localj.e(), (Object)"remove_ads"))
        {
          // purchase state 1: purchased
          if (localj.b() == 1) {
            String originalJson = localj.a();
            h.a(originalJson, "purchase.originalJson");
            String signature = localj.d();
            h.a(signature, "purchase.signature");
            // Ads are marked removed only for the purchased state with a verified signature; other
            // states leave the flag untouched.
            if (verifySignature(originalJson, signature)) {
              getAdsRemoved().a(Boolean.valueOf(true));
            }
          }
          // Acknowledgement is sent whenever localj.f() is false, whatever the purchase state or
          // the signature result.
          if (!localj.f())
          {
            com.android.billingclient.api.a_2.b_2 localb_2 = com.android.billingclient.api.a_2.c();
            localb_2.a(localj.c());
            com.android.billingclient.api.a_2 acknowledgeParams = localb_2.a();
            // A new AcknowledgeListener is made for each purchase, so its log line names that
            // purchase's parameters.
            billingClient.a(acknowledgeParams, new AcknowledgeListener(acknowledgeParams));
          }
        }
      }
    }
    else
    {
      // response code 7: item already owned
      if (billingResult.b() == 7)
      {
        getAdsRemoved().a(Boolean.valueOf(true));
        return;
      }
      String message;
      // Code 1 is logged as a user cancel; every other code logs billingResult.a() instead.
      if (billingResult.b() == 1)
      {
        message = "User canceled the purchase";
      }
      else
      {
        StringBuilder builder = new StringBuilder();
        builder.append("onPurchasesUpdated failed: ");
        builder.append(billingResult.a());
        message = builder.toString();
      }
      Log.d("ProdPurchaseModel", message);
    }
  }
  
  public static final class Companion
  {
    private Companion() {}

    public Companion(e_2 marker)
    {
      this();
    }
  }
}
