// Stand-in for Kotlin's SequencesKt under the short name the code calls; hands on to kotlin.sequences.SequencesKt.map.
package d.w;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class c_2 {
    private c_2() {
    }

    public static <T, R> Sequence<R> a(Sequence<? extends T> sequence, d.s.c.b_2<? super T, ? extends R> transform) {
        return SequencesKt.map(sequence, transform);
    }
}
