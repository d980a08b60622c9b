/*
 * Immutable holder that ProdQuizModel builds for each menu entry. letter is the first character of
 * the entry's letter string. questionIdList is stored and returned without copying, so a caller
 * that changes that list also changes the quiz's question order.
 */
package com.alravo.roadsigntest.model.quiz;

import com.alravo.roadsigntest.quiz.data.MenuType;

import java.util.List;

/**
 * One quiz of the menu and the ids of its questions, in the order they are asked.
 */
public final class QuizMenu {
    private final String id;
    private final MenuType type;
    private final char letter;
    private final String title;
    private final List<String> questionIdList;

    public QuizMenu(String id, MenuType type, char letter, String title, List<String> questionIdList) {
        this.id = id;
        this.type = type;
        this.letter = letter;
        this.title = title;
        this.questionIdList = questionIdList;
    }

    public final String getId() {
        return this.id;
    }

    public final MenuType getType() {
        return this.type;
    }

    public final char getLetter() {
        return this.letter;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<String> getQuestionIdList() {
        return this.questionIdList;
    }
}
