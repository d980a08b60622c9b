// Stand-in for Koin's module() under the short name the code calls; hands on to org.koin.dsl.ModuleDSLKt.module.
package e.a.b;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.dsl.ModuleDSLKt;

public final class a_2 {
    private a_2() {
    }

    // Bit 1 of defaults leaves createdAtStart at false; Koin 3.5 has no per-module override.
    public static e.a.a.i.a_2 a(boolean createdAtStart, boolean override,
            Function1<? super e.a.a.i.a_2, Unit> declaration, int defaults, Object marker) {
        return new e.a.a.i.a_2(ModuleDSLKt.module((defaults & 1) == 0 && createdAtStart,
                module -> declaration.invoke(new e.a.a.i.a_2(module))));
    }
}
