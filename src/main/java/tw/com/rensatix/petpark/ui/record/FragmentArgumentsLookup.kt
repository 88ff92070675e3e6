/*
 * Returns the given fragment's arguments bundle. When no arguments were set, it throws an
 * IllegalStateException that names the fragment, so callers never get null.
 */
package tw.com.rensatix.petpark.ui.record

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsLookup(
    private val parentFragment: Fragment,
) : Function0<Bundle> {

    override fun invoke(): Bundle {
        val arguments = parentFragment.arguments
        if (arguments != null) return arguments
        throw IllegalStateException("Fragment $parentFragment has null arguments")
    }
}
