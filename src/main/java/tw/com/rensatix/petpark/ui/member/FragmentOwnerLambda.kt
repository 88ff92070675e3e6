/*
 * Returns the fragment it was constructed with, typed as Any.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(private val owner: Fragment) : Function0<Any?> {
    override fun invoke(): Any {
        return owner
    }
}
