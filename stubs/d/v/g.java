// Stand-in for Kotlin's KProperty under the short name the code calls; it is a kotlin.reflect.KProperty.
package d.v;

import kotlin.reflect.KProperty;

@SuppressWarnings("rawtypes")
public interface g extends KProperty {
}
