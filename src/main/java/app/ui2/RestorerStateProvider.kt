/*
 * Supplies a saved-state Bundle in one of two modes picked by the constructor. Mode 0 holds an
 * activity and returns an empty bundle. Mode 1 registers itself with the registry under a fixed
 * key at construction and saves its set of class names as a string list.
 */
package app.ui2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.ArrayList
import java.util.LinkedHashSet
import state.StateProvider
import state.StateRegistry

class RestorerStateProvider : StateProvider {
    val mode: Int
    val value: Any

    constructor(activity: AppCompatActivity) {
        this.mode = 0
        this.value = activity
    }

    constructor(registry: StateRegistry) {
        this.mode = 1
        this.value = LinkedHashSet<String>()
        (registry).registerProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        when (this.mode) {
            0 -> {
                val bundle = Bundle()
                val delegate = (value as AppCompatActivity).delegate
                // Only reads the delegate's class; nothing from the delegate goes into the
                // returned bundle.
                delegate.javaClass
                return bundle
            }
            else -> {
                val bundle = Bundle()
                // The set is copied into a new ArrayList because the Bundle call takes an
                // ArrayList, and the copy keeps the set's insertion order.
                bundle.putStringArrayList("classes_to_restore", ArrayList((this.value as LinkedHashSet<String>)))
                return bundle
            }
        }
    }

}
