package com.alravo.roadsigntest.quiz2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A stateless check shared through INSTANCE, which QuizViewModel uses to compute canProceed.
 */
final class PurchaseRequirementCheck extends Lambda implements Function2 {
    
    public static final PurchaseRequirementCheck INSTANCE;
    
    /**
     * True only when b matches true and b2 matches false under Intrinsics.areEqual; every other pair yields false.
     */
    public final boolean isPrivacyAcceptedWithoutPurchase(final Boolean b, final Boolean b2) {
        return Intrinsics.areEqual(b, Boolean.valueOf(true)) && Intrinsics.areEqual(b2, Boolean.valueOf(false));
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        return this.isPrivacyAcceptedWithoutPurchase((Boolean)o, (Boolean)o2);
    }
    
    PurchaseRequirementCheck() {
        super(2);
    }
    
    static {
        INSTANCE = new PurchaseRequirementCheck();
    }
}
