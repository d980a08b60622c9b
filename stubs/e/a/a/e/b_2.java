// Stand-in for Koin's BeanDefinition under the short name the code calls; toKoin() makes the org.koin BeanDefinition.
package e.a.a.e;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.registry.ScopeRegistry;

public final class b_2<T> {
    private final e.a.a.k.a_2 qualifier;
    private final e.a.a.k.a_2 scopeQualifier;
    private final KClass<?> primaryType;
    private Function2<? super e.a.a.m.a_2, ? super e.a.a.j.a_2, ? extends T> definition;
    private d_2 kind;

    public b_2(e.a.a.k.a_2 qualifier, e.a.a.k.a_2 scopeQualifier, KClass<?> primaryType) {
        this.qualifier = qualifier;
        this.scopeQualifier = scopeQualifier;
        this.primaryType = primaryType;
    }

    public void a(Function2<? super e.a.a.m.a_2, ? super e.a.a.j.a_2, ? extends T> definition) {
        this.definition = definition;
    }

    public void a(d_2 kind) {
        this.kind = kind;
    }

    // The Koin definition hands each call a wrapped scope and wrapped parameters.
    public BeanDefinition<T> toKoin() {
        return new BeanDefinition<T>(
                scopeQualifier != null ? scopeQualifier : ScopeRegistry.Companion.getRootScopeQualifier(),
                primaryType, qualifier,
                (scope, parameters) -> definition.invoke(new e.a.a.m.a_2(scope), new e.a.a.j.a_2(parameters)),
                kind.kind, CollectionsKt.emptyList());
    }
}
