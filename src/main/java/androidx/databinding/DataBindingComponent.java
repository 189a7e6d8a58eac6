package androidx.databinding;

// TEMPORARY (branch bind): the framework helper writes the real one on branch fw; drop this on merge.
public interface DataBindingComponent {
}
