// Stand-in for Kotlin's DefaultConstructorMarker under the short name that purchase/PurchaseModel calls (that file
// is kept as given); only ever passed as null.
package d.s.d;

public final class e_2 {
    private e_2() {
    }
}
