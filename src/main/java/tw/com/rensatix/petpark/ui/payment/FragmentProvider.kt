/*
 * Always returns the same fragment it was built with.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.fragment.app.Fragment

class FragmentProvider(private val parentFragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return parentFragment
    }
}
