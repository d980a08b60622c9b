// Stand-in for androidx.lifecycle.ViewModel under the short name the code calls; it is a ViewModel.
package androidx.lifecycle;

public abstract class w extends ViewModel {
}
