package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler would add one getter per class holding
 * instance binding adapters; this app's adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}
