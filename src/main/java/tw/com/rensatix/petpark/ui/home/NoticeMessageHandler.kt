/*
 * Shows each notice string through the home fragment's error dialog, with the string as content.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.base.BaseBindingFragment

/**
 * 通知訊息處理
 */
class NoticeMessageHandler(private val fragment: HomeFragment) : Function1<String, Unit> {
    override fun invoke(message: String) {
        (fragment as BaseBindingFragment<*>).showErrorDialog(
            content = message
        )
    }
}
