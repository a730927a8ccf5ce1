package androidx.databinding;

/**
 * The component interface the data-binding compiler generates; this app uses no instance binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
