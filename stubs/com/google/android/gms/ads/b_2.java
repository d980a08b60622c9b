// Stand-in for the Google Mobile Ads SDK's ad listener (AdListener): a() loaded, a(int) failed.
package com.google.android.gms.ads;

public abstract class b_2 {

    public void a() {
    }

    public void a(int errorCode) {
    }
}
