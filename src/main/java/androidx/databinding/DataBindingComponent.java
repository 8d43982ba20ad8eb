package androidx.databinding;

/**
 * The binding-adapter component that the data-binding compiler writes; the app's layouts bind no
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
