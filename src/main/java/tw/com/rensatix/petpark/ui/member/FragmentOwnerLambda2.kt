/*
 * Returns the fragment it was built with, acting as a fragment-producing function.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.fragment.app.Fragment

class FragmentOwnerLambda2(
    private val owner: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return owner
    }
}
