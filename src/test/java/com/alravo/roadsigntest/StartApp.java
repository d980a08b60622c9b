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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start: runs the app under Robolectric, its host here. Robolectric creates the Application from the manifest;
 * this opens the manifest's launcher activity as Android would and prints the texts of the visible views of the
 * screen on top (dialogs first). -Dtap="Accept;Stop signs" taps, one after another, the views showing those texts
 * and prints the screen after each tap; activities that the app starts or finishes are opened and closed in turn.
 * Run it with: mvn -q test -Dtest=StartApp -Dtap="..."
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        open(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
        print("start");
        for (String text : System.getProperty("tap", "").split(";")) {
            if (!text.isEmpty()) {
                tap(text);
                print("tap " + text);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!activities.isEmpty()) {
            activities.peek().pause().stop();
        }
        activities.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** Lets the main looper run, then opens what the app started and closes what it finished. */
    private void settle() throws ClassNotFoundException {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent intent; (intent = shadowOf(application).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && application.getPackageName().equals(intent.getComponent().getPackageName())) {
                open(intent);
            } else {
                System.out.println("   (started outside the app: " + intent + ")");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        while (!activities.isEmpty() && activities.peek().get().isFinishing()) {
            activities.pop().pause().stop().destroy();
            if (!activities.isEmpty() && !activities.peek().get().isFinishing()) {
                activities.peek().restart().resume();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void tap(String text) throws ClassNotFoundException {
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
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    private View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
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
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                roots.push(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    private void print(String step) {
        System.out.println("== " + step + ": " + (activities.isEmpty() ? "the app has closed"
                : activities.peek().get().getClass().getSimpleName()));
        for (View root : roots()) {
            print(root);
        }
    }

    private void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText().toString().replace("\n", "\n   "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
