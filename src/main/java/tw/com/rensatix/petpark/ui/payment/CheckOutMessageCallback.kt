/*
 * Passes each message string it receives to the check-out fragment's error dialog as the dialog
 * content.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.base.BaseBindingFragment

/**
 * Callback 類：顯示 ViewModel 傳來的錯誤訊息。
 */
class CheckOutMessageCallback(private val fragment: CheckOutFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.showErrorDialog(content = it)
    }
}
