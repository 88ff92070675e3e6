/*
 * Hands back the fragment it was built with on each call.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) :
    Function0<Fragment> {
    
    override fun invoke(): Fragment {
        return fragment
    }
}
