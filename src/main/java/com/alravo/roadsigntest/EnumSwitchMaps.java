/*
 * Holds lookup tables that turn the constants of three question UI enums into small case numbers,
 * indexed by each constant's ordinal. Each array is sized from values() and filled once in the
 * static initializer, so a lookup is a single array read. AnswerState maps to 1 through 6,
 * AnswerButtonState to 1 through 4 and QuestionResult to 1 and 2.
 */
package com.alravo.roadsigntest;

import com.alravo.roadsigntest.question.ui.AnswerButtonState;
import com.alravo.roadsigntest.question.ui.AnswerState;
import com.alravo.roadsigntest.question.ui.QuestionResult;

public final class EnumSwitchMaps {
    /**
     * Created at its declaration; the other two arrays are created inside the static block, each
     * just before it is filled.
     */
    public static final int[] $SwitchMap$com$alravo$roadsigntest$question$ui$AnswerState = new int[AnswerState.values().length];
    public static final int[] $SwitchMap$com$alravo$roadsigntest$question$ui$AnswerButtonState;
    public static final int[] $SwitchMap$com$alravo$roadsigntest$question$ui$QuestionResult;

    static {
        // Example: SELECTED_NOT_ANSWERED reads back 1 whatever its ordinal. A constant added to
        // the enum but not listed here reads back 0, the int default.
        $SwitchMap$com$alravo$roadsigntest$question$ui$AnswerState[AnswerState.SELECTED_NOT_ANSWERED.ordinal()] = 1;
        $SwitchMap$com$alravo$roadsigntest$question$ui$AnswerState[AnswerState.NOT_SELECTED_NOT_ANSWERED.ordinal()] = 2;
        $SwitchMap$com$alravo$roadsigntest$question$ui$AnswerState[AnswerState.NOT_SELECTED_IS_CORRECT_ANSWER.ordinal()] = 3;
        $SwitchMap$com$alravo$roadsigntest$question$ui$AnswerState[AnswerState.SELECTED_IS_WRONG_ANSWER.ordinal()] = 4;
        $SwitchMap$com$alravo$roadsigntest$question$ui$AnswerState[AnswerState.SELECTED_IS_CORRECT_ANSWER.ordinal()] = 5;
        $SwitchMap$com$alravo$roadsigntest$question$ui$AnswerState[AnswerState.NOT_SELECTED_IS_WRONG_ANSWER.ordinal()] = 6;
        $SwitchMap$com$alravo$roadsigntest$question$ui$AnswerButtonState = new int[AnswerButtonState.values().length];
        $SwitchMap$com$alravo$roadsigntest$question$ui$AnswerButtonState[AnswerButtonState.ANSWER_DISABLE.ordinal()] = 1;
        $SwitchMap$com$alravo$roadsigntest$question$ui$AnswerButtonState[AnswerButtonState.ANSWER_ENABLE.ordinal()] = 2;
        $SwitchMap$com$alravo$roadsigntest$question$ui$AnswerButtonState[AnswerButtonState.GONE.ordinal()] = 3;
        $SwitchMap$com$alravo$roadsigntest$question$ui$AnswerButtonState[AnswerButtonState.CONTINUE.ordinal()] = 4;
        // Only the two answered outcomes get numbers. Any other QuestionResult constant, if one
        // exists, stays 0.
        $SwitchMap$com$alravo$roadsigntest$question$ui$QuestionResult = new int[QuestionResult.values().length];
        $SwitchMap$com$alravo$roadsigntest$question$ui$QuestionResult[QuestionResult.ANSWERED_CORRECT.ordinal()] = 1;
        $SwitchMap$com$alravo$roadsigntest$question$ui$QuestionResult[QuestionResult.ANSWERED_WRONG.ordinal()] = 2;
    }
}
