/*
 * Value holder for one answered question: its id, whether it was judged correct, and the given and
 * correct answers as lists of (Character, String) pairs. All fields are final. equals, hashCode
 * and toString cover all four fields, so results with the same content compare equal in lists and
 * sets.
 */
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

    /**
     * A null id or a null answer list is rejected by the Intrinsics checks. The lists are stored
     * as passed, without copying, so later changes made by the caller show through.
     */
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

    /**
     * True for the same object, or for another QuestionResult whose four fields all match. The
     * lists use their own equals, so the order of the pairs matters.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof QuestionResult)) {
                QuestionResult other = (QuestionResult)obj;
                if ((Intrinsics.areEqual(questionId, other.questionId)) && (correct == other.correct) && (Intrinsics.areEqual(givenAnswers, other.givenAnswers)) && (Intrinsics.areEqual(correctAnswers, other.correctAnswers))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Chains the four field hashes in field order, multiplying by 31 each step, with correct
     * counted as 1 or 0. Example: id hash 5, correct true and both list hashes 0 give
     * ((5*31+1)*31+0)*31+0 = 149916.
     */
    public int hashCode()
    {
        int correctAnswersHash = 0;
        int questionIdHash;
        if (questionId != null) {
            questionIdHash = questionId.hashCode();
        } else {
            questionIdHash = 0;
        }
        int givenAnswersHash = 0;
        int correctHash = 0;
        if (correct) {
            correctHash = 1;
        }
        if (givenAnswers != null) {
            givenAnswersHash = givenAnswers.hashCode();
        }
        if (correctAnswers != null) {
            correctAnswersHash = correctAnswers.hashCode();
        }
        return ((questionIdHash * 31 + correctHash) * 31 + givenAnswersHash) * 31 + correctAnswersHash;
    }

    public String toString()
    {
        // The labels read givenAnswer and correctAnswer, matching the constructor parameter names
        // rather than the field names.
        return "QuestionResult(questionId=" + questionId + ", correct=" + correct + ", givenAnswer=" + givenAnswers + ", correctAnswer=" + correctAnswers + ")";
    }
}
