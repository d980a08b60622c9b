package com.alravo.roadsigntest.quiz2;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.o;
import androidx.lifecycle.q;
import androidx.lifecycle.r;
import androidx.lifecycle.w;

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

import d.e_2;
import d.f;
import d.s.d.h;
import d.s.d.k;
import d.s.d.n;
import d.v.g;

import e.a.a.c_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * ViewModel for the quiz menu. It builds the score label for each menu, exposes canProceed from
 * the privacy and purchase state, and starts a quiz run.
 */
public final class QuizViewModel extends w implements c_2 {

    // Property references of the lazily injected models
    static final g[] quizModelProperties;

    private final e_2 quizModel$delegate;
    private final e_2 bestResultModel$delegate;
    private final e_2 navigationModel$delegate;
    private final e_2 questionResultModel$delegate;
    private final e_2 privacyPolicyModel$delegate;
    private final e_2 adModel$delegate;
    private final e_2 purchaseModel$delegate;
    private final e_2 rateNaggerModel$delegate;
    private final LiveData<Boolean> privacyPolicyAccepted;
    private final LiveData<Boolean> purchaseActive;
    
    private final o<Boolean> canProceed;
    private final q<List<MenuItem>> quizResults;
    
    @Override
    public e.a.a.a_2 a() {
        return c_2.a_2.a(this);
    }
    
    /**
     * The caller's activity goes straight to the billing model, which starts the purchase flow
     * from it.
     */
    public final void launchPurchase(final Activity activity) {
        h.b(activity, "activity");
        getPurchaseModel().launchPurchaseFlow(activity);
    }
    
    /**
     * Question results are cleared before navigation starts, so a new run does not inherit answers
     * from the previous run.
     */
    public final void startQuiz(final String quizId) {
        h.b(quizId, "quizId");
        final List<String> questionIds = getQuizModel().getQuestionIds(quizId);
        getQuestionResultModel().clear();
        // An ad is loaded only when the current purchase value matches false under h.a; any other
        // value skips the load.
        if (h.a(purchaseActive.getValue(), Boolean.valueOf(false))) {
            getAdModel().loadAd();
        }
        // Navigation gets the question ids for quizId and the next rate timestamp, both read when
        // the run starts.
        getNavigationModel().start(questionIds, getRateNaggerModel().getNextRateTimestamp());
    }
    
    public QuizViewModel() {
        this.quizModel$delegate = f.a(new QuizModelFactory(a().b(), null, null));
        this.bestResultModel$delegate = f.a(new BestResultModelFactory(a().b(), null, null));
        this.navigationModel$delegate = f.a(new NavigationModelFactory(a().b(), null, null));
        this.questionResultModel$delegate = f.a(new QuestionResultModelFactory(a().b(), null, null));
        this.privacyPolicyModel$delegate = f.a(new PrivacyPolicyModelFactory(a().b(), null, null));
        this.adModel$delegate = f.a(new AdModelFactory(a().b(), null, null));
        this.purchaseModel$delegate = f.a(new PurchaseModelFactory(a().b(), null, null));
        this.rateNaggerModel$delegate = f.a(new RateNaggerModelFactory(a().b(), null, null));
        // These two fields must be set before the canProceed sources are added below, because both
        // observers read them through their getters.
        this.privacyPolicyAccepted = getPrivacyPolicyModel().getAccepted();
        this.purchaseActive = getPurchaseModel().getAdsRemoved();
        this.canProceed = new o<Boolean>();
        // Every menu starts with an empty score label, so the list can be shown before any best
        // results arrive.
        q<List<MenuItem>> liveResults = new q<List<MenuItem>>();
        final Iterable<QuizMenu> menus = getQuizModel().getMenus();
        final List<MenuItem> items = new ArrayList<MenuItem>(d.p.g.a(menus, 10));
        for (final QuizMenu menu : menus) {
            items.add(new MenuItem(menu.getId(), menu.getType(), menu.getLetter(), menu.getTitle(), ""));
        }
        liveResults.a(items);
        // This is assigned before the best-result observer is registered, because that observer
        // writes through getQuizResults().
        this.quizResults = liveResults;
        getBestResultModel().getResults().observeForever(new r<Map<String, Integer>>() {
            // Each best-result change rebuilds the whole list, one item per menu in getMenus()
            // order. Menus missing from the map get an empty label.
            public final void a(final Map<String, Integer> map) {
                final q<List<MenuItem>> results = QuizViewModel.this.getQuizResults();
                final Iterable<QuizMenu> menus = QuizViewModel.this.getQuizModel().getMenus();
                final List<MenuItem> items = new ArrayList<MenuItem>(d.p.g.a(menus, 10));
                for (final QuizMenu menu : menus) {
                    final Integer bestScore = map.get(menu.getId());
                    MenuItem menuItem;
                    // Static quizzes show their best score as a rounded percentage of their questions
                    if (menu.getType() == MenuType.STATIC && bestScore != null && bestScore.intValue() > 0) {
                        // Example: a best score of 7 with 9 questions gives 7 * 100.0 / 9 = 77.78
                        // before d.t.a_2.a. "%d" needs an integral value, or format throws.
                        final Object[] args = { d.t.a_2.a(bestScore.intValue() * 100.0 / menu.getQuestionIdList().size()) };
                        final String format = String.format("%d%%", Arrays.copyOf(args, args.length));
                        h.a(format, "java.lang.String.format(format, *args)");
                        menuItem = new MenuItem(menu.getId(), menu.getType(), menu.getLetter(), menu.getTitle(), format);
                    }
                    else {
                        menuItem = new MenuItem(menu.getId(), menu.getType(), menu.getLetter(), menu.getTitle(), "");
                    }
                    items.add(menuItem);
                }
                results.a(items);
            }
        });
        final PurchaseRequirementCheck initial = PurchaseRequirementCheck.INSTANCE;
        final o<Boolean> mediator = this.canProceed;
        // Each source recomputes from both values. The value that changed is passed in and the
        // other is read as it stands, so a change to either re-evaluates canProceed.
        mediator.a(this.privacyPolicyAccepted, new r<Boolean>() {
            public final void a(final Boolean accepted) {
                QuizViewModel.this.getCanProceed().a(Boolean.valueOf(PurchaseRequirementCheck.INSTANCE.isPrivacyAcceptedWithoutPurchase(accepted, (Boolean) QuizViewModel.this.getPurchaseActive().getValue())));
            }
        });
        mediator.a(this.purchaseActive, new r<Boolean>() {
            public final void a(final Boolean purchased) {
                QuizViewModel.this.getCanProceed().a(Boolean.valueOf(PurchaseRequirementCheck.INSTANCE.isPrivacyAcceptedWithoutPurchase((Boolean) QuizViewModel.this.getPrivacyPolicyAccepted().getValue(), purchased)));
            }
        });
    }
    
