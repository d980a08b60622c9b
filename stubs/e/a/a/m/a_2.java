// Stand-in for Koin's Scope under the short name the code calls; wraps an org.koin.core.scope.Scope.
package e.a.a.m;

import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class a_2 {
    private final Scope scope;

    public a_2(Scope scope) {
        this.scope = scope;
    }

    public Object a(KClass<?> type, e.a.a.k.a_2 qualifier, d.s.c.a_2<? extends ParametersHolder> parameters) {
        return scope.get(type, qualifier, parameters);
    }
}
