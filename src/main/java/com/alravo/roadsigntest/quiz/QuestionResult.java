package com.alravo.roadsigntest.quiz;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuestionResult {
    private final String questionId;
    private final boolean correct;
    private final List<Pair<Character, String>> givenAnswers;
    private final List<Pair<Character, String>> correctAnswers;

    public final String getQuestionId()
    {
        return questionId;
    }

    public QuestionResult(String questionId, boolean correct, List<Pair<Character, String>> givenAnswer, List<Pair<Character, String>> correctAnswer)
    {
        Intrinsics.checkParameterIsNotNull(questionId, "questionId");
        Intrinsics.checkParameterIsNotNull(givenAnswer, "givenAnswer");
        Intrinsics.checkParameterIsNotNull(correctAnswer, "correctAnswer");
        this.questionId = questionId;
        this.correct = correct;
        givenAnswers = givenAnswer;
        correctAnswers = correctAnswer;
    }

    public final boolean isCorrect()
    {
        return correct;
    }

    public final List<Pair<Character, String>> getCorrectAnswers()
    {
        return correctAnswers;
    }

    public final List<Pair<Character, String>> getGivenAnswers()
    {
        return givenAnswers;
    }

    public boolean equals(Object paramObject) {
        if (this != paramObject) {
            if ((paramObject instanceof QuestionResult)) {
                QuestionResult other = (QuestionResult)paramObject;
                if ((Intrinsics.areEqual((Object)questionId, (Object)other.questionId)) && (correct == other.correct) && (Intrinsics.areEqual(givenAnswers, other.givenAnswers)) && (Intrinsics.areEqual(correctAnswers, other.correctAnswers))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode()
    {
        String str = questionId;
        int j = 0;
        int k;
        if (str != null) {
            k = str.hashCode();
        } else {
            k = 0;
        }
        boolean bool = correct;
        int i = 0;
        int m = 0;
        if (bool) {
            m = 1;
        }
        List localList = givenAnswers;
        if (localList != null) {
            i = localList.hashCode();
        }
        localList = correctAnswers;
        if (localList != null) {
            j = localList.hashCode();
        }
        return ((k * 31 + m) * 31 + i) * 31 + j;
    }

    public String toString()
    {
        return "QuestionResult(questionId=" + questionId + ", correct=" + correct + ", givenAnswer=" + givenAnswers + ", correctAnswer=" + correctAnswers + ")";
    }
}
