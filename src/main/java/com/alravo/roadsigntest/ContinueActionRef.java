/*
 * Bound function reference to QuizViewModel.onContinue: invoke calls that method on the view model
 * passed to the constructor and returns Unit, as Function0 requires.
 */
package com.alravo.roadsigntest;

import com.alravo.roadsigntest.quiz3.QuizViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ContinueActionRef
extends FunctionReference
implements Function0 {
    ContinueActionRef(QuizViewModel quizViewModel) {
        // Arity 0, with the view model kept as the bound receiver that invokeContinue casts back.
        super(0, quizViewModel);
    }

    /**
     * Name, owner and signature identify the referenced method to Kotlin reflection and when
     * references are compared.
     */
    @Override
    public final String getName() {
        return "onContinue";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(QuizViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onContinue()V";
    }

    @Override
    public Object invoke() {
        this.invokeContinue();
        return Unit.INSTANCE;
    }

    public final void invokeContinue() {
        ((QuizViewModel) this.receiver).onContinue();
    }
}
