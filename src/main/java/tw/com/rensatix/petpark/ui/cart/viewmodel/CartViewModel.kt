/*
 * Holds the state of both carts as LiveData and plain collections, and runs every cart, coupon and
 * points request through launchRequest or executeQuery from ShopBaseViewModel. Responses go to
 * small callback classes such as CartDetailHandler and CouponFilterLambda, which write back into
 * the fields here before calling the caller's ok. Most per-cart state comes in online and fast
 * pairs, and the cart id is derived from currentCartType each time a request starts. Call order
 * matters in places: applyRewardPoints reads the points already stored for a cart, and
 * fetchLuckyDrawPrizeList can chain into loadPointsState.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

import com.apollographql.apollo3.api.Optional.Absent as AnyType
import com.apollographql.apollo3.api.Optional.Present as FilterValue
import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.emarsys.predict.api.model.Product
import com.kongzue.dialogx.dialogs.CustomDialog
import androidx.core.content.ContextCompat
import app.graphql2.FindPetParkCouponQuery
import app.graphql2.FindPointAccountQuery
import timber.log.Timber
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
import app.graphql2.PointAccountBody
import app.graphql2.PointAccountData
import tw.com.rensatix.petpark.data.ApplyCouponResult
import tw.com.rensatix.petpark.data.CartInfoDetail
import tw.com.rensatix.petpark.data.CartItemProdSku
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.data.CouponData
import tw.com.rensatix.petpark.data.NearStore
import tw.com.rensatix.petpark.data.PointRatio
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.ui.cart.CartConfirmLambda
import tw.com.rensatix.petpark.ui.cart.CartQtyResetCallback

/**
 * Holds both carts; currentCartType picks which cart id requests use and which LiveData receives
 * the loaded cart.
 */
class CartViewModel : ShopBaseViewModel() {

    /**
     * MODE_ONLINE is the only mode value compared in this class, so any other currentCartType
     * value selects CART_ID_GUEST. CartDetailHandler also uses CART_ID_LEGACY to choose between
     * onlineCartDetail and fastCartDetail.
     */
    companion object {
        const val MODE_ONLINE = 1
        const val CART_ID_LEGACY = "default"
        const val CART_ID_GUEST = "fastbuy_storeview"
    }

    /**
     * Starts as MODE_ONLINE, so requests made before any switch use CART_ID_LEGACY.
     */
    val currentCartType = MutableLiveData(MODE_ONLINE)
    /**
     * Written by CartDetailHandler for the cart id a loadCart call started with. It can become
     * null when the response carries no cart.
     */
    val onlineCartDetail = MutableLiveData<CartInfoDetail?>()
    val fastCartDetail = MutableLiveData<CartInfoDetail?>()

    /**
     * Member's point balance, the points entered for each cart and each cart's cap.
     */
    val rewardPoints = MutableLiveData(0)
    /**
     * applyRewardPoints reads onlineUsePoints when storeType is CART_ID_LEGACY and fastUsePoints
     * for any other id, treating null as 0.
     */
    val onlineUsePoints = MutableLiveData(0)
    val fastUsePoints = MutableLiveData(0)
    val onlineMaxPoints = MutableLiveData(0)
    val fastMaxPoints = MutableLiveData(0)

    val itemCountLive = MutableLiveData(0)
    val quantityLive = MutableLiveData(0)
    val priceLive = MutableLiveData(0)
    val discountLive = MutableLiveData(0)
    val totalLive = MutableLiveData(0)

    /**
     * Only CouponFilterLambda fills these. It clears both lists first, so each coupon load
     * replaces their contents instead of appending, and callers receive these same list objects.
     */
    val onlineCoupons = ArrayList<CouponData>()
    val fastCoupons = ArrayList<CouponData>()
    val pointsLive = MutableLiveData(0)
    val shippingLive = MutableLiveData(0)

    var onlineSelectedCoupon: CouponData? = null
    var fastSelectedCoupon: CouponData? = null
    val lotteryCouponList = ArrayList<CouponData>()

    /**
     * Set by MyCartFragment.refreshView and cleared in onDestroy; the undo timer reaches the
     * fragment through it.
     */
    var itemRefreshCallback: CartItemRefreshCallback? = null

