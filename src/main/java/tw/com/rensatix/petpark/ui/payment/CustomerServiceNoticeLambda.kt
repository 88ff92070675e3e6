package tw.com.rensatix.petpark.ui.payment

/**
 * The received text goes first, and the second argument is a fixed message.
 */
class CustomerServiceNoticeLambda(private val fragment: CheckOutFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.showErrorDialog(it, "\u8acb\u806f\u7e6b\u5ba2\u670d\u4eba\u54e1\u5354\u52a9", true, 252)
    }
}
