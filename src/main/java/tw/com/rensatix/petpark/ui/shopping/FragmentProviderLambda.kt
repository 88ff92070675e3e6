/*
 * Returns the same fragment it was built with on every call.
 */
package tw.com.rensatix.petpark.ui.shopping

import androidx.fragment.app.Fragment

class FragmentProviderLambda(private val owner: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return owner
    }
}
