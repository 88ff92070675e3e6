/*
 * Each invoke builds a new credit card adapter. Its item clicks go to a DispatchingListener with
 * the fragment and 2, and it ends with an inflated add-new layout. Clicks on that layout's new_ll
 * go to a ClickDispatcher built with 5, the fragment and the adapter itself.
 */
package tw.com.rensatix.petpark.ui.payment

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui.click.ClickDispatcher
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.TapCreditCardBean
import tw.com.rensatix.petpark.ui.message.DispatchingListener
import tw.com.rensatix.petpark.ui.payment.adapter.CreditCardMethodAdapter

class CreditCardAdapterLambda(private val fragment: PaymentMethodsFragment) : () -> BaseQuickAdapter<TapCreditCardBean, BaseViewHolder> {
    override fun invoke(): BaseQuickAdapter<TapCreditCardBean, BaseViewHolder> {
        val result = CreditCardMethodAdapter()
        result.setOnItemClickListener(DispatchingListener(fragment, 2))
        // The layout is inflated with a null parent, and although it is named headerView it is
        // attached below the items as a footer.
        val headerView = View.inflate(fragment.requireContext(), R.layout.layout_add_new, null)
        val newLl = headerView.findViewById<LinearLayoutCompat>(R.id.new_ll)
        newLl.setOnClickListener(ClickDispatcher(5, fragment, result))
        result.addFooterView(headerView)
        return result
    }
}
