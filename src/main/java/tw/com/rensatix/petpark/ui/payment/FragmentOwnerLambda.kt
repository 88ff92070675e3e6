/*
 * Supplies the given fragment itself as the owner for view model lookups.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(private val viewModelsFragment: Fragment) : () -> Any {
    override fun invoke(): Any = viewModelsFragment
}
