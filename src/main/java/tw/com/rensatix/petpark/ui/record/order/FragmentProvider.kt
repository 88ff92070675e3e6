/*
 * Wraps a fragment as a producer that always returns that instance.
 */
package tw.com.rensatix.petpark.ui.record.order

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
