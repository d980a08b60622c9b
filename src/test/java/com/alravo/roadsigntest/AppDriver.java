/*
 * Test helper that keeps its own stack of Robolectric ActivityControllers, top first, in place of
 * Android's task. Every start() and tap() ends in settle(), which runs pending main-thread work,
 * opens each activity the app asked to start, then closes finished activities from the top and
 * resumes the one beneath. screen() and tap() search the visible view trees of the top activity
 * and of any showing dialogs, dialogs first.
 */
package com.alravo.roadsigntest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Drives the app under Robolectric as a person would: Robolectric creates the Application from the manifest; start()
 * opens the manifest's launcher activity as Android would, tap(text) clicks the visible view showing that text (in a
 * dialog first), and activities that the app starts or finishes are opened and closed in turn.
 */
public final class AppDriver {
    /**
     * push, pop and peek all work at the head, so peek() is the activity on screen.
     */
    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();

    public AppDriver start() throws ClassNotFoundException {
        Application application = RuntimeEnvironment.getApplication();
        // With no launcher activity the intent is null, and open() throws NullPointerException.
        open(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
        settle();
        return this;
    }

    /** The activity on top, or null once the app has closed. */
    public Activity top() {
        return activities.isEmpty() ? null : activities.peek().get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's explicit component. settle() only passes intents that
        // have a component in this package.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!activities.isEmpty()) {
            // The old top is paused and stopped before the new activity covers it, in the order
            // Android follows.
            activities.peek().pause().stop();
        }
        // setup() takes the new activity through create, start, post-create and resume, and makes
        // it visible.
        activities.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** Lets the main looper run, then opens what the app started and closes what it finished. */
    public void settle() throws ClassNotFoundException {
        Application application = RuntimeEnvironment.getApplication();
        // idle() runs every queued main-looper task, so LiveData updates and fragment commits are
        // done before the started activities are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity() removes each intent as it returns it, so each is handled once.
        // An activity opened here may start more, and the loop picks those up too.
        for (Intent intent; (intent = shadowOf(application).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && application.getPackageName().equals(intent.getComponent().getPackageName())) {
                open(intent);
            } else {
                // Intents for other packages, such as a store page, are only printed.
                System.out.println("   (started outside the app: " + intent + ")");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Closing goes from the top down. An activity beneath that is also finishing is popped in
        // the next round and is never resumed.
        while (!activities.isEmpty() && activities.peek().get().isFinishing()) {
            activities.pop().pause().stop().destroy();
            if (!activities.isEmpty() && !activities.peek().get().isFinishing()) {
                // The uncovered activity restarts and resumes, as it would on a device when the
                // activity above it closes.
                activities.peek().restart().resume();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public AppDriver tap(String text) throws ClassNotFoundException {
        View view = null;
        for (View root : roots()) {
            view = find(root, text);
            if (view != null) {
                break;
            }
        }
        if (view == null) {
            throw new AssertionError("no visible view shows \"" + text + "\"");
        }
        // The matching text may sit in a child that is not clickable, so the click climbs to the
        // nearest clickable ancestor. If none is clickable, the click lands on the root view.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
        return this;
    }

    private View find(View view, String text) {
        // isShown() is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return null;
        }
        // A match must equal the whole text, case included, and the first match in depth-first
        // order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private Deque<View> roots() {
        Deque<View> roots = new ArrayDeque<>();
        if (!activities.isEmpty()) {
            roots.add(activities.peek().get().getWindow().getDecorView());
        }
        // Dialogs are pushed to the front, so they are searched before the activity, and the
        // dialog pushed last is searched first.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                roots.push(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    /** The texts of the visible views on top, a dialog first, in the order they stand. */
    public List<String> screen() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            collect(root, texts);
        }
        return texts;
    }

    private void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, so blank labels never appear in screen().
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
