package com.alravo.roadsigntest;

import com.alravo.roadsigntest.quiz.QuestionResultsStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless factory shared through INSTANCE. The arity 2 given to Lambda must match Function2.
 * Each call builds a new QuestionResultsStore.
 */
final class QuestionResultRepositoryFactory
        extends Lambda<QuestionResultsStore>
        implements Function2<e.a.a.m.a_2, e.a.a.j.a_2, QuestionResultsStore> {
    public static final QuestionResultRepositoryFactory INSTANCE = new QuestionResultRepositoryFactory();

    QuestionResultRepositoryFactory() {
        super(2);
    }

    @Override
    public final QuestionResultsStore invoke(e.a.a.m.a_2 $receiver, e.a.a.j.a_2 it) {
        // Rejects null arguments even though neither one is used to build the result.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new QuestionResultsStore();
    }
}
