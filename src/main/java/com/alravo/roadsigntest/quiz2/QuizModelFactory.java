package com.alravo.roadsigntest.quiz2;

import com.alravo.roadsigntest.model.quiz.QuizModel;

import d.s.d.i;
import d.s.d.n;

/**
 * Resolves a QuizModel from the scope each time b() runs, passing on the stored qualifier and
 * parameters. QuizViewModel supplies null for both.
 */
public final class QuizModelFactory extends i implements d.s.c.a_2 {
    
    final e.a.a.m.a_2 scope;
    
    final e.a.a.k.a_2 qualifier;
    
    final d.s.c.a_2 parameters;
    
    @Override
    public final Object b() {
        return scope.a(n.a(QuizModel.class), this.qualifier, this.parameters);
    }
    
    public QuizModelFactory(final e.a.a.m.a_2 scope, final e.a.a.k.a_2 qualifier, final d.s.c.a_2 parameters) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
