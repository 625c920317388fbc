// Stand-in for androidx.databinding:databinding-runtime (not served here): the binding-component marker interface.
package androidx.databinding;

public interface DataBindingComponent {
}
