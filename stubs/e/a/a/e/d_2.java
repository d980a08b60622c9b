// Stand-in for Koin's definition Kind under the short name the code calls; Single is org.koin Kind.Singleton.
package e.a.a.e;

import org.koin.core.definition.Kind;

public enum d_2 {
    Single(Kind.Singleton);

    final Kind kind;

    d_2(Kind kind) {
        this.kind = kind;
    }
}
