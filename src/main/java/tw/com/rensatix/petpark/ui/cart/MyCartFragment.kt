/*
 * Drives the shopping cart screen, which holds two carts: an online cart and a fast-pickup cart.
 * Tabs switch between them, and one CartViewModel keeps separate detail, coupon and points state
 * for each. Loading checks the cart id first, then loads the cart, then syncs the store, and the
 * results feed bindCartDetail, which redraws rows, giveaways, rules, discounts and totals and
 * re-clamps the points entered. The requests it counts raise requestCount before starting and
 * lower it in their callbacks, and an observer shows the wait dialog while the count is above
 * zero. Checkout first applies reward points, then goes to a checkout action or, for a fast-pickup
 * cart with no pickup store, to store setting, while EventBus events for a placed order or a bound
 * store reload the cart or continue to checkout.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.ui.product.adapter.MultiStyleProductAdapter
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import app.dispatch2.SwitchingTextWatcher
import android.view.Gravity
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.emarsys.Emarsys
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import app.graphql2.PointAccountData
import tw.com.rensatix.petpark.base.CartCountResponseLambda
import tw.com.rensatix.petpark.data.CartInfoDetail
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.data.ClearCart
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.NearStore
import tw.com.rensatix.petpark.databinding.FragmentMyCartBinding
import tw.com.rensatix.petpark.ui.cart.adapter.CartMultiAdapter
import tw.com.rensatix.petpark.ui.cart.adapter.CartRuleAdapter
import tw.com.rensatix.petpark.ui.cart.adapter.DiscountAdapter
import tw.com.rensatix.petpark.ui.cart.viewmodel.CartItemRefreshCallback
import tw.com.rensatix.petpark.ui.cart.viewmodel.CartViewModel
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.FormatUtils
import app.util3.CommonUtils
import app.util3.CommonUtils.Companion.setTextColorResource
import app.util3.CommonUtils.Companion.setNormalTypeface
import app.util3.CommonUtils.Companion.setBoldTypeface
import app.util3.CommonUtils.Companion.viewInvisible
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

/**
 * Depends on AppState already holding a point balance when setupViews runs, since the balance is
 * read there with a non-null assertion.
 */
class MyCartFragment : BaseBindingFragment<FragmentMyCartBinding>() {

    override fun getLayoutId() = R.layout.fragment_my_cart

    override fun getViewModel(): ScopedViewModel = cartViewModel

    /**
     * The same instance is handed to the base class through getViewModel and to the layout binding
     * as vm in setupViews.
     */
    val cartViewModel by viewModels<CartViewModel>()

    private lateinit var backStackListener: NavController.OnDestinationChangedListener

    private val args by navArgs<MyCartFragmentArgs>()

    /**
     * Tab index of the shown cart: 0 for online, 1 for fast pickup, set from the toIndex argument
     * and by switchCartType. It is always one less than cartViewModel.currentCartType, which uses
     * 1 for online and 2 for fast pickup, and handleCartTypeSwitch compares against this field to
     * skip a switch to the tab already shown.
     */
    var cartType = 0

    /**
     * Number of counted requests still running. Each counted call adds one before it starts and
     * takes one away through decrementRequestCount in its callbacks, so a callback that skipped
     * the decrement would leave the wait dialog showing.
     */
    val requestCount = MutableLiveData(0)
    var requestId = 0
    var pendingRefresh = false
    /**
     * A single adapter for the rows of whichever cart is on screen, created on first use;
     * bindCartDetail replaces its whole list, while giveaways get a new adapter on each bind.
     */
    @get:JvmName("cartAdapterLazy") private val cartAdapter by lazy {
        CartMultiAdapter()
    }

    /**
     * Added in setupViews and onResume and removed in onPause; all it does is drop focus from the
     * points input once the keyboard has closed.
     */
    private val layoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            binding.root.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.root.rootView.height
            // The keyboard height is taken as the part of the root view's height that lies below
            // the visible window frame.
            val keypadHeight = screenHeight - r.bottom

