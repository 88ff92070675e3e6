/*
 * Returns the wrapped fragment itself, typed as Any, on every call.
 */
package tw.com.rensatix.petpark.ui.cart

import androidx.fragment.app.Fragment

class ViewModelOwnerProvider(
    private val fragment: Fragment
) : () -> Any {

    override fun invoke(): Any = fragment
}
