/*
 * Supplies the fragment's arguments bundle lazily. The bundle is read at each call, and a null
 * bundle throws IllegalStateException.
 */
package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleSupplier(private val fragment: Fragment) :
    Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments: Bundle? = fragment.arguments
        if (arguments != null) {
            return arguments
        }
        throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
}
