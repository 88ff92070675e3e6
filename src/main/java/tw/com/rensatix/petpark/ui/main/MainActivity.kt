/*
 * MainActivity is the bottom-tab shell that hosts the navigation graph and routes deep links to
 * screens. Once navigation is ready it binds and observes MainViewModel, registers on EventBus,
 * loads the member profile if needed, wires the five tab buttons, checks the app version, hands
 * any stored push token to Emarsys, and then processes the launch intent. Links arrive as push
 * extras, as URI data on the launch or a new intent, or as a sticky EmarsysPushEvent. Each is
 * reduced to a "type=..." query string, and handleDeepLink maps it to a destination or to a
 * view-model load with a callback object. EventBus subscribers react to token expiry, cart state,
 * login success and push-token events.
 */
package tw.com.rensatix.petpark.ui.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import callbacks.PaymentSdkInitializer
import androidx.core.content.ContextCompat
import androidx.navigation.navOptions
import com.hjq.permissions.XXPermissions
import com.emarsys.Emarsys
import com.google.firebase.messaging.FirebaseMessaging
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.evnevo.android.booster.commons.data.InitPushToken
import com.evnevo.android.booster.commons.data.UpdatePushToken
import com.evnevo.android.booster.commons.ui.NavBindingActivity
import timber.log.Timber
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pushtoken.PushTokenListener
import app.storage.MmkvJsonStore
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.NormalDialogBinder
import tw.com.rensatix.petpark.base.BaseViewModel
import tw.com.rensatix.petpark.data.CartDataList
import tw.com.rensatix.petpark.data.DeepLinkBean
import tw.com.rensatix.petpark.data.EmarsysPushEvent
import tw.com.rensatix.petpark.data.LoginSuccess
import tw.com.rensatix.petpark.data.MainErrorEvent
import tw.com.rensatix.petpark.data.TokenExpired
import tw.com.rensatix.petpark.databinding.ActivityMainBinding
import tw.com.rensatix.petpark.ui.cart.CartNavigationListener
import tw.com.rensatix.petpark.ui.login.LoginActivity
import tw.com.rensatix.petpark.ui.main.viewmodel.MainViewModel
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.PermissionResultHandler
import app.util3.CommonUtils

class MainActivity : NavBindingActivity<ActivityMainBinding>() {

    /**
     * Shared view model; its uiChange LiveData are wired to dialogs and toasts by
     * observeViewModel, and the deep-link handlers start their loads through it.
     */
    val viewModel by viewModels<MainViewModel>()

    /**
     * Runs on TokenExpired: outside home it sends the user to the home tab (index 3 of
     * navigateToTab), and it always resets the cart icon to the empty state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doLogout(expired: TokenExpired) {
        // Home already shown signs itself out (HomeFragment.doLogout); navigating would replace it.
        if (navController.currentDestination?.id != R.id.homeFragment) navigateToTab(3, null)
        binding.cartIv.setImageResource(R.drawable.ic_cart_unchecked)
    }

    override val layoutId: Int
        get() = R.layout.activity_main

    override fun initViews() {
    }

    /**
     * Checks the current destination once, when this runs, against the order, profile, address,
     * shipping and checkout screens, and posts a MainErrorEvent with the warning text when it
     * matches one.
     */
    override fun onInitData() {
        // 在含個資的頁面截圖時提醒使用者
        val disableScreenshotScreen = (navController.currentDestination?.id == R.id.orderDetailFragment
                || navController.currentDestination?.id == R.id.updateMemberProfileFragment
                || navController.currentDestination?.id == R.id.addressListFragment
                || navController.currentDestination?.id == R.id.shippingMethodFragment
                || navController.currentDestination?.id == R.id.checkOutFragment
                || navController.currentDestination?.id == R.id.checkOutFragment)
        if (disableScreenshotScreen) {
            EventBus.getDefault().post(MainErrorEvent("螢幕截圖內可能包含個人資訊，請妥善保管以維護個資及帳戶安全。", ""))
        }
    }

