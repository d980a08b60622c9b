/*
 * One answer choice: its text and whether it is correct, as ProdQuizModel reads them from one
 * quiz.json answer entry.
 */
package com.alravo.roadsigntest.quiz.data;

public final class Answer {
    private final String answer;
    private final boolean correct;

    public Answer(String answer, boolean correct) {
        this.answer = answer;
        this.correct = correct;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final boolean getCorrect() {
        return this.correct;
    }
}
