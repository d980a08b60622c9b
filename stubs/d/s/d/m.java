// Stand-in for Kotlin's Ref.BooleanRef under the short name that purchase/PurchaseModel calls (that file is kept
// as given); a mutable boolean in field b (Ref.BooleanRef is final, so nothing to hand on to).
package d.s.d;

public final class m {
    public boolean b;
}
