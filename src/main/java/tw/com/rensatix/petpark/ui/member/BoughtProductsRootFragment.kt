/*
 * Hosts two record pages, online then store, in a view pager whose starting page is read from
 * vm.countLiveData. setupViews binds vm to the layout, rebuilds the page list and opens at the
 * current count. refreshView passes every count it observes to BuyRecordTabSelector.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.fragment.app.viewModels
import appbar.ToolbarConfig
import app.pager.PageAdapter
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentBuyRecordBinding
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberCountViewModel

class BoughtProductsRootFragment :
    BaseBindingFragment<FragmentBuyRecordBinding>() {
    override fun getLayoutId() = R.layout.fragment_buy_record

    override fun refreshView() {
        vm.countLiveData.observe(this, androidx.lifecycle.Observer { BuyRecordTabSelector(this).invoke(it) })
    }

    override fun setupViews() {
        val b = binding
        b.vm = vm
        // Clearing first keeps repeated setupViews calls from adding the two pages twice.
        pages.clear()
        pages.add(BoughtProductsOnlineFragment())
        pages.add(BoughtProductsStoreFragment())
        val adapter = PageAdapter(this, pages)
        // Swiping is off, so page changes come only from code.
        b.vp.isUserInputEnabled = false
        b.vp.isSaveEnabled = false
        b.vp.adapter = adapter
        b.vp.descendantFocusability = android.view.ViewGroup.FOCUS_BLOCK_DESCENDANTS
        // A null count falls back to page 0, the online page.
        b.vp.currentItem = vm.countLiveData.value ?: 0
    }

    override fun getViewModel() = vm

    private val pages = java.util.ArrayList<androidx.fragment.app.Fragment>()

    override fun getAppBarData(): ToolbarConfig {
        val title = resources.getString(R.string.profile_bought_goods)
        return ToolbarConfig(
            leftIconRes = R.drawable.ic_chevron_left,
            text = title
        )
    }

    override fun refreshOnResume() {
        val firebaseAnalytics =
            com.google.firebase.analytics.FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent(
            com.google.firebase.analytics.FirebaseAnalytics.Event.SCREEN_VIEW,
            androidx.core.os.bundleOf(com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_NAME to "買過商品頁", com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_CLASS to "BoughtProductsRootFragment")
        )
    }

    override fun initArguments(args: android.os.Bundle) {
    }

    /**
     * Resolved lazily by viewModels on first use, so its late declaration does not matter to
     * setupViews or refreshView.
     */
    private val vm: MemberCountViewModel by viewModels()
}
