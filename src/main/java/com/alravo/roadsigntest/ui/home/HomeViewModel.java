/*
 * View model for the home screen. It fetches a QuestionFlow and an AdModel from Koin's root scope
 * on first use, reads the current native ad from the ad model once when it is built, and exposes
 * that ad. reset moves the question flow forward and asks the ad model to load another ad. The two
 * nested provider classes are the lazy initializers that perform the scope lookups.
 */
package com.alravo.roadsigntest.ui.home;

import androidx.lifecycle.ViewModel;

import com.alravo.roadsigntest.ads.AdModel;
import com.alravo.roadsigntest.questions.QuestionFlow;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Holds the native ad and moves the navigation on when the ad screen is closed.
 */
public final class HomeViewModel extends ViewModel implements KoinComponent {
    /**
     * Field initializers run before the constructor body, so both delegates exist when the
     * constructor calls getAdModel. Both pass no qualifier and no parameters, and the lookup
     * itself waits until the first getValue.
     */
    private final Lazy navigationModel$delegate = LazyKt.lazy(new NavigationModelProvider(getKoin().getRootScope(), null, null));
    private final Lazy adModel$delegate = LazyKt.lazy(new AdModelProvider(getKoin().getRootScope(), null, null));
    private final UnifiedNativeAd nativeAd;

    /**
     * Index 0 is navigationModel and index 1 is adModel, in the order of the delegate fields.
     */
    static final KProperty[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl navigationModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeViewModel.class), "navigationModel",
                "getNavigationModel()Lcom/alravo/roadsigntest/model/navigation/NavigationModel;");
        Reflection.property1(navigationModelProperty);
        properties[0] = navigationModelProperty;
        PropertyReference1Impl adModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeViewModel.class), "adModel",
                "getAdModel()Lcom/alravo/roadsigntest/model/ad/AdModel;");
        Reflection.property1(adModelProperty);
        properties[1] = adModelProperty;
        delegatedProperties = properties;
    }

    public HomeViewModel() {
        // The held ad is read once per view model; getNativeAd always returns this same object.
        nativeAd = getAdModel().getAd();
    }

    public final UnifiedNativeAd getNativeAd() {
        return this.nativeAd;
    }

    @Override
    public Koin getKoin() {
        // Uses the default KoinComponent implementation; this class keeps no container of its own.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    private final QuestionFlow getNavigationModel() {
        // NavigationModelProvider computes the lazy value on the first call, and later calls reuse
        // it. The cast matches the class the provider requests.
        return (QuestionFlow) this.navigationModel$delegate.getValue();
    }

    private final AdModel getAdModel() {
        return (AdModel) this.adModel$delegate.getValue();
    }

    /**
     * Navigation moves on first, then the next ad is requested.
     */
    public final void reset() {
        // This call may be the first lookup of QuestionFlow, while the AdModel was already
        // resolved in the constructor.
        getNavigationModel().next();
        getAdModel().loadAd();
    }

    /**
     * Looks up QuestionFlow in the stored scope with the stored qualifier and parameters.
     */
    public static final class NavigationModelProvider extends Lambda implements Function0 {
        /**
         * Filled in from the navigationModel field initializer, which passes the root scope with a
         * null qualifier and null parameters.
         */
        final Scope scope;
        final Qualifier qualifier;
        final Function0 parameters;

        @Override
        public final Object invoke() {
            return this.scope.get(Reflection.getOrCreateKotlinClass(QuestionFlow.class), this.qualifier, this.parameters);
        }

        public NavigationModelProvider(Scope scope, Qualifier qualifier, Function0 parameters) {
            // Arity 0 matches Function0, the no-argument function that LazyKt.lazy calls once.
            super(0);
            this.scope = scope;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }
}

    /**
     * Same lookup as NavigationModelProvider but for AdModel, serving the adModel delegate.
     */
    public static final class AdModelProvider extends Lambda implements Function0 {
        final Scope scope;
        final Qualifier qualifier;
        final Function0 parameters;

        @Override
        public final Object invoke() {
            // getAdModel casts the returned object to AdModel.
            return this.scope.get(Reflection.getOrCreateKotlinClass(AdModel.class), this.qualifier, this.parameters);
        }

        public AdModelProvider(Scope scope, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.scope = scope;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }
}
}
