/*
 * Walks the settings screen from the menu with AppDriver: opening and leaving it, the store and
 * privacy rows, and the reset of best results, which must ask before clearing and must stay
 * cleared across an app restart.
 */
package com.alravo.roadsigntest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alravo.roadsigntest.bestresult.BestResultModel;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

public class SettingsTest extends AppTest {
    private AppDriver settings() throws Exception {
        return new AppDriver().start().tap("Accept").tap("Settings");
    }

    @Test
    public void opensFromTheGearAndBackClosesIt() throws Exception {
        AppDriver app = settings();
        assertTrue(app.top() instanceof SettingActivity);
        app.tap("Back");
        assertTrue(app.top() instanceof MenuActivity);
    }

    @Test
    public void storeRowOpensTheStorePage() throws Exception {
        AppDriver app = settings();
        // Clicked directly: AppDriver would take the started intent off the list.
        app.top().findViewById(R.id.text).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString(), intent.getDataString().endsWith("id=com.example.roadsigntest"));
    }

    @Test
    public void resetAsksFirstThenClearsBestResultsForGood() throws Exception {
        BestResultModel model = KoinJavaComponent.get(BestResultModel.class);
        // Saved through the Koin model before the app starts, so the menu shows 4 as 50%.
        model.saveResult("shapes_colors", 4);
        AppDriver app = new AppDriver().start().tap("Accept");
        assertTrue(app.screen().contains("50%"));
        app.tap("Settings").tap("Reset results");
        assertTrue(app.screen().contains("All quiz results will be deleted."));
        // The confirmation is up, but nothing is cleared yet.
        assertEquals(Integer.valueOf(4), model.getResults().getValue().get("shapes_colors"));
        // The yes button is found by the platform string, whatever its text in the test locale.
        app.tap(RuntimeEnvironment.getApplication().getString(android.R.string.yes)).tap("Back");
        assertFalse(app.screen().contains("50%"));

        // Restarting Koin and the Application proves the clear reached storage, not just the model
        // in memory; the quiz title still shows, but without a percentage.
        GlobalContext.stop();
        RuntimeEnvironment.getApplication().onCreate();
        app = new AppDriver().start();
        assertTrue(app.screen().contains("Sign Shapes and Colors"));
        assertFalse(app.screen().contains("50%"));
    }

    @Test
    public void privacyRowShowsThePolicy() throws Exception {
        AppDriver app = settings().tap("Privacy policy");
        assertTrue(app.screen().containsAll(java.util.Arrays.asList("Privacy policy", "Accept", "Dismiss")));
        // The second text on screen is the policy body; it is also the failure message.
        assertTrue(app.screen().get(1), app.screen().get(1).contains("only on this device"));
    }
}
