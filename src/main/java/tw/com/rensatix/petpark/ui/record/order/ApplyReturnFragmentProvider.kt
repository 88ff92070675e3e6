/*
 * Returns the same fragment it was constructed with on every call.
 */
package tw.com.rensatix.petpark.ui.record.order

import androidx.fragment.app.Fragment

class ApplyReturnFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
