/*
 * Zero-argument producer that returns the fragment given at construction on every call.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.fragment.app.Fragment

class FragmentStoreOwnerProvider(
    private val thisViewModels: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
