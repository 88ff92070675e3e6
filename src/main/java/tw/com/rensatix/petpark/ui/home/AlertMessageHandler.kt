/*
 * Shows every incoming message in the home fragment's shared error dialog, passing the string as
 * the dialog content.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.base.BaseBindingFragment

/**
 * 警告訊息處理
 */
class AlertMessageHandler(private val fragment: HomeFragment) : Function1<String, Unit> {
    override fun invoke(message: String) {
        (fragment as BaseBindingFragment<*>).showErrorDialog(
            content = message
        )
    }
}