    override fun onNavigationReady() {
        binding.vm = viewModel
        // Observers are attached before the profile load and the launch intent below, so wait
        // dialogs and toasts from those loads are shown.
        observeViewModel(viewModel)

        // greenrobot EventBus throws if the same subscriber registers twice, so registration is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // A logged-in user with no cached profile gets it loaded first; with a profile already
        // cached, only the analytics user is set.
        if (AppState.isLoggedIn) {
            if (AppState.profile.value == null) {
                viewModel.loadMemberProfile(ProfileRefreshLambda(this), MainNavigationAction.STRING_NOOP_HANDLER_24, true)
            } else {
                BaseViewModel.setAnalyticsUser()
            }
        }
        CommonUtils.setBoldText(binding.homeTv)
        navController.addOnDestinationChangedListener(CartNavigationListener(this, 1))

        // Each button passes its bar position, 0 to 4, to BottomNavClickListener; how that
        // position becomes a navigateToTab index is left to the listener.
        binding.findProductsLl.setOnClickListener(BottomNavClickListener(this, 0))

        binding.couponLl.setOnClickListener(BottomNavClickListener(this, 1))

        binding.homeLl.setOnClickListener(BottomNavClickListener(this, 2))

        binding.cartLl.setOnClickListener(BottomNavClickListener(this, 3))

        binding.myProfileLl.setOnClickListener(BottomNavClickListener(this, 4))

        //取得App版本
        viewModel.checkAppVersion(
            VersionCheckLambda(this),
            MainErrorLambda(this)
        )


        // An empty default means nothing is sent to Emarsys when no token was saved; any exception
        // here is swallowed so startup goes on.
        try {
            val token = MmkvJsonStore.mmkv.getString("USER_PUSH_TOKEN", "")
            if (!TextUtils.isEmpty(token)) {
                Emarsys.push.setPushToken(token!!)
                Log.d("EmarsysPToken", Emarsys.push.pushToken.toString())
            }
        } catch (e: Exception) {
        }
        // Runs last so that deep links starting view-model loads already have their dialog
        // observers and EventBus registration in place.
        handleIntent(intent)
    }

    /**
     * Filled on the first highlightTab call in bar order (find products, coupon, home, mine); cart
     * has no entry, so valid indices are 0 to 3.
     */
    val tabTextViews: ArrayList<AppCompatTextView> = ArrayList()

