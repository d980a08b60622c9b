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
    MutableLiveData localQ = new MutableLiveData();
    localQ.setValue(CollectionsKt.emptyList());
    results = localQ;
  }
  
  public void addResult(String questionId, boolean passed, List<Pair<Character, String>> givenAnswers, List<Pair<Character, String>> correctAnswers)
  {
    Intrinsics.checkParameterIsNotNull(questionId, "questionId");
    Intrinsics.checkParameterIsNotNull(givenAnswers, "givenAnswer");
    Intrinsics.checkParameterIsNotNull(correctAnswers, "correctAnswer");
    MutableLiveData localQ = getResults();
    List localList = (List)getResults().getValue();
    List updatedList;
    if (localList != null) {
      updatedList = CollectionsKt.plus(localList, CollectionsKt.listOf(new QuestionResult(questionId, passed, givenAnswers, correctAnswers)));
    } else {
      updatedList = null;
    }
    localQ.setValue(updatedList);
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
