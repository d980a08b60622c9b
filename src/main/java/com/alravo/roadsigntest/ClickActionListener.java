/*
 * Adapts a no-argument Kotlin function to a click listener, so a row's click handler can be a
 * lambda.
 */
package com.alravo.roadsigntest;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class ClickActionListener
        implements View.OnClickListener {

    final Function0 action;

    ClickActionListener(final Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        // The clicked view is ignored, and the action's return value is discarded.
        action.invoke();
    }
}
