package tw.com.rensatix.petpark.ui.payment

class CheckOutNextStepLambda3(private val fragment: CheckOutFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Re-enables the next-step button so it can be pressed again after the error.
        fragment.getBinding().nextStepTv.isEnabled = true
        fragment.dismissWaitDialog()
        fragment.getViewModel20().clearCartOnError(it, CustomerServiceLambda(fragment), fragment.getArgs().fromOnline)
    }
}
