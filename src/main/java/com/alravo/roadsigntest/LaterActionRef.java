/*
 * Bound function reference to RateNaggerViewModel.onLater: invoke calls that method on the view
 * model passed to the constructor and returns Unit.
 */
package com.alravo.roadsigntest;

import com.alravo.roadsigntest.ratenagger.RateNaggerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class LaterActionRef
extends FunctionReference
implements Function0 {
    LaterActionRef(RateNaggerViewModel rateNaggerViewModel) {
        // Arity 0, with the view model as the bound receiver that invokeLater casts back.
        super(0, rateNaggerViewModel);
    }

    /**
     * Name, owner and signature identify the referenced method to Kotlin reflection and when
     * references are compared.
     */
    @Override
    public final String getName() {
        return "onLater";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(RateNaggerViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onLater()V";
    }

    @Override
    public Object invoke() {
        this.invokeLater();
        return Unit.INSTANCE;
    }

    public final void invokeLater() {
        ((RateNaggerViewModel) this.receiver).onLater();
    }
}