    /**
     * The private getters cast the injected value, so a binding of another type fails here with
     * ClassCastException.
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
    
    public final o<Boolean> getCanProceed() {
        return this.canProceed;
    }
    
    public final q<List<MenuItem>> getQuizResults() {
        return this.quizResults;
    }
    
    public final LiveData<Boolean> getPrivacyPolicyAccepted() {
        return this.privacyPolicyAccepted;
    }
    
    public final LiveData<Boolean> getPurchaseActive() {
        return this.purchaseActive;
    }
    
    static {
        // There are eight entries, in the same order as the delegate fields: index 0 is quizModel
        // and index 7 is rateNaggerModel.
        final g[] array = new g[8];
        final k quizModel = new k(n.a(QuizViewModel.class), "quizModel", "getQuizModel()Lcom/alravo/roadsigntest/model/quiz/QuizModel;");
        n.a(quizModel);
        array[0] = quizModel;
        final k bestResultModel = new k(n.a(QuizViewModel.class), "bestResultModel", "getBestResultModel()Lcom/alravo/roadsigntest/model/bestresult/BestResultModel;");
        n.a(bestResultModel);
        array[1] = bestResultModel;
        final k navigationModel = new k(n.a(QuizViewModel.class), "navigationModel", "getNavigationModel()Lcom/alravo/roadsigntest/model/navigation/NavigationModel;");
        n.a(navigationModel);
        array[2] = navigationModel;
        final k questionResultModel = new k(n.a(QuizViewModel.class), "questionResultModel", "getQuestionResultModel()Lcom/alravo/roadsigntest/model/questionresult/QuestionResultModel;");
        n.a(questionResultModel);
        array[3] = questionResultModel;
        final k privacyPolicyModel = new k(n.a(QuizViewModel.class), "privacyPolicyModel", "getPrivacyPolicyModel()Lcom/alravo/roadsigntest/model/privacypolicy/PrivacyPolicyModel;");
        n.a(privacyPolicyModel);
        array[4] = privacyPolicyModel;
        final k adModel = new k(n.a(QuizViewModel.class), "adModel", "getAdModel()Lcom/alravo/roadsigntest/model/ad/AdModel;");
        n.a(adModel);
        array[5] = adModel;
        final k purchaseModel = new k(n.a(QuizViewModel.class), "purchaseModel", "getPurchaseModel()Lcom/alravo/roadsigntest/model/purchase/PurchaseModel;");
        n.a(purchaseModel);
        array[6] = purchaseModel;
        final k rateNaggerModel = new k(n.a(QuizViewModel.class), "rateNaggerModel", "getRateNaggerModel()Lcom/alravo/roadsigntest/model/ratenagger/RateNaggerModel;");
        n.a(rateNaggerModel);
        array[7] = rateNaggerModel;
        quizModelProperties = array;
    }
}