            // Example: with a 2000 px root and a frame bottom of 1900, the gap is 100 px, at or
            // under 600 px (30 %), so the points field loses focus.
            if (keypadHeight <= 0.30 * screenHeight) { // 鍵盤已收起
                binding.pointsIlv.clearFocus()
            }
        }
    }

    /** The recommended products under the cart (RecommendSectionUpdater fills it). */
    val recommendAdapter by lazy { MultiStyleProductAdapter(true) }

    /**
     * Hides the keyboard whenever more than 15 % of the root height lies below the visible frame
     * of the cart list, for example a 400 px gap on a 2000 px root.
     */
    val dismissListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            binding.cartRecycler.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.cartRecycler.rootView.height
            val keypadHeight = screenHeight - r.bottom

            if (keypadHeight > screenHeight * 0.15) {
                val inputMethodManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
            }
        }
    }

    /**
     * Checkout needs the point ratio, so when AppState has none yet it is loaded first behind the
     * wait dialog, and applyRewardPoints runs from its success callback; a failure only dismisses
     * the dialog. The cart detail may be null and is passed on unchanged.
     */
    fun startCheckout(cartViewData: CartInfoDetail?) {
        // 尚未取得點數比例時先行載入
        if (AppState.pointRatio.value == null) {
            // currentCartType 1 maps to the "default" store type and any other value to
            // "fastbuy_storeview"; loadCart and bindCartDetail use the same mapping.
            val storeType =
                if (cartViewModel.currentCartType.value == 1) "default" else "fastbuy_storeview"
            this.showWaitDialog()
            cartViewModel.loadPointRatio({
                applyRewardPoints(storeType, cartViewData)
            }, {
                dismissWaitDialog()
            }, false)
        } else {
            val storeType =
                if (cartViewModel.currentCartType.value == 1) "default" else "fastbuy_storeview"
            applyRewardPoints(storeType, cartViewData)
        }
    }

    /**
     * The row leaves the shared adapter only when isRemoved is true. If the item belongs to the
     * cart not on screen, only that cart is refreshed through loadCoupons and the method returns;
     * otherwise the shown cart is reloaded. A null belongOnlineCart counts as fast pickup.
     * Example: an online item deleted while type 2 is shown calls loadCoupons(true) and returns.
     */
    fun onCartItemDeleted(isRemoved: Boolean, cartItem: CartItem) {
        if (isRemoved) {
            getCartAdapter().remove(cartItem)
        }
        if (cartItem.belongOnlineCart == true) {
            if (cartViewModel.currentCartType.value != 1) {
                loadCoupons(true)
                return
            }
        } else {
            if (cartViewModel.currentCartType.value != 2) {
                loadCoupons(false)
                return
            }
        }
        loadCart(false)
    }

    /**
     * The amount is the subtotal minus the discount. For example, 1200 and 200 give "$" followed
     * by the formatted 1000, and a discount larger than the subtotal gives a negative figure.
     */
    fun updateAmount(discount: Int, subtotal: Int) {
        binding.amountTv.text = "$" + FormatUtils.formatInteger(subtotal - discount)
    }

    fun decrementRequestCount() {
        // Floors the count at zero, so a surplus decrement or a null value resets it to 0 instead
        // of going negative.
        if (requestCount.value ?: 0 > 0) {
            requestCount.value = requestCount.value?.dec()
        } else {
            requestCount.value = 0
        }
    }

    /**
     * Rebinds every row in place without replacing the list; an empty list is skipped.
     */
    fun refreshCartItems() {
        val data = getCartAdapter().data
        if (data.isNotEmpty()) {
            getCartAdapter().notifyItemRangeChanged(0, data.size)
        }
    }

    /**
     * Refreshes the cart named by the flag, which need not be the one shown. With no cart id yet,
     * it requests the store currency with true as the second argument; otherwise it reloads the
     * cart with true as the last argument. Both callbacks only lower requestCount, and both paths
     * are counted.
     */
    private fun loadCoupons(isTiedOnlineCart: Boolean) {
        val isNeedApplyStore = if (isTiedOnlineCart) {
            AppState.onlineCartId.value.orEmpty()
        } else {
            AppState.fastShippingCartId.value.orEmpty()
        }

        if (isNeedApplyStore.isEmpty()) {
            requestCount.value = (requestCount.value ?: 0) + 1
            cartViewModel.loadStoreCurrency(isTiedOnlineCart, true, {
                decrementRequestCount()
            }, {
                decrementRequestCount()
            })
        } else {
            requestCount.value = (requestCount.value ?: 0) + 1
            cartViewModel.loadCart({
                decrementRequestCount()
            }, {
                decrementRequestCount()
            }, true)
        }
    }

    /**
     * Loads the cart chosen by currentCartType and binds it. When that cart has no id yet, the
     * store currency is loaded first; on success loadCart calls itself with the same isRefreshing
     * so the id check runs again, and on failure it stops after lowering the count. With an id,
     * the loaded detail goes to bindCartDetail with the matching store type.
     */
    fun loadCart(isRefreshing: Boolean) {
        val isOnlineCart = cartViewModel.currentCartType.value == 1
        val isNeedApplyStore = if (isOnlineCart) {
            AppState.onlineCartId.value
        } else {
            AppState.fastShippingCartId.value
        }.orEmpty()

        if (isNeedApplyStore.isEmpty()) {
            requestCount.value = (requestCount.value ?: 0) + 1
            cartViewModel.loadStoreCurrency(
                isOnlineCart,
                false,
                {
                    decrementRequestCount()
                    loadCart(isRefreshing)
                },
                {
                    decrementRequestCount()
                })
        } else {
            requestCount.value = (requestCount.value ?: 0) + 1
            cartViewModel.loadCart({
                decrementRequestCount()
                val storeType =
                    if (isOnlineCart) "default" else "fastbuy_storeview"
                bindCartDetail(it, storeType, isRefreshing)
            }, {
                decrementRequestCount()
            }, false)
        }
    }

    /**
     * In the coupon list of the shown cart, the coupon whose code matches is checked and every
     * other one is unchecked; the match's name is shown and it becomes that cart's selected
     * coupon. With no match, all coupons end unchecked but the text and the selected coupon keep
     * their earlier values. With duplicate codes, the last match stays selected.
     */
    fun selectCouponByCode(extensionAttributeCode: String) {
        if (cartViewModel.currentCartType.value == 1) {
            cartViewModel.onlineCoupons.forEach {
                if (it.code == extensionAttributeCode) {
                    it.isChecked = true
                    binding.couponTv.text = it.couponDisplayName
                    updateCouponGravity()
                    cartViewModel.onlineSelectedCoupon = it
                } else {
                    it.isChecked = false
                }
            }
        } else {
            cartViewModel.fastCoupons.forEach {
                if (it.code == extensionAttributeCode) {
                    it.isChecked = true
                    binding.couponTv.text = it.couponDisplayName
                    updateCouponGravity()
                    cartViewModel.fastSelectedCoupon = it
                } else {
                    it.isChecked = false
                }
            }
        }
    }

    /**
     * A coupon label that wraps onto more than one line is aligned to the start, and a single line
     * to the right.
     */
    fun updateCouponGravity() {
        binding.couponTv.run {
            gravity = if (this.lineCount > 1) {
                Gravity.START
            } else {
                Gravity.RIGHT
            }
        }
    }

    /**
     * Computes the most points the shown cart may use and stores it in onlineMaxPoints or
     * fastMaxPoints. The balance becomes currency by integer division by the ratio, is capped at
     * max_discount_percentage of base_subtotal_with_discount, and is turned back into points.
     * Example: balance 1000 at ratio 10 is 100, against 50 % of 150 = 75.0, so the cap is 75 × 10
     * = 750; a balance of 500 stays 500.
     */
    fun clampPointsToMax() {
        // Requires a non-null balance and ratio. The ratio, percentage and price fall back to 10,
        // 50 and 1 when their fields are null.
        val maxPoint = AppState.pointBalance.value!!
        val pointsRatio = AppState.pointRatio.value!!.ratio ?: 10
        // Integer division drops the remainder, so a balance of 1005 at ratio 10 still allows at
        // most 1000 points.
        var inputPoints = maxPoint.div(pointsRatio)

        if (cartViewModel.currentCartType.value == 1) {
            cartViewModel.onlineCartDetail.value?.also { afterOnlineSyncDetail ->
                val price = afterOnlineSyncDetail.base_subtotal_with_discount ?: 1
                val expectedPoints =
                    (AppState.pointRatio.value!!.max_discount_percentage ?: 50).div(100f) * price

                if (inputPoints >= expectedPoints) {
                    // toInt truncates the fractional cap, so 50 % of 151, which is 75.5, becomes
                    // 75.
                    inputPoints = expectedPoints.toInt()
                    cartViewModel.onlineMaxPoints.value =
                        inputPoints * (AppState.pointRatio.value!!.ratio ?: 10)
                } else {
                    cartViewModel.onlineMaxPoints.value =
                        inputPoints * (AppState.pointRatio.value!!.ratio ?: 10)
                }
            }
        } else {
            cartViewModel.fastCartDetail.value?.also { afterOnlineSyncDetail ->
                val price = afterOnlineSyncDetail.base_subtotal_with_discount ?: 1
                val expectedPoints =
                    (AppState.pointRatio.value!!.max_discount_percentage ?: 50).div(100f) * price

                if (inputPoints >= expectedPoints) {
                    inputPoints = expectedPoints.toInt()
                    cartViewModel.fastMaxPoints.value =
                        inputPoints * (AppState.pointRatio.value!!.ratio ?: 10)
                } else {
                    cartViewModel.fastMaxPoints.value =
                        inputPoints * (AppState.pointRatio.value!!.ratio ?: 10)
                }

                // Only the fast-pickup branch lowers already entered points that exceed the new
                // cap and writes the capped value back into the input.
                val pointValue = cartViewModel.fastUsePoints.value!!
                if (pointValue > cartViewModel.fastMaxPoints.value!!) {
                    cartViewModel.fastUsePoints.value = cartViewModel.fastMaxPoints.value
                    binding.pointsIlv.setInputTextValue(cartViewModel.fastMaxPoints.value!!.toString())
                }
            }
        }
    }

    /**
     * Reads the points entered for the shown cart (asserted non-null), puts the product beans back
     * on the items, then takes the online or fast-pickup route.
     */
    fun navigateToCheckout(cartViewData: CartInfoDetail) {
        val rp = (if (cartViewModel.currentCartType.value == 1) {
            cartViewModel.onlineUsePoints
        } else {
            cartViewModel.fastUsePoints
        }).value!!
        attachAttrItemBean(cartViewData)
        if (cartViewModel.currentCartType.value != 1) {
            navigateToOfflineCheckout(cartViewData, rp)
        } else {
            navigateToOnlineCheckout(cartViewData, rp)
        }
    }

    /**
     * A fast-pickup checkout needs a pickup store. A missing AppState.nearStore is filled from the
     * view model's fast-buy store, and if there is still none the user is sent to store setting
     * instead of checkout.
     */
    private fun navigateToOfflineCheckout(cartViewData: CartInfoDetail, rp: Int) {
        if (AppState.nearStore == null) {
            AppState.nearStore = cartViewModel.getFastBuyStore()
        }

        if (AppState.nearStore == null) {
            findNavController().navigate(
                ActionMyCartFragmentToSettingStoreFragment(
                    null, true, null, false, null, false, false, null, false
                )
            )
        } else {
            try {
                val action =
                    CheckOutNavAction(
                        cartViewModel.currentCartType.value == 1,
                        cartViewData,
                        cartViewModel.fastSelectedCoupon,
                        rp
                    )
                findNavController().navigate(action)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Online checkout has no store check and passes the online cart's selected coupon with the
     * points entered.
     */
    private fun navigateToOnlineCheckout(cartViewData: CartInfoDetail, rp: Int) {
        try {
            val action =
                CheckOutNavAction(
                    cartViewModel.currentCartType.value == 1,
                    cartViewData,
                    cartViewModel.onlineSelectedCoupon,
                    rp
                )
            findNavController().navigate(action)
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the wait dialog and asks the view model to apply points for the store type; on success
     * the returned detail goes to navigateToCheckout. On failure, the detail passed in gets its
     * product beans back and is written back into the shown cart's LiveData, then the dialog
     * closes.
     */
    fun applyRewardPoints(storeType: String, cartViewData: CartInfoDetail?) {
        this.showWaitDialog()
        cartViewModel.applyRewardPoints(storeType, {
            navigateToCheckout(it)
        }, {
            attachAttrItemBean(cartViewData)
            if (cartViewModel.currentCartType.value == 1) {
                cartViewModel.onlineCartDetail.apply {
                    value = cartViewData
                }
            } else {
                cartViewModel.fastCartDetail.apply {
                    value = cartViewData
                }
            }
            dismissWaitDialog()
        })
    }

    /**
     * Redraws the cart section from a loaded detail; a null detail only resets the amount to "$0".
     * It re-clamps points when the ratio is known, restores the chosen coupon, and rebuilds the
     * rule, item, giveaway and discount lists. For a non-empty cart it starts the store sync,
     * whose result goes to CartStoreSelectLambda with isRefreshing.
     */
    fun bindCartDetail(
        cartDetail: CartInfoDetail?,
        storeType: String,
        isRefreshing: Boolean
    ) {
        if (cartDetail != null) {
            if (AppState.pointRatio.value != null) {
                clampPointsToMax()
            }

            val couponCode = cartDetail.coupon_code
            if (!couponCode.isNullOrEmpty()) {
                val extensionAttributes = cartDetail.extension_attributes
                // The coupon is matched by the zhongtai_code extension attribute, not by
                // coupon_code. A missing attribute becomes an empty code, which matches only a
                // coupon whose own code is empty.
                selectCouponByCode(extensionAttributes?.zhongtai_code ?: "")
            } else {
                binding.couponTv.text = ""
                updateCouponGravity()
            }

            val rule = cartDetail.findMeetRuleList()
            // The rule adapter gets whether the store type is "default" and grand_total, which
            // falls back to 1 when null; a new adapter is built on each bind.
            val ruleAdapter = CartRuleAdapter(storeType == "default", cartDetail.grand_total ?: 1)
            binding.ruleRecycler.adapter = ruleAdapter
            ruleAdapter.setList(rule)
            if (rule.isEmpty()) {
                binding.ruleRecycler.viewGone()
            } else {
                binding.ruleRecycler.viewVisible()
            }

            // Giveaway items are kept out of the main rows and shown in their own list, which is
            // hidden when there are none.
            val cartItemData = cartDetail.getCartItemDataWithoutGiveAwayData()
            getCartAdapter().setList(cartItemData)

            val giveAwayData = cartDetail.getCartGiveAwayData()
            if (!giveAwayData.isNullOrEmpty()) {
                binding.giveawayDataLl.viewVisible()

                CartMultiAdapter().apply {
                    binding.giveawayRecycler.adapter = this
                    setList(giveAwayData)
                }
            } else {
                binding.giveawayDataLl.viewGone()
            }

            // The bottom amount here is base_subtotal_with_discount (0 when null), while the
            // detail panel below shows the plain subtotal.
            binding.amountTv.text = "$${
                FormatUtils.formatInteger(cartDetail.base_subtotal_with_discount ?: 0)
            }"
            if (cartDetail.items.orEmpty().isNotEmpty()) {
                binding.scroll.viewVisible()
                binding.noDataLl.viewGone()
                binding.discountDetailLl.viewVisible()

                // 更改底部結帳按鈕文字
                binding.goToCheckoutTv.text =
                    resources.getText(R.string.checkout_go_to_checkout)

                // 更改原價商品金額
                val bindingDiscountDetail = binding.discountDetailCt
                bindingDiscountDetail.commoditySubtotalTv.text =
                    "$${
                        FormatUtils.formatInteger(cartDetail.subtotal ?: 0)
                    }"

                DiscountAdapter().apply {
                    // 設定 RecyclerView 並綁定適配器
                    binding.discountDetailCt.discountRecycler.adapter = this

                    // 提交數據到適配器
                    setList(cartDetail.extension_attributes?.astralweb_applied_rule_list ?: arrayListOf())
                }

                val pointValue =
                    (if (cartViewModel.currentCartType.value == 1) cartViewModel.onlineUsePoints else cartViewModel.fastUsePoints).value!!

                // When there is no balance to use (rewardPoints is 0) or no points are entered,
                // the points line shows "-$0" and the input is reset to 0.
                if (cartViewModel.rewardPoints.value != 0 && pointValue > 0) {
                    if (AppState.pointRatio.value != null) {
                        // Example: 2000 points at ratio 10 are worth 200. With grand_total 150 and
                        // an applied balance of 30 the limit is 180, so 200 > 180 resets the
                        // points to (150 − 30) × 10 = 1200.
                        val calculatedPoint = (pointValue / (AppState.pointRatio.value!!.ratio
                            ?: 10).toFloat()).toInt()

                        val totalAmount =
                            (cartDetail.grand_total ?: 0).plus(
                                cartDetail.extension_attributes?.reward_points_balance ?: 0
                            )

                        // When that value exceeds grand_total plus the applied balance, the
                        // entered points are replaced by the points worth grand_total minus that
                        // balance.
                        if (calculatedPoint > totalAmount) {
                            if (cartViewModel.currentCartType.value == 1) {
                                cartViewModel.onlineUsePoints.value =
                                    ((cartDetail.grand_total
                                        ?: 0) - (cartDetail.extension_attributes?.reward_points_balance
                                        ?: 0)) * (AppState.pointRatio.value!!.ratio ?: 10)
                                binding.pointsIlv.setInputTextValue(cartViewModel.onlineUsePoints.value!!.toString())
                            } else {
                                cartViewModel.fastUsePoints.value =
                                    ((cartDetail.grand_total
                                        ?: 0) - (cartDetail.extension_attributes?.reward_points_balance
                                        ?: 0)) * (AppState.pointRatio.value!!.ratio ?: 10)
                                binding.pointsIlv.setInputTextValue(cartViewModel.fastUsePoints.value!!.toString())
                            }
                        }
                    }
                } else {
                    bindingDiscountDetail.usePointsTv.text = "-$0"
                    binding.pointsIlv.setInputTextValue("0")
                }

                // The coupon amount is the sum of all applied rule amounts, with null entries and
                // a null list counting as 0, passed to formatSignedPrice with true.
                bindingDiscountDetail.couponAmountTv.text =
                    FormatUtils.formatSignedPrice(
                        true,
                        cartDetail.extension_attributes?.astralweb_applied_rule_list?.map {
                            it?.amount ?: 0
                        }?.sum() ?: 0
                    ).toString()
                bindingDiscountDetail.shippingFeeTv.text =
                    "$${(cartDetail.shipping_amount)}"
                bindingDiscountDetail.shippingFeeCt.viewGone()

                // After syncing, product beans are reattached and CartStoreSelectLambda redraws the
                // rows and checks a chosen store's stock. Both outcomes lower the count.
                requestCount.value = (requestCount.value ?: 0) + 1
                cartViewModel.syncStoreCart(
                    storeType,
                    cartDetail.items,
                    {
                        attachAttrItemBean(cartDetail)
                        CartStoreSelectLambda(this, cartDetail, isRefreshing)(it)
                    },
                    {
                        decrementRequestCount()
                    })
                // For a fast-pickup cart with no pickup store chosen yet, the store is filled in
                // from the view model, so a later checkout can go straight to the checkout action.
                if ("fastbuy_storeview" == storeType &&
                    AppState.nearStore == null
                ) {
                    AppState.nearStore =
                        cartViewModel.getFastBuyStore()
                }
            } else {
                // An empty cart hides the list and the discount panel and shows the empty-state
                // layout.
                binding.scroll.viewGone()
                binding.noDataLl.viewVisible()
                binding.discountDetailLl.viewGone()

                // 更改底部結帳按鈕文字
                binding.goToCheckoutTv.text = getText(R.string.cart_come_and_go)
            }
        } else {
            binding.amountTv.text = "$0"
        }
    }

    /**
     * Entered points go to the cart on screen, capped at its onlineMaxPoints/fastMaxPoints
     * (SwitchingTextWatcher kind 4).
     */
    private fun setupPointInputListener() {
        binding.pointsIlv.addTextWatcher(SwitchingTextWatcher(this, 4))
    }

    override fun refreshOnResume() {
        // Logs a screen view each time refreshOnResume runs, with a fixed screen name and this
        // class's simple name.
        val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "購物車頁")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, MyCartFragment::class.java.simpleName)
        }
    }

    override fun onDestroy() {
        // Cancels and drops every timer the view model keeps, and releases the item refresh
        // callback, which holds this fragment, since a view model from viewModels can outlive a
        // destroyed fragment instance.
        try {
            cartViewModel.timerMap.apply {
                forEach { _, value -> value.cancel() }
                clear()
            }
            cartViewModel.lotteryCouponList.clear()
            cartViewModel.itemRefreshCallback = null
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // The listener exists only once setupViews has run, so the lateinit check avoids touching
        // an uninitialised property.
        if (this::backStackListener.isInitialized) {
            findNavController().removeOnDestinationChangedListener(backStackListener)
        }
    }

    /**
     * Redraws the fast-pickup tab label on every destination change, and on reaching (or coming
     * back to) the cart shows the tab of cartType with its cart (CartNavigationListener kind 0).
     */
    private fun setupBackStackListener() {
        val cartTabs = CartNavigationListener(this, 0)
        backStackListener =
            NavController.OnDestinationChangedListener { controller, destination, arguments ->
                binding.fastShippingCartTv.postInvalidate()
                cartTabs.onDestinationChanged(controller, destination, arguments)
            }
        findNavController().addOnDestinationChangedListener(
            backStackListener
        )
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard on leaving the screen and stops the keyboard-height listener until
        // onResume adds it back.
        val view = binding.cartRecycler
        val context = requireContext()
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)

        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun onResume() {
        super.onResume()
        // Emarsys in-app messages are paused while the cart is resumed and resumed again in
        // onStop.
        Emarsys.getInApp().pause()
        // Removing before adding keeps a single registration, since setupViews has already added
        // the same listener before the first onResume.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Handles the order-placed event on the main thread. The finished cart's detail is always
     * cleared. If that cart is the one on screen, the method stops there; only when the other cart
     * is shown is the shared list emptied and the shown cart reloaded. Example: an online order
     * while type 2 is shown clears onlineCartDetail, empties the rows and calls loadCart(false).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun afterPlaceOrder(status: ClearCart) {
        if (status.isOnlineCart) {
            cartViewModel.onlineCartDetail.apply {
                value = null
            }
            if (cartViewModel.currentCartType.value == 1) {
                return
            }
            getCartAdapter().setList(mutableListOf())
        } else {
            cartViewModel.fastCartDetail.apply {
                value = null
            }
            if (cartViewModel.currentCartType.value == 2) {
                return
            }
            getCartAdapter().setList(mutableListOf())
        }

        // 結帳成功後刷新購物車
        loadCart(false)
    }

    /**
     * Handles a newly bound pickup store by going on to checkout, only while the fast-pickup cart
     * is shown. The cart detail and the asserted points are read at once, and navigation runs 100
     * ms later through the view's message queue; a null detail means no navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doUpdateFastBindStore(store: NearStore) {
        if (cartViewModel.currentCartType.value != 1) {
            try {
                val cartData = if (cartViewModel.currentCartType.value == 1) {
                    cartViewModel.onlineCartDetail.value
                } else {
                    cartViewModel.fastCartDetail.value
                }

                val usePoints = (if (cartViewModel.currentCartType.value == 1) {
                    cartViewModel.onlineUsePoints.value
                } else {
                    cartViewModel.fastUsePoints.value
                })!!
                binding.selectCouponLl.postDelayed({
                    cartData?.let {
                        findNavController().navigate(
                            CheckOutNavAction(
                                false,
                                it,
                                cartViewModel.fastSelectedCoupon,
                                usePoints
                            )
                        )
                    }
                }, 100)
            } catch (e: Exception) {
            }
        }
    }

    private fun loadRecommendations() {
        // Requests recommended products with an empty callback; switchCartType calls this after
        // every tab change.
        cartViewModel.fetchRecommendProducts { }
    }

    private fun registerEventBus() {
        // EventBus throws when the same subscriber registers twice, so registration is skipped if
        // this fragment is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Seeds rewardPoints with the cached balance when there is one, then loads the member's point
     * account for the username. On success the points input is enabled and the data goes to
     * CartCountResponseLambda; a failure changes nothing here.
     */
    fun loadPointsForProfile(username: String) {
        val pointsAmount = AppState.pointBalance.value
        if (pointsAmount != null) {
            cartViewModel.rewardPoints.value = pointsAmount
        }

        cartViewModel.loadMemberOrders(
            username, {
                binding.pointsIlv.isEnabled = true
                // The balance shown and the points cap follow the loaded point account.
                CartCountResponseLambda(PointsUpdateHandler(this))(it as PointAccountData)
            }, {
            })
    }

    /**
     * Only 1 selects the online cart, and any other value selects fast pickup. Each branch sets
     * currentCartType (1 or 2) and cartType (0 or 1) together and restyles the header and tab
     * labels. The method then reloads the cart with isRefreshing true and refreshes the
     * recommendations.
     */
    fun switchCartType(cartTypeInput: Int) {
        if (cartTypeInput == 1) {
            binding.headerBg.setBackgroundResource(R.drawable.login_header_bg)

            // 更新狀態
            cartViewModel.currentCartType.value = 1

            this.cartType = 0

            binding.onlineCartTv.setBoldTypeface()
            binding.onlineCartTv.setTextColorResource(R.color.green_6bac34)
            binding.onlineCartView.viewVisible()

            binding.fastShippingCartTv.setNormalTypeface()
            binding.fastShippingCartTv.setTextColorResource(R.color.grey_666666)
            binding.fastShippingCartView.viewInvisible()
        } else {
            binding.headerBg.setBackgroundResource(R.drawable.fast_shopping_header_bg)

            // 更新狀態
            cartViewModel.currentCartType.value = 2

            this.cartType = 1

            binding.onlineCartTv.setNormalTypeface()
            binding.onlineCartTv.setTextColorResource(R.color.grey_666666)
            binding.onlineCartView.viewInvisible()

            binding.fastShippingCartTv.setBoldTypeface()
            binding.fastShippingCartTv.setTextColorResource(R.color.green_6bac34)
            binding.fastShippingCartView.viewVisible()
        }

        // 購物車數據更新
        loadCart(true)
        loadRecommendations()
    }

    /**
     * Public accessor for the single lazily created row adapter used throughout this fragment.
     */
    fun getCartAdapter(): CartMultiAdapter {
        return cartAdapter
    }

    /**
     * Stores the start tab from args.toIndex, wires the click handlers, and starts the ratio, cart
     * id, points and profile requests, which run in parallel. It asserts that
     * AppState.pointBalance is non-null when writing rewardPoints and the balance text, and adds
     * the destination listener last.
     */
    override fun setupViews() {
        this.observeViewModel(cartViewModel)
        binding.vm = this.cartViewModel
        // Only the tab index is stored here; this line does not set currentCartType.
        cartType = args.toIndex

        registerEventBus()

        // The point ratio, both quote ids and the points state of both carts are requested at
        // once. Each call counts in requestCount. A ratio that comes after the cart re-clamps it.
        if (AppState.pointRatio.value == null) {
            requestCount.value = (requestCount.value ?: 0) + 1
            cartViewModel.loadPointRatio({
                decrementRequestCount()
                AppState.pointRatio.value?.let { CartPointRatioCallback(this)(it) }
            }, {
                decrementRequestCount()
            }, false)
        }

        binding.onlineCartLl.setOnClickListener {
            // Tab indexes 0 and 1 become the currentCartType codes 1 and 2 in
            // handleCartTypeSwitch.
            handleCartTypeSwitch(0)
        }

        binding.fastShippingCartLl.setOnClickListener {
            handleCartTypeSwitch(1)
        }

        // Each cart whose id is still missing gets its own store currency request; the first
        // argument is true for online and false for fast pickup.
        if (AppState.onlineCartId.value.isNullOrEmpty()) {
            requestCount.value = (requestCount.value ?: 0) + 1
            cartViewModel.loadStoreCurrency(
                true,
                false,
                {
                    decrementRequestCount()
                },
                {
                    decrementRequestCount()
                })
        }

        if (AppState.fastShippingCartId.value.isNullOrEmpty()) {
            requestCount.value = (requestCount.value ?: 0) + 1
            cartViewModel.loadStoreCurrency(
                false,
                false,
                {
                    decrementRequestCount()
                },
                {
                    decrementRequestCount()
                })
        }

        binding.cartRecycler.adapter = getCartAdapter()
        // Row controls: favourite, delete, -/+ and the picture or name to open the product.
        getCartAdapter().addChildClickViewIds(
            R.id.collection_ll, R.id.delete_ll, R.id.minus_iv, R.id.plus_iv, R.id.pic_iv, R.id.product_name_tv
        )
        getCartAdapter().setOnItemChildClickListener(CartItemClickListener(this, 0))

        // The coupon picker is the in-app coupon dialog; the expiring-points dialog opens from the
        // points icon.
        binding.selectCouponLl.setOnClickListener(CartClickListener(this, 2))
        binding.pointIv.setOnClickListener(CartClickListener(this, 4))

        // Points state is loaded for both carts, online first, and each request is counted on its
        // own.
        requestCount.value = (requestCount.value ?: 0) + 1
        cartViewModel.loadPointsState(true, {
            decrementRequestCount()
        }, {
            decrementRequestCount()
        })

        requestCount.value = (requestCount.value ?: 0) + 1
        cartViewModel.loadPointsState(false, {
            decrementRequestCount()
        }, {
            decrementRequestCount()
        })

        binding.goToCheckoutTv.setOnClickListener {
            // The button checks out the shown cart's detail, which is still null if that cart has
            // not loaded yet.
            val cartViewData = if (cartViewModel.currentCartType.value == 1) {
                cartViewModel.onlineCartDetail.value
            } else {
                cartViewModel.fastCartDetail.value
            }
            startCheckout(cartViewData)
        }

        // A cached profile supplies the name at once; otherwise the profile is loaded first.
        // Either way fetchMemberInfo runs with reLoadPoint false.
        if (AppState.profile.value != null) {
            fetchMemberInfo(AppState.profile.value!!.getAttributeValue("name").orEmpty(), false)
        } else {
            cartViewModel.loadMemberProfile({
                fetchMemberInfo((it as MyProfile).getAttributeValue("name").orEmpty(), false)
            }, {
            }, true)
        }

        binding.aboutPointIv.setOnClickListener {
            // Unchecks use-all before opening the reward points notice, which also resets the
            // points input to 0 through the checkbox listener.
            binding.useAllPointsCb.isChecked = false
            findNavController().navigate(
                R.id.action_myCartPageFragment_to_noticeFragment,
                bundleOf("memberscheme" to "about_reward_points")
            )
        }

        // Tapping the summary toggles the discount detail panel, and the close icon reuses this
        // click so both controls toggle the same state.
        binding.discountDetailLl.setOnClickListener {
            val detailView = binding.discountDetailCt.root
            detailView.isVisible = !detailView.isVisible
        }

        binding.discountDetailCt.closeIv.setOnClickListener {
            binding.discountDetailLl.performClick()
        }

        // The profile name is needed again for the point account; when no profile is cached, this
        // starts a second profile request.
        if (AppState.profile.value == null) {
            cartViewModel.loadMemberProfile({
                loadPointsForProfile((it as MyProfile).getAttributeValue("name").orEmpty())
            }, {
            }, true)
        } else {
            loadPointsForProfile(AppState.profile.value!!.getAttributeValue("name").orEmpty())
        }

        cartViewModel.rewardPoints.value = AppState.pointBalance.value!!
        binding.pointsTv.text = FormatUtils.formatInteger(
            AppState.pointBalance.value!!
        )

        binding.useAllLl.setOnClickListener {
            val useAllPointsCb = binding.useAllPointsCb
            useAllPointsCb.isChecked = !useAllPointsCb.isChecked
        }

        // Checking use-all writes the shown cart's max points into the input, or 0 when no cap has
        // been computed yet; unchecking writes 0.
        binding.useAllPointsCb.setOnCheckedChangeListener { _, isChecked ->
            val isOnlineCart = cartViewModel.currentCartType.value == 1
            val points = if (isChecked) {
                (if (isOnlineCart) {
                    cartViewModel.onlineMaxPoints.value
                } else {
                    cartViewModel.fastMaxPoints.value
                }) ?: 0
            } else {
                0
            }
            binding.pointsIlv.setInputTextValue(points.toString())
        }

        setupPointInputListener()

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        this.setupBackStackListener()
    }

    override fun refreshView() {
        // The refresh callback given to the view model holds this fragment and is cleared in
        // onDestroy. The observer ties the wait dialog to requestCount: any positive value shows
        // it and zero dismisses it.
        cartViewModel.itemRefreshCallback = CartItemRefreshCallback(this)
        requestCount.observe(this, Observer {
            if (it > 0) {
                this@MyCartFragment.showWaitDialog()
            } else {
                this@MyCartFragment.dismissWaitDialog()
            }
        })
    }

    override fun initArguments(bundle: Bundle) {

    }

    override fun getAppBarData() = null

    /**
     * Puts the product bean back on each item whose item_id maps to a non-empty product key. Items
     * without a key keep their current prod, and a null detail or item list does nothing.
     */
    fun attachAttrItemBean(cartViewData: CartInfoDetail?) {
        cartViewData?.items?.forEach { item ->
            val productKey = cartViewModel.itemProductKeys[item.item_id]
            if (!productKey.isNullOrEmpty()) {
                item.prod = cartViewModel.productMap[productKey]
            }
        }
    }

    override fun onStop() {
        super.onStop()
        Emarsys.getInApp().resume()
    }

    /**
     * Does nothing when the tapped tab is already shown; otherwise it turns the 0/1 tab index into
     * the 1/2 code that switchCartType expects.
     */
    private fun handleCartTypeSwitch(cartType: Int) {
        // 0 線上購物車, 1 快速取貨
        if (this.cartType != cartType) {
            switchCartType(cartType + 1)
        }
    }

    /**
     * Fetches the lucky-draw prize list for the member, counted in requestCount; reLoadPoint is
     * passed through unchanged.
     */
    fun fetchMemberInfo(memberNo: String, reLoadPoint: Boolean) {
        requestCount.value = (requestCount.value ?: 0).inc()
        cartViewModel.fetchLuckyDrawPrizeList(memberNo, {
            decrementRequestCount()
        }, {
            decrementRequestCount()
        }, reLoadPoint)
    }
}
