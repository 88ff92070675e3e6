/*
 * Shows redeemable products in the points redemption section, hiding it when the list is empty. A
 * non-empty list also triggers a product query by SKU in the "default" store.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.data.RedeemProductBean
import util.hideView
import util.showView

class HomeRedeemListHandler(
    private val fragment: HomeFragment,
) : (List<RedeemProductBean>) -> Unit {
    override fun invoke(list: List<RedeemProductBean>) {
        fragment.pointRedemptionAdapter.setList(list)

        if (list.isEmpty()) {
            fragment.binding.pointsRedemptionRl.hideView()
        } else {
            // Each SKU gets a trailing comma and the last one is cut off, so SKUs A and B become
            // "A,B"; an empty list never reaches here.
            val itemSkus =
                buildString {
                    list.forEach {
                        append(it.itemSku)
                        append(",")
                    }
                }
            fragment.viewModel.queryProductsBySkus(
                "default",
                itemSkus.substring(0, itemSkus.length - 1),
                { ProductsListCallback(fragment).invoke(it as ProductsListBean?) },
                HomeDialogCallback(fragment),
                false,
            )
            fragment.binding.pointsRedemptionRl.showView()
        }
    }
}
