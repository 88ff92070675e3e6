package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.base.ShopBaseViewModel
/**
 * 商品搜尋頁錯誤處理 Lambda，交由 ViewModel 處理錯誤訊息。
 */
class SearchErrorLambda(private val fragment: SearchProductFragment) : Function1<String, Unit> {

    override fun invoke(errorMessage: String) {
        // Stale-cart errors clear the cart id; other messages go to the search error dialog.
        ShopBaseViewModel.clearCartOnError(
            errorMessage,
            SearchProductErrorShower(fragment),
            fragment.args.fromOnlineShopping
        )
    }
}
