// Stand-in for kotlin.Lazy under the short name the code calls; d.f hands out kotlin's own lazy behind it.
package d;

public interface e_2<T> {
    T getValue();
}
