/*
 * Builds the member center screen: setup binds MemberCenterViewModel and first shows the profile,
 * coupon, point and wishlist values cached in AppState. It then starts view-model requests whose
 * callbacks write results into the views and back into AppState. Tier styling comes from
 * updateMemberLevel, fed either by a cached AppState.memberLevel or by a lookup on the profile's
 * mobile number. Order badges come from separate status requests started by observeViewModel and
 * observeOrderState. The fragment registers itself on the default EventBus in setupViews, and its
 * @Subscribe handlers react on the main thread to login, token expiry, profile, avatar, wishlist,
 * message-count and order-cancel events.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.ShopBaseViewModel
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.graphql2.CouponData2
import app.graphql2.PointAccountData
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.app.BaseApp
import com.evnevo.android.booster.commons.data.CleanMessageCount
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import kotlin.math.abs
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.App
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.CancelOrderSuccess
import tw.com.rensatix.petpark.data.LoginSuccess
import tw.com.rensatix.petpark.data.MemberLevel
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.RemoveWishCount
import tw.com.rensatix.petpark.data.TokenExpired
import tw.com.rensatix.petpark.data.UserAvatar
import tw.com.rensatix.petpark.databinding.FragmentMemberCenterBinding
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberCenterViewModel
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.FormatUtils
import util.hideView as gone

/**
 * Fragment bound to FragmentMemberCenterBinding; its state is split between its own view model and
 * the app-wide AppState holders.
 */
class MemberCenterFragment : BaseBindingFragment<FragmentMemberCenterBinding>() {

    /**
     * Scoped to this fragment by viewModels(); getViewModel returns null, so no ScopedViewModel is
     * supplied alongside it.
     */
    val viewModel: MemberCenterViewModel by viewModels()

    /**
     * Starts two order-count requests by status. Each success stores the count in the view model
     * and shows its badge only for a count above zero, so 0 hides it and 2 shows it, while a
     * failure hides the badge. It also runs observeOrderState, so all four order badges load
     * together.
     */
    fun observeViewModel() {
        observeOrderState()

        viewModel.requestByStatus(viewModel.statusPickUp, {
            viewModel.pendingPickupCount.value = it
            binding.root.findViewById<View>(R.id.ready_to_picked_up_badge).isVisible = it > 0
        }, {
            binding.root.findViewById<View>(R.id.ready_to_picked_up_badge).isVisible = false
        })

        viewModel.requestByStatus(viewModel.statusClosed, {
            viewModel.refundCount.value = it
            binding.root.findViewById<View>(R.id.refund_badge).isVisible = it > 0
        }, {
            binding.root.findViewById<View>(R.id.refund_badge).isVisible = false
        })
    }

    /**
     * Fetches the member profile and fills the avatar, greeting and e-mail opt-in switch, then
     * chains loadMemberData with the profile's name, so coupons and points load only after the
     * name is known. Nothing happens unless AppState reports a login and holds a non-empty token;
     * this guard also covers calls from doLoginSuccess.
     */
    fun loadUserProfile() {
        if (!AppState.isLoggedIn || AppState.token.isNullOrEmpty()) {
            return
        }

        viewModel.busy.value = true

        // The untyped success payload is cast to MyProfile, and the cast throws if it is anything
        // else.
        viewModel.loadMemberProfile({ data ->
            val memberData = data as MyProfile
            // Once setupViews has pointed memberInfo at AppState.profile, this write also updates
            // the shared profile.
            viewModel.memberInfo.value = memberData
            val memberName = memberData.getAttributeValue("name")
            binding.petAvatarIv.setImageDrawable(ShopBaseViewModel.getAvatarDrawable(memberName.orEmpty()))
            binding.sayHiTv.text = memberData.centerNicknameText()
            // The switch is on only for the exact value "1"; a missing attribute or any other
            // value leaves it off.
            binding.generalSwitch.isChecked = memberData.getAttributeValue("em_opt_in") == "1"
            loadMemberData(memberName)
        }, {
            showToast(it)
        }, false)
    }

