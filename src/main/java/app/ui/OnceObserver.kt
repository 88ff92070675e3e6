package app.ui

import androidx.lifecycle.Observer

class OnceObserver(val liveData: SingleEventLiveData, val observer: Observer<Any?>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        try {
            // The shared flag lets only the first observer notified receive each value.
            if (liveData.pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        } catch (e: Exception) {
        }
    }
}
