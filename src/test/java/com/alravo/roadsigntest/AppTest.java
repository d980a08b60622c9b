/*
 * Base class that runs every test under Robolectric and clears global state after each one.
 * Stopping GlobalContext lets the next test's Application start Koin again without a clash.
 */
package com.alravo.roadsigntest;

import com.android.billingclient.api.d_2;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests. Robolectric makes a new RoadSignTestApplication, which starts Koin, before each test; this
 * stops Koin after it and puts the billing stand-in back to unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @After
    public void stopApp() {
        GlobalContext.stop();
        d_2.reset();
    }
}
