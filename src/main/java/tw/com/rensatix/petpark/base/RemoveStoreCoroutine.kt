/*
 * Suspending call that fetches the stores matching storeId through the view model's apiService and
 * returns the list.
 */
package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.StoreBean

class RemoveStoreCoroutine(
    private val viewModel: ShopBaseViewModel,
    private val storeId: String
) {
    suspend operator fun invoke(): List<StoreBean> {
        return viewModel.apiService.getStoresByNumber(storeId)
    }
}
