// Stand-in for Kotlin's CollectionsKt under the short name the code calls; hands on to kotlin.collections.CollectionsKt.
package d.p;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class g {
    private g() {
    }

    public static int a(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> List<T> a(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> a(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> a() {
        return CollectionsKt.emptyList();
    }

    public static <T> List<T> a(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static void b() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> List<T> b(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static <T> Sequence<T> b(Iterable<? extends T> iterable) {
        return CollectionsKt.asSequence(iterable);
    }
}
