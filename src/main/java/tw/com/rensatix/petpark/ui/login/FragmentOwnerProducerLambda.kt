/*
 * Returns, on each call, the fragment it was constructed with.
 */
package tw.com.rensatix.petpark.ui.login

import androidx.fragment.app.Fragment

class FragmentOwnerProducerLambda(val fragment: Fragment): () -> Fragment {
	override fun invoke() = fragment
}
