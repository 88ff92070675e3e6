package tw.com.rensatix.petpark.ui.shopping

/**
 * Forwards the error to clearCartOnError, which reports any resulting message through the
 * fragment.
 */
class ErrorToastLambda(private val owner: ShoppingOnlineHomeFragment) :
    Function1<String, Unit> {
    override fun invoke(error: String) {
        owner.viewModel.clearCartOnError(
            error,
            { message -> owner.showStringMessage(message) }, owner.isDefaultStore
        )
    }
}
