package com.alravo.roadsigntest.question.ui;

import com.alravo.roadsigntest.model.quiz.QuizModel;

import d.s.d.i;
import d.s.d.n;

/**
 * The QuizModel lookup runs only in b(). Qualifier and parameters may be null, as the view model
 * passes them.
 */
public final class QuizModelProvider extends i implements d.s.c.a_2 {
    final e.a.a.m.a_2 scope;
    final e.a.a.k.a_2 qualifier;
    final d.s.c.a_2 parameters;

    public QuizModelProvider(e.a.a.m.a_2 scope, e.a.a.k.a_2 qualifier, d.s.c.a_2 parameters) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object b() {
        return this.scope.a(n.a(QuizModel.class), this.qualifier, this.parameters);
    }
}
