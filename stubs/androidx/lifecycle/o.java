// Stand-in for androidx.lifecycle.MediatorLiveData under the short name the code calls; a(source, observer) is addSource, a(value) is setValue.
package androidx.lifecycle;

public class o<T> extends MediatorLiveData<T> {
    public <S> void a(LiveData<S> source, r<? super S> observer) {
        addSource(source, observer);
    }

    public void a(T value) {
        setValue(value);
    }
}
