package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.databinding.FragmentCheckOutBinding

/**
 * Callback 類：收到訊息後重新啟用下一步按鈕並關閉等待對話框。
 */
class CheckOutEnabledCallback(private val fragment: CheckOutFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        // The message text is not used.
        fragment.binding.nextStepTv.isEnabled = true
        fragment.dismissWaitDialog()
    }
}
