/*
 * Starts Koin once per process when the application is created and declares one module of
 * dependency definitions. Each definition binds an interface type to a factory function that
 * builds the concrete class. Most factories receive the Application instance as their context, and
 * two reuse shared factory objects. All definitions are Kind.Single, so each factory runs at most
 * once and every later lookup of that interface returns the same instance. Components such as view
 * models can only obtain these objects after onCreate has finished.
 */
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

import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import static org.koin.core.context.GlobalContextKt.startKoin;
import static org.koin.dsl.ModuleKt.module;

/**
 * The `Application` of this project.
 */
public final class RoadSignTestApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // startKoin installs the global Koin context. It must run only once, and
        // Application.onCreate runs once per process before any activity is created.
        startKoin(new Function1<KoinApplication, Unit>() {
            @Override
            public Unit invoke(KoinApplication koinAppDeclaration) {
                defineModules(koinAppDeclaration);
                return Unit.INSTANCE;
            }

            private void defineModules(final KoinApplication koinApplication) {
                // The two false flags mean the module's definitions are not created eagerly at
                // start and may not override existing definitions.
                koinApplication.modules(module(false, false, new Function1<Module, Unit>() {
                    @Override
                    public Unit invoke(Module module) {
                        defineDefinitions(module);
                        return Unit.INSTANCE;
                    }

                    // Registers every repository as a singleton bound to its interface.
                    private void defineDefinitions(Module module) {
                        // The first two arguments leave the definition without a qualifier or
                        // scope name. The Kotlin class given here is the interface that callers
                        // request, not the class the factory builds.
                        BeanDefinition quizDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(QuizModel.class));
                        // The factory returns the concrete ProdQuizModel, which is stored under
                        // the QuizModel key declared above.
                        quizDefinition.setDefinition(new Function2<Scope, DefinitionParameters, ProdQuizModel>() {
                            @Override
                            public ProdQuizModel invoke(Scope scope, DefinitionParameters parameters) {
                                Intrinsics.checkParameterIsNotNull(scope, "scope");
                                Intrinsics.checkParameterIsNotNull(parameters, "parameters");
                                // The Application itself is passed as the context. It lives as
                                // long as the process, so it matches the lifetime of a singleton.
                                return new ProdQuizModel(
                                        RoadSignTestApplication.this);
                            }
                        });
                        // Kind.Single makes Koin cache the first instance it builds.
                        quizDefinition.setKind(Kind.Single);
                        // Not created at start, so it is built on the first request, and it does
                        // not override an earlier definition for the same type.
                        module.declareDefinition(quizDefinition, new Options(false, false));

                        // Requests for BillingModel resolve to a PurchaseModel. The interface and
                        // implementation names differ here, unlike the Prod* pairs.
                        BeanDefinition billingDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BillingModel.class));
                        billingDefinition.setDefinition(new Function2<Scope, DefinitionParameters, PurchaseModel>() {
                            @Override
                            public PurchaseModel invoke(Scope scope, DefinitionParameters parameters) {
                                Intrinsics.checkParameterIsNotNull(scope, "scope");
                                Intrinsics.checkParameterIsNotNull(parameters, "parameters");
                                return new PurchaseModel(
                                        RoadSignTestApplication.this);
                            }
                        });
                        billingDefinition.setKind(Kind.Single);
                        module.declareDefinition(billingDefinition, new Options(false, false));

                        // Uses the shared factory object instead of an inline function, because
                        // that factory needs no Application context.
                        BeanDefinition resultDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(QuestionResultsSource.class));
                        resultDefinition.setDefinition(QuestionResultRepositoryFactory.INSTANCE);
                        resultDefinition.setKind(Kind.Single);
                        module.declareDefinition(resultDefinition, new Options(false, false));

                        // Same pattern: QuestionFlow resolves to the single QuestionFlowImpl built
                        // by QuestionFlowFactory.
                        BeanDefinition flowDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(QuestionFlow.class));
                        flowDefinition.setDefinition(QuestionFlowFactory.INSTANCE);
                        flowDefinition.setKind(Kind.Single);
                        module.declareDefinition(flowDefinition, new Options(false, false));

                        // The privacy, ad, rate nagger and best result definitions repeat the
                        // quiz pattern exactly. Keep each interface paired with its own Impl when
                        // editing.
                        BeanDefinition privacyDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PrivacyPolicyModel.class));
                        // PrivacyPolicyModel requests receive a PrivacyPolicyRepository built with
                        // the Application context.
                        privacyDefinition.setDefinition(new Function2<Scope, DefinitionParameters, PrivacyPolicyRepository>() {
                            @Override
                            public PrivacyPolicyRepository invoke(Scope scope, DefinitionParameters parameters) {
                                Intrinsics.checkParameterIsNotNull(scope, "scope");
                                Intrinsics.checkParameterIsNotNull(parameters, "parameters");
                                return new PrivacyPolicyRepository(
                                        RoadSignTestApplication.this);
                            }
                        });
                        privacyDefinition.setKind(Kind.Single);
                        module.declareDefinition(privacyDefinition, new Options(false, false));

                        // AdModel resolves to ProdAdModel, created lazily on first injection.
                        BeanDefinition adDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AdModel.class));
                        adDefinition.setDefinition(new Function2<Scope, DefinitionParameters, ProdAdModel>() {
                            @Override
                            public ProdAdModel invoke(Scope scope, DefinitionParameters parameters) {
                                Intrinsics.checkParameterIsNotNull(scope, "scope");
                                Intrinsics.checkParameterIsNotNull(parameters, "parameters");
                                return new ProdAdModel(
                                        RoadSignTestApplication.this);
                            }
                        });
                        adDefinition.setKind(Kind.Single);
                        module.declareDefinition(adDefinition, new Options(false, false));

                        // RateNagger resolves to RateNaggerImpl, which receives the Application
                        // context like the others.
                        BeanDefinition rateNaggerDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RateNagger.class));
                        rateNaggerDefinition.setDefinition(new Function2<Scope, DefinitionParameters, RateNaggerImpl>() {
                            @Override
                            public RateNaggerImpl invoke(Scope scope, DefinitionParameters parameters) {
                                Intrinsics.checkParameterIsNotNull(scope, "scope");
                                Intrinsics.checkParameterIsNotNull(parameters, "parameters");
                                return new RateNaggerImpl(
                                        RoadSignTestApplication.this);
                            }
                        });
                        rateNaggerDefinition.setKind(Kind.Single);
                        module.declareDefinition(rateNaggerDefinition, new Options(false, false));

                        // BestResultModel resolves to ProdBestResultModel. This is the module's
                        // last definition.
                        BeanDefinition bestResultDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BestResultModel.class));
                        bestResultDefinition.setDefinition(new Function2<Scope, DefinitionParameters, ProdBestResultModel>() {
                            @Override
                            public ProdBestResultModel invoke(Scope scope, DefinitionParameters parameters) {
                                Intrinsics.checkParameterIsNotNull(scope, "scope");
                                Intrinsics.checkParameterIsNotNull(parameters, "parameters");
                                return new ProdBestResultModel(
                                        RoadSignTestApplication.this);
                            }
                        });
                        bestResultDefinition.setKind(Kind.Single);
                        module.declareDefinition(bestResultDefinition, new Options(false, false));
                    }
                }));
            }
        });
    }
}
