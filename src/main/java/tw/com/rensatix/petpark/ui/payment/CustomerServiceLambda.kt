package tw.com.rensatix.petpark.ui.payment

class CustomerServiceLambda(private val owner: CheckOutFragment) : Function1<Any?, Unit> {
    override fun invoke(message: Any?) {
        val message = message as String
        // The incoming message becomes the title. The body is a fixed prompt to contact customer
        // service.
        owner.showErrorDialog(title = message, message = "請聯繫客服人員協助", isCancel = true)
    }
}
