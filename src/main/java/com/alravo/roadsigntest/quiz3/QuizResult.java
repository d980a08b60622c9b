/*
 * Value object that QuizViewModel builds for each recorded answer. It combines the question's
 * image and text from the quiz data with the outcome and the answer pairs from a QuestionResult.
 * The lists are kept as they were passed in, not copied.
 */
package com.alravo.roadsigntest.quiz3;

import kotlin.Pair;

import java.util.List;

/**
 * One row of the result screen: the question's sign and text, whether it was answered right, and
 * the correct and given answers as (letter, text) pairs.
 */
public final class QuizResult {
    private final String imageSource;
    private final String question;
    private final boolean correct;
    /**
     * Each pair holds an answer's letter and its text. A multi-option question can list several
     * pairs here and in givenAnswers.
     */
    private final List<Pair<Character, String>> correctAnswers;
    private final List<Pair<Character, String>> givenAnswers;

    public QuizResult(String imageSource, String question, boolean correct, List<Pair<Character, String>> correctAnswers, List<Pair<Character, String>> givenAnswers) {
        this.imageSource = imageSource;
        this.question = question;
        this.correct = correct;
        this.correctAnswers = correctAnswers;
        this.givenAnswers = givenAnswers;
    }

    public final String getImageSource() {
        return this.imageSource;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final boolean getCorrect() {
        return this.correct;
    }

    public final List<Pair<Character, String>> getCorrectAnswers() {
        return this.correctAnswers;
    }

    public final List<Pair<Character, String>> getGivenAnswers() {
        return this.givenAnswers;
    }
}
