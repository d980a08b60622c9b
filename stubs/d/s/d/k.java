// Stand-in for Kotlin's PropertyReference1Impl under the short name the code calls; it is a kotlin.jvm.internal.PropertyReference1Impl.
package d.s.d;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KClass;

public class k extends PropertyReference1Impl implements d.v.g {
    public k(KClass<?> owner, String name, String signature) {
        super(owner, name, signature);
    }
}
