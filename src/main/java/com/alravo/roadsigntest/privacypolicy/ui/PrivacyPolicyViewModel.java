package com.alravo.roadsigntest.privacypolicy.ui;

import androidx.lifecycle.ViewModel;

import com.alravo.roadsigntest.privacy.PrivacyPolicyModel;

import d.e_2;
import d.f;
import d.s.d.k;
import d.s.d.n;
import d.v.g;

import e.a.a.c_2;

public final class PrivacyPolicyViewModel extends ViewModel implements c_2 {
    static final g[] delegatedProperties;
    private final e_2 privacyPolicyModelDelegate;

    @Override
    public e.a.a.a_2 a() {
        return c_2.a_2.a(this);
    }

    public PrivacyPolicyViewModel() {
        e.a.a.m.a_2 scope = a().b();
        // The model is not looked up here. Only the scope is captured, with qualifier and
        // parameters null, and the lookup waits for the provider's b().
        this.privacyPolicyModelDelegate = f.a(new PrivacyPolicyModelProvider(scope, null, null));
    }

    private final PrivacyPolicyModel getPrivacyPolicyModel() {
        e_2 delegate = this.privacyPolicyModelDelegate;
        g property = delegatedProperties[0];
        return (PrivacyPolicyModel) delegate.getValue();
    }

    /**
     * Both actions go to the same model instance once it has been resolved.
     */
    public final void dismissPrivacyPolicy() {
        this.getPrivacyPolicyModel().onDismiss();
    }

    public final void acceptPrivacyPolicy() {
        this.getPrivacyPolicyModel().acceptPolicy();
    }

    static {
        g[] properties = new g[1];
        // Index 0 describes privacyPolicyModel, the only entry, which getPrivacyPolicyModel reads.
        k property = new k(n.a(PrivacyPolicyViewModel.class), "privacyPolicyModel", "getPrivacyPolicyModel()Lcom/alravo/roadsigntest/model/privacypolicy/PrivacyPolicyModel;");
        n.a(property);
        properties[0] = property;
        delegatedProperties = properties;
    }
}
