/*
 * Immutable value for one answer option, holding its letter, text, correctness flag and display
 * state. The question view model builds these and replaces them through copy$default, changing
 * only the state, while equality and hashing compare all four fields.
 */
package com.alravo.roadsigntest.question.ui;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerItem {
    private final char letter;
    private final String answer;
    private final boolean correct;
    private final AnswerState state;

    // Each bit set in mask keeps this item's own value for that parameter
    public static AnswerItem copy$default(AnswerItem item, char letter, String answer, boolean correct, AnswerState state, int mask, Object marker) {
        // A mask of 7 sets bits 1, 2 and 4, so letter, answer and correct come from item and only
        // the passed state is used; this is how the view model changes just the state.
        return item.copy((mask & 1) != 0 ? item.letter : letter, (mask & 2) != 0 ? item.answer : answer,
                (mask & 4) != 0 ? item.correct : correct, (mask & 8) != 0 ? item.state : state);
    }

    public final AnswerItem copy(char letter, String answer, boolean correct, AnswerState state) {
        // A null answer or state throws here, before any copy is built.
        Intrinsics.checkParameterIsNotNull(answer, "answer");
        Intrinsics.checkParameterIsNotNull(state, "state");
        return new AnswerItem(letter, answer, correct, state);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof AnswerItem) {
                AnswerItem item = (AnswerItem)other;
                if(this.letter == item.letter && Intrinsics.areEqual(this.answer, item.answer) && this.correct == item.correct && Intrinsics.areEqual(this.state, item.state)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 scheme over letter, answer, correct (as 1 or 0) and state,
        // in field order; for example, letter 'A' starts result at 65.
        int result = this.letter;
        String answer = this.answer;
        int answerHash = answer != null?answer.hashCode():0;
        result = (result * 31 + answerHash) * 31;
        boolean correct = this.correct;
        result = (result + (correct?1:0)) * 31;
        AnswerState answerState = this.state;
        return result + (answerState != null?answerState.hashCode():0);
    }

    @Override
    public String toString() {
        return "AnswerItem(letter=" + this.letter + ", answer=" + this.answer + ", correct=" + this.correct + ", state=" + this.state + ")";
    }

    public AnswerItem(char letter, String answer, boolean correct, AnswerState state) {
        Intrinsics.checkParameterIsNotNull(answer, "answer");
        Intrinsics.checkParameterIsNotNull(state, "state");
        this.letter = letter;
        this.answer = answer;
        this.correct = correct;
        this.state = state;
    }

    public final char getLetter() {
        return this.letter;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final boolean isCorrect() {
        return this.correct;
    }

    public final AnswerState getState() {
        return this.state;
    }
}
