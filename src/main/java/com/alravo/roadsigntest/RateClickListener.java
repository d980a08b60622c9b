/*
 * Click listener that invokes the stored no-argument function on every click and ignores which
 * view was clicked.
 */
package com.alravo.roadsigntest;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class RateClickListener
implements View.OnClickListener {
    final Function0 action;

    RateClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
