/*
 * Contract for a running list of question results: append one result at a time, observe the list
 * as LiveData, and clear it to start over.
 */
package com.alravo.roadsigntest.quiz;

import androidx.lifecycle.LiveData;

import kotlin.Pair;

import java.util.List;

public interface QuestionResultsSource {
    void clear();

    void addResult(String questionId, boolean passed,
                   List<Pair<Character, String>> givenAnswers,
                   List<Pair<Character, String>> correctAnswers);

    LiveData<List<QuestionResult>> getResults();
}
