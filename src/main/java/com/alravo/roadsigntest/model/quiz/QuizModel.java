/*
 * Read-only access to the quiz data: the menus to list, the ordered question ids of one quiz, and
 * a single question by its id.
 */
package com.alravo.roadsigntest.model.quiz;

import com.alravo.roadsigntest.quiz.data.Question;

import java.util.List;

/**
 * The quizzes of the menu and their questions.
 */
public interface QuizModel {

    Iterable<QuizMenu> getMenus();

    List<String> getQuestionIds(String quizId);

    /**
     * Returns null when no question has the id.
     */
    Question getQuestion(String id);
}
