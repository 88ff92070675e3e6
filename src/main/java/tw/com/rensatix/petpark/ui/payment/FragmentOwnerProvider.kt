/*
 * Returns the fragment it was built with, each time it is invoked.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
