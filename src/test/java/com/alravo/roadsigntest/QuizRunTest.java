/*
 * Plays the Rules at Signs quiz through AppDriver by tapping visible texts, so a change to answer
 * wording or button labels in the shipped data breaks these tests. The first run answers the first
 * question wrong and the other three right, giving 3 of 4 and 75% on the menu; the rate tests
 * answer all four right after making the rate time due and restarting Koin. Each rate button is
 * checked by the next_rate_timestamp it leaves in the rate_nagger preferences.
 */
package com.alravo.roadsigntest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.alravo.roadsigntest.quiz3.QuizViewModel;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** A quiz run from the menu to its end on the shipped data, and the rate prompt at its end. */
public class QuizRunTest extends AppTest {
    /**
     * Answers A and B of the first question, the SPEED LIMIT 45 sign; A is wrong and B right.
     */
    private static final String WRONG_1 = "You should drive at least 45 mph";
    private static final String RIGHT_1 = "You may not drive faster than 45 mph under ideal conditions";
    /**
     * Taps that answer questions 2 to 4 right: the single-choice ones need one pick then Continue,
     * while the two-answer railroad question needs both picks, then Answer, then Continue.
     */
    private static final List<String> RIGHT_2_TO_4 = Arrays.asList("Do not drive into the road from your direction", "Continue",
            "Look and listen for trains in both directions", "Be ready to stop if a train is coming", "Answer", "Continue",
            "A no-passing zone begins", "Continue");

    @Test
    public void quizRunsFromMenuThroughAdAndResultBackToMenu() throws Exception {
        // Accept clears the privacy dialog so the menu takes taps.
        AppDriver app = new AppDriver().start().tap("Accept").tap("Rules at Signs").tap(WRONG_1).tap("Continue");
        for (String text : RIGHT_2_TO_4) {
            app.tap(text);
        }
        // The ad screen stays until its own Close button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        app.settle();
        // The screen list is the failure message, so a failing run shows what was on screen.
        assertTrue(app.screen().toString(), app.screen().contains("Close"));
        assertFalse(app.screen().contains("3 of 4 answers correct"));

        // Closing the ad reveals the result: the header, each question, the picked and correct
        // answers of the missed one, and the picks of the two-answer one; answer rows read letter,
        // two spaces, text.
        List<String> result = app.tap("Close").screen();
        assertTrue(result.toString(), result.containsAll(Arrays.asList("3 of 4 answers correct",
                "A sign reads SPEED LIMIT 45. What does it mean?", "B  " + RIGHT_1, "A  " + WRONG_1,
                "A red round sign reads DO NOT ENTER. What must you do?",
                "At a railroad crossing with no gates or lights, which two actions are right? (Choose two)",
                "Your answers:", "C  Be ready to stop if a train is coming",
                "A sideways pennant-shaped sign on the left side of the road warns that:")));

        // Its view made again (the fragment kept) leaves no observer on the old view.
        FragmentManager fragments = ((FragmentActivity) app.top()).getSupportFragmentManager();
        Fragment resultFragment = fragments.findFragmentById(R.id.container);
        // A provider on the fragment returns the same QuizViewModel the fragment holds, so its
        // LiveData's observers can be checked.
        QuizViewModel resultModel = new ViewModelProvider(resultFragment).get(QuizViewModel.class);
        // Detaching destroys the view but keeps the fragment; observers tied to that view must be
        // gone with it.
        fragments.beginTransaction().detach(resultFragment).commitNow();
        assertFalse(resultModel.getResults().hasObservers() || resultModel.getProgress().hasObservers());
        // Reattaching builds the view anew, and it must show the result again from the kept model.
        fragments.beginTransaction().attach(resultFragment).commitNow();
        assertTrue(app.screen().contains("3 of 4 answers correct"));

        app.tap("Continue");
        assertTrue(app.top() instanceof MenuActivity);
        // 3 of 4 is shown on the menu as a 75% best result.
        assertTrue(app.screen().toString(), app.screen().contains("75%"));
    }

    @Test
    public void ratePromptButtonsRecordTheirChoiceAndMoveOn() throws Exception {
        AppDriver app = reachRatePrompt();
        long now = System.currentTimeMillis();
        app.tap("Later");
        // Later puts the next prompt a day ahead; the 60-second tolerance covers the time between
        // now and the tap.
        assertEquals(now + 24 * 3600_000L, rateTimestamp(), 60_000L);
        assertTrue(app.top() instanceof MenuActivity);

        // Each reachRatePrompt restarts the app, so this test reaches the prompt three times; No,
        // thanks stores -1, which the flow test shows gives no RATE_NAGGER step.
        reachRatePrompt().tap("No, thanks");
        assertEquals(-1L, rateTimestamp());

        app = reachRatePrompt();
        // Clicked directly so the started store intent is left for getNextStartedActivity.
        app.top().findViewById(R.id.rate).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.roadsigntest", store.getDataString());
        // Rate now first stores 1, then -1 after 500 ms; until then, 1 would still count as due.
        assertEquals(1L, rateTimestamp());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(-1L, rateTimestamp());
        app.settle();
        assertTrue(app.top() instanceof MenuActivity);
    }

    /** Starts the app afresh with the rate time past and runs quiz B to the rate prompt. */
    private AppDriver reachRatePrompt() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The privacy choice is kept in the MainActivity preferences; setting it skips the dialog.
        application.getSharedPreferences("MainActivity", 0).edit().putBoolean("key_privacy_policy_accepted", true).commit();
        // 1 is a past time, so the prompt is due.
        prefs().edit().putLong("next_rate_timestamp", 1).commit();
        // Koin is stopped and Application.onCreate rerun so the app's objects are built afresh
        // after these writes, and the previous run in the same test leaves nothing behind.
        GlobalContext.stop();
        application.onCreate();
        AppDriver app = new AppDriver().start().tap("Rules at Signs").tap(RIGHT_1).tap("Continue");
        for (String text : RIGHT_2_TO_4) {
            app.tap(text);
        }
        // Close leaves the ad and Continue leaves the result; with the time due, the rate prompt
        // comes next instead of the menu.
        app.tap("Close").tap("Continue");
        assertTrue(app.screen().toString(), app.screen().contains("Rate now"));
        return app;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("rate_nagger", 0);
    }

    private static long rateTimestamp() {
        // 0 when unset, which the flow test shows gives no prompt.
        return prefs().getLong("next_rate_timestamp", 0);
    }
}
