/*
 * Displays the member's point records in three tabs (accumulated, deduction and expired), plus the
 * change over the last 30 days, an empty-state view and a shared footer. Records are loaded by the
 * profile's name attribute. setupViews uses the cached AppState profile when one exists; otherwise
 * requestPoints fetches the profile first. loadRecords passes the result to PointsRecordRefresher
 * and always ends the refresh spinner and wait dialog. updateFooter moves the single footer view
 * between header and footer positions according to the current mode's list. It needs
 * dataRecyclerFooter, which setupViews inflates last.
 */
package tw.com.rensatix.petpark.ui.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.databinding.FragmentPointsRecordBinding
import tw.com.rensatix.petpark.ui.member.adapter.PointRecordAdapter
import tw.com.rensatix.petpark.ui.member.viewmodel.PointRecordType
import tw.com.rensatix.petpark.ui.member.viewmodel.RuleViewModel
import tw.com.rensatix.petpark.utils.AppState
import util.setTextColorResource
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel

class MyPointsRecordFragment : BaseBindingFragment<FragmentPointsRecordBinding>() {

    /**
     * Holds the current mode, the three per-tab lists and the 30-day count that this fragment
     * reads.
     */
    val pointViewModel by viewModels<RuleViewModel>()
    val adapter by lazy { PointRecordAdapter() }
    /**
     * Assigned at the end of setupViews; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataRecyclerFooter: FrameLayout

    override fun getLayoutId(): Int = R.layout.fragment_points_record

    override fun getViewModel(): ScopedViewModel? = null

    /**
     * The right-hand text is shown and opens the rules through the listener set in setupViews.
     */
    override fun getAppBarData(): ToolbarConfig = ToolbarConfig(
        leftIconRes = R.drawable.ic_chevron_left,
        text = resources.getString(R.string.member_my_points),
        rightText = resources.getString(R.string.member_my_shopping_gold_use_rules),
        rightTextVisible = true
    )

    override fun initArguments(bundle: Bundle) {

    }

