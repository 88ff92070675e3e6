/*
 * Gives back the stored parent fragment on every call, for use as an owner.
 */
package tw.com.rensatix.petpark.ui.record

import androidx.fragment.app.Fragment

class FragmentViewModelOwner(
    private val parentFragment: Fragment,
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return parentFragment
    }
}
