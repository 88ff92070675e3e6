/*
 * Switches RefundFragment between its list and its empty layout depending on the loaded
 * RefundBean.
 */
package tw.com.rensatix.petpark.ui.record.order

import android.view.View
import tw.com.rensatix.petpark.data.RefundBean

class RefundListVisibilityHandler(private val fragment: RefundFragment) : (RefundBean?) -> Unit {
    override fun invoke(data: RefundBean?) {
        // A null bean, null items or an empty list all show the empty layout. In that case the
        // adapter keeps its previous list.
        if (data != null && data.items?.isNotEmpty() == true) {
            fragment.binding.emptyLayout.visibility = View.GONE
            fragment.binding.dataRecycler.visibility = View.VISIBLE
            fragment.adapter.setList(data.items)
            fragment.adapter.notifyDataSetChanged()
        } else {
            fragment.binding.emptyLayout.visibility = View.VISIBLE
            fragment.binding.dataRecycler.visibility = View.GONE
        }
    }
}
