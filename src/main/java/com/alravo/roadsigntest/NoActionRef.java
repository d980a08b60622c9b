/*
 * Bound function reference to RateNaggerViewModel.onNo: invoke calls that method on the given view
 * model and returns Unit.
 */
package com.alravo.roadsigntest;

import com.alravo.roadsigntest.ratenagger.RateNaggerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class NoActionRef
extends FunctionReference
implements Function0 {
    NoActionRef(RateNaggerViewModel rateNaggerViewModel) {
        // Arity 0, with the view model as the bound receiver that invokeNo casts back to
        // RateNaggerViewModel.
        super(0, rateNaggerViewModel);
    }

    /**
     * Name, owner and signature identify the referenced method to Kotlin reflection and when
     * references are compared.
     */
    @Override
    public final String getName() {
        return "onNo";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(RateNaggerViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onNo()V";
    }

    @Override
    public Object invoke() {
        this.invokeNo();
        return Unit.INSTANCE;
    }

    public final void invokeNo() {
        ((RateNaggerViewModel) this.receiver).onNo();
    }
}
