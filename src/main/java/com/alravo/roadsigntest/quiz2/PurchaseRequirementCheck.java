package com.alravo.roadsigntest.quiz2;

import d.s.c.c_2;
import d.s.d.h;
import d.s.d.i;

/**
 * A stateless check shared through INSTANCE, which QuizViewModel uses to compute canProceed.
 */
final class PurchaseRequirementCheck extends i implements c_2 {
    
    public static final PurchaseRequirementCheck INSTANCE;
    
    /**
     * True only when b matches true and b2 matches false under h.a; every other pair yields false.
     */
    public final boolean isPrivacyAcceptedWithoutPurchase(final Boolean b, final Boolean b2) {
        return h.a(b, Boolean.valueOf(true)) && h.a(b2, Boolean.valueOf(false));
    }
    
    @Override
    public Object a(final Object o, final Object o2) {
        return this.isPrivacyAcceptedWithoutPurchase((Boolean)o, (Boolean)o2);
    }
    
    PurchaseRequirementCheck() {
        super(2);
    }
    
    static {
        INSTANCE = new PurchaseRequirementCheck();
    }
}
