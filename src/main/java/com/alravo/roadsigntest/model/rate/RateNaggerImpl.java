/*
 * Keeps the next time, in epoch milliseconds, at which the user should be asked to rate the app.
 * The value is mirrored between a field and the "next_rate_timestamp" key of the private
 * "rate_nagger" preferences. The constructor loads it and seeds a first value; the mark and remind
 * methods change the field and then write it back.
 */
package com.alravo.roadsigntest.model.rate;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores in the shared preferences when the user should next be asked to rate the app.
 * A timestamp of -1 means the user is not asked again.
 */
public final class RateNaggerImpl implements RateNagger {
    private final Application application;

    private long nextRateTimestamp;

    static {
        new Companion(null);
    }

    public RateNaggerImpl(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application = application;
        SharedPreferences prefs = application.getSharedPreferences("rate_nagger", Context.MODE_PRIVATE);
        // A missing key reads as 0, which is taken to mean that no time has been stored yet.
        setNextRateTimestamp(prefs.getLong("next_rate_timestamp", 0));

        if (getNextRateTimestamp() == 0L) {
            // Example: 3 * 24 * 3600_000 = 259,200,000 ms, so a first run at time T stores T +
            // 259,200,000.
            setNextRateTimestamp(System.currentTimeMillis() + (3 * 24 * 3600_000L)); // first ask after 3 days
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("next_rate_timestamp", getNextRateTimestamp());
            // apply writes in the background, but the field already holds the value, so reads in
            // this process see it at once.
            editor.apply();
        }
    }

    private void saveNextRateTimestamp() {
        SharedPreferences prefs = application.getSharedPreferences("rate_nagger", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("next_rate_timestamp", getNextRateTimestamp());
        editor.apply();
    }

    @Override
    public void markRated() {
        // Rating and dismissing end in the same stored state.
        setNextRateTimestamp(-1);
        saveNextRateTimestamp();
    }

    /**
     * Changes only the field; nothing is saved until a method that calls saveNextRateTimestamp
     * runs.
     */
    public void setNextRateTimestamp(long nextRateTimestamp) {
        this.nextRateTimestamp = nextRateTimestamp;
    }

    @Override
    public void markDismissed() {
        setNextRateTimestamp(-1);
        saveNextRateTimestamp();
    }

    @Override
    public void remindLater() {
        // Example: 24 * 3600_000 = 86,400,000 ms, one day from now. This also overwrites a stored
        // -1, so calling it after markRated makes the user be asked again.
        setNextRateTimestamp(System.currentTimeMillis() + (24 * 3600_000L));
        saveNextRateTimestamp();
    }

    @Override
    public long getNextRateTimestamp() {
        return nextRateTimestamp;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
