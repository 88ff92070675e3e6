package tw.com.rensatix.petpark.base

class LoadDataCoroutine(
    private val viewModel: ShopBaseViewModel
) {
    /**
     * Fetches the point ratio, which arrives typed as PointRatio.
     */
    suspend operator fun invoke(): tw.com.rensatix.petpark.data.PointRatio {
        return viewModel.apiService.getPointRatio()
    }
}
