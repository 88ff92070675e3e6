package tw.com.rensatix.petpark.ui.member

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner for its `by viewModels()` delegate.
 */
internal class FragmentProvider(
    private val parentFragment: Fragment,
) : () -> Fragment {
    /**
     * Always returns the same fragment, so view models are scoped to it.
     */
    override fun invoke(): Fragment = parentFragment
}