    /**
     * Loads the coupon count and point balance for a member name, and a null name is sent as an
     * empty string. Both results are shown and cached in AppState, so setupViews can show the last
     * known values at once on a later visit. Errors only raise a toast and leave the old text.
     */
    fun loadMemberData(memberName: String?) {
        viewModel.loadPromoCoupons(memberName.orEmpty(), {
            // A payload of another type or a null coupon list counts as 0.
            val count = (it as? CouponData2)?.findPetparkcoupon?.size ?: 0
            binding.countOfCouponTv.text = count.toString()
            AppState.couponCount.value = count
        }, {
            showToast(it)
        })

        viewModel.loadMemberOrders(memberName.orEmpty(), {
            // The newest point-account entry (sorted by _createdAt, newest first) holds the
            // balance; none shows 0. The value is cached in AppState.
            val points = (it as? PointAccountData)?.findPointaccount?.firstOrNull()?.body?.balance ?: 0
            binding.pointsTv.text = points.toString()
            AppState.pointBalance.value = points
        }, {
            showToast(it)
        })
    }


    /**
     * Reloads the unread-message badge count. A failed request leaves the previous value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun UpdateMessageCount() {
        // The success value is cast to Int and written to AppState, whose observer in refreshView
        // updates the badges.
        viewModel.loadUnreadCount({
            AppState.unreadMessageCount.value = it as Int
        }, {})
    }

    /**
     * Handles a TokenExpired event. It clears the view model's and AppState's profile, blanks the
     * greeting, title and counters, and hides the opt-in switch and the logout and delete-account
     * rows. It then switches MainActivity to tab 3 with no extra data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doLogout(expired: TokenExpired) {
        viewModel.memberInfo.value = null
        viewModel.busy.value = false
        AppState.profile.value = null
        binding.sayHiTv.text = ""
        binding.toolbarTitle.text = ""
        binding.generalSwitch.gone()
        binding.pointsTv.text = ""
        binding.countOfCouponTv.text = ""
        binding.countOfWishTv.text = ""
        binding.logOutTv.gone()
        binding.deleteAccountTv.gone()
        (requireActivity() as MainActivity).navigateToTab(3, null)
    }

    /**
     * Maps the event's icon number to a drawable: 1 green cat, 2 blue dog, 3 pink cat, 4 purple
     * cat. Any other value, such as 0 or 7, falls back to the orange cat. The drawable is loaded
     * through the application context from BaseApp.instance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doUpdateAvatar(avatar: UserAvatar) {
        val petAvatarIv = binding.petAvatarIv
        val context: Application = BaseApp.instance
        val drawableRes = when (avatar.icon) {
            1 -> R.drawable.ic_green_cat_avatar
            2 -> R.drawable.ic_blue_dog_avatar
            3 -> R.drawable.ic_pink_cat_avatar
            4 -> R.drawable.ic_purple_cat_avatar
            else -> R.drawable.ic_orange_cat_avatar
        }
        // The non-null assertion throws if no drawable is returned.
        val drawable: Drawable = ContextCompat.getDrawable(context, drawableRes)!!
        petAvatarIv.setImageDrawable(drawable)
    }

    /**
     * Applies a MyProfile event to the view model, the greeting and the opt-in switch; the avatar
     * and the coupon and point counts are not reloaded here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doUpdateProfile(profile: MyProfile) {
        viewModel.memberInfo.value = profile
        binding.sayHiTv.text = profile.centerNicknameText()
        binding.generalSwitch.isChecked = profile.getAttributeValue("em_opt_in") == "1"
    }

    override fun getLayoutId(): Int = R.layout.fragment_member_center

    override fun getViewModel(): ScopedViewModel? = null

    /*    當有資料更新時，重新設定資料*/
    override fun refreshView() {
        // Both badges are shown only for counts above zero; a later 0 does not hide them, which is
        // left to cleanMessageCount. Both observers use the fragment itself as lifecycle owner.
        AppState.unreadMessageCount.observe(this) { messageCount ->
            if (messageCount > 0) {
                binding.titleMessageCount.text = messageCount.toString()
                binding.titleMessageCount.visibility = View.VISIBLE
                binding.miniTitleMessageCount.visibility = View.VISIBLE
            }
        }

        val myWishLiveData = AppState.wishlistCount
        myWishLiveData.observe(this) {
            // A null count is shown as 0.
            binding.countOfWishTv.text = (it ?: 0).toString()
        }
    }