    override fun refreshOnResume() {
        val analytics = FirebaseAnalytics.getInstance(requireContext())
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "我的點數頁")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "MyPointsRecordFragment")
        }
    }

    override fun setupViews() {
        observeViewModel(pointViewModel)

        binding.vm = pointViewModel
        binding.dataRecycler.adapter = adapter

        // The empty-state view is inflated without a parent and given a warm yellow background;
        // its icon and message are then replaced.
        val inflate = View.inflate(requireContext(), R.layout.layout_empty_data, null).apply {
            setBackgroundColor(
                resources.getColor(
                R.color.warm_yellow))
        }
        val statusIv = inflate.findViewById<AppCompatImageView>(R.id.status_iv)
        val messageTv = inflate.findViewById<AppCompatTextView>(R.id.message_tv)
        statusIv.setImageResource(R.drawable.ic_no_point_record)
        messageTv.setText(R.string.point_no_records)

        adapter.run {
            setEmptyView(inflate)
            // The footer is added as a header when a list is empty, so the header must stay
            // visible while the empty view shows.
            headerWithEmptyEnable = true
        }

        // Each tab shows its own list of the records loaded, in its own row style.
        binding.accumulatedDataLl.setOnClickListener(PointsRecordTabClickListener(this, 0))
        binding.deductionDateLl.setOnClickListener(PointsRecordTabClickListener(this, 1))
        binding.expiredDateLl.setOnClickListener(PointsRecordTabClickListener(this, 2))

        // Setting the colour of the rules link.
        binding.appBar.tvRight.setTextColorResource(R.color.green_6CAD1F)
        // The point rules (CMS block app-tinymce-pointrules) open in the rule dialog.
        binding.appBar.tvRight.setOnClickListener(PointsRecordTabClickListener(this, 3))

        // With no cached profile, requestPoints fetches one first; otherwise its name attribute
        // (or an empty string when missing) is used directly.
        if (AppState.profile.value == null) {
            requestPoints()
        } else {
            loadRecords(
                AppState.profile.value!!.getAttributeValue("name").orEmpty()
            )
        }

        // Each new count is formatted into the 30-day template; the fragment is the lifecycle
        // owner.
        pointViewModel.count.observe(this) {
            binding.pointsIn30dayTv.text =
                getString(R.string.template_shopping_gold_30_days_change, it)
        }

        // Accumulated and Deduction reload with the cached profile, or fetch it first when none
        // is cached, while Expired fetches the profile again.
        binding.swipe.setOnRefreshListener {
            when (pointViewModel.mode) {
                PointRecordType.Accumulated -> {
                    AppState.profile.value?.let { profile ->
                        loadRecords(profile.getAttributeValue("name").orEmpty())
                    } ?: requestPoints()
                }
                PointRecordType.Deduction -> {
                    AppState.profile.value?.let { profile ->
                        loadRecords(profile.getAttributeValue("name").orEmpty())
                    } ?: requestPoints()
                }
                PointRecordType.Expired -> {
                    requestPoints()
                }
            }
        }

        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        dataRecyclerFooter = LayoutInflater.from(requireContext()).inflate(R.layout.layout_point_list_footer, null) as FrameLayout
    }

    /**
     * Shows the wait dialog until either callback dismisses it; both paths also stop the swipe
     * spinner.
     */
    fun loadRecords(name: String) {
        showWaitDialog()
        pointViewModel.loadValidPoints(name,
            {
            PointsRecordRefresher(this@MyPointsRecordFragment)(it)
            binding.swipe.isRefreshing = false
            dismissWaitDialog()
            // Only the Accumulated mode repositions the footer after a load.
            if (pointViewModel.mode == PointRecordType.Accumulated) {
                updateFooter(this@MyPointsRecordFragment)
            }
        }, {
            binding.swipe.isRefreshing = false
            dismissWaitDialog()
            showToast(getString(R.string.load_data_error))
        })
    }

    companion object {
        // An empty list shows the footer as header, otherwise it is appended below the records
        @JvmStatic
        fun updateFooter(myPointsRecordFragment: MyPointsRecordFragment) {
            // A View can have only one parent, so any existing header or footer is cleared before
            // the same footer view is added again.
            if (myPointsRecordFragment.adapter.hasFooterLayout()) {
                myPointsRecordFragment.adapter.removeAllFooterView()
            }

            if (myPointsRecordFragment.adapter.hasHeaderLayout()) {
                myPointsRecordFragment.adapter.removeAllHeaderView()
            }

            // Each mode checks its own list: filteredItems, selectedItems or historyItems. For
            // example, Deduction with an empty selectedItems places the footer as a header above
            // the empty view.
            when (myPointsRecordFragment.pointViewModel.mode) {
                PointRecordType.Accumulated -> {
                    if (myPointsRecordFragment.pointViewModel.filteredItems.isEmpty()) {
                        myPointsRecordFragment.adapter.addHeaderView(myPointsRecordFragment.dataRecyclerFooter)
                    } else {
                        myPointsRecordFragment.adapter.addFooterView(myPointsRecordFragment.dataRecyclerFooter)
                    }
                }
                PointRecordType.Deduction -> {
                    if (myPointsRecordFragment.pointViewModel.selectedItems.isEmpty()) {
                        myPointsRecordFragment.adapter.addHeaderView(myPointsRecordFragment.dataRecyclerFooter)
                    } else {
                        myPointsRecordFragment.adapter.addFooterView(myPointsRecordFragment.dataRecyclerFooter)
                    }
                }
                PointRecordType.Expired -> {
                    if (myPointsRecordFragment.pointViewModel.historyItems.isEmpty()) {
                        myPointsRecordFragment.adapter.addHeaderView(myPointsRecordFragment.dataRecyclerFooter)
                    } else {
                        myPointsRecordFragment.adapter.addFooterView(myPointsRecordFragment.dataRecyclerFooter)
                    }
                }
            }
        }
    }

    /**
     * Fetches the profile only for a logged-in member with a non-empty memberId; on success it
     * loads records with the profile's name.
     */
    fun requestPoints() {
        showWaitDialog()
        if (AppState.isLoggedIn
            && !AppState.memberId.isNullOrEmpty()) {
            pointViewModel.loadMemberProfile(
                {
                    loadRecords(
                        (it as MyProfile).getAttributeValue("name").orEmpty()
                    )
                },
                {
                    binding.swipe.isRefreshing = false
                    dismissWaitDialog()
                    showToast(getString(R.string.load_data_error))
                },
                true
            )

        } else {
            // Without a usable login, nothing is loaded; the spinner and dialog are simply
            // cleared, and the list keeps its current content.
            binding.swipe.isRefreshing = false
            dismissWaitDialog()
        }
    }
}
