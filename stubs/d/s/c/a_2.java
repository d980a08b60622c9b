// Stand-in for Kotlin's Function0 under the short name the code calls; it is a kotlin.jvm.functions.Function0 whose invoke is b().
package d.s.c;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
