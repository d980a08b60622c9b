package com.alravo.roadsigntest.question.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import d.s.d.h;

public final class QuestionViewModelFactory implements ViewModelProvider.Factory {
    private final String questionId;

    public QuestionViewModelFactory(String questionId) {
        h.b(questionId, "questionId");
        this.questionId = questionId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        h.b(modelClass, "modelClass");
        // This always builds a QuestionViewModel for the stored id, whatever modelClass names, so
        // callers must request that class.
        return (T) new QuestionViewModel(this.questionId);
    }
}
