package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.databinding.FragmentCheckOutBinding

class CustomerServiceNoticeLambda(private val fragment: CheckOutFragment) : (String) -> Unit {
    /**
     * The next-step button is re-enabled and loading hidden before clearCartOnError runs, with
     * CustomerServiceNoticeCallback handling completion.
     */
    override fun invoke(p1: String) {
        (fragment.binding as FragmentCheckOutBinding).nextStepTv.isEnabled = true
        fragment.hideLoading()
        val viewModel = fragment.viewModel
        val code = p1
        val fromOnline = fragment.args.fromOnline
        val onComplete: (String) -> Unit = CustomerServiceNoticeCallback(fragment)
        viewModel.clearCartOnError(
            code = code,
            fromOnline = fromOnline,
            onComplete = onComplete
        )
    }
}
