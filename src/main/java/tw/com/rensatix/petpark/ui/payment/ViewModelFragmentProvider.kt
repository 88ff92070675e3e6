package tw.com.rensatix.petpark.ui.payment

import androidx.fragment.app.Fragment

/**
 * Returns the fragment it holds, unchanged, each time it is invoked.
 */
class ViewModelFragmentProvider(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
