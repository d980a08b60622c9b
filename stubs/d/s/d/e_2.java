// Stand-in for Kotlin's DefaultConstructorMarker under the short name the code calls; only ever passed as null.
package d.s.d;

public final class e_2 {
    private e_2() {
    }
}
