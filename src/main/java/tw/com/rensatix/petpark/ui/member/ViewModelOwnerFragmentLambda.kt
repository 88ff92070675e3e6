/*
 * Always returns the fragment it was built with, unchanged, on every invocation.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.fragment.app.Fragment

class ViewModelOwnerFragmentLambda(private val this_viewModels: Fragment) : kotlin.Function0<Fragment> {
    override fun invoke() = this_viewModels
}
