/*
 * Supplies a fragment's arguments bundle on demand. It throws IllegalStateException when the
 * fragment has none, so missing navigation arguments fail at first access.
 */
package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleGetter(private val fragment: Fragment) :
    Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments: Bundle? = fragment.arguments
        if (arguments != null) {
            return arguments
        }
        throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
}
