/*
 * Steps through a question run; start builds it, next advances, getLocation publishes.
 */
package com.alravo.roadsigntest.questions;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface QuestionFlow {

    LiveData<Location> getLocation();

    void next();

    void start(List<String> questionList, long rateNagTime);
}
