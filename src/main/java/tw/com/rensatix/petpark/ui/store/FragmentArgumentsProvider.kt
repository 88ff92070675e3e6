/*
 * Returns the given fragment's arguments Bundle on each call. It throws IllegalStateException,
 * naming the fragment, when no arguments were set.
 */
package tw.com.rensatix.petpark.ui.store

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val parentFragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle {
        val bundle = parentFragment.arguments
        return bundle ?: throw IllegalStateException(
            "Fragment ${parentFragment} has null arguments"
        )
    }
}
