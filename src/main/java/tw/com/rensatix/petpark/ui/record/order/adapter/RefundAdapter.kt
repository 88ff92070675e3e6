/*
 * Shows a list of refunds. Each row binds a RefundItem, sets its refund number and fills
 * productLayout with one inflated row per refunded product. convert runs on every bind and calls
 * addView once for each product. addView works out the product's net amount and appends the row.
 * For that reason the clearing of productLayout in convert has to happen before those calls.
 */
package tw.com.rensatix.petpark.ui.record.order.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import app.util3.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import java.math.BigDecimal
import java.math.BigInteger
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.RefundItem
import tw.com.rensatix.petpark.data.RefundProductItem
import tw.com.rensatix.petpark.databinding.ItemOrderRefundLayoutBinding
import tw.com.rensatix.petpark.databinding.ItemOrderRefundProductLayoutBinding
import tw.com.rensatix.petpark.utils.FormatUtils

/**
 * 功能說明:退貨單列表
 */
class RefundAdapter(val mContext: Context) :
    BaseQuickAdapter<RefundItem, BaseDataBindingHolder<ItemOrderRefundLayoutBinding>>(
        R.layout.item_order_refund_layout,
        null
    ), LoadMoreModule {

    /**
     * Runs on each bind of a recycled holder. Every view touched here is set on all branches, so a
     * holder never keeps the previous refund's state.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemOrderRefundLayoutBinding>,
        item: RefundItem
    ) {
        holder.dataBinding?.apply {
            // Position 0 gets a different background drawable from every later row. Both branches
            // set it, so a recycled holder never shows the wrong one.
            if (holder.adapterPosition == 0) {
                CommonUtils.setBackgroundResource(R.drawable.corn_10_solid_white_bottom, rootView)
            } else {
                CommonUtils.setBackgroundResource(R.drawable.corn_10_solid_white, rootView)
            }
            // Sets the layout's data-binding variable, so expressions in the row layout read this
            // refund.
            this.item = item

            refundNumberTv.text =
                String.format(mContext.getString(R.string.refund_number_value), item.increment_id)
            // Held views are recycled, so old product rows are cleared first, also for a refund
            // without products. Otherwise each re-bind would append duplicates or keep another
            // refund's rows.
            holder.dataBinding?.productLayout?.removeAllViews()
            // A null or empty product list leaves productLayout empty after the clear above.
            if (item.items?.isNotEmpty() == true) {
                val list = item.items
                list?.forEach { refundItem ->
                    addView(refundItem, holder.dataBinding?.productLayout)
                }
            }

        }
    }

    /**
     * Inflates one refunded product row and appends it to the given layout.
     */
    private fun addView(refundItem: RefundProductItem, productLayout: LinearLayoutCompat?) {
        val layoutInflater = LayoutInflater.from(mContext)
        val rowView = layoutInflater.inflate(R.layout.item_order_refund_product_layout, null)
        val productItemLayoutBinding: ItemOrderRefundProductLayoutBinding =
            DataBindingUtil.bind(rowView)!!
        productItemLayoutBinding.item = refundItem
        val price = refundItem.base_row_total
        // A missing discount counts as zero.
        val discount = refundItem.discount_amount ?: 0
        // The net amount is base_row_total minus the discount, rounded half-up to two places. For
        // example, 120.50 minus 20 gives "100.50".
        val total = "$price".toBigDecimal().subtract(discount.toString().toBigDecimal())
            .setScale(2, BigDecimal.ROUND_HALF_UP).toString()

        if (total.isNotEmpty()) {
            val value = total.toDouble()
            // Going through Double and stripTrailingZeros turns "100.50" into 100.5, and "100.00"
            // into 1E+2, which toPlainString prints as "100". The shown text is "$" followed by
            // the FormatUtils result.
            val bigDecimal = BigDecimal.valueOf(value)
            // Zero is shown as "0", any other amount without trailing zeros
            val plainTotal = (if (BigDecimal.valueOf(value).compareTo(BigDecimal.ZERO) == 0) {
                BigDecimal.ZERO
            } else if (bigDecimal.signum() == 0) {
                BigDecimal(BigInteger.ZERO, 0)
            } else {
                bigDecimal.stripTrailingZeros()
            }).toPlainString()
            productItemLayoutBinding.rowTotalTv.text = "$" + FormatUtils.formatNumberString(plainTotal)
        }
        // Rows are appended in the order of the product list.
        productLayout?.addView(rowView)
    }

    /**
     * Makes the base count public without changing its value.
     */
    public override fun getDefItemCount(): Int {
        return super.getDefItemCount()
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * The id is the row position. It changes when rows move and does not follow a given refund.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
