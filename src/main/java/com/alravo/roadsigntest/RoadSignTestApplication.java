package com.alravo.roadsigntest;

import android.app.Application;

import com.alravo.roadsigntest.ads.AdModel;
import com.alravo.roadsigntest.ads.ProdAdModel;
import com.alravo.roadsigntest.questions.QuestionFlow;
import com.alravo.roadsigntest.privacy.PrivacyPolicyRepository;
import com.alravo.roadsigntest.privacy.PrivacyPolicyModel;
import com.alravo.roadsigntest.model.rate.RateNagger;
import com.alravo.roadsigntest.model.rate.RateNaggerImpl;
import com.alravo.roadsigntest.quiz.QuestionResultsSource;
import com.alravo.roadsigntest.purchase.BillingModel;
import com.alravo.roadsigntest.purchase.PurchaseModel;
import com.alravo.roadsigntest.model.quiz.QuizModel;
import com.alravo.roadsigntest.model.quiz.ProdQuizModel;
import com.alravo.roadsigntest.bestresult.BestResultModel;
import com.alravo.roadsigntest.bestresult.ProdBestResultModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The `Application` of this project.
 */
public final class RoadSignTestApplication extends Application {

    @Override
    public void onCreate() {
        // The base Application setup runs before any of the definitions below are declared.
        super.onCreate();
        e.a.a.d.b_2.a(new Function1<e.a.a.b_2, Unit>() {
            @Override
            public Unit invoke(e.a.a.b_2 koinAppDeclaration) {
                defineModules(koinAppDeclaration);
                return Unit.INSTANCE;
            }

            private void defineModules(final e.a.a.b_2 $receiver) {
                $receiver.a(e.a.b.a_2.a(false, false, new Function1<e.a.a.i.a_2, Unit>() {
                    @Override
                    public Unit invoke(e.a.a.i.a_2 module) {
                        defineDefinitions(module);
                        return Unit.INSTANCE;
                    }

                    // Registers every repository as a singleton bound to its interface.
                    private void defineDefinitions(e.a.a.i.a_2 $receiver) {
                        // Each definition is built from the interface's KClass, while its factory
                        // returns the Impl. Code outside this block sees only the interface type.
                        e.a.a.e.b_2 quizDefinition = new e.a.a.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(QuizModel.class));
                        quizDefinition.a(new Function2<e.a.a.m.a_2, e.a.a.j.a_2, ProdQuizModel>() {
                            @Override
                            public ProdQuizModel invoke(e.a.a.m.a_2 $receiver, e.a.a.j.a_2 it) {
                                // Both factory arguments are checked for null and then left
                                // unused. A null throws before any repository is built.
                                Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                // The Application instance lives as long as the process, so a
                                // repository that keeps it holds no Activity or View alive.
                                return new ProdQuizModel(
                                        RoadSignTestApplication.this);
                            }
                        });
                        quizDefinition.a(e.a.a.e.d_2.Single);
                        $receiver.a(quizDefinition, new e.a.a.e.e_2(false, false));

                        e.a.a.e.b_2 billingDefinition = new e.a.a.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(BillingModel.class));
                        billingDefinition.a(new Function2<e.a.a.m.a_2, e.a.a.j.a_2, PurchaseModel>() {
                            @Override
                            public PurchaseModel invoke(e.a.a.m.a_2 $receiver, e.a.a.j.a_2 it) {
                                Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                return new PurchaseModel(
                                        RoadSignTestApplication.this);
                            }
                        });
                        billingDefinition.a(e.a.a.e.d_2.Single);
                        $receiver.a(billingDefinition, new e.a.a.e.e_2(false, false));

                        e.a.a.e.b_2 resultDefinition = new e.a.a.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(QuestionResultsSource.class));
                        // This factory is a shared stateless object and needs no context, unlike
                        // the factories above.
                        resultDefinition.a(QuestionResultRepositoryFactory.INSTANCE);
                        resultDefinition.a(e.a.a.e.d_2.Single);
                        $receiver.a(resultDefinition, new e.a.a.e.e_2(false, false));

                        e.a.a.e.b_2 flowDefinition = new e.a.a.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(QuestionFlow.class));
                        // Same pattern as the result factory: one shared instance, and no context
                        // is passed to QuestionFlowImpl.
                        flowDefinition.a(QuestionFlowFactory.INSTANCE);
                        flowDefinition.a(e.a.a.e.d_2.Single);
                        $receiver.a(flowDefinition, new e.a.a.e.e_2(false, false));

                        // The privacy, ad, rate nagger and best result definitions repeat the
                        // quiz pattern exactly. Keep each interface paired with its own Impl when
                        // editing.
                        e.a.a.e.b_2 privacyDefinition = new e.a.a.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(PrivacyPolicyModel.class));
                        privacyDefinition.a(new Function2<e.a.a.m.a_2, e.a.a.j.a_2, PrivacyPolicyRepository>() {
                            @Override
                            public PrivacyPolicyRepository invoke(e.a.a.m.a_2 $receiver, e.a.a.j.a_2 it) {
                                Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                return new PrivacyPolicyRepository(
                                        RoadSignTestApplication.this);
                            }
                        });
                        privacyDefinition.a(e.a.a.e.d_2.Single);
                        $receiver.a(privacyDefinition, new e.a.a.e.e_2(false, false));

                        e.a.a.e.b_2 adDefinition = new e.a.a.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(AdModel.class));
                        adDefinition.a(new Function2<e.a.a.m.a_2, e.a.a.j.a_2, ProdAdModel>() {
                            @Override
                            public ProdAdModel invoke(e.a.a.m.a_2 $receiver, e.a.a.j.a_2 it) {
                                Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                return new ProdAdModel(
                                        RoadSignTestApplication.this);
                            }
                        });
                        adDefinition.a(e.a.a.e.d_2.Single);
                        $receiver.a(adDefinition, new e.a.a.e.e_2(false, false));

                        e.a.a.e.b_2 rateNaggerDefinition = new e.a.a.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(RateNagger.class));
                        rateNaggerDefinition.a(new Function2<e.a.a.m.a_2, e.a.a.j.a_2, RateNaggerImpl>() {
                            @Override
                            public RateNaggerImpl invoke(e.a.a.m.a_2 $receiver, e.a.a.j.a_2 it) {
                                Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                return new RateNaggerImpl(
                                        RoadSignTestApplication.this);
                            }
                        });
                        rateNaggerDefinition.a(e.a.a.e.d_2.Single);
                        $receiver.a(rateNaggerDefinition, new e.a.a.e.e_2(false, false));

                        e.a.a.e.b_2 bestResultDefinition = new e.a.a.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(BestResultModel.class));
                        bestResultDefinition.a(new Function2<e.a.a.m.a_2, e.a.a.j.a_2, ProdBestResultModel>() {
                            @Override
                            public ProdBestResultModel invoke(e.a.a.m.a_2 $receiver, e.a.a.j.a_2 it) {
                                Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                return new ProdBestResultModel(
                                        RoadSignTestApplication.this);
                            }
                        });
                        bestResultDefinition.a(e.a.a.e.d_2.Single);
                        $receiver.a(bestResultDefinition, new e.a.a.e.e_2(false, false));
                    }
                }, 3, null));
            }
        });
    }
}
