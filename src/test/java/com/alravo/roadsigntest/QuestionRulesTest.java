/*
 * Checks the quiz's step order and answer scoring without the screens: QuestionFlowImpl is stepped
 * by hand through next(), and QuestionViewModel instances are driven by selectAnswer and
 * submitOrContinue while results collect in the Koin QuestionResultsSource. Two classes share the
 * name QuestionResult: the ui enum gives one answer's verdict, and the quiz one is the stored
 * record with the picked and correct answers, so the latter is written out in full.
 */
package com.alravo.roadsigntest;

import static org.junit.Assert.assertEquals;

import com.alravo.roadsigntest.question.ui.AnswerButtonState;
import com.alravo.roadsigntest.question.ui.AnswerItem;
import com.alravo.roadsigntest.question.ui.AnswerState;
import com.alravo.roadsigntest.question.ui.QuestionResult;
import com.alravo.roadsigntest.question.ui.QuestionViewModel;
import com.alravo.roadsigntest.questions.Location;
import com.alravo.roadsigntest.questions.QuestionFlow;
import com.alravo.roadsigntest.questions.QuestionFlowImpl;
import com.alravo.roadsigntest.quiz.QuestionResultsSource;

import kotlin.Pair;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The order of a run's steps and the answer rules of single- and multiple-choice questions. */
public class QuestionRulesTest extends AppTest {
    /**
     * Twelve ids give an ad after every fifth question, after q4 and q9, and one more after the
     * last question q11 ahead of RESULT, so three ads for twelve questions.
     */
    private static final String STEPS = "FIRST_QUESTION q0, QUESTION q1, QUESTION q2, QUESTION q3, QUESTION q4, AD, "
            + "QUESTION q5, QUESTION q6, QUESTION q7, QUESTION q8, QUESTION q9, AD, QUESTION q10, QUESTION q11, AD, RESULT, ";

    @Test
    public void flowPutsAdsBetweenQuestionBlocksAndRatePromptOnlyWhenDue() {
        long now = System.currentTimeMillis();
        // Rate times 1 and one second ago lie in the past, so RATE_NAGGER comes before
        // BACK_TO_MENU; 0 and -1 mean no prompt at all, and an hour ahead is not yet due.
        for (long rateTime : new long[] {1, now - 1000}) {
            assertEquals(STEPS + "RATE_NAGGER, BACK_TO_MENU", steps(rateTime));
        }
        for (long rateTime : new long[] {0, -1, now + 3600_000L}) {
            assertEquals(STEPS + "BACK_TO_MENU", steps(rateTime));
        }
    }

