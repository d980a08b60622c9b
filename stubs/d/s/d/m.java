// Stand-in for Kotlin's Ref.BooleanRef under the short name the code calls; a mutable boolean in field b (Ref.BooleanRef is final, so nothing to hand on to).
package d.s.d;

public final class m {
    public boolean b;
}
