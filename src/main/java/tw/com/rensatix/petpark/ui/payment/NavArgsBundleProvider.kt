/*
 * Returns the fragment's arguments bundle when invoked. A fragment without arguments raises
 * IllegalStateException instead of returning null.
 */
package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val fragment: Fragment) :
    Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments: Bundle? = fragment.arguments
        if (arguments != null) {
            return arguments
        }
        throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
}
