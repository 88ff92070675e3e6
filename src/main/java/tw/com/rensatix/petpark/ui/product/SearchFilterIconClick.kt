package tw.com.rensatix.petpark.ui.product

import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.databinding.FragmentSearchProductBinding

/**
 * Ignores the list it receives and fires the filter icon's click handler.
 */
class SearchFilterIconClick(private val owner: SearchProductFragment) : Lambda<Unit>(1), Function1<List<*>, Unit> {
    override fun invoke(it: List<*>) {
        (owner.binding as FragmentSearchProductBinding).filterIv.performClick()
    }
}
