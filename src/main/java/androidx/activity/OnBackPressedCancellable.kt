/*
 * Undoes one registration of a callback. cancel removes the callback from the dispatcher's list,
 * clears it as the in-progress callback if it is that one, detaches itself from the callback, and
 * then runs and drops the enabled-change hook.
 */
package androidx.activity

import androidx.fragment.app.u0_2

class OnBackPressedCancellable(
    @JvmField val dispatcher: OnBackPressedDispatcher,
    @JvmField val onBackPressedCallback: u0_2
) : Cancellable {

    override fun cancel() {
        val owner = dispatcher
        val callbacks = owner.onBackPressedCallbacks
        val callback = onBackPressedCallback
        callbacks.remove(callback)
        if (owner.inProgressCallback == callback) {
            owner.inProgressCallback = null
        }
        callback.cancellables.remove(this)
        val enabledChanged = callback.enabledChangedCallback
        enabledChanged?.invoke()
        callback.enabledChangedCallback = null
    }
}
