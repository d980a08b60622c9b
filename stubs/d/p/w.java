// Stand-in for Kotlin's MapsKt under the short name the code calls; hands on to kotlin.collections.MapsKt.
package d.p;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class w {
    private w() {
    }

    public static <K, V> Map<K, V> a() {
        return MapsKt.emptyMap();
    }

    public static <K, V> Map<K, V> a(Map<? extends K, ? extends V> map, Pair<? extends K, ? extends V> pair) {
        return MapsKt.plus(map, pair);
    }
}
