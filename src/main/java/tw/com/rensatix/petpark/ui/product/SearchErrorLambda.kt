package tw.com.rensatix.petpark.ui.product

/**
 * 商品搜尋頁錯誤處理 Lambda，交由 ViewModel 處理錯誤訊息。
 */
class SearchErrorLambda(private val fragment: SearchProductFragment) : Function1<String, Unit> {

    override fun invoke(errorMessage: String) {
        // Error handling is left to the ViewModel, which gets the fragment wrapped as
        // ViewModelOwnerFragment.
        fragment.viewModel.clearCartOnError(
            errorMessage,
            ViewModelOwnerFragment(fragment),
            fragment.args.fromOnlineShopping
        )
    }
}
