/*
 * Answer-button modes set by the question view model.
 */
package com.alravo.roadsigntest.question.ui;

public enum AnswerButtonState {
    ANSWER_ENABLE,
    ANSWER_DISABLE,
    GONE,
    CONTINUE
}
