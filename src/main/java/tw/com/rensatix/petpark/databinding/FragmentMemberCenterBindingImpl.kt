/*
 * Keeps the member-center screen's views in step with a MemberCenterViewModel and a version
 * string, and turns taps on that screen into navigation, login prompts or a support dialog.
 * Setters and LiveData change callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, reads the matching view-model values, and
 * writes only the views whose bits were set. Click listeners made in the constructor carry a
 * numeric source id, and _internalCallbackOnClick uses that id to pick the action for the tapped
 * view.
 */
package tw.com.rensatix.petpark.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kyleduo.switchbutton.SwitchButton
import java.text.DateFormat
import java.text.Format
import java.text.SimpleDateFormat
import java.util.TimeZone
import navcontrol.NavigationHelper
import app.bridge2.CommonHelpers
import callback.ClickCallback
import callback.ClickCallbackListener
import db.ClickGuard
import bindingadapters.TextBindingAdapter
import app.util3.CommonUtils
import androidx.core.content.ContextCompat
import tw.com.rensatix.petpark.BR
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.ui.login.LoginActivity
import tw.com.rensatix.petpark.ui.login.viewmodel.DialogBinder
import tw.com.rensatix.petpark.ui.member.ActionMemberCenterFragmentToConsumptionRecordFragment
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberCenterViewModel
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.FormatUtils
import tw.com.rensatix.petpark.view.MemberCenterPurchaseProgressBar

/**
 * Bits of mDirtyFlags: 0x1 unread count, 0x2 login, 0x4 pending pickup, 0x8 member info, 0x10
 * refund count, 0x20 support phone, 0x40 view model, 0x80 version, 0x100 full refresh. Every
 * section mask in executeBindings includes 0x40 and 0x100, so a new view model or invalidateAll
 * refreshes every section.
 */
class FragmentMemberCenterBindingImpl : FragmentMemberCenterBinding, ClickCallback {
    /**
     * Starts with every bit set, but the constructor ends with invalidateAll, which replaces it
     * with 0x100.
     */
    private var mDirtyFlags: Long = -1
    /**
     * One listener per clickable view, each tagged with a source id from 1 to 14 that the
     * constructor assigns and _internalCallbackOnClick switches on.
     */
    private val mCallback39: View.OnClickListener
    private val mCallback30: View.OnClickListener
    private val mCallback42: View.OnClickListener
    private val mCallback32: View.OnClickListener
    private val mCallback31: View.OnClickListener
    private val mCallback37: View.OnClickListener
    private val mCallback40: View.OnClickListener
    private val mCallback38: View.OnClickListener
    private val mCallback41: View.OnClickListener
    private val mCallback35: View.OnClickListener
    private val mCallback36: View.OnClickListener
    private val mCallback33: View.OnClickListener
    private val mCallback29: View.OnClickListener
    private val mCallback34: View.OnClickListener
    /**
     * Views that are written or given listeners but have no field in the parent binding; the
     * number is the view's slot in the mapped bindings array.
     */
    private val mboundView0: CoordinatorLayout
    private val mboundView10: AppCompatTextView
    private val mboundView11: FrameLayout
    private val mboundView12: FrameLayout
    private val mboundView13: FrameLayout
    private val mboundView14: AppCompatTextView
    private val mboundView15: FrameLayout
    private val mboundView16: AppCompatTextView
    private val mboundView17: LinearLayoutCompat
    private val mboundView19: LinearLayoutCompat
    private val mboundView20: LinearLayoutCompat
    private val mboundView24: AppCompatTextView
    private val mboundView6: LinearLayoutCompat

