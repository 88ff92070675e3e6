/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call.
 */
package tw.com.rensatix.petpark.ui.product

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentViewModelProvider(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
