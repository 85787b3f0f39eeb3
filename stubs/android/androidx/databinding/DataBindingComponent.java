// Stand-in for the androidx.databinding runtime (androidx.databinding.DataBindingComponent);
// written for this project from its callers.
package androidx.databinding;

/** Handed through to the bindings; this project's layouts use no binding adapters. */
public interface DataBindingComponent {
}