    /**
     * Arguments are not read by this screen.
     */
    override fun initArguments(bundle: Bundle) {
    }

    /**
     * Logs a screen_view event with a fixed screen name and this class's name.
     */
    override fun refreshOnResume() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "\u6703\u54e1\u4e2d\u5fc3\u9801",
                FirebaseAnalytics.Param.SCREEN_CLASS to "MemberCenterFragment"
            )
        )
    }

    /**
     * Copies the login flag from AppState into the view model on each resume, then reloads the
     * unread count so changes made on other screens appear.
     */
    override fun onResume() {
        super.onResume()
        viewModel.login.value = AppState.isLoggedIn

        // Same count as UpdateMessageCount, refreshed on every resume so counts changed on
        // other screens show up.
        viewModel.loadUnreadCount({
            AppState.unreadMessageCount.value = it as Int
        }, {})
    }

    /**
     * Requests the pending-payment and processing order counts. Success goes to separate handler
     * objects that receive this fragment, and a failure hides the matching count view.
     */
    fun observeOrderState() {
        viewModel.loadOrders(1, viewModel.statusPendingPayment, OrderCountObserver(this), {
            binding.pendingPaymentCount.isVisible = false
        })

        viewModel.loadOrders(1, viewModel.statusProcessing, PendingPackingCountHandler(this), {
            binding.pendingPackingCount.isVisible = false
        })
    }

    /**
     * After a cancel event only the pending-payment and processing counts are refreshed; the
     * pickup and refund badges keep their values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cancelOrderSuccess(event: CancelOrderSuccess) {
        observeOrderState()
    }

    override fun setupViews() {
        observeViewModel(viewModel)
        // Starts the unread count at 0; onResume and UpdateMessageCount load the real value.
        AppState.unreadMessageCount.value = 0

        viewModel.loadStoreData("default")

        // EventBus throws if the same subscriber registers twice, so registration is guarded for
        // when the views are set up again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault()
            .register(this)

        // The busy flag starts true for logged-in users, whose data is about to load, and false
        // otherwise.
        viewModel.busy.value = AppState.isLoggedIn

        binding.vm = viewModel
        // Replaces the view model's LiveData with the AppState one, so later memberInfo writes
        // also change AppState.profile, and the reverse.
        viewModel.memberInfo = AppState.profile
        // Both values default to an empty string when no profile is cached.
        val userName = AppState.profile.value?.getAttributeValue("name") ?: ""
        val profileMobileNumber: String =
            AppState.profile.value?.getAttributeValue("mobile_number") ?: ""

        //    當有會員資訊快取時 直接更新UI
        AppState.memberLevel
            .value
            ?.let {
                // A cached level with a non-empty class is applied at once. An empty class makes
                // let return null, which, like a missing cached level, falls through to the lookup
                // below. updateMemberLevel returns Unit, not null, so the lookup is skipped after
                // it.
                if (it.memberClass != "") {
                    updateMemberLevel(it)
                } else {
                    return@let null
                }
            }
            ?: run {
                // With no cached mobile number there is nothing to look up, and the tier card
                // keeps its layout defaults.
                if (profileMobileNumber.isEmpty()) {
                    return@run null
                }

                // Local number to international format
                val withoutFirstDigit = profileMobileNumber.substring(1)
                // Drops the first character, normally the leading 0, and adds the +886 prefix, so
                // "0911222333" becomes "+886911222333"; a one-character number becomes just
                // "+886".
                val formatedAPIMobileNumber = "+886$withoutFirstDigit"
                viewModel.findMemberByMobile(userName, formatedAPIMobileNumber, {
                    // The success value is cast to MemberLevel; this path does not write it to
                    // AppState.memberLevel.
                    updateMemberLevel(it as MemberLevel)
                }, {
                    showToast(it)
                })
            }

        //    添加版本号到设置界面
        val context: Context = requireContext()
        val packageManager: PackageManager = context.packageManager
        var version = ""
        try {
            // Flags 0 request no extra package details; only versionName is used.
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            version = packageInfo.versionName ?: ""
            if (TextUtils.isEmpty(version) || version.length <= 0) {
                version = ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package only logs the stack trace and leaves the version empty.
            e.printStackTrace()
        }

        // Removes the debug suffix, so "2.3.1-debug" becomes "2.3.1".
        val formatedVersion = if (version.endsWith("-debug")) version.replace("-debug", "") else version
        // The fixed label is appended, giving "2.3.1(From QRCode)"; an empty version shows just
        // the label.
        binding.version = "$formatedVersion(From QRCode)"

        if (AppState.isLoggedIn) {
            // Gender metadata is fetched only while AppState.gender is null. A non-string result
            // is stored as an empty string, which is non-null and so also stops later fetches.
            if (AppState.gender == null) {
                viewModel.loadAttributeMetadata("gender", {
                    AppState.gender = (it as? String).orEmpty()
                }, true)
            }

            viewModel.loadWishlist({}, {}, false)

            // Without a profile the full fetch runs. With one, the avatar, switch and member data
            // are filled from it without fetching the profile again.
            if (viewModel.memberInfo.value == null) {
                loadUserProfile()
            } else {
                val memberName = viewModel.memberInfo.value!!.getAttributeValue("name")
                binding.petAvatarIv.setImageDrawable(ShopBaseViewModel.getAvatarDrawable(memberName.orEmpty()))
                loadMemberData(memberName)
                binding.generalSwitch.isChecked =
                    viewModel.memberInfo.value!!.getAttributeValue("em_opt_in") == "1"
            }

            // Shows the last cached counts at once, with null as 0; the requests above overwrite
            // them when they return.
            binding.countOfCouponTv.text = (AppState.couponCount.value ?: 0).toString()
            binding.pointsTv.text = (AppState.pointBalance.value ?: 0).toString()
            binding.countOfWishTv.text = (AppState.wishlistCount.value ?: 0).toString()

            // Order badge requests are started only for logged-in users.
            observeViewModel()
        } else {
            // Logged-out users get no opt-in switch, logout row or delete-account row.
            binding.generalSwitch.gone()
            binding.logOutTv.gone()
            binding.deleteAccountTv.gone()
        }

        // Most rows share MemberCenterClickListener built with this fragment, and the number
        // passed is different for each view, for example 15 for the avatar and 10 for the profile
        // row.
        binding.petAvatarIv.setOnClickListener(MemberCenterClickListener(this, 15))

        binding.profileLl.setOnClickListener(MemberCenterClickListener(this, 10))

        // Credit card management navigates directly instead of going through the shared listener.
        binding.profileCreditCardManagementTv.setOnClickListener {
            findNavController().navigate(R.id.action_memberCenterFragment_to_creditCardListFragment)
        }

        binding.lineIv.setOnClickListener(MemberCenterClickListener(this, 17))

        binding.facebookIv.setOnClickListener(MemberCenterClickListener(this, 18))

        binding.igIv.setOnClickListener(MemberCenterClickListener(this, 19))

        binding.returnExchangeNotice.setOnClickListener(MemberCenterClickListener(this, 20))

        binding.contactUs.setOnClickListener(MemberCenterClickListener(this, 16))

        binding.profilePicsTv.setOnClickListener(MemberCenterClickListener(this, 99))

        binding.giveMeFiveTv.setOnClickListener(MemberCenterClickListener(this, 0))

        binding.myPetLl.setOnClickListener(MemberCenterClickListener(this, 1))

        binding.dmLl.setOnClickListener(MemberCenterClickListener(this, 2))

        binding.pointCampaignLl.setOnClickListener(MemberCenterClickListener(this, 3))

        binding.couponLl.setOnClickListener(MemberCenterClickListener(this, 11))

        binding.storeProfileTv.setOnClickListener(MemberCenterClickListener(this, 5))

        binding.logOutTv.setOnClickListener(MemberCenterClickListener(this, 6))

        binding.deleteAccountTv.setOnClickListener(MemberCenterClickListener(this, 7))

//        點數紀錄
        binding.pointsLl.setOnClickListener(MemberCenterClickListener(this, 8))

        binding.membershipStatementTv.setOnClickListener(MemberCenterClickListener(this, 9))


//        商品收藏
        binding.collectionLl.setOnClickListener(MemberCenterClickListener(this, 12))

        // Each checked change sends em_opt_in as "1" or "0" to updateProfileInfo and toasts either
        // the success or the server-error message.
        binding.generalSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateProfileInfo("em_opt_in", if (isChecked) "1" else "0", {
                showToast(getString(R.string.data_updated))
            }, {
                showToast(getString(R.string.msg_server_error))
            })
        }

        // The header counts as collapsed once the absolute offset reaches the total scroll range,
        // for example range 300 and offset -300. The toolbar's message frame then shows and the
        // header's is hidden, and the reverse holds for any smaller offset.
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val isCollapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange
                binding.msgFl.visibility = if (isCollapsed) View.GONE else View.VISIBLE
                binding.toolbarMsgFl.visibility = if (isCollapsed) View.VISIBLE else View.GONE
            })

        binding.topBg.setOnClickListener(MemberCenterClickListener(this, 14))

        binding.checkMemberLevelTv.setOnClickListener(MemberCenterClickListener(this, 13))
    }

    /**
     * No toolbar config is supplied; the layout's own toolbar views are styled in
     * updateMemberLevel.
     */
    override fun getAppBarData(): ToolbarConfig? = null

    /**
     * Styles the tier card for GOLD, for BLACK, or for any other class, which gets the classic
     * look. Each branch shows the lifetime total, that total plus the amount still needed, and a
     * progress bar of lifetime over that sum. A lifetime total of 3000 with 2000 still needed
     * gives 3000 / 5000.0 = 0.6, shown as 60.
     */
    fun updateMemberLevel(level: MemberLevel) {
        // The toolbar label comes from the view model's static name, not from the level passed in.
        binding.toolbarMemberLevel.text = MemberCenterViewModel.getMemberLevelName()

        when (level.memberClass) {
            "GOLD" -> {
                with(binding) {
                    memberLevel.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.corn_50_solid_gold,
                        null
                    )

                    levelValidity.setTextColor(
                        resources.getColor(R.color.gold_B39A5D, null)
                    )

                    topBg.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.member_gold_gradient,
                        null
                    )

                    toolbarContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.member_gold_gradient,
                        null
                    )

                    memberBarCodeBtn.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.corn_50_solid_grey_62522b,
                        null
                    )

                    purchaseAmount1.setTextColor(
                        resources.getColor(R.color.black_313131, null)
                    )
                    purchaseAmount2.setTextColor(
                        resources.getColor(R.color.black_313131, null)
                    )
                    purchaseAmount3.setTextColor(
                        resources.getColor(R.color.black_313131, null)
                    )
                    totalPurchaseAmount.setTextColor(
                        resources.getColor(R.color.gold_8C794E, null)
                    )

                    purchaseAmount1.text =
                        FormatUtils.formatSignedPrice(false, level.consumerlifeTotal ?: 0)
                    purchaseAmount3.text = FormatUtils.formatSignedPrice(
                        false,
                        (level.consumerlifeTotal ?: 0) + (level.blackLevelupSaleTotal
                            ?: 0)
                    )

                    progressBar.progressDrawable =
                        resources.getDrawable(R.drawable.progress_bar_gold, null)
                    // A null lifetime total makes the numerator 0 and the denominator 1 plus
                    // blackLevelupSaleTotal, so the bar shows 0.
                    progressBar.progress =
                        ((level.consumerlifeTotal ?: 0) / ((level.consumerlifeTotal
                            ?: 1) + (level.blackLevelupSaleTotal ?: 0)).toDouble() * 100).roundToInt()

                    upgradeLevelNeeded1.setTextColor(
                        resources.getColor(R.color.black_313131, null)
                    )
                    upgradeLevelNeeded2.setTextColor(
                        resources.getColor(R.color.black_313131, null)
                    )
                    upgradeLevelNeeded3.setTextColor(
                        resources.getColor(R.color.black_313131, null)
                    )
                    upgradeLevelNeeded4.setTextColor(
                        resources.getColor(R.color.black_313131, null)
                    )

                    upgradeLevelNeeded2.text = FormatUtils.formatSignedPrice(
                        false,
                        level.blackLevelupSaleTotal ?: 0
                    )
                    upgradeLevelNeeded3.text = getText(R.string.upgrade_needed_2)
                    upgradeLevelNeeded4.text = getText(R.string.level_black)

                    onetimeUpgradeGoldNeeded.setTextColor(
                        resources.getColor(R.color.black_313131, null)
                    )
                    onetimeUpgradeBlackNeeded.setTextColor(
                        resources.getColor(R.color.black_313131, null)
                    )

                    onetimeUpgradeGoldNeeded.text = getString(R.string.onetime_keep_gold_needed)
                        .format(
                            FormatUtils.formatSignedPrice(
                                false,
                                level.goldHoldSaleTotal ?: 0
                            )
                        )

                    // The amount passed is the fixed 12000, not a field of level.
                    onetimeUpgradeBlackNeeded.text =
                        getString(R.string.onetime_upgrade_black_needed).format(
                            FormatUtils.formatSignedPrice(
                                false,
                                12000
                            )
                        )
                }
            }

            "BLACK" -> {
                with(binding) {

                    val layoutParams = binding.memberLevelCard.layoutParams
                    // Converts 190 dp to pixels, adding 0.5 before truncating to round; at density
                    // 3.0 that gives 570.5, which becomes 570.
                    layoutParams.height =
                        (190 * requireContext().resources.displayMetrics.density + 0.5f).toInt()
                    binding.memberLevelCard.layoutParams = layoutParams
                    memberLevelCard.setBackgroundResource(R.drawable.member_level_black_gradient)

                    memberLevel.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.corn_50_solid_black,
                        null
                    )

                    levelValidity.setTextColor(
                        resources.getColor(R.color.black_2a, null)
                    )

                    topBg.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.member_black_gradient,
                        null
                    )

                    toolbarContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.member_black_gradient,
                        null
                    )

                    memberBarCodeBtn.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.corn_50_solid_green_1f8254,
                        null
                    )

                    purchaseAmount1.setTextColor(
                        resources.getColor(R.color.white, null)
                    )
                    purchaseAmount2.setTextColor(
                        resources.getColor(R.color.white, null)
                    )
                    purchaseAmount3.setTextColor(
                        resources.getColor(R.color.white, null)
                    )
                    totalPurchaseAmount.setTextColor(
                        resources.getColor(R.color.grey_efefef, null)
                    )

                    purchaseAmount1.text =
                        FormatUtils.formatSignedPrice(false, level.consumerlifeTotal ?: 0)
                    purchaseAmount3.text = FormatUtils.formatSignedPrice(
                        false,
                        (level.consumerlifeTotal ?: 0) + (level.blackHoldSaleTotal
                            ?: 0)
                    )

                    progressBar.progressDrawable =
                        resources.getDrawable(R.drawable.progress_bar_black, null)
                    // Same ratio as the GOLD branch, with blackHoldSaleTotal as the amount still
                    // needed.
                    progressBar.progress =
                        ((level.consumerlifeTotal ?: 0) / ((level.consumerlifeTotal
                            ?: 1) + (level.blackHoldSaleTotal ?: 0)).toDouble() * 100).roundToInt()

                    upgradeLevelNeeded1.setTextColor(
                        resources.getColor(R.color.white, null)
                    )
                    upgradeLevelNeeded2.setTextColor(
                        resources.getColor(R.color.white, null)
                    )
                    upgradeLevelNeeded3.setTextColor(
                        resources.getColor(R.color.white, null)
                    )
                    upgradeLevelNeeded4.setTextColor(
                        resources.getColor(R.color.white, null)
                    )

                    upgradeLevelNeeded2.text = FormatUtils.formatSignedPrice(
                        false,
                        level.blackHoldSaleTotal ?: 0
                    )
                    upgradeLevelNeeded3.text = getText(R.string.upgrade_needed_3)
                    upgradeLevelNeeded4.text = getText(R.string.level_black)

                    // BLACK members see only the black-tier line; the gold line is hidden.
                    onetimeUpgradeGoldNeeded.gone()
                    onetimeUpgradeBlackNeeded.setTextColor(
                        resources.getColor(R.color.white, null)
                    )
                    onetimeUpgradeBlackNeeded.text =
                        getString(R.string.onetime_keep_black_needed).format(
                            FormatUtils.formatSignedPrice(
                                false,
                                12000
                            )
                        )
                }
            }

            else -> {

                // Any class other than GOLD or BLACK, including an unknown one, uses the classic
                // styling, with goldLevelupSaleTotal as the amount still needed.
                with(binding) {
                    memberLevelCard.setBackgroundResource(R.drawable.member_level_normal_gradient)
                    memberLevel.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.corn_50_solid_green,
                        null
                    )

                    levelValidity.setTextColor(
                        resources.getColor(R.color.green_6CAD1F, null)
                    )

                    topBg.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.member_classic_gradient,
                        null
                    )

                    toolbarContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.member_classic_gradient,
                        null
                    )

                    memberBarCodeBtn.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.corn_50_solid_orange_ff7d49,
                        null
                    )

                    purchaseAmount1.setTextColor(
                        resources.getColor(R.color.white, null)
                    )
                    purchaseAmount2.setTextColor(
                        resources.getColor(R.color.white, null)
                    )
                    purchaseAmount3.setTextColor(
                        resources.getColor(R.color.white, null)
                    )
                    totalPurchaseAmount.setTextColor(
                        resources.getColor(R.color.white, null)
                    )

                    purchaseAmount1.text =
                        FormatUtils.formatSignedPrice(false, level.consumerlifeTotal ?: 0)
                    purchaseAmount3.text = FormatUtils.formatSignedPrice(
                        false,
                        (level.consumerlifeTotal ?: 0) + (level.goldLevelupSaleTotal
                            ?: 0)
                    )

                    progressBar.progressDrawable =
                        resources.getDrawable(R.drawable.progress_bar_classic, null)
                    progressBar.progress =
                        ((level.consumerlifeTotal ?: 0) / ((level.consumerlifeTotal
                            ?: 1) + (level.goldLevelupSaleTotal ?: 0)).toDouble() * 100).roundToInt()

                    upgradeLevelNeeded1.setTextColor(
                        resources.getColor(R.color.white, null)
                    )
                    upgradeLevelNeeded2.setTextColor(
                        resources.getColor(R.color.white, null)
                    )
                    upgradeLevelNeeded3.setTextColor(
                        resources.getColor(R.color.white, null)
                    )
                    upgradeLevelNeeded4.setTextColor(
                        resources.getColor(R.color.white, null)
                    )

                    upgradeLevelNeeded2.text = FormatUtils.formatSignedPrice(
                        false,
                        level.goldLevelupSaleTotal ?: 0
                    )
                    upgradeLevelNeeded3.text = getText(R.string.upgrade_needed_2)
                    upgradeLevelNeeded4.text = getText(R.string.level_gold)

                    onetimeUpgradeGoldNeeded.setTextColor(
                        resources.getColor(R.color.white, null)
                    )
                    onetimeUpgradeBlackNeeded.setTextColor(
                        resources.getColor(R.color.white, null)
                    )

                    // Fixed amounts 5000 and 12000 fill the one-time upgrade lines, not values
                    // from level.
                    onetimeUpgradeGoldNeeded.text = getString(R.string.onetime_upgrade_gold_needed)
                        .format(
                            FormatUtils.formatSignedPrice(
                                false,
                                5000
                            )
                        )

                    onetimeUpgradeBlackNeeded.text =
                        getString(R.string.onetime_upgrade_black_needed).format(
                            FormatUtils.formatSignedPrice(
                                false,
                                12000
                            )
                        )

                }

            }
        }
    }

    /**
     * Hides both message badges; their text stays until the observer in refreshView sets it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cleanMessageCount(event: CleanMessageCount) {
        binding.titleMessageCount.visibility = View.GONE
        binding.miniTitleMessageCount.visibility = View.GONE
    }

    /**
     * After login only the profile chain runs here; the order badges and the other logged-in setup
     * in setupViews are not repeated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doLoginSuccess(success: LoginSuccess) {
        loadUserProfile()
    }

    /**
     * Shows the count carried by the event directly, without touching AppState.wishlistCount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCountOfWish(count: RemoveWishCount) {
        binding.countOfWishTv.text = count.count.toString()
    }

}
