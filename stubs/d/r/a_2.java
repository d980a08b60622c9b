// Stand-in for Kotlin's CloseableKt under the short name the code calls; hands on to kotlin.io.CloseableKt.closeFinally.
package d.r;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class a_2 {
    private a_2() {
    }

    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
