// Stand-in for the DataBinding runtime (not served here for this API level): the component handed to binding mappers.
package androidx.databinding;

public interface DataBindingComponent {
}
