/*
 * Returns the wrapped fragment, typed as Any, on every call.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.fragment.app.Fragment

class FragmentOwnerLambda3(private val fragment: Fragment) : Function0<Any> {
    override fun invoke(): Any = fragment
}