    /**
     * productMap holds the product beans by sku, itemProductKeys the sku of each cart item id.
     */
    val productMap = LinkedHashMap<String, ProductBean>()
    val itemProductKeys = LinkedHashMap<Int, String>()
    val storeList = ArrayList<PointAccountBody?>()
    val itemCache = LinkedHashMap<String?, Product>()
    /**
     * Both maps are keyed by cart item id. startCartTimer updates them together, so each item id
     * has at most one running timer and one pending item.
     */
    val timerMap = LinkedHashMap<Int, CountDownTimer>()
    val pendingItems = LinkedHashMap<Int?, CartItem>()

    // ---- MA 會員 Api ----
    fun fetchMemberCoupons(
        name: String,
        ok: (MutableList<PointAccountBody?>, Int) -> Unit,
        error: (String) -> Unit
    ) {
        // This single condition matches the given member name with the in operator.
        val conditions = ArrayList<QueryNormCondition>().also {
            it += QueryNormCondition(
                fieldName = "memberName",
                valueType = NormFieldValueType.STRING,
                string = FilterValue(name),
                operator = NormConditionOperator.`in`
            )
        }
        val filter = FindFilter(bodyConditions = FilterValue(conditions))
        // Requests at most 100 point accounts. The result is cast to PointAccountData before
        // CartResultCallback gets it, so a response of another type throws.
        executeQuery(
            FindPointAccountQuery(
                limit = 100,
                filters = FilterValue(arrayListOf(filter)),
                sorting = AnyType
            ),
            { CartResultCallback(ok, this)(it as PointAccountData) },
            CartLoadErrorForwarder(error),
            true,
            true, // the last flag sends the query to the POS (ZT) GraphQL server
        )
    }

    // ---- 會員優惠券 Api ----
    /**
     * Loads the member's coupons; CouponFilterLambda splits them into onlineCoupons and
     * fastCoupons. reloadPoint also reloads both carts' points state afterwards.
     */
    fun fetchLuckyDrawPrizeList(
        memberName: String,
        ok: () -> Unit,
        error: (String) -> Unit,
        reloadPoint: Boolean
    ) {
        val conditions = arrayListOf(
            QueryNormCondition(
                fieldName = "memberName",
                valueType = NormFieldValueType.STRING,
                string = FilterValue(memberName),
                operator = NormConditionOperator.`in`
            )
        )
        // Starts at offset 0 and sets no limit here. CouponFilterLambda ignores the two lists it
        // hands back, because it has already stored them in onlineCoupons and fastCoupons.
        executeQuery(
            FindPetParkCouponQuery(
                offset = FilterValue(0),
                filter = FilterValue(arrayListOf(FindFilter(bodyConditions = FilterValue(conditions)))),
                sorting = AnyType
            ),
            CouponFilterLambda(this) { _, _ ->
                if (reloadPoint) {
                    // With reloadPoint, the caller's ok runs only after the coupons are stored and
                    // loadPointsState has finished silently. An error from either step goes to the
                    // same error callback.
                    loadPointsState(true, ok, error)
                } else {
                    ok()
                }
            },
            error,
            false,
            true, // the POS (ZT) GraphQL server
        )
    }

    // ---- 點數比例 Api ----
    fun loadPointRatio(ok: () -> Unit, error: (String) -> Unit, showLoading: Boolean) {
        // The ratio is stored in the app-wide AppState.pointRatio before ok runs. A null response
        // stores null.
        launchRequest(
            { apiService.getPointRatio() },
            {
                AppState.pointRatio.value = it as PointRatio?
                ok()
            },
            error,
            showLoading
        )
    }

