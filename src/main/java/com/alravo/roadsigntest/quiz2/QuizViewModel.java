/*
 * Holds the state of the quiz menu screen. The constructor wires eight lazily resolved Koin models
 * and exposes three values: the menu items with best-score text, a canProceed flag, and the
 * privacy and purchase states it is built from. The constructor publishes the menu with empty
 * score text first, then rebuilds the whole list each time the best-results map changes.
 * canProceed is recomputed whenever either of its two sources emits, reading the other source's
 * current value. startQuiz clears the earlier answers, loads an ad only when ads are not removed,
 * and then starts question navigation.
 */
package com.alravo.roadsigntest.quiz2;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.alravo.roadsigntest.ads.AdModel;
import com.alravo.roadsigntest.bestresult.BestResultModel;
import com.alravo.roadsigntest.privacy.PrivacyPolicyModel;
import com.alravo.roadsigntest.purchase.BillingModel;
import com.alravo.roadsigntest.quiz.QuestionResultsSource;
import com.alravo.roadsigntest.questions.QuestionFlow;
import com.alravo.roadsigntest.quiz.data.MenuType;
import com.alravo.roadsigntest.model.quiz.QuizMenu;
import com.alravo.roadsigntest.model.quiz.QuizModel;
import com.alravo.roadsigntest.model.rate.RateNagger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.reflect.KProperty;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class QuizViewModel extends ViewModel implements KoinComponent {

    // Property references of the lazily injected models
    static final KProperty[] delegatedProperties;

    /**
     * Each Lazy wraps a factory that resolves its model from the Koin root scope on the first
     * getValue. LazyKt.lazy's default mode is synchronized, so each model is resolved once and
     * then cached.
     */
    private final Lazy quizModel$delegate;
    private final Lazy bestResultModel$delegate;
    private final Lazy navigationModel$delegate;
    private final Lazy questionResultModel$delegate;
    private final Lazy privacyPolicyModel$delegate;
    private final Lazy adModel$delegate;
    private final Lazy purchaseModel$delegate;
    private final Lazy rateNaggerModel$delegate;
    /**
     * These two LiveData instances are taken from their models once, in the constructor. Later
     * changes reach this class only through their observers, not by reading the models again.
     */
    private final LiveData<Boolean> privacyPolicyAccepted;
    private final LiveData<Boolean> purchaseActive;
    
    /**
     * Stays without a value until one of its sources emits. After that it is true only for
     * accepted privacy with ads not removed.
     */
    private final MediatorLiveData<Boolean> canProceed;
    private final MutableLiveData<List<MenuItem>> quizResults;
    
    @Override
    public Koin getKoin() {
        // Called in the constructor before any field is assigned, so it must not depend on
        // instance state. It returns the global Koin instance through the interface's default
        // implementation.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
    
    public final void launchPurchase(final Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Resolves BillingModel on first use and hands it the activity it needs to start the
        // purchase flow.
        getPurchaseModel().launchPurchaseFlow(activity);
    }
    
    public final void startQuiz(final String quizId) {
        Intrinsics.checkParameterIsNotNull(quizId, "quizId");
        // The question ids are read before the earlier answers are cleared. Clearing does not
        // depend on the new ids.
        final List<String> questionIds = getQuizModel().getQuestionIds(quizId);
        getQuestionResultModel().clear();
        // An ad is loaded only when the current purchase value matches false under
        // Intrinsics.areEqual; any other value skips the load.
        if (Intrinsics.areEqual(purchaseActive.getValue(), Boolean.valueOf(false))) {
            getAdModel().loadAd();
        }
        // The next rate timestamp is passed along with the ids, so the question flow can use it
        // during the quiz.
        getNavigationModel().start(questionIds, getRateNaggerModel().getNextRateTimestamp());
    }
    
    public QuizViewModel() {
        // The order matters: every delegate must be assigned before the getter calls below.
        // Otherwise getValue would run on a null field and throw NullPointerException.
        this.quizModel$delegate = LazyKt.lazy(new QuizModelFactory(getKoin().getRootScope(), null, null));
        this.bestResultModel$delegate = LazyKt.lazy(new BestResultModelFactory(getKoin().getRootScope(), null, null));
        this.navigationModel$delegate = LazyKt.lazy(new NavigationModelFactory(getKoin().getRootScope(), null, null));
        this.questionResultModel$delegate = LazyKt.lazy(new QuestionResultModelFactory(getKoin().getRootScope(), null, null));
        this.privacyPolicyModel$delegate = LazyKt.lazy(new PrivacyPolicyModelFactory(getKoin().getRootScope(), null, null));
        this.adModel$delegate = LazyKt.lazy(new AdModelFactory(getKoin().getRootScope(), null, null));
        this.purchaseModel$delegate = LazyKt.lazy(new PurchaseModelFactory(getKoin().getRootScope(), null, null));
        this.rateNaggerModel$delegate = LazyKt.lazy(new RateNaggerModelFactory(getKoin().getRootScope(), null, null));
        // Both models are resolved here, during construction, rather than lazily, because their
        // LiveData is needed to wire canProceed.
        this.privacyPolicyAccepted = getPrivacyPolicyModel().getAccepted();
        this.purchaseActive = getPurchaseModel().getAdsRemoved();
        this.canProceed = new MediatorLiveData<Boolean>();
        MutableLiveData<List<MenuItem>> liveResults = new MutableLiveData<List<MenuItem>>();
        final Iterable<QuizMenu> menus = getQuizModel().getMenus();
        // collectionSizeOrDefault sizes the list from menus when it is a Collection, and falls
        // back to a capacity of 10 otherwise.
        final List<MenuItem> items = new ArrayList<MenuItem>(CollectionsKt.collectionSizeOrDefault(menus, 10));
        for (final QuizMenu menu : menus) {
            // The empty score text lets the menu show before any best results arrive.
            items.add(new MenuItem(menu.getId(), menu.getType(), menu.getLetter(), menu.getTitle(), ""));
        }
        liveResults.setValue(items);
        this.quizResults = liveResults;
        // observeForever has no lifecycle owner, so this callback runs whether or not a screen is
        // visible. If the results LiveData already holds a value, the callback runs at once and
        // replaces the initial list.
        getBestResultModel().getResults().observeForever(new Observer<Map<String, Integer>>() {
            public final void onChanged(final Map<String, Integer> map) {
                final MutableLiveData<List<MenuItem>> results = QuizViewModel.this.getQuizResults();
                final Iterable<QuizMenu> menus = QuizViewModel.this.getQuizModel().getMenus();
                final List<MenuItem> items = new ArrayList<MenuItem>(CollectionsKt.collectionSizeOrDefault(menus, 10));
                for (final QuizMenu menu : menus) {
                    // A menu id with no entry in the map gives null, which falls through to empty
                    // score text.
                    final Integer bestScore = map.get(menu.getId());
                    MenuItem menuItem;
                    // Static quizzes show their best score as a rounded percentage of their questions
                    if (menu.getType() == MenuType.STATIC && bestScore != null && bestScore.intValue() > 0) {
                        // Example: a best score of 7 with 9 questions gives 7 * 100.0 / 9 = 77.78
                        // before MathKt.roundToInt. "%d" needs an integral value, or format throws.
                        final Object[] args = { MathKt.roundToInt(bestScore.intValue() * 100.0 / menu.getQuestionIdList().size()) };
                        // Continuing the example, 77.78 rounds to 78 and is shown as "78%"; the
                        // doubled percent sign prints a literal percent sign.
                        final String format = String.format("%d%%", Arrays.copyOf(args, args.length));
                        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
                        menuItem = new MenuItem(menu.getId(), menu.getType(), menu.getLetter(), menu.getTitle(), format);
                    }
                    else {
                        // Non-static menus, a missing score and a score of zero all land here with
                        // empty score text.
                        menuItem = new MenuItem(menu.getId(), menu.getType(), menu.getLetter(), menu.getTitle(), "");
                    }
                    items.add(menuItem);
                }
                // The whole list is replaced on each change, so observers of quizResults always
                // get a complete snapshot of all menus.
                results.setValue(items);
            }
        });
        this.canProceed.addSource(this.privacyPolicyAccepted, new Observer<Boolean>() {
            public final void onChanged(final Boolean accepted) {
                // Pairs the new privacy value with the current purchase value. If purchases have
                // not emitted yet, that value is null and canProceed becomes false.
                QuizViewModel.this.getCanProceed().setValue(Boolean.valueOf(PurchaseRequirementCheck.INSTANCE.isPrivacyAcceptedWithoutPurchase(accepted, (Boolean) QuizViewModel.this.getPurchaseActive().getValue())));
            }
        });
        this.canProceed.addSource(this.purchaseActive, new Observer<Boolean>() {
            public final void onChanged(final Boolean purchased) {
                // Mirrors the privacy observer, so an emission from either source recomputes the
                // same check.
                QuizViewModel.this.getCanProceed().setValue(Boolean.valueOf(PurchaseRequirementCheck.INSTANCE.isPrivacyAcceptedWithoutPurchase((Boolean) QuizViewModel.this.getPrivacyPolicyAccepted().getValue(), purchased)));
            }
        });
    }
    
    /**
     * Each private getter triggers resolution on its first call. It casts the untyped result the
     * factory returns to the model type.
     */
    private final AdModel getAdModel() {
        return (AdModel) this.adModel$delegate.getValue();
    }
    
    private final BestResultModel getBestResultModel() {
        return (BestResultModel) this.bestResultModel$delegate.getValue();
    }
    
    private final QuestionFlow getNavigationModel() {
        return (QuestionFlow) this.navigationModel$delegate.getValue();
    }
    
    private final PrivacyPolicyModel getPrivacyPolicyModel() {
        return (PrivacyPolicyModel) this.privacyPolicyModel$delegate.getValue();
    }
    
    private final BillingModel getPurchaseModel() {
        return (BillingModel) this.purchaseModel$delegate.getValue();
    }
    
    private final QuestionResultsSource getQuestionResultModel() {
        return (QuestionResultsSource) this.questionResultModel$delegate.getValue();
    }
    
    private final QuizModel getQuizModel() {
        return (QuizModel) this.quizModel$delegate.getValue();
    }
    
    private final RateNagger getRateNaggerModel() {
        return (RateNagger) this.rateNaggerModel$delegate.getValue();
    }
    
    /**
     * The public getters expose the mutable LiveData types, so callers can also set values on
     * canProceed and quizResults.
     */
    public final MediatorLiveData<Boolean> getCanProceed() {
        return this.canProceed;
    }
    
    public final MutableLiveData<List<MenuItem>> getQuizResults() {
        return this.quizResults;
    }
    
    public final LiveData<Boolean> getPrivacyPolicyAccepted() {
        return this.privacyPolicyAccepted;
    }
    
    public final LiveData<Boolean> getPurchaseActive() {
        return this.purchaseActive;
    }
    
    static {
        // Builds eight property references, in the same order as the lazy fields above, each
        // naming a delegated property and its getter signature.
        final KProperty[] array = new KProperty[8];
        final PropertyReference1Impl quizModel = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuizViewModel.class), "quizModel", "getQuizModel()Lcom/alravo/roadsigntest/model/quiz/QuizModel;");
        Reflection.property1(quizModel);
        array[0] = quizModel;
        final PropertyReference1Impl bestResultModel = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuizViewModel.class), "bestResultModel", "getBestResultModel()Lcom/alravo/roadsigntest/model/bestresult/BestResultModel;");
        Reflection.property1(bestResultModel);
        array[1] = bestResultModel;
        final PropertyReference1Impl navigationModel = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuizViewModel.class), "navigationModel", "getNavigationModel()Lcom/alravo/roadsigntest/model/navigation/NavigationModel;");
        Reflection.property1(navigationModel);
        array[2] = navigationModel;
        final PropertyReference1Impl questionResultModel = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuizViewModel.class), "questionResultModel", "getQuestionResultModel()Lcom/alravo/roadsigntest/model/questionresult/QuestionResultModel;");
        Reflection.property1(questionResultModel);
        array[3] = questionResultModel;
        final PropertyReference1Impl privacyPolicyModel = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuizViewModel.class), "privacyPolicyModel", "getPrivacyPolicyModel()Lcom/alravo/roadsigntest/model/privacypolicy/PrivacyPolicyModel;");
        Reflection.property1(privacyPolicyModel);
        array[4] = privacyPolicyModel;
        final PropertyReference1Impl adModel = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuizViewModel.class), "adModel", "getAdModel()Lcom/alravo/roadsigntest/model/ad/AdModel;");
        Reflection.property1(adModel);
        array[5] = adModel;
        final PropertyReference1Impl purchaseModel = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuizViewModel.class), "purchaseModel", "getPurchaseModel()Lcom/alravo/roadsigntest/model/purchase/PurchaseModel;");
        Reflection.property1(purchaseModel);
        array[6] = purchaseModel;
        final PropertyReference1Impl rateNaggerModel = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(QuizViewModel.class), "rateNaggerModel", "getRateNaggerModel()Lcom/alravo/roadsigntest/model/ratenagger/RateNaggerModel;");
        Reflection.property1(rateNaggerModel);
        array[7] = rateNaggerModel;
        delegatedProperties = array;
    }
}
