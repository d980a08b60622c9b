package com.alravo.roadsigntest.viewmodel.setting;

import androidx.lifecycle.ViewModel;

import com.alravo.roadsigntest.bestresult.BestResultModel;
import com.alravo.roadsigntest.quiz2.BestResultModelFactory;

import d.e_2;
import d.f;

import e.a.a.c_2;

/**
 * ViewModel of the setting page.
 */
public final class SettingViewModel extends ViewModel implements c_2 {

    private final e_2 bestResultModel$delegate;

    @Override
    public e.a.a.a_2 a() {
        return c_2.a_2.a(this);
    }

    public SettingViewModel() {
        this.bestResultModel$delegate = f.a(new BestResultModelFactory(a().b(), null, null));
    }

    private final BestResultModel getBestResultModel() {
        return (BestResultModel) this.bestResultModel$delegate.getValue();
    }

    /**
     * Clears the best results of all quizzes.
     */
    public final void reset() {
        getBestResultModel().reset();
    }
}