    // ---- 折抵點數 Api ----
    /**
     * Applies the points entered for the cart of storeType to its quote, then reloads that cart and
     * hands it on.
     */
    fun applyRewardPoints(storeType: String, ok: (CartInfoDetail) -> Unit, error: (String) -> Unit) {
        // Example: storeType "default" with onlineUsePoints at 300 gives the body {"points":300}.
        // Any other storeType reads fastUsePoints instead.
        val points = (if (storeType == CART_ID_LEGACY) onlineUsePoints else fastUsePoints).value ?: 0
        val json = JSONObject().apply { put("points", points) }
        // The response of SubmitCartCoroutine is not used. loadCart then reloads the cart chosen
        // by currentCartType rather than by storeType, so ok gets the storeType cart only while
        // the mode matches it.
        launchRequest(
            SubmitCartCoroutine(
                this, storeType,
                json.toString().toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
            ),
            {
                // A null cart goes to error with an empty message. Passing false for silent shows
                // the loading state for this reload.
                loadCart({ cart ->
                    if (cart != null) ok(cart) else error("")
                }, error, false)
            },
            error
        )
    }

    // ---- 套用優惠券 Api ----
    fun applyCoupon(storeCode: String, coupon: CouponData?, ok: CouponSelectAction, error: (String) -> Unit) {
        // A null coupon sends an empty code string.
        val json = JSONObject().apply { put("code", coupon?.code ?: "") }
        val request = ApplyCouponRequest(
            this, storeCode,
            json.toString().toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        )
        // The request runs inside the launched coroutine. Its result is cast to ApplyCouponResult?
        // and handed with ok to ApplyCouponResultLambda.
        launchRequest(
            { request.execute() },
            { ApplyCouponResultLambda(ok)(it as ApplyCouponResult?) },
            error
        )
    }

    // ---- 推薦商品 ----
    /**
     * Recommendations come from the marketing service, which returns none here; ok gets an empty
     * list.
     */
    fun fetchRecommendProducts(ok: (List<ProductBean>) -> Unit) {
        ok(emptyList())
    }

    // ---- 門市庫存 Api ----
    @Suppress("UNCHECKED_CAST")
    fun <K, V> checkCartStock(
        storeNumber: String,
        items: List<CartItem>?,
        ok: (Map<K, V>, Boolean) -> Unit,
        error: (String) -> Unit
    ) {
        // A null item list is sent as empty. K and V come from the caller and are not checked, so
        // a mismatch only throws later, when the map entries are read; done must be a Boolean or
        // the cast throws.
        checkCartInventory(storeNumber, items.orEmpty(), { map, done -> ok(map as Map<K, V>, done as Boolean) }, error)
    }

    // ---- 讀取用戶點數 Api ----
    fun loadPointsState(
        silent: Boolean,
        ok: () -> Unit,
        error: (String) -> Unit
    ) {
        // The request itself is always silent; silent only reaches loadSiteCoroutine and
        // CountUpdateCallback.
        launchRequest(
            { loadSiteCoroutine(silent) },
            { CountUpdateCallback(silent, this, ok)(it as Int?) },
            SkuLoadErrorForwarder(error),
            showLoading = false
        )
    }

    // ---- 門市商品列表 Api ------
    fun syncStoreCart(
        storeCode: String,
        cart: List<CartItem>?,
        ok: (String) -> Unit,
        error: (String) -> Unit
    ) {
        // The store's sku list is loaded first. CartSkuListCallback then gets that list together
        // with the cart items (empty when null), ok and error. Failures of the load itself go
        // through StoreLoadErrorForwarder.
        launchRequest(
            { loadStoreCoroutine(storeCode) },
            {
                @Suppress("UNCHECKED_CAST")
                CartSkuListCallback(cart.orEmpty(), ok, storeCode, this, error)(it as List<CartItemProdSku>?)
            },
            StoreLoadErrorForwarder(error)
        )
    }

    // ---- 購物車內商品數量刪除 Api ------
    fun updateCartItem(cartItem: CartItem, ok: (Boolean) -> Unit, error: (String) -> Unit) {
        // The cart id is taken from the mode when the call is made. RemoveFromCartCallback
        // receives the same id, so a later mode switch does not change which cart is handled.
        val id = if (currentCartType.value == MODE_ONLINE) CART_ID_LEGACY else CART_ID_GUEST
        launchRequest(
            { deleteCartItemCoroutine(id, cartItem) },
            { RemoveFromCartCallback(this, cartItem, id, ok)(it as Boolean?) },
            CartSyncErrorForwarder(error),
        )
    }

