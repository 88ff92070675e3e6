/*
 * Wraps an OrderDetailDeliveryFragment as a (String) -> Unit error handler that passes null and
 * the message to showErrorDialog.
 */
package tw.com.rensatix.petpark.ui.record.order

/**
 * 以錯誤對話框顯示訊息
 */
    class ReturnMessageAction(val result: OrderDetailDeliveryFragment) : (String) -> Unit {
        override fun invoke(message: String) {
            result.showErrorDialog(null, message)
        }

    }
