// Stand-in for Kotlin's TextStreamsKt under the short name the code calls; hands on to kotlin.io.TextStreamsKt.readText.
package d.r;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class b_2 {
    private b_2() {
    }

    public static String a(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
