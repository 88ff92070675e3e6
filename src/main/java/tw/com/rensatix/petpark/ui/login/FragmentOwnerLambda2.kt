/*
 * Returns the parent fragment itself, for use as the owner in a view model lookup.
 */
package tw.com.rensatix.petpark.ui.login

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerLambda2(private val parentFragment: Fragment) : Lambda<Any?>(0),
        Function0<Any?> {
    override operator fun invoke(): Fragment {
        return parentFragment
    }
}
