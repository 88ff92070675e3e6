/*
 * Shows the member's coupons in four status tabs, and a row's usage button opens a detail screen
 * chosen by the coupon's channel. setupViews builds the tabs, the empty view and pull-to-refresh,
 * then calls loadProfileAndCoupons, which fetches the profile when none is cached and then queries
 * the coupons. Each result is stored in viewModel.couponList, split by classifyCoupons into the
 * "online" and "store" cache lists, and shown by updateDataList. updateDataList filters and sorts
 * for the selected tab, places the update-hint view, and rewrites the tab labels and channel
 * counts. Switching tabs reruns updateDataList on the stored list without reloading.
 */
package tw.com.rensatix.petpark.ui.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import appbar.ToolbarConfig
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import app.query3.CouponEventChannel
import androidx.core.content.ContextCompat
import extensions.changeDrawableStartColor
import extensions.makeDrawableStartWithEmptyCircle
import extensions.makeDrawableStartWithFilledCircle
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import timber.log.Timber
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.CouponData
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding
import tw.com.rensatix.petpark.ui.member.adapter.MyCouponNewAdapter
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberUsageViewModel
import tw.com.rensatix.petpark.utils.AppState

class MyCouponListFragment : BaseBindingFragment<FragmentMyCouponBinding>() {

    val viewModel: MemberUsageViewModel by viewModels()
    val args by navArgs<MyCouponListFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_my_coupon

    override fun getViewModel(): ScopedViewModel? = null

    /**
     * Built lazily on first use, so the child-click handler is attached once. Only usageBtn is
     * registered as a child click id here. A usageBtn click opens a detail screen for the row's
     * coupon, and any other child click id is handed to MyCouponListClickListener.
     */
    val adapter: MyCouponNewAdapter by lazy {
        // The row's instructions and applicable-products buttons go to MyCouponListClickListener.
        (MyCouponListAdapterLambda(this)() as MyCouponNewAdapter).apply { addChildClickViewIds(R.id.usageBtn) }.also { couponAdapter ->
        couponAdapter.setOnItemChildClickListener { _, view, idx ->
            val item = couponAdapter.getItem(idx)
            when (view.id) {
                R.id.usageBtn -> {
                    val coupon = item as CouponData
                    val bundle = Bundle().apply {
                        // The detail screen receives the whole coupon as a Parcelable under the
                        // key "data".
                        putParcelable("data", coupon)
                    }
                    // The destination depends only on couponUseChannel. STORE and SALON each have
                    // their own screen, and every other value, including the online channels
                    // MA_SHOP and MA_FAST_BUY, opens the online detail screen.
                    findNavController().navigate(
                        when (coupon.couponUseChannel) {
                            CouponEventChannel.STORE.rawValue -> {
                                R.id.myCouponStoreDetailFragment
                            }

                            CouponEventChannel.SALON.rawValue -> {
                                R.id.myCouponSalonDetailFragment
                            }

                            else -> {
                                R.id.myCouponOnlineDetailFragment
                            }
                        }, bundle
                    )
                }
                else -> MyCouponListClickListener(this).onItemChildClick(couponAdapter, view, idx)
            }
        }
        }
    }

    /**
     * One entry per status tab. updateDataList reads indexes 0 to 3, so the array must hold at
     * least four entries.
     */
    private lateinit var couponStatusTexts: Array<String>

    /**
     * Shared by every date filter and by the channel counts. It must be set in setupViews before
     * any coupon list is filtered.
     */
    lateinit var sdf: SimpleDateFormat

    /**
     * This single view is moved between the adapter's header and footer by updateFooter. It must
     * be inflated before updateFooter first runs.
     */
    private lateinit var dataRecyclerFooter: FrameLayout

    /**
     * Appended after the hint text in the footer or header.
     */
    var updateTime = ""

    override fun initArguments(bundle: Bundle) {}

