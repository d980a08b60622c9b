/*
 * Parses the bundled quiz.json once, in the constructor, into two maps: menus by id in file order,
 * and questions by id. getMenus, getQuestionIds and getQuestion only read those maps, so the whole
 * file is loaded before the first query and is never read again. A missing key or an unreadable
 * asset stops construction with an IllegalStateException.
 */
package com.alravo.roadsigntest.model.quiz;

import android.app.Application;

import com.alravo.roadsigntest.quiz.data.Answer;
import com.alravo.roadsigntest.quiz.data.MenuType;
import com.alravo.roadsigntest.quiz.data.Question;
import com.alravo.roadsigntest.quiz.data.QuestionType;

import kotlin.io.TextStreamsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the menus and questions once from quiz.json in the app's assets; menus keep the file's
 * order.
 */
public final class ProdQuizModel implements QuizModel {

    /**
     * A LinkedHashMap keeps insertion order, so getMenus returns menus as the file lists them. A
     * repeated id replaces the earlier value but keeps its first position.
     */
    private final Map<String, QuizMenu> menus = new LinkedHashMap<>();
    /**
     * Questions are only looked up by id, so order does not matter here; a repeated id keeps the
     * last entry.
     */
    private final Map<String, Question> questions = new HashMap<>();

    public ProdQuizModel(Application application) {
        try {
            String text;
            // try-with-resources closes the asset stream even when reading fails, and the text is
            // decoded as UTF-8.
            try (Reader reader = new InputStreamReader(application.getAssets().open("quiz.json"), StandardCharsets.UTF_8)) {
                text = TextStreamsKt.readText(reader);
            }
            JSONObject data = new JSONObject(text);
            JSONArray menuArray = data.getJSONArray("menus");
            for (int i = 0; i < menuArray.length(); i++) {
                JSONObject menu = menuArray.getJSONObject(i);
                JSONArray idArray = menu.getJSONArray("questionIds");
                List<String> questionIds = new ArrayList<>();
                for (int k = 0; k < idArray.length(); k++) {
                    questionIds.add(idArray.getString(k));
                }
                // This id is the key that getQuestionIds later looks up.
                String id = menu.getString("id");
                // An unknown type name makes valueOf throw IllegalArgumentException, and an empty
                // letter makes charAt(0) throw. Neither exception is in the catch below, so either
                // one leaves the constructor as it is. Only the first character of letter is kept.
                this.menus.put(id, new QuizMenu(id, MenuType.valueOf(menu.getString("type")),
                        menu.getString("letter").charAt(0), menu.getString("title"), questionIds));
            }
            JSONArray questionArray = data.getJSONArray("questions");
            for (int i = 0; i < questionArray.length(); i++) {
                JSONObject question = questionArray.getJSONObject(i);
                JSONArray answerArray = question.getJSONArray("answers");
                List<Answer> answers = new ArrayList<>();
                for (int k = 0; k < answerArray.length(); k++) {
                    JSONObject answer = answerArray.getJSONObject(k);
                    answers.add(new Answer(answer.getString("answer"), answer.getBoolean("correct")));
                }
                // QuestionType.valueOf throws in the same way for an unknown name, and every
                // question needs all five keys, imgSrc and multiOptions included.
                this.questions.put(question.getString("id"), new Question(QuestionType.valueOf(question.getString("type")),
                        question.getString("question"), question.getString("imgSrc"), question.getBoolean("multiOptions"), answers));
            }
        } catch (IOException | JSONException e) {
            // The data ships with the app, so a file that cannot be read is a build fault.
            throw new IllegalStateException("Cannot read quiz.json", e);
        }
    }

    @Override
    public Iterable<QuizMenu> getMenus() {
        return this.menus.values();
    }

    @Override
    public List<String> getQuestionIds(String quizId) {
        // An unknown quizId makes get return null, so this throws NullPointerException.
        return this.menus.get(quizId).getQuestionIdList();
    }

    @Override
    public Question getQuestion(String id) {
        // Returns null for an unknown id, which the interface allows.
        return this.questions.get(id);
    }
}
