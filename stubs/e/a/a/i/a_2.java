// Stand-in for Koin's Module under the short name the code calls; wraps an org.koin.core.module.Module.
package e.a.a.i;

import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class a_2 {
    public final Module module;

    public a_2(Module module) {
        this.module = module;
    }

    // Declares the definition as a singleton, as Module.single does.
    public void a(e.a.a.e.b_2<?> definition, e.a.a.e.e_2 options) {
        SingleInstanceFactory<?> factory = new SingleInstanceFactory<>(definition.toKoin());
        module.indexPrimaryType(factory);
        if (options.createdAtStart) {
            module.prepareForCreationAtStart(factory);
        }
    }
}
