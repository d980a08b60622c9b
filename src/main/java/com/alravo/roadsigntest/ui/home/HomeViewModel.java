package com.alravo.roadsigntest.ui.home;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.ads.formats.j;
import com.alravo.roadsigntest.ads.AdModel;
import com.alravo.roadsigntest.questions.QuestionFlow;

import d.e_2;
import d.f;
import d.s.d.i;
import d.s.d.k;
import d.s.d.n;
import d.v.g;

import e.a.a.c_2;

/**
 * Holds the native ad and moves the navigation on when the ad screen is closed.
 */
public final class HomeViewModel extends ViewModel implements c_2 {
    /**
     * Each provider passes its model class to the scope from a(), with a null qualifier and null
     * parameters.
     */
    private final e_2 navigationModel$delegate = f.a(new NavigationModelProvider(a().b(), null, null));
    private final e_2 adModel$delegate = f.a(new AdModelProvider(a().b(), null, null));
    private final j nativeAd;

    /**
     * Index 0 is navigationModel and index 1 is adModel; the getters read these entries by
     * position, so the order must stay in step with them.
     */
    static final g[] $$delegatedProperties;

    static {
        g[] properties = new g[2];
        k navigationModelProperty = new k(n.a(HomeViewModel.class), "navigationModel",
                "getNavigationModel()Lcom/alravo/roadsigntest/model/navigation/NavigationModel;");
        n.a(navigationModelProperty);
        properties[0] = navigationModelProperty;
        k adModelProperty = new k(n.a(HomeViewModel.class), "adModel",
                "getAdModel()Lcom/alravo/roadsigntest/model/ad/AdModel;");
        n.a(adModelProperty);
        properties[1] = adModelProperty;
        $$delegatedProperties = properties;
    }

    public HomeViewModel() {
        // The held ad is read once per view model; getNativeAd always returns this same object.
        nativeAd = getAdModel().getAd();
    }

    public final j getNativeAd() {
        return this.nativeAd;
    }

    @Override
    public e.a.a.a_2 a() {
        return c_2.a_2.a(this);
    }

    private final QuestionFlow getNavigationModel() {
        e_2 delegate = this.navigationModel$delegate;
        g property = $$delegatedProperties[0];
        return (QuestionFlow) delegate.getValue();
    }

    private final AdModel getAdModel() {
        e_2 delegate = this.adModel$delegate;
        g property = $$delegatedProperties[1];
        return (AdModel) delegate.getValue();
    }

    /**
     * Navigation moves on first, then the next ad is requested.
     */
    public final void reset() {
        getNavigationModel().next();
        getAdModel().loadAd();
    }

    /**
     * Looks up QuestionFlow in the stored scope with the stored qualifier and parameters.
     */
    public static final class NavigationModelProvider extends i implements d.s.c.a_2 {
        final e.a.a.m.a_2 scope;
        final e.a.a.k.a_2 qualifier;
        final d.s.c.a_2 parameters;

        @Override
        public final Object b() {
            e.a.a.m.a_2 scope = this.scope;
            e.a.a.k.a_2 qualifier = this.qualifier;
            d.s.c.a_2 parameters = this.parameters;
            return scope.a(n.a(QuestionFlow.class), qualifier, parameters);
        }

        public NavigationModelProvider(e.a.a.m.a_2 scope, e.a.a.k.a_2 qualifier, d.s.c.a_2 parameters) {
            super(0);
            this.scope = scope;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }
}

    /**
     * Same as NavigationModelProvider, but for AdModel.
     */
    public static final class AdModelProvider extends i implements d.s.c.a_2 {
        final e.a.a.m.a_2 scope;
        final e.a.a.k.a_2 qualifier;
        final d.s.c.a_2 parameters;

        @Override
        public final Object b() {
            e.a.a.m.a_2 scope = this.scope;
            e.a.a.k.a_2 qualifier = this.qualifier;
            d.s.c.a_2 parameters = this.parameters;
            return scope.a(n.a(AdModel.class), qualifier, parameters);
        }

        public AdModelProvider(e.a.a.m.a_2 scope, e.a.a.k.a_2 qualifier, d.s.c.a_2 parameters) {
            super(0);
            this.scope = scope;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }
}
}
