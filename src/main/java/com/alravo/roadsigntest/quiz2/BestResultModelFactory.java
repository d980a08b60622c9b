package com.alravo.roadsigntest.quiz2;

import com.alravo.roadsigntest.bestresult.BestResultModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Resolves a BestResultModel from the scope each time invoke() runs, passing on the stored
 * qualifier and parameters. QuizViewModel supplies null for both.
 */
public final class BestResultModelFactory extends Lambda implements Function0 {
    
    final Scope scope;
    
    final Qualifier qualifier;
    
    final Function0 parameters;
    
    @Override
    public final Object invoke() {
        return scope.get(Reflection.getOrCreateKotlinClass(BestResultModel.class), this.qualifier, this.parameters);
    }
    
    public BestResultModelFactory(final Scope scope, final Qualifier qualifier, final Function0 parameters) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
