/*
 * Hands back the fragment it was built with each time it is called.
 */
package tw.com.rensatix.petpark.ui.login

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