    /**
     * Bolds the entry at selectedIndex and clears the rest, e.g. highlightTab(2) bolds homeTv
     * only; an index outside 0..3 leaves every label un-bolded.
     */
    fun highlightTab(selectedIndex: Int) {
        if (tabTextViews == null || tabTextViews!!.isEmpty()) {
            tabTextViews!!.add(binding.findProductsTv)
            tabTextViews!!.add(binding.couponTv)
            tabTextViews!!.add(binding.homeTv)
            tabTextViews!!.add(binding.mineTv)
        }

        for (i in tabTextViews!!.indices) {
            if (i == selectedIndex) {
                CommonUtils.setBoldText(tabTextViews!![i])
            } else {
                CommonUtils.clearBoldText(tabTextViews!![i])
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cartHasData(event: CartDataList) {
        // Only an explicit false selects the empty icon; any other value shows the non-empty cart
        // icon.
        if (event.hasData == false) {
            binding.cartIv.setImageResource(R.drawable.ic_cart_unchecked)
        } else {
            binding.cartIv.setImageResource(R.drawable.ic_cart_is_not_empty)
        }
    }

    /**
     * Sticky, so an event posted before this activity registers is still delivered on
     * registration; removing it first keeps it from being replayed on a later register. An empty
     * or null target is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun doEmarsysPush(event: EmarsysPushEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        if (TextUtils.isEmpty(event.target) == false) {
            handleDeepLink(event.target!!)
        }
    }

    /**
     * Index 1 to 5 means find products, coupon, home, cart and member. The tab value is posted
     * only when it changes, and postValue applies it asynchronously. Coupon, cart and member open
     * LoginActivity when logged out. Cart navigates without calling highlightTab, so the previous
     * label stays bold. Only the coupon case forwards the bundle. Any other index just posts
     * showBottomTab.
     */
    fun navigateToTab(index: Int, bundle: Bundle?) {
        if (viewModel.showBottomTab.value == null || index != viewModel.showBottomTab.value) {
            viewModel.showBottomTab.postValue(index)
        }
        when (index) {
            1 -> { // 找商品
                highlightTab(0)
                navController.navigate(R.id.FindProductFragment, null, navOptions(MainNavigationAction.NAV_FIND_PRODUCT))
            }

            2 -> { // 優惠券
                if (AppState.isLoggedIn) {
                    highlightTab(1)
                    navController.navigate(R.id.myCouponListFragment, bundle, navOptions(MainNavigationAction.NAV_COUPON))
                } else {
                    val intent = Intent(context, LoginActivity::class.java)
                    context.startActivity(intent)
                }
            }

            3 -> { // 首頁
                highlightTab(2)
                navController.navigate(R.id.homeFragment, null, navOptions(MainNavigationAction.NAV_HOME))
            }

            4 -> { // 購物車
                if (AppState.isLoggedIn) {
                    navController.navigate(R.id.myCartFragment, null, navOptions(MainNavigationAction.NAV_CART))
                } else {
                    val intent = Intent(context, LoginActivity::class.java)
                    startActivity(intent)
                }
            }

            5 -> { // 我的
                if (AppState.isLoggedIn) {
                    highlightTab(3)
                    navController.navigate(R.id.memberCenterFragment, null, navOptions(MainNavigationAction.NAV_MEMBER))
                } else {
                    val intent = Intent(context, LoginActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    fun handleDeepLink(link: String) {
        // Empty links and anything containing "http" are dropped before parsing, so web URLs never
        // reach the type dispatch.
        if (link.length == 0 || link.contains("http")) {
            return
        }
        // The loads below report through uiChange, so observers are attached if none exist yet;
        // the hasObservers check stops repeated calls from stacking duplicates.
        if (!viewModel.uiChange.showDialog.hasObservers()) observeViewModel(viewModel)
        // The parsed fields type, sku, cat, page and orderid drive the branches below; a type that
        // matches no branch does nothing.
        val deeplinkBean: DeepLinkBean = DeepLinkBean.convertDeepLinkBean(link)
        when {
            // Shop and fastbuy share one flow. With neither sku nor cat, CMS page "28" (shop) or
            // "25" (fastbuy) is loaded for the matching fragment. A cat wins over a sku. E.g.
            // type=fastbuy_mainpage&sku=X calls loadProductBySku("fastbuy_storeview", "X", ...).
            deeplinkBean.type == "shop_mainpage" || deeplinkBean.type == "fastbuy_mainpage" -> {
                val shop = deeplinkBean.type == "shop_mainpage"
                val fastbuy = deeplinkBean.type == "fastbuy_mainpage"
                if (TextUtils.isEmpty(deeplinkBean.sku) && TextUtils.isEmpty(deeplinkBean.cat)) {
                    val cmsPageId = if (shop) "28" else "25"
                    val myNav: Int = if (shop) R.id.shoppingOnlineFragment else R.id.settingStoreFragment
                    viewModel.loadCmsPageById(
                        cmsPageId,
                        FastShoppingNavigator(shop, this, myNav),
                        MainNavigationAction.ERROR_HANDLER_17
                    )
                } else if (!TextUtils.isEmpty(deeplinkBean.cat)) {
                    viewModel.loadCategoryDetail(
                        if (shop) "default" else "fastbuy_storeview",
                        deeplinkBean.cat!!,
                        CategoryNavigationHandler(shop, this),
                        MainNavigationAction.ERROR_HANDLER_18
                    )
                } else if (!TextUtils.isEmpty(deeplinkBean.sku)) {
                    viewModel.loadProductBySku(
                        if (shop) "default" else "fastbuy_storeview",
                        deeplinkBean.sku!!,
                        ProductOpenLambda(shop, this),
                        MainNavigationAction.ERROR_HANDLER_19
                    )
                }
            }

            // These types navigate straight to their screen with no login check.
            deeplinkBean.type == "point" -> {
                navController.navigate(R.id.myPointsRecordFragment, null, null)
            }

            deeplinkBean.type == "record" -> {
                navController.navigate(R.id.consumptionRecordFragment, null, null)
            }

            deeplinkBean.type == "collection" -> {
                navController.navigate(R.id.myCollectionFragment, null, null)
            }

            deeplinkBean.type == "store" -> {
                navController.navigate(R.id.storeListFragment, null, null)
            }

            // DM and classroom load fixed CMS page ids and leave navigation to the success
            // callbacks.
            deeplinkBean.type == "DM" -> {
                viewModel.loadCmsPageById("19", ContentLinkLambda(this), MainNavigationAction.ERROR_HANDLER_20)
            }

            deeplinkBean.type == "classroom" -> {
                viewModel.loadCmsPageById("46", ContentNameLinkLambda(this), MainNavigationAction.ERROR_HANDLER_15)
            }

            deeplinkBean.type == "inbox" -> {
                navController.navigate(R.id.messageFragment, null, null)
            }

            // Tab-type links go through navigateToTab, so its login gate and tab highlighting
            // apply.
            deeplinkBean.type == "coupon" -> {
                navigateToTab(2, null)
            }

            deeplinkBean.type == "more_catagory" -> {
                navigateToTab(1, null)
            }

            deeplinkBean.type == "app_mainpage" -> {
                navigateToTab(3, null)
            }

            deeplinkBean.type == "redeem" -> {
                navController.navigate(R.id.pointPromotionListFragment, null, null)
            }

            deeplinkBean.type == "shop_cart" -> {
                navigateToTab(4, null)
            }

            deeplinkBean.type == "membercenter" -> {
                navigateToTab(5, null)
            }

            deeplinkBean.type == "memberbarcode" -> {
                navController.navigate(R.id.memberBarCodeFragment, null, null)
            }

            // These screens need a session; logged-out users are sent to login and handleDeepLink
            // returns at once.
            deeplinkBean.type == "memberdata" -> {
                if (!AppState.isLoggedIn) {
                    val intent = Intent(this@MainActivity, LoginActivity::class.java)
                    startActivity(intent)
                    return
                }
                navController.navigate(R.id.updateMemberProfileFragment, null, null)
            }

            deeplinkBean.type == "mypet" -> {
                if (!AppState.isLoggedIn) {
                    val intent = Intent(this@MainActivity, LoginActivity::class.java)
                    startActivity(intent)
                    return
                }
                navController.navigate(R.id.updatePetProfileFragment, null, null)
            }

            deeplinkBean.type == "myorder" -> {
                // 我的訂單
                if (AppState.isLoggedIn) {
                    // An empty orderStatus is passed for the full order list; the two variants
                    // below take their status strings from the view model.
                    val csharpNavBundle = Bundle()
                    csharpNavBundle.putString("orderStatus", "")
                    navController.navigate(R.id.myOrderListFragment, csharpNavBundle, null)
                } else {
                    val intent = Intent(this@MainActivity, LoginActivity::class.java)
                    startActivity(intent)
                }
            }

            deeplinkBean.type == "myorderpendingpayment" -> {
                // 待付款&待處理中
                if (AppState.isLoggedIn) {
                    val statuses = viewModel.statusPendingPayment
                    val csharpNavBundle = Bundle()
                    csharpNavBundle.putString("orderStatus", statuses)
                    navController.navigate(R.id.myOrderListFragment, csharpNavBundle, null)
                } else {
                    val intent = Intent(this@MainActivity, LoginActivity::class.java)
                    startActivity(intent)
                }
            }

            deeplinkBean.type == "myordercanpickup" -> {
                // 可領取包裹
                if (AppState.isLoggedIn) {
                    val statuses = viewModel.statusPickUp
                    val csharpNavBundle = Bundle()
                    csharpNavBundle.putString("orderStatus", statuses)
                    navController.navigate(R.id.myOrderListFragment, csharpNavBundle, null)
                } else {
                    val intent = Intent(this@MainActivity, LoginActivity::class.java)
                    startActivity(intent)
                }
            }

            // Coupon links carry couponType and selectedTabPosition to the coupon list, e.g.
            // coupon_online_expiresoon sends couponType 1 with tab 1; navigateToTab(2) forwards
            // the bundle only after its login check.
            deeplinkBean.type == "coupon_store_expiresoon" -> {
                val csharpNavBundle = Bundle()
                csharpNavBundle.putInt("couponType", 2)
                csharpNavBundle.putInt("selectedTabPosition", 1)
                navigateToTab(2, csharpNavBundle)
            }

            deeplinkBean.type == "coupon_online_all" -> {
                val csharpNavBundle = Bundle()
                csharpNavBundle.putInt("couponType", 1)
                csharpNavBundle.putInt("selectedTabPosition", 0)
                navigateToTab(2, csharpNavBundle)
            }

            deeplinkBean.type == "coupon_online_expiresoon" -> {
                val csharpNavBundle = Bundle()
                csharpNavBundle.putInt("couponType", 1)
                csharpNavBundle.putInt("selectedTabPosition", 1)
                navigateToTab(2, csharpNavBundle)
            }
            deeplinkBean.type == "marketingnotice" -> {
                // Same screen as "inbox", but opened with messageType 2 instead of no arguments.
                val csharpNavBundle = Bundle()
                csharpNavBundle.putInt("messageType", 2)
                navController.navigate(R.id.messageFragment, csharpNavBundle, null)
            }

            deeplinkBean.type == "myorderdetail" -> {
                // 訂單
                if (!AppState.isLoggedIn) {
                    val intent = Intent(this@MainActivity, LoginActivity::class.java)
                    startActivity(intent)
                    return
                }
                // The wait dialog is shown before the order lookup; the link must carry an
                // orderid, since it is unwrapped with !!.
                WaitDialog.show(this@MainActivity, "");
                viewModel.loadOrderList(
                    "",
                    deeplinkBean.orderid!!,
                    OrderNavigationHandler(this),
                    ErrorMessageHandler(this)
                );
            }
            // Loads whatever CMS page id the link names; a link without a page does nothing.
            deeplinkBean.type == "openpage" -> {
                val page = deeplinkBean.page
                if (page != null) {
                    viewModel.loadCmsPageById(
                        page,
                        ContentWebNavigator(this),
                        MainNavigationAction.ERROR_HANDLER_16
                    )
                }
            }
        }
    }

    /**
     * Intents are acted on only when logged in; otherwise they are ignored and their data is left
     * as is. Push intents carry isPush plus a target extra, and others carry a URI.
     */
    fun handleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        if (AppState.isLoggedIn) {
            if (intent.getBooleanExtra("isPush", false)) {
                // push推播
                val target = intent.extras?.getString("target") ?: ""
                handleDeepLink(target)
            } else {
                // 其他接收訊息
                val data = intent.data
                if (data != null) {
                    // After a cold start from outside the profile is not cached yet, so it is
                    // loaded first and DeepLinkUriLambda carries the URI on; otherwise the URI is
                    // converted and dispatched now.
                    if (AppState.profile.value == null) { // 外部重啟後讀取會員API
                        viewModel.loadMemberProfile(DeepLinkUriLambda(this, data), MainNavigationAction.STRING_NOOP_HANDLER_21, true)
                    } else {
                        val deepLink = buildDeepLinkQuery(data)
                        handleDeepLink(deepLink)
                    }
                }
            }
            // Clearing the data means a later handleIntent on the same Intent object finds no URI
            // and does not repeat the navigation.
            intent.data = null
        }
    }

    /**
     * Every call adds a fresh set of six lifecycle-bound observers; load start and load error go
     * to no-op style handlers, and the rest show or dismiss the wait dialog, show messages or open
     * dialogs.
     */
    fun observeViewModel(vm: BaseViewModel) {
        vm.uiChange.showDialog.observe(this, Observer(ShowWaitDialogLambda(this)))
        vm.uiChange.dismissDialog.observe(this, Observer(DismissWaitDialogLambda(this)))
        vm.uiChange.toastEvent.observe(this, Observer(ShowMessageLambda(this)))
        vm.uiChange.loadStartEvent.observe(this, Observer<Void?>(MainNavigationAction.VOID_NOOP_HANDLER))
        vm.uiChange.loadErrorEvent.observe(this, Observer<Void?>(CallbackLambda.VOID_HANDLER))
        vm.uiChange.dialogEvent.observe(this, Observer<Void?>(MainShowDialogLambda(this)))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doLoginSuccess(success: LoginSuccess) {
        // Login success goes through the home button's own click path, so it behaves like a user
        // tap on home.
        binding.homeLl.performClick()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun initFirebaseToken(event: InitPushToken) {
        // Requests the current FCM token; the result is handed to PushTokenListener when the task
        // completes.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(PushTokenListener(this, 23))
    }

    /**
     * A new intent delivered to this existing instance goes through the same handling as the
     * launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.d("main, onNewIntent");
        handleIntent(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePushToken(event: UpdatePushToken) {
        // Sends the new token to the backend through the view model, using fixed success and error
        // handlers.
        viewModel.registerPushToken(0, event.pushToken,
            CallbackLambda.SUCCESS_HANDLER,
            CallbackLambda.STRING_HANDLER)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super has written its state leaves an empty bundle, so nothing saved by
        // super, fragment state included, is restored on recreation.
        outState.clear()
    }

    companion object {

        const val DEFAULT_ZERO = 0
        fun buildDeepLinkQuery(uri: Uri): String {
            var deepLink = ""
            if ("petpark" == uri.scheme) {
                //須爲type=xxx&yyy形式
                val paths = uri.path
                val pathArray: MutableList<String> = ArrayList()
                var target: String? = null
                var targetId: String? = null
                if (paths != null) {
                    val path = uri.path
                    pathArray += paths.substring(1, path?.length ?: 1).split("/")
                        .toMutableList().toList()
                    if (pathArray.size > 0) {
                        target = pathArray[0]
                    }
                    if (pathArray.size > 1) {
                        targetId = pathArray[1]
                    }
                    if (!target.isNullOrEmpty() && !targetId.isNullOrEmpty()) {
                        deepLink = "type=$target&$targetId"
                    } else if (!target.isNullOrEmpty()) {
                        deepLink = "type=$target"
                    }
                }
            } else {
                if (uri.query != null) {
                    deepLink = uri.query!!
                }
            }
            return deepLink
        }

        /**
         * The title defaults to the error string. Nothing is shown while the activity is
         * finishing; otherwise a cancelable, centered dialog appears over a black30 mask.
         */
        fun showDialog(
            activity: MainActivity,
            title: String = activity.resources.getString(R.string.error),
            content: String,
            oneButton: Boolean = false
        ) {
            val confirm = activity.resources.getString(R.string.OK)
            if (!activity.isFinishing) {
                val customDialog = CustomDialog.show(
                    NormalDialogBinder(
                        content,
                        activity,
                        oneButton,
                        title,
                        null,
                        null,
                        null,
                        1
                    )
                )
                customDialog
                    .setCancelable(true)
                    .setAlign(CustomDialog.ALIGN.CENTER)
                    .setMaskColor(ContextCompat.getColor(activity, R.color.black30));
            }
        }

        /**
         * Returns at once if the notification permission is granted. A stored time of 0 means no
         * time has been recorded, and the request goes ahead.
         */
        fun requestNotificationPermission(activity: MainActivity) {
            val requires = listOf(
                Manifest.permission.POST_NOTIFICATIONS
            )
            val has = XXPermissions.isGranted(activity.context, requires)
            if (has) return

            // 計算距離現在有多長時間，大於3天就不提醒
            val openAppPermissionTimeStamp = MmkvJsonStore.mmkv.getLong("OPEN_APP_PERMISSION_TIME", 0)
            val currentTimeStamp = System.currentTimeMillis()
            val oneDaysMillis = 24 * 3600 * 1000
            val threeDaysMillis = 3 * oneDaysMillis

            // Three days is 3 × 86,400,000 = 259,200,000 ms. Stored 2 days ago, the elapsed
            // 172,800,000 is within it, so the request is made; at 4 days it is skipped. This
            // method only reads the timestamp and never writes it.
            if ((openAppPermissionTimeStamp == 0L) ||
                ((currentTimeStamp - openAppPermissionTimeStamp) <= threeDaysMillis)
            ) {
                XXPermissions.with(activity)
                    .interceptor(PermissionResultHandler())
                    .permission(
                        listOf(
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                    )
                    .request(PaymentSdkInitializer(activity, 18))
            }
        }
    }
}
