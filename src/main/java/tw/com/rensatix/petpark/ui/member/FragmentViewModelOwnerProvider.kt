package tw.com.rensatix.petpark.ui.member

import androidx.fragment.app.Fragment

/**
 * 以 Fragment 本身作為 ViewModel 的 owner
 */
class FragmentViewModelOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the fragment itself, so a ViewModel looked up through it is scoped to this fragment.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
