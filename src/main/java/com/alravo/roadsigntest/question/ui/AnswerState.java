/*
 * Per-answer display states, from selection before checking to selected or unselected against
 * correctness.
 */
package com.alravo.roadsigntest.question.ui;

public enum AnswerState {
    NOT_SELECTED_NOT_ANSWERED,
    SELECTED_NOT_ANSWERED,

    SELECTED_IS_CORRECT_ANSWER,
    SELECTED_IS_WRONG_ANSWER,

    NOT_SELECTED_IS_CORRECT_ANSWER,
    NOT_SELECTED_IS_WRONG_ANSWER
}
