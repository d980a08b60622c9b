// Stand-in for Kotlin's CollectionsKt under the short name that purchase/PurchaseModel calls (that file is kept as
// given); hands on to kotlin.collections.CollectionsKt.
package d.p;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class g {
    private g() {
    }

    public static <T> List<T> a(T element) {
        return CollectionsKt.listOf(element);
    }
}
