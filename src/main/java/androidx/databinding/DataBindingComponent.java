package androidx.databinding;

/**
 * The interface the data-binding compiler writes for the app; no binding adapter here is an instance method, so
 * it declares no getters.
 */
public interface DataBindingComponent {
}
