// Stand-in for Kotlin's RangesKt under the short name the code calls; hands on to kotlin.ranges.RangesKt.until.
package d.u;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class e_2 {
    private e_2() {
    }

    public static IntRange d(int from, int to) {
        return RangesKt.until(from, to);
    }
}
