package androidx.databinding;

/**
 * The component type a data binding build writes for the app module. The app declares no binding
 * adapters that need one, so it is empty.
 */
public interface DataBindingComponent {
}
