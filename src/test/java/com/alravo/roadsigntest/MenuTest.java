/*
 * Tests the menu against the shipped quiz data and the models the Application registers in Koin.
 * One test drives the menu's ViewModel directly and accepts the policy through Koin, another taps
 * through the app with AppDriver, one seeds best_result.json before the model reads it, and one
 * asks for a question id that the data lacks.
 */
package com.alravo.roadsigntest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alravo.roadsigntest.bestresult.BestResultModel;
import com.alravo.roadsigntest.privacy.PrivacyPolicyModel;
import com.alravo.roadsigntest.question.ui.AnswerItem;
import com.alravo.roadsigntest.question.ui.QuestionViewModel;
import com.alravo.roadsigntest.quiz2.MenuItem;
import com.alravo.roadsigntest.quiz2.QuizViewModel;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The quiz menu: its view model on the models the Application registers, the shipped quizzes and a question. */
public class MenuTest extends AppTest {

    @Test
    public void menuViewModelComputesFromRegisteredModels() {
        QuizViewModel menu = new QuizViewModel();
        // An observer is attached so the LiveData is active, which lets its value follow changes
        // while the test reads it.
        menu.getCanProceed().observeForever(value -> { });
        // Each row is the id, letter, title and best percentage. An empty percentage means there
        // is no result to show, which is why the row ends with a trailing space.
        assertEquals(Arrays.asList("shapes_colors A Sign Shapes and Colors ", "rules B Rules at Signs "), rows(menu));
        assertFalse(menu.getCanProceed().getValue());
        // Accepting through the Koin-registered model that the menu also reads turns canProceed on
        // without any UI.
        KoinJavaComponent.<PrivacyPolicyModel>get(PrivacyPolicyModel.class).acceptPolicy();
        assertTrue(menu.getCanProceed().getValue());
    }

    @Test
    public void menuListsShippedQuizzesAndStartsOne() throws Exception {
        // A fresh install opens the privacy dialog first, so Accept is tapped before the menu can
        // be seen.
        AppDriver app = new AppDriver().start().tap("Accept");
        assertEquals(Arrays.asList("Remove ads", "Settings", "A", "Sign Shapes and Colors", "B", "Rules at Signs"),
                app.screen());
        app.tap("Sign Shapes and Colors");
        assertEquals(Arrays.asList("What must you do when you reach a red eight-sided sign?",
                "A", "Come to a full stop, then go when the way is clear",
                "B", "Slow down and keep rolling if no one is coming",
                "C", "Stop only when other cars are at the intersection"), app.screen());
        // The private svg field is read by reflection to check that the sign image was actually
        // loaded, which the text list alone cannot show.
        Field svg = SvgView.class.getDeclaredField("svg");
        svg.setAccessible(true);
        assertNotNull(svg.get(app.top().findViewById(R.id.svg)));
    }

    @Test
    public void bestResultShowsAsRoundedPercentOfStaticQuiz() throws Exception {
        // The file is written before the menu model is made, so the model reads these stored
        // results when it is created.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "best_result.json");
        Files.write(file.toPath(), "[{\"id\": \"shapes_colors\", \"result\": 7}, {\"id\": \"rules\", \"result\": 0}]"
                .getBytes(StandardCharsets.UTF_8));
        QuizViewModel menu = new QuizViewModel();
        // A stored 7 for the static quiz shows as a rounded percentage of that quiz's question
        // count, while a stored 0 shows blank, the same as having no result.
        assertEquals(Arrays.asList("shapes_colors A Sign Shapes and Colors 88%", "rules B Rules at Signs "), rows(menu));
        BestResultModel bestResults = KoinJavaComponent.get(BestResultModel.class);
        // reset() and saveResult() on the shared model change what the existing menu model reports
        // without making a new one, so the menu follows the model as it changes.
        bestResults.reset();
        bestResults.saveResult("rules", 3);
        assertEquals(Arrays.asList("shapes_colors A Sign Shapes and Colors ", "rules B Rules at Signs 75%"), rows(menu));
    }

    @Test
    public void questionMissingFromDataIsEmpty() {
        // An unknown id must not crash: the ViewModel falls back to empty text, no answers and
        // single selection.
        QuestionViewModel question = new QuestionViewModel("no_such_question");
        assertEquals("", question.getQuestionText());
        List<AnswerItem> answers = question.getAnswerItems().getValue();
        assertTrue(answers == null || answers.isEmpty());
        assertFalse(question.isAllowMultipleSelection());
    }

    private static List<String> rows(QuizViewModel menu) {
        List<String> rows = new ArrayList<>();
        for (MenuItem item : menu.getQuizResults().getValue()) {
            rows.add(item.getId() + " " + item.getLetter() + " " + item.getTitle() + " " + item.getBestResultPercentage());
        }
        return rows;
    }
}
