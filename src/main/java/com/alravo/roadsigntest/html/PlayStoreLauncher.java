/*
 * Starts a VIEW intent for the store page of the given package name; the singleton holds no state
 * and needs a context that can start activities.
 */
package com.alravo.roadsigntest.html;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the store page of an app.
 */
public final class PlayStoreLauncher {

    public static final PlayStoreLauncher INSTANCE = new PlayStoreLauncher();

    private PlayStoreLauncher() {
    }

    public final void openPlayStore(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
}
