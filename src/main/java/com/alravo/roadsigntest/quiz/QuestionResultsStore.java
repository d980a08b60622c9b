package com.alravo.roadsigntest.quiz;

import androidx.lifecycle.q;

import kotlin.Pair;
import d.p.g;
import d.s.d.h;

import java.util.List;

public final class QuestionResultsStore
  implements QuestionResultsSource
{
  private final q<List<QuestionResult>> results;
  
  public QuestionResultsStore()
  {
    q localQ = new q();
    localQ.a(g.a());
    results = localQ;
  }
  
  public void addResult(String questionId, boolean passed, List<Pair<Character, String>> givenAnswers, List<Pair<Character, String>> correctAnswers)
  {
    h.b(questionId, "questionId");
    h.b(givenAnswers, "givenAnswer");
    h.b(correctAnswers, "correctAnswer");
    q localQ = getResults();
    List localList = (List)getResults().a();
    List updatedList;
    if (localList != null) {
      updatedList = g.b(localList, g.a(new QuestionResult(questionId, passed, givenAnswers, correctAnswers)));
    } else {
      updatedList = null;
    }
    localQ.a(updatedList);
  }
  
  public void clear()
  {
    getResults().a(g.a());
  }
  
  public q<List<QuestionResult>> getResults()
  {
    return results;
  }
}
