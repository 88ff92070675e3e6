/*
 * Ties one back-press callback's registration to a lifecycle. It observes the lifecycle from
 * construction and registers the callback with the dispatcher on each start. It cancels that
 * registration on stop, and on destroy it detaches itself completely.
 */
package androidx.activity

import androidx.fragment.app.u0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleOnBackPressedCancellable(
    @JvmField val dispatcher: OnBackPressedDispatcher,
    @JvmField val lifecycle: Lifecycle,
    @JvmField val onBackPressedCallback: u0_2
) : LifecycleEventObserver, Cancellable {
    /**
     * Holds the registration made by the latest ON_START. Stop cancels it but keeps the reference,
     * and cancel clears it.
     */
    @JvmField var currentCancellable: OnBackPressedCancellable? = null

    init {
        lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            dispatcher.onBackPressedCallbacks.add(onBackPressedCallback)
            val cancellable = OnBackPressedCancellable(dispatcher, onBackPressedCallback)
            onBackPressedCallback.cancellables.add(cancellable)
            dispatcher.updateEnabledCallbacks()
            // Lets enabled changes on the callback refresh the dispatcher.
            // OnBackPressedCancellable.cancel runs this hook and then drops it.
            onBackPressedCallback.enabledChangedCallback = f0_2(dispatcher as Any)
            currentCancellable = cancellable
        } else if (event == Lifecycle.Event.ON_STOP) {
            currentCancellable?.cancel()
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            cancel()
        }
    }

    override fun cancel() {
        lifecycle.removeObserver(this)
        onBackPressedCallback.cancellables.remove(this)
        currentCancellable?.cancel()
        currentCancellable = null
    }
}
