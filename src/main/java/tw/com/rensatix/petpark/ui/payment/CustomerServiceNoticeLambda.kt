package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.base.BaseViewModel

/**
 * Order-submit error: the next-step button is re-enabled and loading hidden before clearCartOnError
 * runs. A stale cart only clears its stored id; any other message shows the dialog, the received
 * text goes first, and the second argument is a fixed message.
 */
class CustomerServiceNoticeLambda(private val fragment: CheckOutFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.binding.nextStepTv.isEnabled = true
        fragment.dismissWaitDialog()
        BaseViewModel.clearCartOnError(
            p1,
            { it -> fragment.showErrorDialog(it, "\u8acb\u806f\u7e6b\u5ba2\u670d\u4eba\u54e1\u5354\u52a9", true) },
            fragment.args.fromOnline
        )
    }
}
