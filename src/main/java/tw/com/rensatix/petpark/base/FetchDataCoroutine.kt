/*
 * Suspending wrapper that returns the result of getMyProfile on the view model's apiService.
 */
package tw.com.rensatix.petpark.base

class FetchDataCoroutine(
    private val vm: ShopBaseViewModel,
) {
    suspend operator fun invoke() = vm.apiService.getMyProfile()
}
