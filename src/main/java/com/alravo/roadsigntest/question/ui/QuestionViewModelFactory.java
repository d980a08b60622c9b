/*
 * Builds QuestionViewModel instances for one fixed question id, so the ViewModel framework can
 * create a view model whose constructor needs an argument.
 */
package com.alravo.roadsigntest.question.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionViewModelFactory implements ViewModelProvider.Factory {
    private final String questionId;

    public QuestionViewModelFactory(String questionId) {
        Intrinsics.checkParameterIsNotNull(questionId, "questionId");
        this.questionId = questionId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        // Returns a QuestionViewModel whatever modelClass is requested, so only that class should
        // be asked for.
        return (T) new QuestionViewModel(this.questionId);
    }
}
