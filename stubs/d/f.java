// Stand-in for Kotlin's LazyKt under the short name the code calls; hands on to kotlin.LazyKt.lazy.
package d;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class f {
    private f() {
    }

    public static <T> e_2<T> a(d.s.c.a_2<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return lazy::getValue;
    }
}
