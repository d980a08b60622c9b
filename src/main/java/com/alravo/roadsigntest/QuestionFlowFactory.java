/*
 * Koin definition function that builds a new QuestionFlowImpl on each call. Its scope and
 * parameters are only null-checked. The application registers it with Kind.Single, so Koin calls
 * it once and reuses the result.
 */
package com.alravo.roadsigntest;

import com.alravo.roadsigntest.questions.QuestionFlowImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class QuestionFlowFactory
        extends Lambda<QuestionFlowImpl>
        implements Function2<Scope, DefinitionParameters, QuestionFlowImpl> {
    public static final QuestionFlowFactory INSTANCE = new QuestionFlowFactory();

    QuestionFlowFactory() {
        // The arity 2 passed to Lambda must match the two parameters of Function2.
        super(2);
    }

    @Override
    public final QuestionFlowImpl invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkParameterIsNotNull(scope, "scope");
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        return new QuestionFlowImpl();
    }
}
