package com.alravo.roadsigntest;

import com.alravo.roadsigntest.questions.LocationType;

/**
 * Maps each LocationType step to a case number from 1 to 6. The array is sized from values(), so a
 * step added to the enum stays 0 until it gets an entry here.
 */
public final class QuizStepSwitchMap {
    public static final int[] $SwitchMap$com$alravo$roadsigntest$questions$LocationType = new int[LocationType.values().length];

    static {
        $SwitchMap$com$alravo$roadsigntest$questions$LocationType[LocationType.FIRST_QUESTION.ordinal()] = 1;
        $SwitchMap$com$alravo$roadsigntest$questions$LocationType[LocationType.QUESTION.ordinal()] = 2;
        $SwitchMap$com$alravo$roadsigntest$questions$LocationType[LocationType.RESULT.ordinal()] = 3;
        $SwitchMap$com$alravo$roadsigntest$questions$LocationType[LocationType.AD.ordinal()] = 4;
        $SwitchMap$com$alravo$roadsigntest$questions$LocationType[LocationType.RATE_NAGGER.ordinal()] = 5;
        $SwitchMap$com$alravo$roadsigntest$questions$LocationType[LocationType.BACK_TO_MENU.ordinal()] = 6;
    }
}
