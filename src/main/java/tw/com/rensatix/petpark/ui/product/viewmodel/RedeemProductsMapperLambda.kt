/*
 * Maps point-promotion query data to RedeemProductBean rows and a date range for
 * PointPromotionListUpdate. Along the way it pushes each promotion's image URL and description
 * into the view model's LiveData.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

import app.graphql2.FindPointpromotionData
import tw.com.rensatix.petpark.data.RedeemProductBean
import tw.com.rensatix.petpark.ui.product.PointPromotionListUpdate

internal class RedeemProductsMapperLambda(
    private val ok: PointPromotionListUpdate,
    private val viewModel: ProductListViewModel,
) : Function1<FindPointpromotionData, Unit> {
    override fun invoke(data: FindPointpromotionData) {
        val beans = arrayListOf<RedeemProductBean>()
        data.findPointpromotion?.forEach {
            // Sets LiveData values directly, so it must run on the main thread; with several
            // promotions, the last non-empty image and description win.
            it?.body?.let { body ->
                body.imgUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                    viewModel.statusLiveData.value = url
                }
                body.desc?.takeIf { it.isNotEmpty() }?.let { desc ->
                    viewModel.messageLiveData.value = desc.replace("\n\n", "<br/>")
                }
            }
            it?.lines
                ?.takeIf { proLines -> proLines.redeemItems?.isNullOrEmpty() == false }
                ?.let { proLines ->
                    proLines.redeemItems?.forEach { item ->
                        item?.let { redeemItem ->
                            val bean = RedeemProductBean.convertRedeemProductBean(redeemItem, it?.body ?: return@let)
                            beans.add(bean)
                        }
                    }
                }
        }
        // The range comes from the first bean only, as start~end; no beans give an empty string.
        val dataRange = if (beans.isNotEmpty()) {
            "${beans[0].startTime}~${beans[0].endTime}"
        } else ""
        ok?.invoke(beans, dataRange)
    }
}
