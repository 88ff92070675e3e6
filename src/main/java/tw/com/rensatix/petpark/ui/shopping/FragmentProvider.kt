/*
 * Always returns the fragment it was constructed with.
 */
package tw.com.rensatix.petpark.ui.shopping

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val parentFragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return parentFragment
    }
}
