/*
 * Exposes the privacy policy's accept and dismiss actions to the UI as a view model, forwarding
 * each one to a PrivacyPolicyModel taken from Koin's root scope. The model is resolved lazily on
 * the first action call and then reused for the rest of the view model's lifetime.
 */
package com.alravo.roadsigntest.privacypolicy.ui;

import androidx.lifecycle.ViewModel;

import com.alravo.roadsigntest.privacy.PrivacyPolicyModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.scope.Scope;

public final class PrivacyPolicyViewModel extends ViewModel implements KoinComponent {
    static final KProperty[] delegatedProperties;
    private final Lazy privacyPolicyModelDelegate;

    @Override
    public Koin getKoin() {
        // Uses KoinComponent's default implementation, so Koin must already be started before this
        // view model is built, because the constructor reads the root scope through it.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public PrivacyPolicyViewModel() {
        Scope scope = getKoin().getRootScope();
        // The model is not looked up here. Only the scope is captured, with qualifier and
        // parameters null, and the lookup waits for the provider's invoke().
        this.privacyPolicyModelDelegate = LazyKt.lazy(new PrivacyPolicyModelProvider(scope, null, null));
    }

    /**
     * The first call runs the provider's scope lookup, so a missing model fails here on the first
     * action rather than in the constructor; later calls return the cached instance.
     */
    private final PrivacyPolicyModel getPrivacyPolicyModel() {
        return (PrivacyPolicyModel) this.privacyPolicyModelDelegate.getValue();
    }

    public final void dismissPrivacyPolicy() {
        this.getPrivacyPolicyModel().onDismiss();
    }

    public final void acceptPrivacyPolicy() {
        this.getPrivacyPolicyModel().acceptPolicy();
    }

    static {
        KProperty[] properties = new KProperty[1];
        // Index 0 describes privacyPolicyModel, the only entry.
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PrivacyPolicyViewModel.class), "privacyPolicyModel", "getPrivacyPolicyModel()Lcom/alravo/roadsigntest/model/privacypolicy/PrivacyPolicyModel;");
        Reflection.property1(property);
        properties[0] = property;
        delegatedProperties = properties;
    }
}
