/*
 * Backs the reset action of the setting page by forwarding to the BestResultModel from Koin, which
 * is resolved on the first call. It holds no state of its own.
 */
package com.alravo.roadsigntest.viewmodel.setting;

import androidx.lifecycle.ViewModel;

import com.alravo.roadsigntest.bestresult.BestResultModel;
import com.alravo.roadsigntest.quiz2.BestResultModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

/**
 * ViewModel of the setting page.
 */
public final class SettingViewModel extends ViewModel implements KoinComponent {

    private final Lazy bestResultModel$delegate;

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public SettingViewModel() {
        this.bestResultModel$delegate = LazyKt.lazy(new BestResultModelFactory(getKoin().getRootScope(), null, null));
    }

    private final BestResultModel getBestResultModel() {
        return (BestResultModel) this.bestResultModel$delegate.getValue();
    }

    /**
     * Clears the best results of all quizzes.
     */
    public final void reset() {
        // The menu reads the same model, and MenuTest shows that after reset() the menu has no
        // percentage for a quiz.
        getBestResultModel().reset();
    }
}
