/*
 * Passes an error message to ShopBaseViewModel.clearCartOnError, with a MemberErrorMessageHandler
 * for the same fragment and true as the flag.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.ShopBaseViewModel

/**
 * 錯誤對話框處理器
 * 
 * 職責：將錯誤訊息交給 ViewModel 處理並顯示錯誤對話框
 */
class ErrorDialogHandler(
    private val fragment: BoughtProductsOnlineFragment
) : (String) -> Unit {

    override fun invoke(errorMessage: String) {
        ShopBaseViewModel.clearCartOnError(errorMessage, MemberErrorMessageHandler(fragment), true)
    }
}
