// Stand-in for Kotlin's Function1 under the short name the code calls; it is a kotlin.jvm.functions.Function1 whose invoke is a(p).
package d.s.c;

import kotlin.jvm.functions.Function1;

public interface b_2<P, R> extends Function1<P, R> {
    R a(P p);

    @Override
    default R invoke(P p) {
        return a(p);
    }
}
