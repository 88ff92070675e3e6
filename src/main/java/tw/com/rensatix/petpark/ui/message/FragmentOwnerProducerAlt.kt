/*
 * A () -> Fragment function that returns the same fragment on every call.
 */
package tw.com.rensatix.petpark.ui.message

import androidx.fragment.app.Fragment

/**
 * Function 繼承包裝。
 */
internal class FragmentOwnerProducerAlt(private val fragment: Fragment) :
    () -> Fragment {

    override fun invoke(): Fragment = fragment
}
