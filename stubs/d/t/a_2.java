// Stand-in for Kotlin's MathKt under the short name the code calls; hands on to kotlin.math.MathKt.roundToInt.
package d.t;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    public static int a(double value) {
        return MathKt.roundToInt(value);
    }
}
