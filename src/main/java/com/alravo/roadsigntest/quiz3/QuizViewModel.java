/*
 * Builds the result screen's data once, in the constructor. It walks the recorded results from
 * QuestionResultsSource, looks up each question in the QuizModel, and publishes the rows and the
 * correct count as LiveData. The count is saved as a best result in that same step, so each
 * construction saves once. onContinue then hands control back to the QuestionFlow, and the run's
 * next location decides what follows.
 */
package com.alravo.roadsigntest.quiz3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alravo.roadsigntest.bestresult.BestResultModel;
import com.alravo.roadsigntest.model.quiz.QuizModel;
import com.alravo.roadsigntest.questions.QuestionFlow;
import com.alravo.roadsigntest.quiz.QuestionResult;
import com.alravo.roadsigntest.quiz.QuestionResultsSource;
import com.alravo.roadsigntest.quiz.data.Question;
import com.alravo.roadsigntest.quiz2.BestResultModelFactory;
import com.alravo.roadsigntest.quiz2.NavigationModelFactory;
import com.alravo.roadsigntest.quiz2.QuestionResultModelFactory;
import com.alravo.roadsigntest.quiz2.QuizModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel of the result screen. It is made once the run reaches RESULT, so it reads the recorded
 * question results as they stand then and saves the quiz's best result right away.
 */
public final class QuizViewModel extends ViewModel implements KoinComponent {

    private final Lazy quizModel$delegate;
    private final Lazy bestResultModel$delegate;
    private final Lazy navigationModel$delegate;
    private final Lazy questionResultModel$delegate;
    private final MutableLiveData<List<QuizResult>> results;
    private final MutableLiveData<Pair<Integer, Integer>> progress;

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public QuizViewModel(String quizId) {
        Intrinsics.checkParameterIsNotNull(quizId, "quizId");
        // The quiz, best-result and question-result models are read further down in this
        // constructor, so they are resolved during construction. The navigation model is only
        // resolved when onContinue first runs.
        this.quizModel$delegate = LazyKt.lazy(new QuizModelFactory(getKoin().getRootScope(), null, null));
        this.bestResultModel$delegate = LazyKt.lazy(new BestResultModelFactory(getKoin().getRootScope(), null, null));
        this.navigationModel$delegate = LazyKt.lazy(new NavigationModelFactory(getKoin().getRootScope(), null, null));
        this.questionResultModel$delegate = LazyKt.lazy(new QuestionResultModelFactory(getKoin().getRootScope(), null, null));
        // One row per recorded result, in the order the questions were answered
        List<QuizResult> items = new ArrayList<>();
        int correctCount = 0;
        // getValue() is read directly, so the results LiveData must already hold a list; a null
        // value would throw here.
        for (QuestionResult result : getQuestionResultModel().getResults().getValue()) {
            // An id that the quiz data lacks gives a null question, and the next line then throws.
            Question question = getQuizModel().getQuestion(result.getQuestionId());
            items.add(new QuizResult(question.getImgSrc(), question.getQuestion(), result.isCorrect(), result.getCorrectAnswers(), result.getGivenAnswers()));
            if (result.isCorrect()) {
                correctCount++;
            }
        }
        this.results = new MutableLiveData<>();
        this.results.setValue(items);
        this.progress = new MutableLiveData<>();
        // For example, 6 correct answers in a quiz of 8 questions gives progress (6, 8). The total
        // comes from the quiz's question list, not from the number of recorded results.
        this.progress.setValue(new Pair<>(correctCount, getQuizModel().getQuestionIds(quizId).size()));
        // The model keeps only the higher of the stored and the new result.
        getBestResultModel().saveResult(quizId, correctCount);
    }

    private final QuizModel getQuizModel() {
        return (QuizModel) this.quizModel$delegate.getValue();
    }

    private final BestResultModel getBestResultModel() {
        return (BestResultModel) this.bestResultModel$delegate.getValue();
    }

    private final QuestionFlow getNavigationModel() {
        return (QuestionFlow) this.navigationModel$delegate.getValue();
    }

    private final QuestionResultsSource getQuestionResultModel() {
        return (QuestionResultsSource) this.questionResultModel$delegate.getValue();
    }

    public final LiveData<List<QuizResult>> getResults() {
        return this.results;
    }

    /**
     * The number of correct answers first, then the number of questions in the quiz.
     */
    public final LiveData<Pair<Integer, Integer>> getProgress() {
        return this.progress;
    }

    /**
     * Nothing is finished here; the location that next() publishes decides which screen follows.
     */
    public final void onContinue() {
        getNavigationModel().next();
    }
}
