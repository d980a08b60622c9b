// Stand-in for Koin's Koin under the short name the code calls; wraps an org.koin.core.Koin.
package e.a.a;

import org.koin.core.Koin;

public final class a_2 {
    private final Koin koin;

    a_2(Koin koin) {
        this.koin = koin;
    }

    public e.a.a.m.a_2 b() {
        return new e.a.a.m.a_2(koin.getScopeRegistry().getRootScope());
    }
}
