// Stand-in for Kotlin's Function2 under the short name the code calls; it is a kotlin.jvm.functions.Function2 whose invoke is a(p1, p2).
package d.s.c;

import kotlin.jvm.functions.Function2;

public interface c_2<P1, P2, R> extends Function2<P1, P2, R> {
    R a(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return a(p1, p2);
    }
}
