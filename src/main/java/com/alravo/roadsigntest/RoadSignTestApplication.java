package com.alravo.roadsigntest;

import android.app.Application;

import com.alravo.roadsigntest.repository.category.CategoryRepository;
import com.alravo.roadsigntest.repository.category.CategoryRepositoryImpl;
import com.alravo.roadsigntest.questions.QuestionFlow;
import com.alravo.roadsigntest.privacy.PrivacyPolicyRepository;
import com.alravo.roadsigntest.repository.privacy.PrivacyPolicyRepositoryImpl;
import com.alravo.roadsigntest.repository.question.QuestionRepository;
import com.alravo.roadsigntest.repository.question.QuestionRepositoryImpl;
import com.alravo.roadsigntest.repository.result.QuestionResultRepository;
import com.alravo.roadsigntest.repository.setting.SettingRepository;
import com.alravo.roadsigntest.repository.setting.SettingRepositoryImpl;
import com.alravo.roadsigntest.repository.sign.SignRepository;
import com.alravo.roadsigntest.repository.sign.SignRepositoryImpl;
import com.alravo.roadsigntest.repository.statistic.StatisticRepository;
import com.alravo.roadsigntest.repository.statistic.StatisticRepositoryImpl;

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
                        e.a.a.e.b_2 signDefinition = new e.a.a.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(SignRepository.class));
                        signDefinition.a(new Function2<e.a.a.m.a_2, e.a.a.j.a_2, SignRepositoryImpl>() {
                            @Override
                            public SignRepositoryImpl invoke(e.a.a.m.a_2 $receiver, e.a.a.j.a_2 it) {
                                // Both factory arguments are checked for null and then left
                                // unused. A null throws before any repository is built.
                                Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                // The Application instance lives as long as the process, so a
                                // repository that keeps it holds no Activity or View alive.
                                return new SignRepositoryImpl(
                                        RoadSignTestApplication.this);
                            }
                        });
                        signDefinition.a(e.a.a.e.d_2.Single);
                        $receiver.a(signDefinition, new e.a.a.e.e_2(false, false));

                        e.a.a.e.b_2 settingDefinition = new e.a.a.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(SettingRepository.class));
                        settingDefinition.a(new Function2<e.a.a.m.a_2, e.a.a.j.a_2, SettingRepositoryImpl>() {
                            @Override
                            public SettingRepositoryImpl invoke(e.a.a.m.a_2 $receiver, e.a.a.j.a_2 it) {
                                Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                return new SettingRepositoryImpl(
                                        RoadSignTestApplication.this);
                            }
                        });
                        settingDefinition.a(e.a.a.e.d_2.Single);
                        $receiver.a(settingDefinition, new e.a.a.e.e_2(false, false));

                        e.a.a.e.b_2 resultDefinition = new e.a.a.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(QuestionResultRepository.class));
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

                        // The privacy, category, question and statistic definitions repeat the
                        // sign pattern exactly. Keep each interface paired with its own Impl when
                        // editing.
                        e.a.a.e.b_2 privacyDefinition = new e.a.a.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(PrivacyPolicyRepository.class));
                        privacyDefinition.a(new Function2<e.a.a.m.a_2, e.a.a.j.a_2, PrivacyPolicyRepositoryImpl>() {
                            @Override
                            public PrivacyPolicyRepositoryImpl invoke(e.a.a.m.a_2 $receiver, e.a.a.j.a_2 it) {
                                Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                return new PrivacyPolicyRepositoryImpl(
                                        RoadSignTestApplication.this);
                            }
                        });
                        privacyDefinition.a(e.a.a.e.d_2.Single);
                        $receiver.a(privacyDefinition, new e.a.a.e.e_2(false, false));

                        e.a.a.e.b_2 categoryDefinition = new e.a.a.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(CategoryRepository.class));
                        categoryDefinition.a(new Function2<e.a.a.m.a_2, e.a.a.j.a_2, CategoryRepositoryImpl>() {
                            @Override
                            public CategoryRepositoryImpl invoke(e.a.a.m.a_2 $receiver, e.a.a.j.a_2 it) {
                                Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                return new CategoryRepositoryImpl(
                                        RoadSignTestApplication.this);
                            }
                        });
                        categoryDefinition.a(e.a.a.e.d_2.Single);
                        $receiver.a(categoryDefinition, new e.a.a.e.e_2(false, false));

                        e.a.a.e.b_2 questionDefinition = new e.a.a.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(QuestionRepository.class));
                        questionDefinition.a(new Function2<e.a.a.m.a_2, e.a.a.j.a_2, QuestionRepositoryImpl>() {
                            @Override
                            public QuestionRepositoryImpl invoke(e.a.a.m.a_2 $receiver, e.a.a.j.a_2 it) {
                                Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                return new QuestionRepositoryImpl(
                                        RoadSignTestApplication.this);
                            }
                        });
                        questionDefinition.a(e.a.a.e.d_2.Single);
                        $receiver.a(questionDefinition, new e.a.a.e.e_2(false, false));

                        e.a.a.e.b_2 statisticDefinition = new e.a.a.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(StatisticRepository.class));
                        statisticDefinition.a(new Function2<e.a.a.m.a_2, e.a.a.j.a_2, StatisticRepositoryImpl>() {
                            @Override
                            public StatisticRepositoryImpl invoke(e.a.a.m.a_2 $receiver, e.a.a.j.a_2 it) {
                                Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                return new StatisticRepositoryImpl(
                                        RoadSignTestApplication.this);
                            }
                        });
                        statisticDefinition.a(e.a.a.e.d_2.Single);
                        $receiver.a(statisticDefinition, new e.a.a.e.e_2(false, false));
                    }
                }, 3, null));
            }
        });
    }
}
