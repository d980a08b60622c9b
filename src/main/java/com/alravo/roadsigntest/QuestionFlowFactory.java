package com.alravo.roadsigntest;

import com.alravo.roadsigntest.questions.QuestionFlowImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless factory shared through INSTANCE. The arity 2 passed to Lambda matches Function2. Each
 * call returns a new QuestionFlowImpl.
 */
final class QuestionFlowFactory
        extends Lambda<QuestionFlowImpl>
        implements Function2<e.a.a.m.a_2, e.a.a.j.a_2, QuestionFlowImpl> {
    public static final QuestionFlowFactory INSTANCE = new QuestionFlowFactory();

    QuestionFlowFactory() {
        super(2);
    }

    @Override
    public final QuestionFlowImpl invoke(e.a.a.m.a_2 $receiver, e.a.a.j.a_2 it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new QuestionFlowImpl();
    }
}
