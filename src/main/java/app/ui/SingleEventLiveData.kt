/*
 * Delivers each set value to observers at most once. setValue raises pending, and every observer
 * is wrapped in OnceObserver, which clears the flag before passing the value on. With several
 * observers, only the first one dispatched receives each value.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleEventLiveData<T> : MutableLiveData<T>() {
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, OnceObserver(this, observer))
    }

    override fun setValue(value: T?) {
        // Set before super, because the wrapped observers run during super.setValue and must
        // already see the flag.
        pending.set(true)
        super.setValue(value)
    }
}
