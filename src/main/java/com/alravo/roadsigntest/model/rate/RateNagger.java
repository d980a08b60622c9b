package com.alravo.roadsigntest.model.rate;

/**
 * Encapsulates nagging the user to rate the app.
 */
public interface RateNagger {

    /**
     * Epoch milliseconds after which the user may be asked again; -1 means never ask again.
     */
    long getNextRateTimestamp();

    void markRated();

    void markDismissed();

    void remindLater();



}
