package androidx.databinding;

/**
 * The component interface that the data-binding compiler writes into every app that uses data
 * binding. The app's binding adapters are all static, so it declares no getters; DataBindingUtil
 * and the bindings only pass it along.
 */
public interface DataBindingComponent {
}
