/*
 * Shows the consumption records as a two-page pager: online orders at index 0 and store orders at
 * index 1. Users cannot swipe between pages, so only the selectedTab value picks the page.
 * setupViews seeds selectedTab from the navigation argument and builds the pager on that page.
 * refreshView observes selectedTab so that later changes to it reach ConsumptionTabSelector.
 */
package tw.com.rensatix.petpark.ui.record

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.pager.PageAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentConsumptionRecordBinding
import tw.com.rensatix.petpark.ui.record.viewmodel.ConsumptionRecordViewModel
import toolbar.ToolbarConfig

/**
 * 消費紀錄頁面
 * */
class ConsumptionRecordFragment : BaseBindingFragment<FragmentConsumptionRecordBinding>() {
    /**
     * Carries index, the page to open with, which setupViews copies into selectedTab.
     */
    private val args: ConsumptionRecordFragmentArgs by navArgs()

    val viewModel: ConsumptionRecordViewModel by viewModels()

    /**
     * The pages in pager order, cleared before each refill so that running setupViews again does
     * not duplicate them.
     */
    private val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int = R.layout.fragment_consumption_record

    override fun getViewModel(): ScopedViewModel {
        return viewModel
    }

    override fun getAppBarData(): ToolbarConfig {
        return ToolbarConfig(
            leftIconRes = R.drawable.ic_chevron_left,
            text = resources.getString(R.string.home_consumption_record),
        )
    }

    override fun refreshView() {
        // The tabs set selectedTab; ConsumptionTabSelector moves the pager and styles the tabs.
        viewModel.selectedTab.observe(this, ConsumptionTabSelector(this))
    }

    override fun initArguments(bundle: Bundle) {

    }

    override fun refreshOnResume() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "消費紀錄頁",
                FirebaseAnalytics.Param.SCREEN_CLASS to "ConsumptionRecordFragment"
            )
        )
    }

    override fun setupViews() {
        // This must run before the pager block below, which reads selectedTab for its first page.
        viewModel.selectedTab.value = args.index
        binding.vm = viewModel

        fragments.clear()
        fragments.add(OnlineOrderRecordFragment())
        fragments.add(StoreOrderRecordFragment())

        val pageAdapter = PageAdapter(this, fragments)
        binding.vp.run {
            //不允許使用者滑動切頁
            isUserInputEnabled = false
            // The pager does not restore its own saved page, so its starting page always comes
            // from selectedTab.
            isSaveEnabled = false
            adapter = pageAdapter
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            // For example, index 1 opens the store order page, and a null selectedTab opens page
            // 0.
            currentItem = viewModel.selectedTab.value ?: 0
        }
    }
}
