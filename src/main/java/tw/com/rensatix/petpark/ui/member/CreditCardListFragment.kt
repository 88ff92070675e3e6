package tw.com.rensatix.petpark.ui.member

import androidx.fragment.app.viewModels
import appbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentCreditcardListBinding
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberEmptyViewModel

class CreditCardListFragment : BaseBindingFragment<FragmentCreditcardListBinding>(){


    override fun getLayoutId() = R.layout.fragment_creditcard_list

    override fun getViewModel() = null

    private val vm: MemberEmptyViewModel by viewModels()

    /**
     * The adapter is built lazily from this fragment and created once.
     */
    private val cardAdapterLazy = lazy(CreditCardAdapterFactory(this))

    override fun setupViews() {
        observeViewModel(vm)
        // The adapter is attached before loading, so the card results fill an adapter that is
        // already bound to the list.
        binding.run {
            addressRecycler.adapter = cardAdapterLazy.value

        }
        // Cards are requested on every setupViews; results go to CreditCardListLambda and messages
        // to CreditCardMessageLambda.
        vm.loadCreditCards(CreditCardListLambda(this),
            CreditCardMessageLambda(this))
    }

    override fun getAppBarData(): ToolbarConfig {
        val title = resources.getString(R.string.profile_credit_card_management)
        return ToolbarConfig(
            iconBack = R.drawable.ic_chevron_left,
            title =  title
        )
    }

    override fun refreshOnResume() {
        val firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent(
            com.google.firebase.analytics.FirebaseAnalytics.Event.SCREEN_VIEW,
            androidx.concurrent.futures.a_2.g(
                com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_NAME,
                "信用卡管理頁",
                com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_CLASS,
                "CreditCardListFragment"
            )
        )
    }

    override fun initArguments(args: android.os.Bundle) {
    }

}
