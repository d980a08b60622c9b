package com.alravo.roadsigntest.privacypolicy.ui;

import com.alravo.roadsigntest.privacy.PrivacyPolicyModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Keeps the lookup arguments so the scope is queried only when invoke() runs. The view model passes
 * null for qualifier and parameters.
 */
public final class PrivacyPolicyModelProvider extends Lambda implements Function0 {
    final Scope scope;
    final Qualifier qualifier;
    final Function0 parameters;

    public PrivacyPolicyModelProvider(Scope scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    // Resolves the model from the scope when the lazy delegate is first read
    @Override
    public final Object invoke() {
        return this.scope.get(Reflection.getOrCreateKotlinClass(PrivacyPolicyModel.class), this.qualifier, this.parameters);
    }
}
