package androidx.databinding;

/**
 * The binding component interface the data-binding compiler generates for the app. No layout uses
 * an instance binding adapter, so it has no getters.
 */
public interface DataBindingComponent {
}
