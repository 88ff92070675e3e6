package tw.com.rensatix.petpark.base

class LoadDataCoroutine(
    private val viewModel: ShopBaseViewModel
) {
    /**
     * Fetches the point ratio, which arrives typed as ShopCartDialogConfigBean.
     */
    suspend operator fun invoke(): ShopCartDialogConfigBean {
        return viewModel.apiService.getPointRatio()
    }
}