    /**
     * Records each step as type and id joined by ", " until BACK_TO_MENU; trim drops the trailing
     * space of steps with an empty id, such as AD. The loop relies on the flow reaching
     * BACK_TO_MENU.
     */
    private static String steps(long rateTime) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            ids.add("q" + i);
        }
        QuestionFlowImpl flow = new QuestionFlowImpl();
        flow.start(ids, rateTime);
        StringBuilder steps = new StringBuilder();
        for (Location location = flow.getLocation().getValue(); ; flow.next(), location = flow.getLocation().getValue()) {
            steps.append((location.getType() + " " + location.getId()).trim());
            if (location.getType().name().equals("BACK_TO_MENU")) {
                return steps.toString();
            }
            steps.append(", ");
        }
    }

    @Test
    public void singleChoiceRevealsAllAnswersAndRecordsTheResult() {
        // speed_limit is a single-choice question: no button shows before an answer, and picking
        // one answer ends it.
        QuestionViewModel question = new QuestionViewModel("speed_limit");
        assertEquals(AnswerButtonState.GONE, question.getButtonStateLiveData().getValue());
        // Picking index 0 (A, wrong) at once reveals all three answers: the pick as wrong, B as
        // the correct one missed, C as wrong and unpicked; the result is ANSWERED_WRONG and the
        // button turns to CONTINUE.
        question.selectAnswer(0);
        assertEquals(Arrays.asList(AnswerState.SELECTED_IS_WRONG_ANSWER, AnswerState.NOT_SELECTED_IS_CORRECT_ANSWER,
                AnswerState.NOT_SELECTED_IS_WRONG_ANSWER), states(question));
        assertEquals(QuestionResult.ANSWERED_WRONG, question.getQuestionResultLiveData().getValue());
        assertEquals(AnswerButtonState.CONTINUE, question.getButtonStateLiveData().getValue());
        // The stored result pairs letter with text: A as picked, B as correct, and the correct
        // flag false.
        assertEquals(Collections.singletonList(new com.alravo.roadsigntest.quiz.QuestionResult("speed_limit", false,
                Collections.singletonList(new Pair<>('A', "You should drive at least 45 mph")),
                Collections.singletonList(new Pair<>('B', "You may not drive faster than 45 mph under ideal conditions")))),
                results());
    }

    @Test
    public void multipleChoiceIsRightOnlyForExactlyTheCorrectSet() {
        QuestionFlow flow = KoinJavaComponent.get(QuestionFlow.class);
        // Started on two ids with rate time -1, so the flow stands at railroad and its next step
        // is no_passing.
        flow.start(Arrays.asList("railroad", "no_passing"), -1);
        QuestionViewModel question = new QuestionViewModel("railroad");
        // railroad is multiple choice: the Answer button stays disabled until something is picked,
        // and picking index 1 again unpicks it.
        assertEquals(AnswerButtonState.ANSWER_DISABLE, question.getButtonStateLiveData().getValue());
        question.selectAnswer(1);
        assertEquals(AnswerButtonState.ANSWER_ENABLE, question.getButtonStateLiveData().getValue());
        question.selectAnswer(1);
        assertEquals(AnswerButtonState.ANSWER_DISABLE, question.getButtonStateLiveData().getValue());

        // The correct set is indices 0 and 2 (A and C): it scores right, while the subset {0} and
        // the superset {0,1,2} score wrong.
        assertEquals(QuestionResult.ANSWERED_CORRECT, submit(0, 2).getQuestionResultLiveData().getValue());
        assertEquals(QuestionResult.ANSWERED_WRONG, submit(0).getQuestionResultLiveData().getValue());
        question = submit(0, 1, 2);
        assertEquals(QuestionResult.ANSWERED_WRONG, question.getQuestionResultLiveData().getValue());
        assertEquals(AnswerButtonState.CONTINUE, question.getButtonStateLiveData().getValue());
        // Each submit made a fresh model, yet all three results land in the one
        // QuestionResultsSource, in submit order.
        List<Boolean> recorded = new ArrayList<>();
        for (com.alravo.roadsigntest.quiz.QuestionResult result : results()) {
            recorded.add(result.isCorrect());
        }
        assertEquals(Arrays.asList(true, false, false), recorded);

        // Only this continue moves the flow; the submits above left it at railroad.
        question.submitOrContinue();
        assertEquals("no_passing", flow.getLocation().getValue().getId());
    }

    /**
     * A fresh railroad model per call: picks are toggled in order, so a repeated index cancels
     * itself, then one submitOrContinue submits.
     */
    private static QuestionViewModel submit(int... picks) {
        QuestionViewModel question = new QuestionViewModel("railroad");
        for (int pick : picks) {
            question.selectAnswer(pick);
        }
        question.submitOrContinue();
        return question;
    }

    /**
     * Read from the Koin singleton, so the list holds every result submitted earlier in the same
     * test.
     */
    private static List<com.alravo.roadsigntest.quiz.QuestionResult> results() {
        QuestionResultsSource source = KoinJavaComponent.get(QuestionResultsSource.class);
        return source.getResults().getValue();
    }

    private static List<AnswerState> states(QuestionViewModel question) {
        List<AnswerState> states = new ArrayList<>();
        for (AnswerItem item : question.getAnswerItems().getValue()) {
            states.add(item.getState());
        }
        return states;
    }
}
