// Stand-in for Kotlin's Intrinsics under the short name that purchase/PurchaseModel and AcknowledgeListener call
// (those files are kept as given); hands on to kotlin.jvm.internal.Intrinsics.
package d.s.d;

import kotlin.jvm.internal.Intrinsics;

public final class h {
    private h() {
    }

    public static void b(Object value, String name) {
        Intrinsics.checkParameterIsNotNull(value, name);
    }

    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
