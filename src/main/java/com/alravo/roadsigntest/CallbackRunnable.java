/*
 * Adapts a no-argument Kotlin function to Runnable so it can be posted; run simply invokes it.
 */
package com.alravo.roadsigntest;

import kotlin.jvm.functions.Function0;

final class CallbackRunnable
implements Runnable {
    private final Function0 callback;

    CallbackRunnable(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.invoke();
    }
}
