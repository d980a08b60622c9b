// Stand-in for Koin's startKoin under the short name the code calls; hands on to org.koin.core.context.DefaultContextExtKt.startKoin.
package e.a.a.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;

public final class b_2 {
    private b_2() {
    }

    public static e.a.a.b_2 a(Function1<? super e.a.a.b_2, Unit> declaration) {
        KoinApplication application = DefaultContextExtKt.startKoin(
                koinApplication -> declaration.invoke(new e.a.a.b_2(koinApplication)));
        return new e.a.a.b_2(application);
    }
}
