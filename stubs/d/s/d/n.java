// Stand-in for Kotlin's Reflection under the short name the code calls; hands on to kotlin.jvm.internal.Reflection.
package d.s.d;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class n {
    private n() {
    }

    public static <T> KClass<T> a(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static d.v.g a(k property) {
        Reflection.property1(property);
        return property;
    }
}
