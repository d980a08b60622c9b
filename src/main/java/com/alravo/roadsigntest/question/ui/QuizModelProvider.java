package com.alravo.roadsigntest.question.ui;

import com.alravo.roadsigntest.model.quiz.QuizModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * The QuizModel lookup runs only in invoke(). Qualifier and parameters may be null, as the view
 * model passes them.
 */
public final class QuizModelProvider extends Lambda implements Function0 {
    final Scope scope;
    final Qualifier qualifier;
    final Function0 parameters;

    public QuizModelProvider(Scope scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return this.scope.get(Reflection.getOrCreateKotlinClass(QuizModel.class), this.qualifier, this.parameters);
    }
}
