// Stand-in for Koin's KoinApplication under the short name the code calls; wraps an org.koin.core.KoinApplication.
package e.a.a;

import org.koin.core.KoinApplication;

public final class b_2 {
    private final KoinApplication application;

    public b_2(KoinApplication application) {
        this.application = application;
    }

    public b_2 a(e.a.a.i.a_2 module) {
        application.modules(module.module);
        return this;
    }
}
