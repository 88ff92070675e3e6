/*
 * Returns the same held fragment on every call; ViewModelOwnerProvider casts it.
 */
package tw.com.rensatix.petpark.ui.record

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment
) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
