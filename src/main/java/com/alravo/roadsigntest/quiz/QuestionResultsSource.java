package com.alravo.roadsigntest.quiz;

import androidx.lifecycle.LiveData;

import d.j;

import java.util.List;

public interface QuestionResultsSource {
    void clear();

    void addResult(String questionId, boolean passed,
                   List<j<Character, String>> givenAnswers,
                   List<j<Character, String>> correctAnswers);

    LiveData<List<QuestionResult>> getResults();
}