    /**
     * Restarts the undo countdown for one cart item. CartItemUndoTimer gets this view model so it
     * can reach timerMap, pendingItems and itemRefreshCallback.
     */
    fun startCartTimer(cartItem: CartItem) {
        Timber.i("cartOperator=${cartItem.item_id}, ${cartItem.qty}, ${cartItem.updateQty}")
        // Repeated calls for the same item cancel and drop the earlier timer and pending entry
        // before adding new ones, so the countdown restarts instead of running twice.
        if (timerMap.containsKey(cartItem.item_id)) {
            timerMap[cartItem.item_id]?.cancel()
            timerMap.remove(cartItem.item_id)
            pendingItems.remove(cartItem.item_id)
        }
        val timer = CartItemUndoTimer(this, cartItem)
        // A null item_id passes the containsKey check but throws here.
        timerMap[cartItem.item_id!!] = timer
        pendingItems[cartItem.item_id] = cartItem
        // The timer is started only after both maps hold the item.
        timer.start()
    }

    // ---- 購物車內商品數量更新 Api ------
    fun updateCartQuantity(cartItem: CartItem, ok: CartConfirmLambda, error: CartQtyResetCallback) {
        val id = if (currentCartType.value == MODE_ONLINE) CART_ID_LEGACY else CART_ID_GUEST
        // Sends updateQty, not qty. For example, updateQty 3 gives {"cartItem":{"qty":3}}.
        val json = JSONObject().apply {
            put("cartItem", JSONObject().apply {
                put("qty", cartItem.updateQty)
            })
        }
        val request = CartItemRequest(
            this, id, cartItem,
            json.toString().toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        )
        // The error callback is a CartQtyResetCallback used as a (String) -> Unit.
        // StringErrorForwarder casts the failure to String before passing it on.
        launchRequest(
            { request.execute() },
            { CartItemResultLambda(ok)(it as CartItem?) },
            { StringErrorForwarder(error)(it) },
        )
    }

    // ---- 會員購物車 Api ------
    fun loadCart(ok: (CartInfoDetail?) -> Unit, error: (String) -> Unit, silent: Boolean) {
        // Mode is read when the call is made; CartDetailHandler stores the result for that same
        // cart, even if the mode has switched before it arrives.
        val id = if (currentCartType.value == MODE_ONLINE) CART_ID_LEGACY else CART_ID_GUEST
        // LoadCartCoroutine and CartDetailHandler receive the same id, so the request and the
        // place the result is stored always agree.
        launchRequest(
            LoadCartCoroutine(this, id),
            CartDetailHandler(this, ok, id),
            { ErrorMessageForwarder(error)(it) },
            showLoading = !silent
        )
    }

    fun showCenterDialog(idle: Int, ctx: Context, colors: Int) {
        // The dialog can be cancelled, is centred and uses the black30 mask colour.
        // PointExpiredDialogBinder builds its content from idle, colors, ctx and this view model.
        CustomDialog.show(
            PointExpiredDialogBinder(idle, colors, ctx, this)
        )
            .setCancelable(true)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(ctx, R.color.black30))
    }

    fun showCouponDialog(
        ctx: Context, frg: BaseBindingFragment<*>, list: ArrayList<CouponData>,
        isOnlineCart: Boolean, selectedIndex: Int, currentCoupon: CouponData?,
        ok: (Boolean, String) -> Unit, error: (String) -> Unit
    ) {
        // The dialog is bottom-aligned and can be cancelled. CouponDialogBinder receives the list,
        // the current coupon, the selected index and both callbacks.
        CustomDialog.show(
            CouponDialogBinder(
                list, currentCoupon, selectedIndex, ctx, isOnlineCart, frg, this, ok, error
            )
        )
            .setCancelable(true)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(ContextCompat.getColor(ctx, R.color.black30))
    }

    /** A failed cart request (loadCart's error path): its message goes to show. isOnline names the cart. */
    fun checkSuccessOrFail(msg: String, show: (String) -> Unit, isOnline: Boolean) {
        // The message reaches show unchanged.
        show(msg)
    }
}
