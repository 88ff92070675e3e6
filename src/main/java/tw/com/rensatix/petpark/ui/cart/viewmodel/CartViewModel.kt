package tw.com.rensatix.petpark.ui.cart.viewmodel

import adapters.AbsentInput
import adapters.PresentInput
import android.content.Context
import android.os.CountDownTimer
import androidx.camera.camera2.internal.compat.j_2
import androidx.lifecycle.MutableLiveData
import com.kongzue.dialogx.dialogs.CustomDialog
import compat.ContextColors
import app.graphql2.FindPointAccountQuery
import logging.AppLogger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.query3.FindFilter
import app.query3.NormConditionOperator
import app.query3.NormFieldValueType
import app.query3.QueryNormCondition
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.CartInfoDetail
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.data.CouponData
import tw.com.rensatix.petpark.ui.cart.CartConfirmLambda
import tw.com.rensatix.petpark.ui.cart.CartQtyResetCallback

/**
 * Holds both carts; onlineCartMode picks which cart id requests use and which LiveData receives
 * the loaded cart.
 */
class CartViewModel : ShopBaseViewModel() {

    companion object {
        /**
         * Mode 1 maps to CART_ID_LEGACY; any other value, including null, maps to CART_ID_GUEST.
         */
        const val MODE_ONLINE = 1
        const val CART_ID_LEGACY = "default"
        const val CART_ID_GUEST = "fastbuy_storeview"
    }

    val onlineCartMode = MutableLiveData(MODE_ONLINE)
    val onlineCartInfo = MutableLiveData<CartInfoDetail?>()
    val normalCartInfo = MutableLiveData<CartInfoDetail?>()

    val itemCountLive = MutableLiveData(0)
    val quantityLive = MutableLiveData(0)
    val priceLive = MutableLiveData(0)
    val discountLive = MutableLiveData(0)
    val totalLive = MutableLiveData(0)

    /**
     * Refilled in place by CouponFilterLambda on every coupon result.
     */
    val normalCoupons = ArrayList<CouponData>()
    val fastBuyCoupons = ArrayList<CouponData>()
    val pointsLive = MutableLiveData(0)
    val shippingLive = MutableLiveData(0)

    var selectedCoupon: CouponData? = null
    var alternateCoupon: CouponData? = null
    var cameraCompat: j_2? = null

    val couponsByStore = LinkedHashMap<Any, Any>()
    val storeCache = LinkedHashMap<Any, Any>()
    val storeList = ArrayList<Any>()
    val itemCache = LinkedHashMap<Any, Any>()
    /**
     * At most one undo timer per item id; pendingItems keeps the matching item under the same key.
     */
    val countdownTimers = LinkedHashMap<Int, CountDownTimer>()
    val pendingItems = LinkedHashMap<Int?, CartItem>()

    // ---- MA 會員 Api ----
    fun fetchMemberCoupons(
        name: String,
        ok: (coupons: Any, pageInfo: Any) -> Unit,
        error: (String) -> Unit
    ) {
        val conditions = ArrayList<QueryNormCondition>().also {
            it += QueryNormCondition(
                field = "memberName",
                eq = NormFieldValueType.STRING,
                value = PresentInput(name),
                operator = NormConditionOperator.`in`
            )
        }
        val filter = FindFilter(filter = PresentInput(conditions))
        // Requests a single page of at most 100 accounts whose memberName matches name.
        executeQuery(
            mQuery = FindPointAccountQuery(
                first = 100,
                filters = PresentInput(arrayListOf(filter)),
                after = AbsentInput
            ),
            ok = CartResultCallback(ok, this),
            error = CartLoadErrorForwarder(error),
            checkSite = true,
            checkMember = true,
        )
    }

    // ---- 讀取用戶點數 Api ----
    fun loadPointsState(
        silent: Boolean,
        ok: () -> Unit,
        error: (String) -> Unit
    ) {
        // The request itself is always silent; silent only reaches LoadSiteCoroutine and
        // CountUpdateCallback.
        launchRequest(
            coroutine = LoadSiteCoroutine(this, silent),
            ok = CountUpdateCallback(silent, this, ok),
            error = SkuLoadErrorForwarder(error),
            isSilent = true
        )
    }

