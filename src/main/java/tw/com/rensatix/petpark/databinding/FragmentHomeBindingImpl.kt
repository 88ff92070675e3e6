/*
 * Binds the home screen layout: it collects the layout's views into slots, fills the greeting text
 * from a MyProfile, and attaches four click listeners that lead to search, messages, login or the
 * member bar code screen. A dirty-flag word records which inputs changed. The setters set bits and
 * request a rebind, and executeBindings later reads and clears the word under the object's lock,
 * then updates only the views those bits cover. All clicks come back through
 * _internalCallbackOnClick with a source id, and each handler acts only when a view model has been
 * set and ClickGuard allows the click.
 */
package tw.com.rensatix.petpark.databinding

import tw.com.rensatix.petpark.BR
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.zhpan.bannerview.BannerViewPager
import app.bridge2.CommonHelpers
import callback.ClickCallback
import callback.ClickCallbackListener
import click.ClickGuard
import adapters.TextBindingAdapter
import navigation.NavigationUtils
import routing.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.ui.home.ActionHomeFragmentToMessageFragment
import tw.com.rensatix.petpark.ui.home.ActionHomeFragmentToSearchProductFragment
import tw.com.rensatix.petpark.ui.home.viewmodel.ProductViewModel
import tw.com.rensatix.petpark.ui.login.LoginActivity
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.view.FigureIndicatorView
import tw.com.rensatix.petpark.view.HorizontalDotsLinearLayout

/**
 * Implements ClickCallback so the four ClickCallbackListener instances can hand clicks back to
 * this binding, each tagged with its own numeric source id.
 */
class FragmentHomeBindingImpl : FragmentHomeBinding, ClickCallback {

    // 0x1: profile, 0x2: vm, 0x4: first binding
    private var mDirtyFlags: Long = -1 // Start with invalid flag to force first binding.

