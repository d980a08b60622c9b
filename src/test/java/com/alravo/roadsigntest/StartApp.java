/*
 * A manual tool rather than a check: it asserts nothing and passes unless AppDriver throws, so its
 * value lies in the printed screens.
 */
package com.alravo.roadsigntest;

import org.junit.Test;

/**
 * The start: runs the app under Robolectric, its host here, from the manifest's launcher activity, and prints the
 * texts of the visible views on top (a dialog first). -Dtap="Accept;Rules at Signs" taps, one after another, the views
 * showing those texts and prints the screen after each tap. Run it with: mvn -q test -Dtest=StartApp -Dtap="..."
 */
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver().start();
        print("start", app);
        // With no -Dtap the default "" splits into one empty piece, skipped below, as are the
        // empty pieces that ";;" leaves.
        for (String text : System.getProperty("tap", "").split(";")) {
            if (!text.isEmpty()) {
                print("tap " + text, app.tap(text));
            }
        }
    }

    private static void print(String step, AppDriver app) {
        // top() is null once the last activity has finished.
        System.out.println("== " + step + ": " + (app.top() == null ? "the app has closed" : app.top().getClass().getSimpleName()));
        for (String text : app.screen()) {
            // Lines after the first of a multi-line text are indented like the first.
            System.out.println("   " + text.replace("\n", "\n   "));
        }
    }
}
