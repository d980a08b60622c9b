// Stand-in for Google Play Billing's result (BillingResult): b() response code, a() debug message.
package com.android.billingclient.api;

public final class h {

    private final int responseCode;
    private final String debugMessage;

    h(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public String a() {
        return debugMessage;
    }

    public int b() {
        return responseCode;
    }
}
