/*
 * Returns the Fragment given at construction on every call, as a no-argument function.
 */
package tw.com.rensatix.petpark.ui.home

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
