/*
 * Shows credit cards in a lazily built adapter and loads them through the loadCreditCards
 * extension on MemberEmptyViewModel. setupViews registers vm, attaches the adapter, then starts
 * the load. Results go to CreditCardListLambda and messages to CreditCardMessageLambda.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.ui.member.viewmodel.loadCreditCards
import androidx.fragment.app.viewModels
import appbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentCreditcardListBinding
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberEmptyViewModel

class CreditCardListFragment : BaseBindingFragment<FragmentCreditcardListBinding>(){


    override fun getLayoutId() = R.layout.fragment_creditcard_list

    override fun getViewModel() = null

    val vm: MemberEmptyViewModel by viewModels()

    /**
     * Built once by CreditCardAdapterFactory when value is first read, which happens in
     * setupViews.
     */
    val cardAdapterLazy = lazy(CreditCardAdapterFactory(this))

    override fun setupViews() {
        observeViewModel(vm)
        binding.run {
            // Reading value here creates the adapter and attaches it before loadCreditCards
            // starts.
            addressRecycler.adapter = cardAdapterLazy.value

        }
        // The list result is passed to CreditCardListLambda without a cast.
        vm.loadCreditCards({ CreditCardListLambda(this).invoke(it) },
            CreditCardMessageLambda(this))
    }

    override fun getAppBarData(): ToolbarConfig {
        val title = resources.getString(R.string.profile_credit_card_management)
        return ToolbarConfig(
            leftIconRes = R.drawable.ic_chevron_left,
            text =  title
        )
    }

    /**
     * Logs a screen-view event with a fixed name on every resume.
     */
    override fun refreshOnResume() {
        val firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent(
            com.google.firebase.analytics.FirebaseAnalytics.Event.SCREEN_VIEW,
            androidx.core.os.bundleOf(com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_NAME to "信用卡管理頁", com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_CLASS to "CreditCardListFragment")
        )
    }

    override fun initArguments(args: android.os.Bundle) {
    }

}
