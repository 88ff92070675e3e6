package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.ui.member.viewmodel.loadCreditCards
import tw.com.rensatix.petpark.data.NormalHttpResultBean
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberEmptyViewModel

/**
 * Reloads the credit card list once a request has returned a non-null result.
 */
class CreditCardCheckAction(private val fragment: CreditCardListFragment) :
    Function1<NormalHttpResultBean?, Unit>
{
    override fun invoke(bean: NormalHttpResultBean?) {
        // A null result skips the reload, leaving the shown card list as it is.
        if (bean != null) {
            fragment.vm.loadCreditCards(
                { CreditCardListLambda(fragment).invoke(it) },
                CreditCardMessageLambda(fragment)
            )
        }
    }
}
