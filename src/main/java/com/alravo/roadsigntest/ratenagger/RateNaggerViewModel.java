package com.alravo.roadsigntest.ratenagger;

import androidx.lifecycle.ViewModel;

import com.alravo.roadsigntest.model.rate.RateNagger;
import com.alravo.roadsigntest.questions.QuestionFlow;
import com.alravo.roadsigntest.quiz2.NavigationModelFactory;
import com.alravo.roadsigntest.quiz2.RateNaggerModelFactory;

import d.e_2;
import d.f;

import e.a.a.c_2;

/**
 * ViewModel of the rate prompt. Each answer is recorded in the RateNagger, then the run moves on.
 */
public final class RateNaggerViewModel extends ViewModel implements c_2 {

    private final e_2 rateNaggerModel$delegate;
    private final e_2 navigationModel$delegate;

    @Override
    public e.a.a.a_2 a() {
        return c_2.a_2.a(this);
    }

    public RateNaggerViewModel() {
        this.rateNaggerModel$delegate = f.a(new RateNaggerModelFactory(a().b(), null, null));
        this.navigationModel$delegate = f.a(new NavigationModelFactory(a().b(), null, null));
    }

    private final RateNagger getRateNaggerModel() {
        return (RateNagger) this.rateNaggerModel$delegate.getValue();
    }

    private final QuestionFlow getNavigationModel() {
        return (QuestionFlow) this.navigationModel$delegate.getValue();
    }

    public final void onRate() {
        getRateNaggerModel().markRated();
        getNavigationModel().next();
    }

    public final void onLater() {
        getRateNaggerModel().remindLater();
        getNavigationModel().next();
    }

    public final void onNo() {
        getRateNaggerModel().markDismissed();
        getNavigationModel().next();
    }
}
