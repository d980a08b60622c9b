/*
 * Checks the remove-ads purchase from two sides: through AppDriver on the menu, where the purchase
 * button's visibility and AdModel's ad show the outcome, and through PurchaseModel built directly,
 * where getAdsRemoved() does. Each case first sets d_2's static answers (setup code, owned
 * purchases, purchase-flow result) and only then starts the app or builds the model, since the
 * model asks d_2 as it is made and d_2 answers on the calling thread. ProdPurchaseModel's log
 * lines, read through ShadowLog, show which branch ran.
 */
package com.alravo.roadsigntest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.alravo.roadsigntest.ads.AdModel;
import com.alravo.roadsigntest.purchase.BillingModel;
import com.alravo.roadsigntest.purchase.PurchaseModel;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.j;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Collections;

/** The ads SDK start and the remove-ads purchase on the menu, and PurchaseModel's branches on the billing stand-in. */
public class PurchaseTest extends AppTest {

    @Test
    public void menuStartsAdsAndUnpaidPurchaseKeepsAds() throws Exception {
        AppDriver app = new AppDriver().start().tap("Accept");
        // Reads the private adsInitialized field by reflection, so renaming that field in
        // MenuActivity makes getDeclaredField throw NoSuchFieldException here; after Accept it
        // must be true.
        Field adsInitialized = MenuActivity.class.getDeclaredField("adsInitialized");
        adsInitialized.setAccessible(true);
        assertTrue((Boolean) adsInitialized.get(app.top()));
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.purchase).getVisibility());
        // With no answer set, d_2 ends a purchase flow with code 1 and no purchases; the model
        // logs the cancel and the button stays.
        app.tap("Remove ads");
        assertTrue(logged("User canceled the purchase"));
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.purchase).getVisibility());
        app.tap("Rules at Signs");
        // Ads are still on, so after a quiz is opened AdModel holds an ad.
        assertNotNull(KoinJavaComponent.<AdModel>get(AdModel.class).getAd());
    }

    @Test
    public void itemAlreadyOwnedRemovesAds() throws Exception {
        // The purchase flow answers code 7 with a null purchase list; the model must still count
        // remove-ads as owned, hiding the button and leaving no ad for the quiz.
        d_2.setPurchaseFlowResult(7, null);
        AppDriver app = new AppDriver().start().tap("Accept").tap("Remove ads");
        assertEquals(View.GONE, app.top().findViewById(R.id.purchase).getVisibility());
        app.tap("Rules at Signs");
        assertNull(KoinJavaComponent.<AdModel>get(AdModel.class).getAd());
    }

    @Test
    public void laterPurchaseStateKeepsOnePrivacyDialog() throws Exception {
        d_2.setPurchaseFlowResult(7, null);
        // The privacy dialog is never accepted here, so the purchase completes while it is still
        // open.
        AppDriver app = new AppDriver().start();
        // Launched straight through BillingModel from Koin rather than the menu button, then
        // settled, so the state change reaches the menu while its dialog is showing.
        KoinJavaComponent.<BillingModel>get(BillingModel.class).launchPurchaseFlow(app.top());
        app.settle();
        assertEquals(View.GONE, app.top().findViewById(R.id.purchase).getVisibility());
        // A state change must not stack a second privacy dialog: exactly one Dismiss button on
        // screen.
        assertEquals(1, Collections.frequency(app.screen(), "Dismiss"));
    }

    @Test
    public void purchaseModelBranches() {
        Application application = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // A setup answering nonzero code 3 still yields adsRemoved true, read at once since d_2
        // answered during construction.
        d_2.setSetupResponseCode(3);
        assertTrue(new PurchaseModel(application).getAdsRemoved().getValue());

        d_2.reset();
        // An acknowledged remove_ads purchase listed by the owned-purchases query marks ads
        // removed with no flow launched; its JSON is empty and its signature a plain string.
        d_2.setOwnedPurchases(Collections.singletonList(new j("{}", 1, "owned", "sig", "remove_ads", true)));
        assertTrue(new PurchaseModel(application).getAdsRemoved().getValue());

        // reset() puts d_2 back to its defaults, so the flow below ends cancelled and ads stay.
        d_2.reset();
        PurchaseModel cancelled = new PurchaseModel(application);
        cancelled.launchPurchaseFlow(activity);
        assertFalse(cancelled.getAdsRemoved().getValue());

        // Response 0 hands over an unacknowledged remove_ads purchase with token token-1; the
        // model acknowledges it, as the log shows, yet leaves ads on, so acknowledging alone does
        // not remove ads.
        d_2.setPurchaseFlowResult(0, Collections.singletonList(
                new j("{\"productId\":\"remove_ads\"}", 1, "token-1", "bm90IGEgc2lnbmF0dXJl", "remove_ads", false)));
        PurchaseModel unverified = new PurchaseModel(application);
        unverified.launchPurchaseFlow(activity);
        assertFalse(unverified.getAdsRemoved().getValue());
        assertTrue(logged("Purchase is acknowledged: token-1"));
    }

    /**
     * True when any line logged under the ProdPurchaseModel tag equals message exactly; other tags
     * and partial matches don't count.
     */
    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ProdPurchaseModel")) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }
}
