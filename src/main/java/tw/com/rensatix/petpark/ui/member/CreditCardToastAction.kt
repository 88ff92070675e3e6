package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment

/** Shows the given message in an error dialog on the credit card list fragment. */
class CreditCardToastAction(private val fragment: CreditCardListFragment) :
    Function1<String, Unit> {
    override fun invoke(msg: String) {
        // Same error dialog arguments as the other member error actions.
        fragment.showErrorDialog(content = msg)
    }
}
