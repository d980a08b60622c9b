/*
 * Turns a list of question ids into a fixed sequence of Locations and walks through it, publishing
 * each step through a LiveData. start must run first: it rebuilds the list, resets the position to
 * the first entry and publishes that entry. Each call to next then moves one entry forward and
 * publishes it.
 */
package com.alravo.roadsigntest.questions;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class QuestionFlowImpl implements QuestionFlow {

    private int index;
    private final MutableLiveData<Location> location = new MutableLiveData<>();
    private final List<Location> locations = new ArrayList<>();

    @Override public MutableLiveData<Location> getLocation() {
        return this.location;
    }

    @Override
    public void start(List<String> questionList, long rateNagTime) {
        Intrinsics.checkParameterIsNotNull(questionList, "questionList");
        locations.clear();
        boolean showRateNagger = false;
        index = 0;
        int i = 0;
        // Seven ids give FIRST_QUESTION, four QUESTIONs, AD and two more QUESTIONs, followed by
        // the tail: AD, RESULT, an optional RATE_NAGGER and BACK_TO_MENU. An empty list gives only
        // the tail, so AD is the first step.
        for (String questionId : questionList) {
            int next = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (i == 0) {
                locations.add(new Location(LocationType.FIRST_QUESTION, questionId));
            } else if (i > 0 && i % 5 == 0) {
                // An ad comes before every fifth question
                locations.add(new Location(LocationType.AD, null, 2, null));
                locations.add(new Location(LocationType.QUESTION, questionId));
            } else {
                locations.add(new Location(LocationType.QUESTION, questionId));
            }
            i = next;
        }
        locations.add(new Location(LocationType.AD, null, 2, null));
        locations.add(new Location(LocationType.RESULT, null, 2, null));
        // A rateNagTime of 0 or below never adds the rating step.
        long currentTimeMillis = System.currentTimeMillis();
        // The rating prompt is shown once its scheduled time has passed
        if (1 <= rateNagTime && currentTimeMillis > rateNagTime) {
            showRateNagger = true;
        }
        if (showRateNagger) {
            locations.add(new Location(LocationType.RATE_NAGGER, null, 2, null));
        }
        locations.add(new Location(LocationType.BACK_TO_MENU, null, 2, null));
        getLocation().setValue(locations.get(index));
    }

    /**
     * There is no bound check: calling next while on the last entry, BACK_TO_MENU, throws
     * IndexOutOfBoundsException.
     */
    @Override public void next() {
        index++;
        getLocation().setValue(locations.get(index));
    }
}
