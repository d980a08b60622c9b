package com.alravo.roadsigntest.question.ui;

import com.alravo.roadsigntest.questions.QuestionFlow;

import d.s.d.i;
import d.s.d.n;

/**
 * The QuestionFlow lookup is deferred to b(). The view model passes null for both qualifier and
 * parameters.
 */
public final class NavigationModelProvider extends i implements d.s.c.a_2 {
    final e.a.a.m.a_2 scope;
    final e.a.a.k.a_2 qualifier;
    final d.s.c.a_2 parameters;

    public NavigationModelProvider(e.a.a.m.a_2 scope, e.a.a.k.a_2 qualifier, d.s.c.a_2 parameters) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object b() {
        return this.scope.a(n.a(QuestionFlow.class), this.qualifier, this.parameters);
    }
}
