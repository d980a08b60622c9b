/*
 * Immutable question that ProdQuizModel builds from one quiz.json entry. The answers list is kept
 * as it was passed in, not copied.
 */
package com.alravo.roadsigntest.quiz.data;

import java.util.List;

/**
 * One question: its text, the SVG file of its sign, and its answers in the order they are
 * lettered. With multiOptions set, more than one answer may be correct.
 */
public final class Question {
    /**
     * Read with QuestionType.valueOf, and UNKNOWN is the only constant that enum has, so every
     * entry in the data must use that name.
     */
    private final QuestionType type;
    private final String question;
    private final String imgSrc;
    private final boolean multiOptions;
    private final List<Answer> answers;

    public Question(QuestionType type, String question, String imgSrc, boolean multiOptions, List<Answer> answers) {
        this.type = type;
        this.question = question;
        this.imgSrc = imgSrc;
        this.multiOptions = multiOptions;
        this.answers = answers;
    }

    public final QuestionType getType() {
        return this.type;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final String getImgSrc() {
        return this.imgSrc;
    }

    public final boolean getMultiOptions() {
        return this.multiOptions;
    }

    public final List<Answer> getAnswers() {
        return this.answers;
    }
}
