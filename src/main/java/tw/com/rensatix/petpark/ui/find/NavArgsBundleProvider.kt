/*
 * Returns the fragment's arguments bundle, throwing IllegalStateException naming the fragment when
 * the arguments are null.
 */
package tw.com.rensatix.petpark.ui.find

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(
    private val parentFragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle {
        return parentFragment.arguments
            ?: throw IllegalStateException("Fragment $parentFragment has null arguments")
    }
}
