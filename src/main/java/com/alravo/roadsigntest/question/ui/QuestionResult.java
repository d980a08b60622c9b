/*
 * Outcome of one question: still open, answered correctly, or answered wrongly.
 */
package com.alravo.roadsigntest.question.ui;

public enum QuestionResult {
    NOT_ANSWERED,
    ANSWERED_CORRECT,
    ANSWERED_WRONG
}