    /**
     * Logs a screen_view event on every resume, with a fixed screen name and this class's simple
     * name as the screen class.
     */
    override fun refreshOnResume() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(
                FirebaseAnalytics.Param.SCREEN_NAME,
                "我的優惠券頁"
            )
            param(
                FirebaseAnalytics.Param.SCREEN_CLASS,
                MyCouponListFragment::class.java.simpleName
            )
        }
    }

    override fun setupViews() {
        observeViewModel(viewModel)

        binding.vm = viewModel

        couponStatusTexts = requireContext().resources.getStringArray(R.array.coupon_status_list)

        // The 'Z' is quoted, so it is matched as a literal character, and the GMT time zone makes
        // every end date read as UTC. An endDate in any other shape makes parse throw
        // ParseException.
        sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }

        // Seeds tabIndex from the navigation argument, which is separate from
        // args.selectedTabPosition, the argument used to choose the visible tab.
        viewModel.tabIndex.value = args.couponType

        // 設置狀態列
        couponStatusTexts.forEachIndexed { index, status ->
            val tab = binding.tab.newTab().setText(status)
            // Each tab gets a custom view inflated without a parent. The listeners and
            // updateDataList later find its status_tv to restyle it and rewrite its text.
            binding.tab.addTab(tab)
            val customView = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_coupon_status_bg, null)
            val statusView = customView.findViewById<AppCompatTextView>(R.id.status_tv)
            statusView.text = status
            statusView.apply {
                // Only the first tab is styled as selected here. onTabSelected and onTabUnselected
                // restyle the custom views afterwards.
                if (index == 0) {
                    makeDrawableStartWithFilledCircle()
                    setBackgroundResource(R.drawable.corn_50_solid_light_green_stroke_green)
                    changeDrawableStartColor(R.color.black_2a)
                } else {
                    makeDrawableStartWithEmptyCircle()
                    background = null
                    changeDrawableStartColor(R.color.grey_666666)
                }
            }
            tab.customView = customView
        }

        // 添加 Tab 選擇監聽器
        binding.tab.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                // The listener is added before selectTab runs further down, so opening on a tab
                // other than the first restyles both the old tab and the new one.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView?.findViewById<AppCompatTextView>(R.id.status_tv)?.apply {
                        makeDrawableStartWithFilledCircle()
                        setBackgroundResource(R.drawable.corn_50_solid_light_green_stroke_green)
                        changeDrawableStartColor(R.color.black_2a)
                    }
                    // Only the cached couponList is refiltered here, with no network call. Before
                    // the first load finishes that value is null, and updateDataList then just
                    // clears the list.
                    viewModel.tabIndex.value = tab.position
                    updateDataList(viewModel.couponList.value)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.findViewById<AppCompatTextView>(R.id.status_tv)?.apply {
                        makeDrawableStartWithEmptyCircle()
                        background = null
                        changeDrawableStartColor(R.color.grey_666666)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            }
        )

        // 設置 Tabs 選擇最後選取的狀態列
        binding.tab.selectTab(binding.tab.getTabAt(args.selectedTabPosition), true)

        // 設置 Tabs 點擊事件
        binding.onlineLl.setOnClickListener { viewModel.tabIndex.value = 0 }
        // These two views only set tabIndex, 0 for online and 1 for store. They do not change the
        // TabLayout selection.
        binding.storeLl.setOnClickListener { viewModel.tabIndex.value = 1 }

        // 設置 Adapter
        binding.dataRecycler.adapter = adapter
        // Shown by the adapter when the list is empty. Because headerWithEmptyEnable is set, an
        // empty tab shows the update hint as a header above this view.
        val emptyView = View.inflate(requireContext(), R.layout.layout_empty_data, null)
        emptyView.findViewById<LinearLayoutCompat>(R.id.empty_root).apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.warm_yellow))
        }
        emptyView.findViewById<AppCompatTextView>(R.id.message_tv).apply {
            text = resources.getString(R.string.coupon_no_coupon_yet)
        }
        emptyView.findViewById<AppCompatImageView>(R.id.status_iv).apply {
            setImageResource(R.drawable.ic_no_coupon_yet)
        }
        adapter.setEmptyView(emptyView)

        // 無資料時仍顯示 Header
        adapter.headerWithEmptyEnable = true

        // 載入優惠券
        showWaitDialog()
        // tabIndex 必須已由參數設定
        viewModel.tabIndex.value!!
        // Fills the list for the first time. The same method backs pull-to-refresh, so both paths
        // classify and display coupons in the same way.
        loadProfileAndCoupons()

        // A refresh reloads the profile and coupons. The spinner is stopped by resetRefreshState
        // when the load ends.
        binding.swipe.setOnRefreshListener { loadProfileAndCoupons() }

        // 設置資料更新時間
        dataRecyclerFooter = LayoutInflater.from(requireContext()).inflate(
            R.layout.layout_my_coupon_list_footer,
            null
        ) as FrameLayout
        // The right toolbar text is set up in getAppBarData and gets its colour and click action
        // here.
        binding.appBar.apply {
            tvRight.setTextColor(resources.getColor(R.color.green_6CAD1F))
            // The coupon rules (CMS page AP_default_Couponrules) open in a content dialog.
            tvRight.setOnClickListener(MyCouponTabClickListener(this@MyCouponListFragment, 2))
        }
    }

    /**
     * A null or empty list clears the rows and returns early, so the tab labels and channel counts
     * keep their previous values.
     */
    fun updateDataList(couponList: List<CouponData>?) {
        if (couponList.isNullOrEmpty()) {
            adapter.setList(ArrayList())
            return
        }

        // 顯示清單
        when (binding.tab.selectedTabPosition) {
            // orderStatus is set before updateFooter because updateFooter chooses its hint text
            // from orderStatus. Tab 0 holds unused coupons whose end date is still ahead, tab 1
            // those ending within 30 days, tab 2 used ones, and any other position unused coupons
            // past their end date.
            0 -> {
                getUnusedExpiredCoupons(couponList).let { list ->
                    adapter.orderStatus = 1
                    updateFooter(list)
                    adapter.setList(list)
                }
            }

            1 -> {
                getExpiringCoupons(couponList).let { list ->
                    adapter.orderStatus = 2
                    updateFooter(list)
                    adapter.setList(list)
                }
            }

            2 -> {
                getUsedCoupons(couponList).let { list ->
                    adapter.orderStatus = 3
                    updateFooter(list)
                    adapter.setList(list)
                }
            }

            else -> {
                getExpiredCoupons(couponList).let { list ->
                    adapter.orderStatus = 4
                    updateFooter(list)
                    adapter.setList(list)
                }
            }
        }

        // 更新狀態列
        (viewModel.cache["online"]
            ?.count {
                // Counts only from the cache that classifyCoupons fills, so these numbers follow
                // the last loaded list. For example, three online coupons where one is used and
                // one has ended give "1".
                val isOnline = it.couponUseChannel == CouponEventChannel.MA_SHOP.rawValue ||
                        it.couponUseChannel == CouponEventChannel.MA_FAST_BUY.rawValue
                val isUnused = it.useAt.isNullOrEmpty()
                val isValid = sdf.parse(it.endDate!!)!!.time > System.currentTimeMillis()
                isOnline && isUnused && isValid
            }?.toString() ?: "0").let { status ->
            binding.onlineCountTv.text = status
        }
        (viewModel.cache["store"]
            ?.count {
                val isStore = it.couponUseChannel == CouponEventChannel.STORE.rawValue ||
                        it.couponUseChannel == CouponEventChannel.SALON.rawValue
                val isUnused = it.useAt.isNullOrEmpty()
                val isValid = sdf.parse(it.endDate!!)!!.time > System.currentTimeMillis()
                isStore && isUnused && isValid
            }?.toString() ?: "0").let { status ->
            binding.storeCountTv.text = status
        }
        // Each label is the status text plus a count from the full list, not from the shown tab.
        // For example, with A unused ending in 10 days, B unused ending in 60 days, C used, and D
        // unused that ended yesterday, the labels read 2, 1, 1 and 1. A appears in both tab 0 and
        // tab 1.
        binding.tab.getTabAt(0)?.customView?.findViewById<AppCompatTextView>(R.id.status_tv)?.text =
            "${couponStatusTexts[0]} ${getUnusedExpiredCoupons(couponList).size}"
        binding.tab.getTabAt(1)?.customView?.findViewById<AppCompatTextView>(R.id.status_tv)?.text =
            "${couponStatusTexts[1]} ${getExpiringCoupons(couponList).size}"
        binding.tab.getTabAt(2)?.customView?.findViewById<AppCompatTextView>(R.id.status_tv)?.text =
            "${couponStatusTexts[2]} ${getUsedCoupons(couponList).size}"
        binding.tab.getTabAt(3)?.customView?.findViewById<AppCompatTextView>(R.id.status_tv)?.text =
            "${couponStatusTexts[3]} ${getExpiredCoupons(couponList).size}"
    }

    /**
     * With no cached profile, the profile is loaded first with isResetToken and its "name"
     * attribute is used. A profile failure ends the load; a pull to refresh tries again.
     */
    fun loadProfileAndCoupons() {
        // Both branches end in the same way. On success the list is stored, then classified, then
        // displayed. classifyCoupons must come before updateDataList because the channel counts
        // read the cache. On any failure, the wait dialog and the refresh spinner are both
        // cleared.
        when (AppState.profile.value) {
            null -> viewModel.loadMemberProfile({ loaded ->
                val profile = loaded as MyProfile
                // Passing true as the last argument is what the doc comment above calls
                // isResetToken. The profile must contain a "name" attribute here, because the
                // value is forced non-null.
                viewModel.queryUsage(profile.getAttributeValue("name")!!,
                    { couponList ->
                        viewModel.couponList.value = couponList
                        classifyCoupons(couponList)
                        updateDataList(couponList)
                        dismissWaitDialog()
                        resetRefreshState()
                    },
                    { errorMsg ->
                        Timber.e("CRM API error: $errorMsg")
                        dismissWaitDialog()
                        resetRefreshState()
                    })
            }, {
                dismissWaitDialog()
                resetRefreshState()
            }, true)

            else -> viewModel.queryUsage(
                AppState.profile.value!!.getAttributeValue("name").orEmpty(),
                { couponList ->
                    viewModel.couponList.value = couponList
                    classifyCoupons(couponList)
                    updateDataList(couponList)
                    dismissWaitDialog()
                    resetRefreshState()
                },
                { errorMsg ->
                    Timber.e("CRM API error: $errorMsg")
                    dismissWaitDialog()
                    resetRefreshState()
                })
        }
    }

    /**
     * A null or empty list returns before the cache is cleared, so the previous "online" and
     * "store" lists stay.
     */
    fun classifyCoupons(couponList: List<CouponData>?) {
        if (couponList.isNullOrEmpty()) return

        // 清除舊資料
        viewModel.cache["online"]?.clear()
        viewModel.cache["store"]?.clear()

        couponList.forEach { data ->
            val key = when (data.couponUseChannel) {
                CouponEventChannel.MA_SHOP.rawValue,
                CouponEventChannel.MA_FAST_BUY.rawValue -> "online"

                CouponEventChannel.STORE.rawValue,
                CouponEventChannel.SALON.rawValue -> "store"

                else -> return@forEach     // 忽略不在分類中的 type
            }

            // A missing or empty list for the key is replaced by a new list holding this coupon.
            // Otherwise the coupon is appended. Together with the clear above, each load rebuilds
            // both lists from scratch.
            viewModel.cache[key].let {
                if (it.isNullOrEmpty()) {
                    viewModel.cache[key] = mutableListOf(data)
                } else {
                    it.add(data)
                }
            }
        }
    }

    /**
     * Keeps coupons that have no useAt value and whose end time is later than now, then sorts with
     * CouponDateComparator mode 2.
     */
    private fun getUnusedExpiredCoupons(couponList: List<CouponData>?): List<CouponData> {
        return couponList.orEmpty().filter {
            val isUnused = it.useAt.isNullOrEmpty()
            val isValid = sdf.parse(it.endDate!!)!!.time > System.currentTimeMillis()
            isUnused && isValid
        }.sortedWith(CouponDateComparator(this, 2))
    }

    /**
     * Any non-empty useAt counts as used, whatever the end date is. Sorted with mode 3.
     */
    private fun getUsedCoupons(couponList: List<CouponData>?): List<CouponData> {
        return couponList.orEmpty().filter { it.useAt.isNullOrEmpty().not() }
            .sortedWith(CouponDateComparator(this, 3))
    }

    /**
     * An unused coupon whose end time equals the current millisecond falls in neither this list
     * nor tab 0, since both comparisons are strict.
     */
    private fun getExpiredCoupons(couponList: List<CouponData>?): List<CouponData> {
        return couponList.orEmpty().filter {
            val isUnused = it.useAt.isNullOrEmpty()
            val couponEndLongDate = sdf.parse(it.endDate!!)!!.time
            isUnused && System.currentTimeMillis() > couponEndLongDate
        }.sortedWith(CouponDateComparator(this, 0))
    }

    private fun getExpiringCoupons(couponList: List<CouponData>?): List<CouponData> {
        // Uses the device's default calendar and time zone to move 30 days ahead of now. A coupon
        // ending in 10 days is kept, and one ending in 31 days is not, though it stays in tab 0.
        val calendar = Calendar.getInstance().apply { add(Calendar.DATE, 30) }
        val last30DaysMillis = calendar.timeInMillis
        return couponList.orEmpty().filter {
            val couponEndLongDate = sdf.parse(it.endDate!!)!!.time
            it.useAt.isNullOrEmpty() &&
                    couponEndLongDate > System.currentTimeMillis() &&
                    couponEndLongDate <= last30DaysMillis
        }
            .sortedWith(CouponDateComparator(this, 1))
    }

    /**
     * The old header and footer are removed first, so the single shared view is attached in only
     * one place. Statuses 1 and 2 use the update hint and statuses 3 and 4 the 90-day hint. Any
     * other status leaves both header and footer empty.
     */
    private fun updateFooter(couponList: List<CouponData>) {
        if (adapter.hasFooterLayout()) {
            adapter.removeAllFooterView()
        }

        if (adapter.hasHeaderLayout()) {
            adapter.removeAllHeaderView()
        }

        // 根據 orderStatus 顯示不同的提示文字
        val tipsTextResId = when (adapter.orderStatus) {
            1, 2 -> R.string.coupon_update_hint

            3, 4 -> R.string.coupon_update_90days_hint

            else -> return
        }

        dataRecyclerFooter.findViewById<TextView>(R.id.data_fresh_time_hint).text =
            "${getText(tipsTextResId)} $updateTime"
        // With no rows, a footer would not show next to the empty view, so the hint goes into the
        // header, which headerWithEmptyEnable keeps visible.
        if (couponList.isEmpty()) {
            adapter.addHeaderView(dataRecyclerFooter)
        } else {
            adapter.addFooterView(dataRecyclerFooter)
        }
    }

    /**
     * Called at the end of every load, whether it succeeded or failed, so the pull-to-refresh
     * spinner always stops.
     */
    private fun resetRefreshState() {
        binding.swipe.isRefreshing = false
    }

    /**
     * The right text is shown in the toolbar. Its colour and click action, which opens the rules,
     * are set in setupViews.
     */
    override fun getAppBarData(): ToolbarConfig = ToolbarConfig(
            text = resources.getString(R.string.member_my_coupons),
            rightText = resources.getString(R.string.member_my_shopping_gold_use_rules),
            rightTextVisible = true,
            leftIconRes = R.drawable.ic_chevron_left
        )
}
