/*
 * Lazy supplier of a fragment's argument Bundle; throws IllegalStateException naming the fragment
 * when none are set.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * FragmentArgumentsGetter - Supplies the fragment's arguments and fails when there are none.
 */
class FragmentArgumentsGetter : Function0<Bundle> {
    
    private val fragment: Fragment
    
    constructor(fragment: Fragment) {
        this.fragment = fragment
    }
    
    override fun invoke(): Bundle {
        // Read on each call, so arguments set after construction are found.
        val arguments = fragment.getArguments()
        if (arguments != null) {
            return arguments
        } else {
            throw IllegalStateException("Fragment ${fragment} has null arguments")
        }
    }
}
