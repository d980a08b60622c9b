// Stand-in for androidx.lifecycle.Observer under the short name the code calls; it is an Observer whose onChanged is a(value).
package androidx.lifecycle;

public interface r<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
