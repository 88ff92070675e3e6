/*
 * Parses a store order response, keeps the first order in the view model and fills the detail
 * binding with its time, amounts, payment method and product count. It then gives the order's
 * items to the product adapter. When items exist, it requests product details using their names as
 * SKUs; ProductsListCallback merges the results and MessageHandler shows errors. An empty parsed
 * array changes nothing.
 */
package tw.com.rensatix.petpark.ui.record

import android.annotation.SuppressLint
import app.graphql2.CallData
import com.google.gson.GsonBuilder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.data.StoreOrderListItem
import tw.com.rensatix.petpark.databinding.FragmentStoreConsumptionRecordDetailBinding
import tw.com.rensatix.petpark.utils.FormatUtils

// 数据绑定视图
class StoreOrderDetailBinder(private val detail: StoreConsumptionRecordDetail) :
    Function1<CallData, Unit> {
    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun invoke(it: CallData) {
        // it.call is parsed as a JSON array of orders, and a malformed payload makes Gson throw
        // here.
        val orderList = GsonBuilder().create().fromJson(it.call, Array<StoreOrderListItem>::class.java)
        val list = orderList.toList()
        if (list.isNotEmpty()) {
            // Only the first order is shown and the rest of the array is ignored. Every field
            // below reads back from this view model value.
            detail.viewModel.order.value = list[0]
            val binding = (detail.binding as FragmentStoreConsumptionRecordDetailBinding).apply {
                item = detail.viewModel.order.value
                paytimeTv.text =
                    FormatUtils.formatDateString(detail.viewModel.order.value?.paidAt ?: "", "yyyy/MM/dd HH:mm")
                amountTv.text = FormatUtils.formatSignedPrice(isDeduction = false, detail.viewModel.order.value?.total ?: 0)
                // Shows only the first payment entry, or a dash when the payments list is null or
                // empty.
                paymentMethodNameTv.text =
                    if (detail.viewModel.order.value?.detail?.payments.isNullOrEmpty())
                        "-" else detail.viewModel.order.value?.detail?.payments?.get(0)
                commoditySubtotalTv.text =
                    FormatUtils.formatSignedPrice(isDeduction = false, detail.viewModel.order.value?.detail?.subtotal ?: 0)
                // Discount rows pass isDeduction = true so they show as deductions, while the
                // subtotal and totals do not.
                couponTotal.text =
                    FormatUtils.formatSignedPrice(isDeduction = true, detail.viewModel.order.value?.detail?.couponTotal ?: 0)
                promotionTotal.text =
                    FormatUtils.formatSignedPrice(isDeduction = true, detail.viewModel.order.value?.detail?.promotionTotal ?: 0)
                promotionDiscountTotal.text =
                    FormatUtils.formatSignedPrice(isDeduction = true, detail.viewModel.order.value?.detail?.promotionDiscountTotal ?: 0)
                promotionCouponTotal.text =
                    FormatUtils.formatSignedPrice(isDeduction = true, detail.viewModel.order.value?.detail?.promotionCouponTotal ?: 0)
                pointDiscountTotal.text =
                    FormatUtils.formatSignedPrice(isDeduction = true,detail.viewModel.order.value?.detail?.pointDiscountTotal ?: 0)
                bottomTotalTv.text =
                    FormatUtils.formatSignedPrice(isDeduction = false, detail.viewModel.order.value?.detail?.total ?: 0)
                productSizeTv.text =
                    String.format(
                        detail.requireContext().getString(R.string.total_product_count),
                        detail.viewModel.order.value?.detail?.items?.size.toString()
                    )
            }
            val dataList = detail.viewModel.order.value?.detail?.items
            // The items go into the shared adapter owned by the detail screen, which
            // ProductsListCallback later updates in place.
            detail.productAdapter.setList(dataList)
            binding.productRecycler.adapter = detail.productAdapter
            dataList?.let {
                if (it.isNotEmpty()) {
                    val skuStringBuilder = StringBuilder()
                    // associate keys each entry by name, so duplicate names collapse into one
                    // entry in first-seen order, and a null name becomes an empty string. For
                    // example, names A, B, A give "A,B," after the loop.
                    it.associate { (it.name ?: "") to (it.name ?: "") }.values.forEach { name ->
                        skuStringBuilder.append(name)
                        skuStringBuilder.append(",")
                    }
                    if (skuStringBuilder.isNotEmpty()) {
                        // The substring drops the trailing comma, so "A,B," becomes "A,B". The
                        // store code is fixed to "default" and the global loading indicator is
                        // turned off.
                        detail.viewModel.queryProductsBySkus(
                            storeCode = "default",
                            skus = skuStringBuilder.substring(0, skuStringBuilder.length - 1),
                            ok = { ProductsListCallback(detail).invoke(it as ProductsListBean?) },
                            error = MessageHandler(detail),
                            showGlobalLoading = false
                        )
                    }
                }
            }
        }
    }
}
