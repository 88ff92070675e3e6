/*
 * Returns the same wrapped fragment on every call, as a zero-argument producer.
 */
package tw.com.rensatix.petpark.ui.product

import androidx.fragment.app.Fragment

class FragmentSupplier2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
