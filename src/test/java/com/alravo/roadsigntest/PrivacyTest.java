/*
 * Tests the privacy dialog of the first screen through AppDriver. The choice is stored in the
 * shared preferences named MainActivity. restart() simulates a new launch by stopping Koin,
 * running the Application's onCreate again and starting a new driver, and the stored preferences
 * survive this.
 */
package com.alravo.roadsigntest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

public class PrivacyTest extends AppTest {
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0);
    }

    private static AppDriver restart() throws Exception {
        GlobalContext.stop();
        RuntimeEnvironment.getApplication().onCreate();
        return new AppDriver().start();
    }

    @Test
    public void acceptKeepsTheAppAndIsNotAskedAgain() throws Exception {
        AppDriver app = new AppDriver().start();
        assertTrue(app.screen().contains("Dismiss"));
        app.tap("Accept");
        assertTrue(app.top() instanceof MenuActivity);
        assertFalse(app.top().isFinishing());
        assertFalse(app.screen().contains("Dismiss"));
        assertTrue(app.screen().contains("Settings"));
        // Accept writes the flag, and restart() later finds it, so the dialog stays away after a
        // relaunch.
        assertTrue(prefs().getBoolean("key_privacy_policy_accepted", false));

        app = restart();
        assertFalse(app.screen().contains("Dismiss"));
        assertTrue(app.screen().contains("Settings"));
    }

    @Test
    public void dismissClosesTheAppAndIsAskedAgain() throws Exception {
        AppDriver app = new AppDriver().start().tap("Dismiss");
        Activity top = app.top();
        // Dismissing finishes the launcher activity, and top is null once nothing remains on the
        // driver's stack.
        assertTrue(top == null || top.isFinishing());
        // With a default of true this passes only when false was actually stored, not when the key
        // is merely absent.
        assertFalse(prefs().getBoolean("key_privacy_policy_accepted", true));

        app = restart();
        assertTrue(app.top() instanceof MenuActivity);
        assertEquals("Privacy policy", app.screen().get(0));
        assertTrue(app.screen().contains("Dismiss"));
    }
}
