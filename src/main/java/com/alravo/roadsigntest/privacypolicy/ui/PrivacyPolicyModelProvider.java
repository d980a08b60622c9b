package com.alravo.roadsigntest.privacypolicy.ui;

import com.alravo.roadsigntest.privacy.PrivacyPolicyModel;

import d.s.d.i;
import d.s.d.n;

/**
 * Keeps the lookup arguments so the scope is queried only when b() runs. The view model passes
 * null for qualifier and parameters.
 */
public final class PrivacyPolicyModelProvider extends i implements d.s.c.a_2 {
    final e.a.a.m.a_2 scope;
    final e.a.a.k.a_2 qualifier;
    final d.s.c.a_2 parameters;

    public PrivacyPolicyModelProvider(e.a.a.m.a_2 scope, e.a.a.k.a_2 qualifier, d.s.c.a_2 parameters) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    // Resolves the model from the scope when the lazy delegate is first read
    @Override
    public final Object b() {
        return this.scope.a(n.a(PrivacyPolicyModel.class), this.qualifier, this.parameters);
    }
}
