/*
 * Handles a loaded point-redeem list and its campaign period by writing the period into the date
 * text, asking the view model for product details of every listed SKU, and handing the list to the
 * adapter.
 */
package tw.com.rensatix.petpark.ui.product

import app.util3.CommonUtils
import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.data.RedeemProductBean
import tw.com.rensatix.petpark.databinding.FragmentAllPointPromotionBinding
import logging.AppLogger

class PointPromotionListUpdate(private val owner: PointPromotionListFragment) : Lambda<Unit>(2), Function2<List<RedeemProductBean>, String, Unit> {
    override fun invoke(list: List<RedeemProductBean>, time: String) {
        // An empty period is written as is, so the date text is left blank.
        if (time.length == 0) {
            (owner.binding as FragmentAllPointPromotionBinding).dateTv.text = time
        } else {
            // time holds "start~end"
            val data = time.split("~")
            AppLogger.logger.debug("getPointRedeemCampaign:  ${data[0]}")
            val start = CommonUtils.formatIsoDate(data[0])
            val end =  CommonUtils.formatIsoDate(data[1])
            (owner.binding as FragmentAllPointPromotionBinding).dateTv.text = "$start-$end"

        }
        // This guard keeps the builder non-empty, so the trailing-comma trim below never takes a
        // negative length.
        if (list.isNotEmpty()) {
            // Builds a comma-separated SKU string: for SKUs [A, B] the builder holds "A,B," and
            // the substring drops the last comma to give "A,B".
            val skuBuilder = StringBuilder()
            list.forEach {
                skuBuilder.append(it.itemSku)
                skuBuilder.append(",")
            }
            // Product results go to PointPromotionListLambda and failures go to
            // PointPromotionToastLambda's error dialog.
            owner.viewModel.queryProductsBySkus("default", skuBuilder.substring(0, skuBuilder.length - 1), { PointPromotionListLambda(owner).invoke(it as tw.com.rensatix.petpark.data.ProductsListBean?) }, PointPromotionToastLambda(owner), false)
        }
        // The adapter receives the list whatever the product query's outcome, and also when the
        // list is empty.
        owner.adapter.setList(list)
    }
}