    // ---- 門市商品列表 Api ------
    fun syncStoreCart(
        storeCode: String,
        cart: List<CartItem>,
        ok: (List<CartItem>) -> Unit,
        error: (String) -> Unit
    ) {
        launchRequest(
            coroutine = LoadStoreCoroutine(this, storeCode),
            ok = CartSkuListCallback(cart, ok, storeCode, this, error),
            error = StoreLoadErrorForwarder(error)
        )
    }

    // ---- 購物車內商品數量刪除 Api ------
    fun updateCartItem(cartItem: CartItem, ok: (CartInfoDetail?) -> Unit, error: (String) -> Unit) {
        // The delete and RemoveFromCartCallback both use this same cart id.
        val id = if (onlineCartMode.value == MODE_ONLINE) CART_ID_LEGACY else CART_ID_GUEST
        launchRequest(
            coroutine = DeleteCartItemCoroutine(
                this,
                id,
                cartItem
            ),
            ok = RemoveFromCartCallback(
                this,
                cartItem,
                id,
                ok
            ),
            error = CartSyncErrorForwarder(error),
        )
    }

    fun startCartTimer(cartItem: CartItem) {
        AppLogger.logger.info("cartOperator=${cartItem.item_id}, ${cartItem.qty}, ${cartItem.updateQty}")
        // Starting again for the same item cancels and replaces its earlier timer, so the
        // countdown starts over.
        if (countdownTimers.containsKey(cartItem.item_id)) {
            countdownTimers[cartItem.item_id]?.cancel()
            countdownTimers.remove(cartItem.item_id)
            pendingItems.remove(cartItem.item_id)
        }
        val timer = CartItemUndoTimer(this, cartItem)
        // A null item_id throws here.
        countdownTimers[cartItem.item_id!!] = timer
        pendingItems[cartItem.item_id] = cartItem
        timer.start()
    }

    // ---- 購物車內商品數量更新 Api ------
    fun updateCartQuantity(cartItem: CartItem, ok: CartConfirmLambda, error: CartQtyResetCallback) {
        val id = if (onlineCartMode.value == MODE_ONLINE) CART_ID_LEGACY else CART_ID_GUEST
        // With updateQty 3 the body is {"cartItem":{"qty":3}}.
        val json = JSONObject().apply {
            put("cartItem", JSONObject().apply {
                put("qty", cartItem.updateQty)
            })
        }
        launchRequest(
            coroutine = CartItemRequest(
                this, id, cartItem,
                json.toString().toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
            ),
            ok = AggregationErrorLambda(ok),
            error = StringErrorForwarder(error),
        )
    }

    // ---- 會員購物車 Api ------
    fun loadCart(ok: (CartInfoDetail?) -> Unit, error: (String) -> Unit, silent: Boolean) {
        // Mode is read when the call is made; CartDetailHandler reads it again when the result
        // arrives, so a switch in between stores the cart in the other slot.
        val id = if (onlineCartMode.value == MODE_ONLINE) CART_ID_LEGACY else CART_ID_GUEST
        launchRequest(
            coroutine = LoadCartCoroutine(this, id),
            ok = CartDetailHandler(this, ok),
            error = ErrorMessageForwarder(error),
            isSilent = silent
        )
    }

    fun showCenterDialog(idle: Int, ctx: Context, colors: Int) {
        CustomDialog.show(
            PointExpiredDialogBinder(idle, colors, ctx, this)
        )
            .setCancelable(true)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextColors.getColor(ctx, R.color.black30))
    }

    fun showCouponDialog(
        ctx: Context, frg: BaseBindingFragment, list: ArrayList<CouponData>,
        isOnlineCart: Boolean, selectedIndex: Int, currentCoupon: CouponData?,
        ok: (coupon: CouponData?, alternate: CouponData?) -> Unit, error: (String) -> Unit
    ) {
        CustomDialog.show(
            CouponDialogBinder(
                list, currentCoupon, selectedIndex, ctx, isOnlineCart, frg, this, ok, error
            )
        )
            .setCancelable(true)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(ContextColors.getColor(ctx, R.color.black30))
    }
}
