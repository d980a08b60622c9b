/*
 * Holds one shared two-argument function that QuizViewModel calls to derive canProceed from the
 * privacy-accepted and ads-removed values.
 */
package com.alravo.roadsigntest.quiz2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PurchaseRequirementCheck extends Lambda implements Function2 {
    
    public static final PurchaseRequirementCheck INSTANCE;
    
    /**
     * True only when privacyAccepted matches true and adsRemoved matches false under
     * Intrinsics.areEqual; every other pair yields false.
     */
    public final boolean isPrivacyAcceptedWithoutPurchase(final Boolean privacyAccepted, final Boolean adsRemoved) {
        return Intrinsics.areEqual(privacyAccepted, Boolean.valueOf(true)) && Intrinsics.areEqual(adsRemoved, Boolean.valueOf(false));
    }
    
    @Override
    public Object invoke(final Object privacyAccepted, final Object adsRemoved) {
        // Both arguments are cast to Boolean, so a non-Boolean argument throws ClassCastException,
        // while null passes the cast and yields false.
        return this.isPrivacyAcceptedWithoutPurchase((Boolean)privacyAccepted, (Boolean)adsRemoved);
    }
    
    PurchaseRequirementCheck() {
        // Arity 2 matches the Function2 this class implements.
        super(2);
    }
    
    static {
        INSTANCE = new PurchaseRequirementCheck();
    }
}
