/*
 * Wraps a fragment as a zero-argument function that returns that same fragment on every call.
 */
package tw.com.rensatix.petpark.ui.record.order

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ParentFragmentSupplier(private val parentFragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return parentFragment
    }
}
