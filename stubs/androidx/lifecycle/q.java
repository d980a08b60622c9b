// Stand-in for androidx.lifecycle.MutableLiveData under the short name that purchase/PurchaseModel calls (that file is
// kept as given); a(value) is setValue.
package androidx.lifecycle;

public class q<T> extends MutableLiveData<T> {
    public void a(T value) {
        setValue(value);
    }
}
