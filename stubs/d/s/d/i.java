// Stand-in for Kotlin's Lambda under the short name the code calls; it is a kotlin.jvm.internal.Lambda of the given arity.
package d.s.d;

import kotlin.jvm.internal.Lambda;

public abstract class i<R> extends Lambda<R> {
    public i(int arity) {
        super(arity);
    }
}
