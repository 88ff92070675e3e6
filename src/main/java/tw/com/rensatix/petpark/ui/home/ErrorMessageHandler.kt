/*
 * Forwards each message to the base fragment's showErrorDialog, using it as the dialog content.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.base.BaseBindingFragment

/**
 * 錯誤訊息處理
 */
class ErrorMessageHandler(private val fragment: HomeFragment) : Function1<String, Unit> {
    override fun invoke(message: String) {
        (fragment as BaseBindingFragment<*>).showErrorDialog(
            content = message
        )
    }
}
