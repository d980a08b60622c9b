// Stand-in for Kotlin's Charsets under the short name the code calls; field a is kotlin.text.Charsets.UTF_8.
package d.x;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class c_2 {
    public static final Charset a = Charsets.UTF_8;

    private c_2() {
    }
}
