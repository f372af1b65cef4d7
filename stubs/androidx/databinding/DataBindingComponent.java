// Stands in for androidx.databinding.DataBindingComponent (the data-binding runtime is not served):
// a marker passed to the hand-written bindings; nothing reads it.
package androidx.databinding;

public interface DataBindingComponent {
}
