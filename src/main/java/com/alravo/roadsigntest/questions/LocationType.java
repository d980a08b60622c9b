/*
 * Kinds of step that QuestionFlowImpl places in a question run.
 */
package com.alravo.roadsigntest.questions;

public enum LocationType {
    FIRST_QUESTION,
    QUESTION,
    AD,
    RESULT,
    RATE_NAGGER,
    BACK_TO_MENU
}
