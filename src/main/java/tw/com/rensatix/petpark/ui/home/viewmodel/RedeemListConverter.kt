/*
 * Flattens a point-promotion query result into RedeemProductBean entries, pairing each kept redeem
 * item with its promotion's body, and always hands the list to ok, empty when there is no data.
 */
package tw.com.rensatix.petpark.ui.home.viewmodel

import tw.com.rensatix.petpark.data.RedeemProductBean
import tw.com.rensatix.petpark.ui.home.HomeRedeemListHandler

import app.graphql2.FindPointpromotionData
import app.graphql2.RedeemItem

class RedeemListConverter(
    private val ok: HomeRedeemListHandler
) : Function1<FindPointpromotionData, Unit> {
    override fun invoke(p1: FindPointpromotionData) {
        val beans: MutableList<RedeemProductBean> = mutableListOf<RedeemProductBean>()
        // A null findPointpromotion, null entries, or promotions without redeem items add nothing.
        if (p1.findPointpromotion != null) {
            for (item in p1.findPointpromotion) {
                item?.let {
                    if (it.lines != null && it.lines.redeemItems != null && it.lines.redeemItems!!.isNotEmpty()) {
                        // Only the first three items of each promotion are shown
                        for ((index, value) in it.lines.redeemItems!!.withIndex()) {
                            val lines: RedeemItem? = value
                            // The limit counts positions, not kept items: items [a, null, c, d]
                            // add only a and c, since d sits at index 3.
                            if (lines != null && index < 3) {
                                beans.add(
                                    RedeemProductBean.convertRedeemProductBean(
                                        lines,
                                        it.body!!
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        ok.invoke(beans)
    }
}
