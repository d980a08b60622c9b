/*
 * Supplies the lazy initializer that resolves QuestionResultsSource from a Koin scope; the
 * question view model records each answered question through its addResult.
 */
package com.alravo.roadsigntest.question.ui;

import com.alravo.roadsigntest.quiz.QuestionResultsSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * The QuestionResultsSource lookup is deferred to invoke(). The view model passes null for both
 * qualifier and parameters.
 */
public final class QuestionResultModelProvider extends Lambda implements Function0 {
    final Scope scope;
    final Qualifier qualifier;
    final Function0 parameters;

    public QuestionResultModelProvider(Scope scope, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Every call repeats the scope lookup; the wrapping Lazy calls it once and keeps that
        // instance for later reads.
        return this.scope.get(Reflection.getOrCreateKotlinClass(QuestionResultsSource.class), this.qualifier, this.parameters);
    }
}
