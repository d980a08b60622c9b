/*
 * Lets a ViewModelProvider create QuizViewModel, which needs the quiz id and has no no-argument
 * constructor. Each create() call builds a new model for the id stored here.
 */
package com.alravo.roadsigntest.quiz3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class QuizViewModelFactory implements ViewModelProvider.Factory {
    private final String quizId;

    public QuizViewModelFactory(String quizId) {
        Intrinsics.checkParameterIsNotNull(quizId, "quizId");
        this.quizId = quizId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
        // This always builds a QuizViewModel for the stored id, whatever modelClass names, so
        // callers must request that class.
        return (T) new QuizViewModel(this.quizId);
    }
}
