package app.ui

import android.util.Log
import androidx.lifecycle.Observer

class OnceObserver<T>(val liveData: SingleEventLiveData<T>, val observer: Observer<in T>) : Observer<T> {
    override fun onChanged(value: T) {
        try {
            // The shared flag lets only the first observer notified receive each value.
            if (liveData.pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        } catch (e: Exception) {
            // The event is already consumed; the failure is logged rather than dropped silently.
            Log.e("OnceObserver", "Event observer failed", e)
        }
    }
}
