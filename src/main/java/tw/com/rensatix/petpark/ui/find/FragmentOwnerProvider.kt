/*
 * Returns the same fragment on every call; ViewModelStoreOwnerProvider casts the result to a
 * ViewModelStoreOwner.
 */
package tw.com.rensatix.petpark.ui.find

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val parentFragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return parentFragment
    }
}