    /**
     * Reports work as long as any dirty bit is still set, meaning executeBindings has not yet
     * consumed the latest changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Sets only the full-refresh bit 0x100 and drops any other pending bits; because every mask in
     * executeBindings contains 0x100, nothing is skipped.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 unread
     * count, 1 login, 2 pending pickup, 3 member info, 4 refund count, 5 support phone.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmUnreadMsgCount(
                `object` as MutableLiveData<Int>?,
                fieldId
            )
            1 -> return onChangeVmLogin(
                `object` as MutableLiveData<Boolean>?,
                fieldId
            )
            2 -> return onChangeVmPendingPickupCount(
                `object` as MutableLiveData<Int>?,
                fieldId
            )
            3 -> return onChangeVmAccountInfo(
                `object` as MutableLiveData<MyProfile>?,
                fieldId
            )
            4 -> return onChangeVmRefundCount(
                `object` as MutableLiveData<Int>?,
                fieldId
            )
            5 -> return onChangeVmPhoneNumber(
                `object` as MutableLiveData<String>?,
                fieldId
            )
        }
        // An unknown slot marks nothing dirty, so no rebind follows.
        return false
    }

    /**
     * Each of these handlers accepts only a whole-object change (BR._all) and then ORs in its own
     * single bit; any other field id returns false and marks nothing.
     */
    private fun onChangeVmUnreadMsgCount(Vm_unreadMsgCount: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeVmLogin(Vm_login: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeVmPendingPickupCount(
        Vm_pendingPickupCount: MutableLiveData<Int>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeVmAccountInfo(VmAccountInfo: MutableLiveData<MyProfile>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeVmRefundCount(Vm_refundCount: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    private fun onChangeVmPhoneNumber(Vm_phoneNumber: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    /**
     * Only BR.vm and BR.version are accepted; any other id returns false so the caller knows the
     * variable doesn't belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.vm == variableId) {
            setVm(variable as MemberCenterViewModel?)
        } else if (BR.version == variableId) {
            setVersion(variable as String?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Marks only bit 0x80, so the next executeBindings skips every view-model section and updates
     * just the version text.
     */
    override fun setVersion(Version: String?) {
        mVersion = Version
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80
        }
        notifyPropertyChanged(BR.version)
        super.requestRebind()
    }

    /**
     * Bit 0x40 is part of every section mask, so swapping the view model re-reads all six LiveData
     * values and re-registers their observers.
     */
    override fun setVm(Vm: MemberCenterViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * Runs the pending changes in a fixed order: compute values per dirty group, derive the
     * nickname, then write views group by group.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The bits are copied and cleared under the lock, so a change arriving while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val Vm = mVm
        val Vm_version = mVersion
        var notLoggedIn = false
        var pendingPickupCountText: String? = null
        var pendingPickupCountVisibility = 0
        var accountInfoValue: MyProfile? = null
        var hasAccountInfo = false
        var refundCountText: String? = null
        var refundCountVisibility = 0
        var Vm_phoneNumber: String? = null
        var unreadMsgCountVisibility = 0
        var memberLevelValue: String? = null
        var memberLevelDateRange: String? = null
        // 0x17f is every bit except 0x80, so a version-only change (0x80) skips this block
        // entirely. For example, 0x80 & 0x17f = 0 while 0x40 & 0x17f = 0x40.
        if (dirtyFlags and 0x17fL != 0L) {
            // updateLiveDataRegistration links slot 0 to the current unreadMsgCount LiveData, so
            // later changes to it come back through onFieldChange as bit 0x1.
            if (dirtyFlags and 0x141L != 0L) {
                val Vm_unreadMsgCount = Vm?.unreadMsgCount
                updateLiveDataRegistration(0, Vm_unreadMsgCount)
                // safeUnbox turns a null value into 0, so a missing count reads as no unread
                // messages.
                val hasUnreadMsg = ViewDataBinding.safeUnbox(Vm_unreadMsgCount?.value) > 0
                if (dirtyFlags and 0x141L != 0L) {
                    dirtyFlags = dirtyFlags or if (hasUnreadMsg) 0x10000L else 0x8000L
                }
                // INVISIBLE keeps the badge's layout space, unlike the GONE used for the pickup
                // and refund counts.
                unreadMsgCountVisibility = if (hasUnreadMsg) View.VISIBLE else View.INVISIBLE
            }
            if (dirtyFlags and 0x142L != 0L) {
                val Vm_login = Vm?.login
                updateLiveDataRegistration(1, Vm_login)
                // A null or false login value gives notLoggedIn = true, which later hides the
                // delete-account and log-out entries.
                notLoggedIn = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(Vm_login?.value))
            }
            // Runs only on a new view model or a full refresh. AppState.memberLevel is read here
            // without any registration, so a change to it alone does not trigger a rebind.
            if (dirtyFlags and 0x140L != 0L && Vm != null) {
                // End times are parsed as UTC-style stamps in GMT, while displayFormat has no time
                // zone set and therefore prints in the device default zone.
                val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                format.timeZone = TimeZone.getTimeZone("GMT")
                val displayFormat: Format = SimpleDateFormat("yyyy/MM/dd")
                val memberLevelData = AppState.memberLevel
                val memberStartAt = memberLevelData.value?.memberStartAt
                // The range text stays empty unless both memberStartAt and memberEndAt are
                // non-null and non-empty.
                memberLevelDateRange = ""
                if (!memberStartAt.isNullOrEmpty()) {
                    val memberEndAt = memberLevelData.value?.memberEndAt
                    if (!memberEndAt.isNullOrEmpty()) {
                        // If memberEndAt does not match the parse pattern, parse throws a
                        // ParseException, which propagates out of executeBindings.
                        val startText = FormatUtils.formatDateString(memberLevelData.value?.memberStartAt ?: "", "yyyy/MM/dd")
                        // The shown end date is one second before the stored end time.
                        val endText = displayFormat.format(
                            format.parse(memberLevelData.value?.memberEndAt).time - 1000
                        )
                        memberLevelDateRange = androidx.concurrent.futures.a_2.q(startText, " \u2013 ", endText ?: "")
                    }
                }
                // The level name comes from a static call on MemberCenterViewModel, not from the
                // bound instance.
                memberLevelValue = MemberCenterViewModel.getMemberLevelName()
            }
            if (dirtyFlags and 0x144L != 0L) {
                val Vm_pendingPickupCount = Vm?.pendingPickupCount
                updateLiveDataRegistration(2, Vm_pendingPickupCount)
                // A null count becomes 0, so the text is "0" and the label is GONE. A count of 3
                // gives text "3" and VISIBLE.
                val pendingPickupCount = ViewDataBinding.safeUnbox(Vm_pendingPickupCount?.value)
                pendingPickupCountText = pendingPickupCount.toString()
                val hasPendingPickup = pendingPickupCount > 0
                if (dirtyFlags and 0x144L != 0L) {
                    dirtyFlags = dirtyFlags or if (hasPendingPickup) 0x1000L else 0x800L
                }
                pendingPickupCountVisibility = if (hasPendingPickup) View.VISIBLE else View.GONE
            }
            // Slot 3 watches memberInfo. Bit 0x4000 is added only when a profile is present, and
            // the nickname step below reads that bit.
            if (dirtyFlags and 0x148L != 0L) {
                val Vm_accountInfo = Vm?.memberInfo
                updateLiveDataRegistration(3, Vm_accountInfo)
                accountInfoValue = Vm_accountInfo?.value
                hasAccountInfo = accountInfoValue != null
                if (dirtyFlags and 0x148L != 0L) {
                    dirtyFlags = dirtyFlags or if (hasAccountInfo) 0x4000L else 0x2000L
                }
            }
            // Same pattern as pending pickup: a refund count of 0 or null hides the label (GONE),
            // and any positive count shows its number.
            if (dirtyFlags and 0x150L != 0L) {
                val Vm_refundCount = Vm?.refundCount
                updateLiveDataRegistration(4, Vm_refundCount)
                val refundCount = ViewDataBinding.safeUnbox(Vm_refundCount?.value)
                val hasRefund = refundCount > 0
                refundCountText = refundCount.toString()
                if (dirtyFlags and 0x150L != 0L) {
                    dirtyFlags = dirtyFlags or if (hasRefund) 0x400L else 0x200L
                }
                refundCountVisibility = if (hasRefund) View.VISIBLE else View.GONE
            }
            // Slot 5 watches supportPhone. Only its current value is taken here for the hotline
            // text; the hotline click handler reads the LiveData again when tapped.
            if (dirtyFlags and 0x160L != 0L) {
                val Vm_phoneNumberData = Vm?.supportPhone
                updateLiveDataRegistration(5, Vm_phoneNumberData)
                Vm_phoneNumber = Vm_phoneNumberData?.value
            }
        }

        // Version text is written on a version change (0x80) or a full refresh (0x100), but not on
        // a view-model change alone.
        val versionFlags = dirtyFlags and 0x180L
        // The nickname comes from centerNicknameText only when a profile was found in this pass
        // (bit 0x4000).
        var nicknameText: String? =
            if (dirtyFlags and 0x4000L != 0L) accountInfoValue?.centerNicknameText() else null
        val accountInfoFlags = dirtyFlags and 0x148L
        // With memberInfo dirty but its value null, the nickname becomes "" so both greeting and
        // toolbar title are cleared. With memberInfo not dirty, the value is left null and neither
        // view is written.
        if (accountInfoFlags != 0L) {
            if (!hasAccountInfo) {
                nicknameText = ""
            }
        } else {
            nicknameText = null
        }

        // Listeners are attached only on a full refresh. They stay in place across later partial
        // passes, and each one calls back with the current mVm at tap time.
        if (dirtyFlags and 0x100L != 0L) {
            this.boughtProductsLl.setOnClickListener(this.mCallback38)
            this.consumerHotlineLl.setOnClickListener(this.mCallback42)
            this.mboundView10.setOnClickListener(this.mCallback32)
            this.mboundView11.setOnClickListener(this.mCallback33)
            this.mboundView12.setOnClickListener(this.mCallback34)
            this.mboundView13.setOnClickListener(this.mCallback35)
            this.mboundView15.setOnClickListener(this.mCallback36)
            this.mboundView17.setOnClickListener(this.mCallback37)
            this.mboundView19.setOnClickListener(this.mCallback39)
            this.mboundView20.setOnClickListener(this.mCallback40)
            this.mboundView6.setOnClickListener(this.mCallback30)
            this.msgFl.setOnClickListener(this.mCallback29)
            this.profileStoreTv.setOnClickListener(this.mCallback41)
            this.toolbarMsgFl.setOnClickListener(this.mCallback31)
        }

        // The hotline number is written only when the view model or supportPhone changed, or on a
        // full refresh.
        if (dirtyFlags and 0x160L != 0L) {
            TextBindingAdapter.setText(this.consumerHotlinePhoneTv, Vm_phoneNumber)
        }

        // The delete-account and log-out entries share one condition, so they are always shown or
        // hidden together.
        if (dirtyFlags and 0x142L != 0L) {
            val deleteAccountTv = this.deleteAccountTv
            if (notLoggedIn) {
                CommonUtils.hide(deleteAccountTv)
            } else {
                CommonUtils.show(deleteAccountTv)
            }

            val logOutTv = this.logOutTv
            if (notLoggedIn) {
                CommonUtils.hide(logOutTv)
            } else {
                CommonUtils.show(logOutTv)
            }
        }

        // Both level texts are written together, even when one of them is still null because no
        // view model was set.
        if (dirtyFlags and 0x140L != 0L) {
            TextBindingAdapter.setText(this.levelValidityDate, memberLevelDateRange)
            TextBindingAdapter.setText(this.memberLevel, memberLevelValue)
        }

        // The pickup count text and its visibility are written in the same step, so a hidden label
        // still holds its latest number.
        if (dirtyFlags and 0x144L != 0L) {
            TextBindingAdapter.setText(this.mboundView14, pendingPickupCountText)
            this.mboundView14.visibility = pendingPickupCountVisibility
        }

        if (dirtyFlags and 0x150L != 0L) {
            TextBindingAdapter.setText(this.mboundView16, refundCountText)
            this.mboundView16.visibility = refundCountVisibility
        }

        if (versionFlags != 0L) {
            TextBindingAdapter.setText(this.mboundView24, Vm_version)
        }

        // The large and mini title badges get the same visibility, so they never disagree.
        if (dirtyFlags and 0x141L != 0L) {
            this.miniTitleMessageCount.visibility = unreadMsgCountVisibility
            this.titleMessageCount.visibility = unreadMsgCountVisibility
        }

        // Both the greeting text and the toolbar title show the same nickname.
        if (accountInfoFlags != 0L) {
            TextBindingAdapter.setText(this.sayHiTv, nicknameText)
            TextBindingAdapter.setText(this.toolbarTitle, nicknameText)
        }
    }

    companion object {
        /**
         * This layout has no included sub-layouts.
         */
        private fun sIncludes(): ViewDataBinding.IncludedLayouts? {
            return null
        }

        /**
         * Maps layout ids of views that are not bound to data to fixed slots 27 to 77 in the
         * bindings array. Slots 0 to 26 are the bound views read in the private constructor.
         */
        private fun sViewsWithIds(): SparseIntArray {
            val sparseArray = SparseIntArray()
            sparseArray.put(R.id.appBarLayout, 27)
            sparseArray.put(R.id.ring_bell_iv, 28)
            sparseArray.put(R.id.pet_avatar_iv, 29)
            sparseArray.put(R.id.level_validity, 30)
            sparseArray.put(R.id.member_level_card, 31)
            sparseArray.put(R.id.top_bg, 32)
            sparseArray.put(R.id.total_purchase_amount, 33)
            sparseArray.put(R.id.purchase_amount_1, 34)
            sparseArray.put(R.id.purchase_amount_2, 35)
            sparseArray.put(R.id.purchase_amount_3, 36)
            sparseArray.put(R.id.progressBar, 37)
            sparseArray.put(R.id.upgrade_level_needed_1, 38)
            sparseArray.put(R.id.upgrade_level_needed_2, 39)
            sparseArray.put(R.id.upgrade_level_needed_3, 40)
            sparseArray.put(R.id.upgrade_level_needed_4, 41)
            sparseArray.put(R.id.onetime_upgrade_gold_needed, 42)
            sparseArray.put(R.id.onetime_upgrade_black_needed, 43)
            sparseArray.put(R.id.member_bar_code_btn, 44)
            sparseArray.put(R.id.check_member_level_tv, 45)
            sparseArray.put(R.id.points_ll, 46)
            sparseArray.put(R.id.points_tv, 47)
            sparseArray.put(R.id.coupon_ll, 48)
            sparseArray.put(R.id.count_of_coupon_tv, 49)
            sparseArray.put(R.id.collection_ll, 50)
            sparseArray.put(R.id.count_of_wish_tv, 51)
            sparseArray.put(R.id.toolbarLayout, 52)
            sparseArray.put(R.id.toolbar_container, 53)
            sparseArray.put(R.id.toolbar_member_level, 54)
            sparseArray.put(R.id.toolbar_ring_bell_iv, 55)
            sparseArray.put(R.id.pendingPaymentCount, 56)
            sparseArray.put(R.id.pendingPackingCount, 57)
            sparseArray.put(R.id.other_warning_view, 58)
            sparseArray.put(R.id.profile_ll, 59)
            sparseArray.put(R.id.my_pet_ll, 60)
            sparseArray.put(R.id.dm_ll, 61)
            sparseArray.put(R.id.point_campaign_ll, 62)
            sparseArray.put(R.id.store_profile_tv, 63)
            sparseArray.put(R.id.profile_credit_card_management_tv, 64)
            sparseArray.put(R.id.return_exchange_notice, 65)
            sparseArray.put(R.id.contact_us, 66)
            sparseArray.put(R.id.line_view, 67)
            sparseArray.put(R.id.consumer_hotline_tv, 68)
            sparseArray.put(R.id.line_iv, 69)
            sparseArray.put(R.id.facebook_iv, 70)
            sparseArray.put(R.id.ig_iv, 71)
            sparseArray.put(R.id.push_notification_tv, 72)
            sparseArray.put(R.id.general_switch, 73)
            sparseArray.put(R.id.membership_statement_tv, 74)
            sparseArray.put(R.id.profile_pics_tv, 75)
            sparseArray.put(R.id.give_me_five_tv, 76)
            sparseArray.put(R.id.profile_version_information_tv, 77)
            return sparseArray
        }
    }

    /**
     * Fills a 78-slot array with the inflated views, covering slots 0 through 77, before the
     * private constructor casts each slot to its view type.
     */
    constructor(dataBindingComponent: DataBindingComponent?, view: View) : this(
        dataBindingComponent,
        view,
        mapBindings(dataBindingComponent, view, 78, sIncludes(), sViewsWithIds())
    )

    /**
     * The 6 passed to super matches the six LiveData slots (0 to 5) registered in executeBindings.
     * Each cast slot becomes a view field in the parent binding.
     */
    private constructor(dataBindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>?) : super(dataBindingComponent, root, 6, bindings!![27] as AppBarLayout?, bindings[18] as LinearLayoutCompat?, bindings[45] as TextView?, bindings[50] as LinearLayoutCompat?, bindings[22] as LinearLayoutCompat?, bindings[23] as AppCompatTextView?, bindings[68] as AppCompatTextView?, bindings[66] as AppCompatTextView?, bindings[49] as AppCompatTextView?, bindings[51] as AppCompatTextView?, bindings[48] as LinearLayoutCompat?, bindings[26] as AppCompatTextView?, bindings[61] as LinearLayoutCompat?, bindings[70] as AppCompatImageView?, bindings[73] as SwitchButton?, bindings[76] as AppCompatTextView?, bindings[71] as AppCompatImageView?, bindings[30] as AppCompatTextView?, bindings[5] as AppCompatTextView?, bindings[69] as AppCompatImageView?, bindings[67] as View?, bindings[25] as MaterialButton?, bindings[44] as TextView?, bindings[4] as AppCompatTextView?, bindings[31] as CardView?, bindings[74] as AppCompatTextView?, bindings[9] as AppCompatTextView?, bindings[1] as FrameLayout?, bindings[60] as LinearLayoutCompat?, bindings[43] as AppCompatTextView?, bindings[42] as AppCompatTextView?, bindings[58] as CardView?, bindings[57] as AppCompatTextView?, bindings[56] as AppCompatTextView?, bindings[29] as AppCompatImageView?, bindings[62] as LinearLayoutCompat?, bindings[46] as LinearLayoutCompat?, bindings[47] as AppCompatTextView?, bindings[64] as AppCompatTextView?, bindings[59] as LinearLayoutCompat?, bindings[75] as AppCompatTextView?, bindings[21] as AppCompatTextView?, bindings[77] as AppCompatTextView?, bindings[37] as MemberCenterPurchaseProgressBar?, bindings[34] as AppCompatTextView?, bindings[35] as AppCompatTextView?, bindings[36] as AppCompatTextView?, bindings[72] as AppCompatTextView?, bindings[65] as AppCompatTextView?, bindings[28] as AppCompatImageView?, bindings[3] as AppCompatTextView?, bindings[63] as AppCompatTextView?, bindings[2] as AppCompatTextView?, bindings[53] as RelativeLayout?, bindings[52] as Toolbar?, bindings[54] as AppCompatTextView?, bindings[8] as FrameLayout?, bindings[55] as AppCompatImageView?, bindings[7] as AppCompatTextView?, bindings[32] as LinearLayout?, bindings[33] as AppCompatTextView?, bindings[38] as AppCompatTextView?, bindings[39] as AppCompatTextView?, bindings[40] as AppCompatTextView?, bindings[41] as AppCompatTextView?) {
        // Each mapped view's tag is cleared once it has been found, so the tag no longer sits on
        // the view.
        boughtProductsLl.setTag(null)
        consumerHotlineLl.setTag(null)
        this.consumerHotlinePhoneTv.setTag(null)
        this.deleteAccountTv.setTag(null)
        levelValidityDate.setTag(null)
        this.logOutTv.setTag(null)
        this.mboundView0 = bindings[0] as CoordinatorLayout
        this.mboundView0.setTag(null)
        this.mboundView10 = bindings[10] as AppCompatTextView
        this.mboundView10.setTag(null)
        this.mboundView11 = bindings[11] as FrameLayout
        this.mboundView11.setTag(null)
        this.mboundView12 = bindings[12] as FrameLayout
        this.mboundView12.setTag(null)
        this.mboundView13 = bindings[13] as FrameLayout
        this.mboundView13.setTag(null)
        this.mboundView14 = bindings[14] as AppCompatTextView
        this.mboundView14.setTag(null)
        this.mboundView15 = bindings[15] as FrameLayout
        this.mboundView15.setTag(null)
        this.mboundView16 = bindings[16] as AppCompatTextView
        this.mboundView16.setTag(null)
        this.mboundView17 = bindings[17] as LinearLayoutCompat
        this.mboundView17.setTag(null)
        this.mboundView19 = bindings[19] as LinearLayoutCompat
        this.mboundView19.setTag(null)
        this.mboundView20 = bindings[20] as LinearLayoutCompat
        this.mboundView20.setTag(null)
        this.mboundView24 = bindings[24] as AppCompatTextView
        this.mboundView24.setTag(null)
        this.mboundView6 = bindings[6] as LinearLayoutCompat
        this.mboundView6.setTag(null)
        memberLevel.setTag(null)
        miniTitleMessageCount.setTag(null)
        this.msgFl.setTag(null)
        this.profileStoreTv.setTag(null)
        this.sayHiTv.setTag(null)
        titleMessageCount.setTag(null)
        this.toolbarMsgFl.setTag(null)
        this.toolbarTitle.setTag(null)
        // The root is tagged with this binding so the binding can be looked up again from its root
        // view.
        setRootTag(root)
        // The source ids given here must match the cases in _internalCallbackOnClick. For example,
        // id 14 goes to the consumer hotline row and opens the support dialog.
        this.mCallback39 = ClickCallbackListener(this, 11)
        this.mCallback30 = ClickCallbackListener(this, 2)
        this.mCallback42 = ClickCallbackListener(this, 14)
        this.mCallback32 = ClickCallbackListener(this, 4)
        this.mCallback31 = ClickCallbackListener(this, 3)
        this.mCallback37 = ClickCallbackListener(this, 9)
        this.mCallback40 = ClickCallbackListener(this, 12)
        this.mCallback38 = ClickCallbackListener(this, 10)
        this.mCallback41 = ClickCallbackListener(this, 13)
        this.mCallback35 = ClickCallbackListener(this, 7)
        this.mCallback36 = ClickCallbackListener(this, 8)
        this.mCallback33 = ClickCallbackListener(this, 5)
        this.mCallback29 = ClickCallbackListener(this, 1)
        this.mCallback34 = ClickCallbackListener(this, 6)
        // Called last, after every view field and listener exists, so the first executeBindings
        // finds all listeners and can attach them under bit 0x100.
        invalidateAll()
    }

    /**
     * Every case does nothing when no view model is bound. Cases 1 and 3 call the bound view
     * model; cases 4 to 8 call a static opener with one of its status values.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> this.mVm?.openMemberCenterWithTab(callbackArg_0)
            // Cases 2 and 9 to 12 share one pattern. After ClickGuard accepts the click, a
            // logged-in user on memberCenterFragment is navigated and the handler returns; in
            // every other case LoginActivity is started instead.
            2 -> {
                if (this.mVm != null) {
                    // Clicks that ClickGuard rejects do nothing at all.
                    if (ClickGuard.isValidClick(callbackArg_0)) {
                        if (AppState.isLoggedIn) {
                            val destination = NavigationHelper.findNavController(callbackArg_0).currentDestination
                            // The destination check means navigation only starts from
                            // memberCenterFragment, so a tap handled after the screen has already
                            // changed does not run this fragment's action from another
                            // destination.
                            if (destination != null && destination.id == R.id.memberCenterFragment) {
                                CommonHelpers.navigateWithId(
                                    R.id.action_memberCenterFragment_to_shoppingGoldFragment,
                                    NavigationHelper.findNavController(callbackArg_0)
                                )
                                return
                            }
                        }
                        // This is also reached when the user is logged in but the current
                        // destination isn't memberCenterFragment.
                        callbackArg_0.context.startActivity(
                            Intent(callbackArg_0.context, LoginActivity::class.java)
                        )
                    }
                }
            }
            3 -> this.mVm?.openMemberCenterWithTab(callbackArg_0)
            // Passes an empty status instead of one of the view model's status values, which cases
            // 5 to 8 pass.
            4 -> if (this.mVm != null) {
                MemberCenterViewModel.openMemberCenterWithStatus(callbackArg_0, "")
            }
            // Each of cases 5 to 8 passes the matching status field of the bound view model:
            // pending payment, processing, pick-up and closed.
            5 -> this.mVm?.let {
                MemberCenterViewModel.openMemberCenterWithStatus(callbackArg_0, it.statusPendingPayment)
            }
            6 -> this.mVm?.let {
                MemberCenterViewModel.openMemberCenterWithStatus(callbackArg_0, it.statusProcessing)
            }
            7 -> this.mVm?.let {
                MemberCenterViewModel.openMemberCenterWithStatus(callbackArg_0, it.statusPickUp)
            }
            8 -> this.mVm?.let {
                MemberCenterViewModel.openMemberCenterWithStatus(callbackArg_0, it.statusClosed)
            }
            // Navigates with a generated directions action carrying argument 0, where the other
            // cases navigate by action id through CommonHelpers.
            9 -> if (this.mVm != null) {
                if (ClickGuard.isValidClick(callbackArg_0)) {
                    if (AppState.isLoggedIn) {
                        val destination = NavigationHelper.findNavController(callbackArg_0).currentDestination
                        if (destination != null && destination.id == R.id.memberCenterFragment) {
                            NavigationHelper.findNavController(callbackArg_0).navigate(
                                ActionMemberCenterFragmentToConsumptionRecordFragment(0)
                            )
                            return
                        }
                    }
                    callbackArg_0.context.startActivity(
                        Intent(callbackArg_0.context, LoginActivity::class.java)
                    )
                }
            }
            // Uses a global action id, unlike the member-center-specific actions in the cases
            // around it.
            10 -> if (this.mVm != null) {
                if (ClickGuard.isValidClick(callbackArg_0)) {
                    if (AppState.isLoggedIn) {
                        val destination = NavigationHelper.findNavController(callbackArg_0).currentDestination
                        if (destination != null && destination.id == R.id.memberCenterFragment) {
                            CommonHelpers.navigateWithId(
                                R.id.action_global_boughtProductsRootFragment,
                                NavigationHelper.findNavController(callbackArg_0)
                            )
                            return
                        }
                    }
                    callbackArg_0.context.startActivity(
                        Intent(callbackArg_0.context, LoginActivity::class.java)
                    )
                }
            }
            // Same guard, login check and fallback as case 2, leading to the credit card list.
            11 -> if (this.mVm != null) {
                if (ClickGuard.isValidClick(callbackArg_0)) {
                    if (AppState.isLoggedIn) {
                        val destination = NavigationHelper.findNavController(callbackArg_0).currentDestination
                        if (destination != null && destination.id == R.id.memberCenterFragment) {
                            CommonHelpers.navigateWithId(
                                R.id.action_memberCenterFragment_to_creditCardListFragment,
                                NavigationHelper.findNavController(callbackArg_0)
                            )
                            return
                        }
                    }
                    callbackArg_0.context.startActivity(
                        Intent(callbackArg_0.context, LoginActivity::class.java)
                    )
                }
            }
            // Same guard, login check and fallback as case 2, leading to the address list.
            12 -> if (this.mVm != null) {
                if (ClickGuard.isValidClick(callbackArg_0)) {
                    if (AppState.isLoggedIn) {
                        val destination = NavigationHelper.findNavController(callbackArg_0).currentDestination
                        if (destination != null && destination.id == R.id.memberCenterFragment) {
                            CommonHelpers.navigateWithId(
                                R.id.action_memberCenterFragment_to_addressListFragment,
                                NavigationHelper.findNavController(callbackArg_0)
                            )
                            return
                        }
                    }
                    callbackArg_0.context.startActivity(
                        Intent(callbackArg_0.context, LoginActivity::class.java)
                    )
                }
            }
            // The store list needs no login. Off memberCenterFragment the tap is ignored, with no
            // LoginActivity fallback.
            13 -> {
                if (this.mVm != null) {
                    if (ClickGuard.isValidClick(callbackArg_0)) {
                        val destination = NavigationHelper.findNavController(callbackArg_0).currentDestination
                        if (destination != null && destination.id == R.id.memberCenterFragment) {
                            CommonHelpers.navigateWithId(
                                R.id.action_memberCenterFragment_to_storeListFragment,
                                NavigationHelper.findNavController(callbackArg_0)
                            )
                        }
                    }
                }
            }
            // The support dialog is shown only when the view model's supportPhone holds a
            // non-empty value; a null or empty number ignores the tap.
            14 -> {
                val Vm = this.mVm
                if (Vm != null) {
                    if (ClickGuard.isValidClick(callbackArg_0)) {
                        val phoneNumber: CharSequence? = Vm.supportPhone.value
                        // The dialog sits at the bottom of the screen, can be dismissed, and dims
                        // the screen behind it with the black30 mask color.
                        if (phoneNumber != null && phoneNumber.length != 0) {
                            CustomDialog.show(DialogBinder(callbackArg_0, Vm))
                                .setCancelable(true).setAlign(CustomDialog.ALIGN.BOTTOM)
                                .setMaskColor(ContextCompat.getColor(callbackArg_0.context, R.color.black30))
                        }
                    }
                }
            }
        }
    }
}
