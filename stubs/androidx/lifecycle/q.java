// Stand-in for androidx.lifecycle.MutableLiveData under the short name the code calls; a(value) is setValue, a() is getValue.
package androidx.lifecycle;

public class q<T> extends MutableLiveData<T> {
    public void a(T value) {
        setValue(value);
    }

    public T a() {
        return getValue();
    }
}
