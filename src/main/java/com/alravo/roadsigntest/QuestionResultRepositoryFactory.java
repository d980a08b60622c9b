/*
 * Koin definition function that supplies the QuestionResultsSource binding, using a
 * QuestionResultsStore as the implementation. The application registers it as a single, so
 * although each invoke builds a new store, Koin keeps and shares the first one.
 */
package com.alravo.roadsigntest;

import com.alravo.roadsigntest.quiz.QuestionResultsStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Stateless factory shared through INSTANCE. The arity 2 given to Lambda must match Function2.
 * Each call builds a new QuestionResultsStore.
 */
final class QuestionResultRepositoryFactory
        extends Lambda<QuestionResultsStore>
        implements Function2<Scope, DefinitionParameters, QuestionResultsStore> {
    public static final QuestionResultRepositoryFactory INSTANCE = new QuestionResultRepositoryFactory();

    QuestionResultRepositoryFactory() {
        super(2);
    }

    @Override
    public final QuestionResultsStore invoke(Scope scope, DefinitionParameters parameters) {
        // These checks throw when Koin passes a null scope or parameters. Apart from that, both
        // arguments are ignored.
        Intrinsics.checkParameterIsNotNull(scope, "scope");
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        return new QuestionResultsStore();
    }
}
