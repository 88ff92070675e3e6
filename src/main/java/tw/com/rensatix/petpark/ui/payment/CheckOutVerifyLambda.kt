package tw.com.rensatix.petpark.ui.payment

class CheckOutVerifyLambda(private val fragment: CheckOutFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // clearCartOnError receives the text-error dialog as its error callback.
        fragment.getViewModel20().clearCartOnError(it, CheckOutTextErrorLambda(fragment), fragment.getArgs().fromOnline)
    }
}
