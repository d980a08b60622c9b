/*
 * Handles the three buttons of the rate prompt. Each handler first records the choice with the
 * RateNagger and then calls next() on the QuestionFlow, so the choice is stored before the run
 * moves on. Both models are resolved from Koin's root scope on first use, so the first button
 * press performs the lookups.
 */
package com.alravo.roadsigntest.ratenagger;

import androidx.lifecycle.ViewModel;

import com.alravo.roadsigntest.model.rate.RateNagger;
import com.alravo.roadsigntest.questions.QuestionFlow;
import com.alravo.roadsigntest.quiz2.NavigationModelFactory;
import com.alravo.roadsigntest.quiz2.RateNaggerModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

/**
 * ViewModel of the rate prompt. Each answer is recorded in the RateNagger, then the run moves on.
 */
public final class RateNaggerViewModel extends ViewModel implements KoinComponent {

    private final Lazy rateNaggerModel$delegate;
    private final Lazy navigationModel$delegate;

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public RateNaggerViewModel() {
        this.rateNaggerModel$delegate = LazyKt.lazy(new RateNaggerModelFactory(getKoin().getRootScope(), null, null));
        this.navigationModel$delegate = LazyKt.lazy(new NavigationModelFactory(getKoin().getRootScope(), null, null));
    }

    private final RateNagger getRateNaggerModel() {
        return (RateNagger) this.rateNaggerModel$delegate.getValue();
    }

    private final QuestionFlow getNavigationModel() {
        return (QuestionFlow) this.navigationModel$delegate.getValue();
    }

    public final void onRate() {
        getRateNaggerModel().markRated();
        // Every choice advances the run, so the prompt never stays on screen after an answer.
        getNavigationModel().next();
    }

    public final void onLater() {
        getRateNaggerModel().remindLater();
        // Only the recorded state differs between the three handlers; the navigation is the same
        // for all of them.
        getNavigationModel().next();
    }

    public final void onNo() {
        getRateNaggerModel().markDismissed();
        getNavigationModel().next();
    }
}
