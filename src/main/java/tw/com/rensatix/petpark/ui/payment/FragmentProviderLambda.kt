/*
 * Returns the Fragment it was built with, on every call.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.fragment.app.Fragment

class FragmentProviderLambda(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
