// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served by any
// registry). The project's layouts use no adapter instances, so it carries no members.
package androidx.databinding;

public interface DataBindingComponent {
}