    /**
     * Public entry point: mapBindings walks the root and returns an array of 68 slots. It fills
     * slots from sViewsWithIds by view id and fills the rest from the layout's binding tags.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root,
            NUM_BINDINGS, sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Hands each typed view in the array to the superclass fields in the order the superclass
     * expects. The third superclass argument, 0, means no observable local fields are tracked, so
     * onFieldChange never has work to do.
     */
    @Suppress("UNUSED_PARAMETER")
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 0
        , bindings[38] as AppCompatImageView?
        , bindings[37] as AppCompatTextView?
        , bindings[56] as AppCompatImageView?
        , bindings[55] as AppCompatTextView?
        , bindings[51] as AppCompatTextView?
        , bindings[61] as AppCompatTextView?
        , bindings[45] as AppCompatTextView?
        , bindings[13] as AppBarLayout?
        , bindings[57] as RecyclerView?
        , bindings[53] as RelativeLayout?
        , bindings[54] as AppCompatTextView?
        , bindings[7] as AppCompatImageView?
        , bindings[67] as RecyclerView?
        , bindings[49] as RelativeLayout?
        , bindings[50] as AppCompatTextView?
        , bindings[52] as RecyclerView?
        , bindings[31] as AppCompatImageView?
        , bindings[27] as LinearLayoutCompat?
        , bindings[12] as CoordinatorLayout?
        , bindings[25] as AppCompatTextView?
        , bindings[30] as AppCompatImageView?
        , bindings[58] as HorizontalDotsLinearLayout?
        , bindings[24] as AppCompatTextView?
        , bindings[14] as FrameLayout?
        , bindings[6] as ConstraintLayout?
        , bindings[9] as RelativeLayout?
        , bindings[28] as BannerViewPager<*>?
        , bindings[29] as FigureIndicatorView?
        , bindings[48] as FigureIndicatorView?
        , bindings[41] as FigureIndicatorView?
        , bindings[22] as View?
        , bindings[16] as AppCompatTextView?
        , bindings[1] as AppCompatImageView?
        , bindings[5] as AppCompatImageView?
        , bindings[17] as ConstraintLayout?
        , bindings[20] as LinearLayoutCompat?
        , bindings[21] as AppCompatTextView?
        , bindings[34] as RecyclerView?
        , bindings[11] as AppCompatTextView?
        , bindings[26] as NestedScrollView?
        , bindings[15] as RelativeLayout?
        , bindings[19] as LinearLayoutCompat?
        , bindings[32] as AppCompatImageView?
        , bindings[62] as RecyclerView?
        , bindings[59] as RelativeLayout?
        , bindings[60] as AppCompatTextView?
        , bindings[23] as AppCompatTextView?
        , bindings[10] as AppCompatImageView?
        , bindings[18] as LinearLayoutCompat?
        , bindings[4] as AppCompatTextView?
        , bindings[47] as BannerViewPager<*>?
        , bindings[46] as FrameLayout?
        , bindings[43] as RelativeLayout?
        , bindings[44] as AppCompatTextView?
        , bindings[8] as AppCompatImageView?
        , bindings[40] as BannerViewPager<*>?
        , bindings[39] as FrameLayout?
        , bindings[35] as RelativeLayout?
        , bindings[36] as AppCompatTextView?
        , bindings[42] as AppCompatTextView?
        , bindings[66] as TabLayout?
        , bindings[63] as AppCompatImageView?
        , bindings[64] as AppCompatImageView?
        , bindings[65] as AppCompatImageView?
        , bindings[33] as RecyclerView?
    ) {

        // Slots 0, 2 and 3 have no public field, so they are kept privately. Clearing each tag
        // removes the binding marker that mapBindings used to find the view.
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.tag = null

        this.mboundView2 = bindings[2] as FrameLayout
        this.mboundView2.tag = null

        this.mboundView3 = bindings[3] as MaterialButton
        this.mboundView3.tag = null

        this.magnifyIv.tag = null
        this.memberBarCodeIv.tag = null

        this.sayHiToMemberTv.tag = null

        // setRootTag stores this binding on the root view so the binding can later be retrieved
        // from that view.
        setRootTag(root)
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 is the
        // magnify icon, 2 the mboundView2 container, 3 the mboundView3 button and 4 the member bar
        // code icon, as wired in executeBindings.
        mCallback2 = ClickCallbackListener(this, 1)
        mCallback5 = ClickCallbackListener(this, 4)
        mCallback4 = ClickCallbackListener(this, 3)
        mCallback3 = ClickCallbackListener(this, 2)
        // Marks the first-binding bit and schedules the first executeBindings pass.
        invalidateAll()
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the 0x2 bit from setVm.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the flags rather than ORing into them, which drops pending bits. Bit 0x4 on its own
     * reruns every update, including the greeting text, so nothing is skipped.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * No observables are registered, so there is never a field change to react to and the method
     * always returns false.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Snapshots and clears the flags under the lock, so a setter called during this pass sets bits
     * for the next pass instead of losing them.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val profileVar = mProfile
        // Mask 0x5 refreshes the greeting when the profile changed (0x1) or on the first binding
        // (0x4). For example, flags 0x2 from a vm change alone give 0 and leave the text
        // untouched.
        val profileDirty = dirtyFlags and 0x5L
        // A null profile yields null, and that null is still passed to TextBindingAdapter.setText
        // below whenever the profile bit is set.
        val sayHiText: String? =
            if (profileDirty != 0L && profileVar != null) profileVar.sayHiText() else null
        // Listeners are attached only on the first binding; they are fixed objects, so later
        // passes have no reason to attach them again.
        if ((dirtyFlags and 0x4L) != 0L) {
            magnifyIv.setOnClickListener(mCallback2)
            mboundView2.setOnClickListener(mCallback3)
            mboundView3.setOnClickListener(mCallback4)
            memberBarCodeIv.setOnClickListener(mCallback5)
        }
        if (profileDirty != 0L) {
            TextBindingAdapter.setText(sayHiToMemberTv, sayHiText)
        }
    }

    /**
     * Stores the view model that the click handlers read. Its 0x2 bit is not tested in
     * executeBindings, so setting vm updates no view directly.
     */
    override fun setVm(variable: ProductViewModel?) {
        this.mVm = variable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * Stores the profile and sets bit 0x1 so the next executeBindings pass recomputes sayHiText.
     */
    override fun setProfile(variable: MyProfile?) {
        this.mProfile = variable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.profile)
        super.requestRebind()
    }

    /**
     * Dispatches by variable id: 31 goes to setProfile and 44 goes to setVm. Any other id returns
     * false so the caller knows this binding has no such variable. A value of the wrong type makes
     * the cast throw ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            31 -> {
                setProfile(variable as MyProfile?)
            }
            44 -> {
                setVm(variable as ProductViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    private val mboundView0: FrameLayout

    private val mboundView2: FrameLayout

    private val mboundView3: MaterialButton

    // Callbacks
    private val mCallback2: View.OnClickListener
    private val mCallback5: View.OnClickListener
    private val mCallback4: View.OnClickListener
    private val mCallback3: View.OnClickListener

    // onClick implemented callbacks
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                val vmVar = mVm
                if (vmVar != null) {
                    if (ClickGuard.isClickAllowed(callbackArg_0)) {
                        NavigationUtils.findNavController(callbackArg_0)
                            .navigate(ActionHomeFragmentToSearchProductFragment())
                    }
                }
            }
            // A logged-in user goes to the message screen; otherwise LoginActivity is started from
            // the clicked view's context.
            2 -> {
                val vmVar = mVm
                if (vmVar != null) {
                    if (ClickGuard.isClickAllowed(callbackArg_0)) {
                        if (AppState.isLoggedIn) {
                            NavigationUtils.findNavController(callbackArg_0).navigate(
                                ActionHomeFragmentToMessageFragment(
                                    1
                                )
                            )
                        } else {
                            callbackArg_0.context.startActivity(
                                Intent(
                                    callbackArg_0.context,
                                    LoginActivity::class.java
                                )
                            )
                        }
                    }
                }
            }
            // Opens LoginActivity without checking AppState.
            3 -> {
                val vmVar = mVm
                if (vmVar != null) {
                    if (ClickGuard.isClickAllowed(callbackArg_0)) {
                        callbackArg_0.context.startActivity(Intent(callbackArg_0.context, LoginActivity::class.java))
                    }
                }
            }
            // Navigates to the member bar code destination through CommonHelpers, using the
            // NavController found from the clicked view.
            4 -> {
                val vmVar = mVm
                if (vmVar != null) {
                    if (ClickGuard.isClickAllowed(callbackArg_0)) {
                        CommonHelpers.navigateWithId(
                            R.id.action_homeFragment_to_memberBarCodeFragment,
                            NavigationUtils.findNavController(callbackArg_0)
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Null because the home layout includes no other binding layouts.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to slots in the bindings array. Slots 0 through 5 are absent because
         * mapBindings finds those views by their binding tags instead.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.headerImageContainerLayout, 6)
            sViewsWithIds.put(R.id.bg_iv, 7)
            sViewsWithIds.put(R.id.scrollBg, 8)

            sViewsWithIds.put(R.id.header_rl, 9)
            sViewsWithIds.put(R.id.ring_bell_iv, 10)
            sViewsWithIds.put(R.id.messageCount, 11)
            sViewsWithIds.put(R.id.coordinatorLayout, 12)
            sViewsWithIds.put(R.id.appBarLayout, 13)
            sViewsWithIds.put(R.id.headerFy, 14)
            sViewsWithIds.put(R.id.not_login_fl, 15)
            sViewsWithIds.put(R.id.login_notice_tv, 16)
            sViewsWithIds.put(R.id.member_info, 17)
            sViewsWithIds.put(R.id.say_hi_to_member_ly, 18)
            sViewsWithIds.put(R.id.not_member_level_ll, 19)

            sViewsWithIds.put(R.id.member_level_ll, 20)
            sViewsWithIds.put(R.id.member_level_tag_tv, 21)

            sViewsWithIds.put(R.id.line, 22)

            sViewsWithIds.put(R.id.points_tv, 23)

            sViewsWithIds.put(R.id.equalMoneyTv, 24)
            sViewsWithIds.put(R.id.coupons_count_tv, 25)

            sViewsWithIds.put(R.id.nestScrollView, 26)

            sViewsWithIds.put(R.id.content_ll, 27)
            sViewsWithIds.put(R.id.home_banner, 28)
            sViewsWithIds.put(R.id.home_banner_indicator, 29)
            sViewsWithIds.put(R.id.dog_classify_iv, 30)

            sViewsWithIds.put(R.id.cat_classify_iv, 31)

            sViewsWithIds.put(R.id.other_animal_classify_iv, 32)

            sViewsWithIds.put(R.id.two_by_two_recycler, 33)
            sViewsWithIds.put(R.id.menu_icons_recycler, 34)
            sViewsWithIds.put(R.id.store_activity_rl, 35)
            sViewsWithIds.put(R.id.store_activity_tv, 36)
            sViewsWithIds.put(R.id.all_activities_tv, 37)
            sViewsWithIds.put(R.id.all_activities_iv, 38)

            sViewsWithIds.put(R.id.store_activity_banner_fl, 39)
            sViewsWithIds.put(R.id.store_activity_banner, 40)
            sViewsWithIds.put(R.id.home_store_indicator, 41)
            sViewsWithIds.put(R.id.storeCampaignTitleTv, 42)

            sViewsWithIds.put(R.id.schedule_activity_rl, 43)
            sViewsWithIds.put(R.id.schedule_activity_tv, 44)
            sViewsWithIds.put(R.id.all_schedule_activities_tv, 45)
            sViewsWithIds.put(R.id.schedule_activity_banner_fl, 46)
            sViewsWithIds.put(R.id.schedule_activity_banner, 47)
            sViewsWithIds.put(R.id.home_schedule_indicator, 48)
            sViewsWithIds.put(R.id.brand_promotion_rl, 49)
            sViewsWithIds.put(R.id.brand_promotion_tv, 50)
            sViewsWithIds.put(R.id.all_brands_tv, 51)
            sViewsWithIds.put(R.id.brand_recycler, 52)
            sViewsWithIds.put(R.id.best_combination_rl, 53)
            sViewsWithIds.put(R.id.best_combination_tv, 54)
            sViewsWithIds.put(R.id.all_best_combination_tv, 55)
            sViewsWithIds.put(R.id.all_best_combination_iv, 56)
            sViewsWithIds.put(R.id.best_combination_recycler, 57)
            sViewsWithIds.put(R.id.dots_view, 58)
            sViewsWithIds.put(R.id.points_redemption_rl, 59)
            sViewsWithIds.put(R.id.points_redemption_tv, 60)
            sViewsWithIds.put(R.id.all_points_redemption_tv, 61)
            sViewsWithIds.put(R.id.points_redemption_recycler, 62)
            sViewsWithIds.put(R.id.three_major_feature_1_iv, 63)
            sViewsWithIds.put(R.id.three_major_feature_2_iv, 64)
            sViewsWithIds.put(R.id.three_major_feature_3_iv, 65)
            sViewsWithIds.put(R.id.tab, 66)
            sViewsWithIds.put(R.id.bottom_recycler, 67)
        }

        /**
         * One more than the highest slot used, 67.
         */
        @JvmStatic
        private val NUM_BINDINGS = 68
    }
}
