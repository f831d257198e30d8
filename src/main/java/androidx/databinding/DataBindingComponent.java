package androidx.databinding;

/**
 * The app declares no binding adapters of its own instance, so the component has no getters.
 */
public interface DataBindingComponent {
}
