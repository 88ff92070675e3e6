package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.databinding.FragmentCheckOutBinding

/**
 * Callback 類：收到訊息後重新啟用下一步按鈕並關閉等待對話框。
 */
class CheckOutEnabledCallback(private val fragment: CheckOutFragment) : Function1<Object, Unit> {
    override fun invoke(p1: Object) {
        // The cast only checks that the payload is a String; its text is not used.
        p1 as String
        fragment.getBinding<FragmentCheckOutBinding>().nextStepTv.isEnabled = true
        fragment.dismissWaitDialog()
    }
}
