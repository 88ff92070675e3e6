/*
 * Returns the wrapped fragment, typed as Any?, each time it is invoked.
 */
package tw.com.rensatix.petpark.ui.record.order

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Any?> {
    override fun invoke(): Any? {
        return fragment
    }
}
