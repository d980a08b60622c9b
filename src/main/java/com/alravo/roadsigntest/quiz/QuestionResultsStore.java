/*
 * Keeps question results in a MutableLiveData. Each addResult builds a new list from the current
 * one plus the new QuestionResult and sets it, so observers receive a fresh list instead of a
 * mutated one. clear resets the value to an empty list.
 */
package com.alravo.roadsigntest.quiz;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuestionResultsStore
  implements QuestionResultsSource
{
  private final MutableLiveData<List<QuestionResult>> results;
  
  public QuestionResultsStore()
  {
    results = new MutableLiveData<>();
    // Starting from an empty list rather than null lets addResult append from its very first call.
    results.setValue(CollectionsKt.emptyList());
  }
  
  public void addResult(String questionId, boolean passed, List<Pair<Character, String>> givenAnswers, List<Pair<Character, String>> correctAnswers)
  {
    Intrinsics.checkParameterIsNotNull(questionId, "questionId");
    Intrinsics.checkParameterIsNotNull(givenAnswers, "givenAnswer");
    Intrinsics.checkParameterIsNotNull(correctAnswers, "correctAnswer");
    List<QuestionResult> currentList = getResults().getValue();
    List<QuestionResult> updatedList;
    // A null current value yields null again, so results are collected only while the list is
    // non-null.
    if (currentList != null) {
      updatedList = CollectionsKt.plus(currentList, CollectionsKt.listOf(new QuestionResult(questionId, passed, givenAnswers, correctAnswers)));
    } else {
      updatedList = null;
    }
    // setValue must run on the main thread, so addResult and clear have to be called there.
    getResults().setValue(updatedList);
  }
  
  public void clear()
  {
    getResults().setValue(CollectionsKt.emptyList());
  }
  
  public MutableLiveData<List<QuestionResult>> getResults()
  {
    return results;
  }
}
