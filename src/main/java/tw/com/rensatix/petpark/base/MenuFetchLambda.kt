package tw.com.rensatix.petpark.base

// 透過 API 取得指定 menuId 的選單
class MenuFetchLambda(
    private val viewModel: ShopBaseViewModel,
    private val menuId: String
) {

    /**
     * Suspending, so it must run in a coroutine; the response is returned untyped.
     */
    suspend operator fun invoke(): Any? = viewModel.apiService.getMenu(menuId)
}
