package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment

/** Shows the given message in an error dialog on the online bought-products fragment. */
class ToastTextAction(private val fragment: BoughtProductsOnlineFragment) : Function1<String, Unit> {
    override fun invoke(msg: String) {
        // Same error dialog call as the other member error actions, on this fragment.
        fragment.showErrorDialog(content = msg)
    }
}
