package tw.com.rensatix.petpark.ui.payment

class CheckOutConfirmHandler(private val fragment: CheckOutFragment) : (String) -> Unit {
    /**
     * Every message goes to clearCartOnError, with a CheckOutMessageHandler for the same fragment.
     */
    override fun invoke(message: String) {
        fragment.checkOutViewModel.clearCartOnError(message, CheckOutMessageHandler(fragment))
    }
}
