package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler generates for the app. It has
 * one getter per class holding instance {@code @BindingAdapter} methods; the app's adapters are
 * all static (no *BindingImpl calls a getter on its component), so it has none.
 */
public interface DataBindingComponent {
}
