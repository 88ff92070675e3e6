/*
 * An abstract ViewModel that screens extend to call the shop's REST endpoints (Retrofit) and
 * GraphQL operations (Apollo), with shared cart, wishlist, stock, member, dialog and analytics
 * helpers. Requests go through one of three entry points: launchRequest for suspend blocks,
 * executeQuery for Apollo queries and executeCall for Apollo mutations. Each first runs
 * handleNoNetwork, which may show the loading dialog and then checks the active network, and
 * either stops through dismissLoading or launches in viewModelScope. Session state lives in
 * AppState and in MMKV keys such as USER_CART_ID_ONLINE, and logout and clearCartOnError reset the
 * two together. The companion object holds helpers that need no instance: dialogs, the
 * offshore-region test, Firebase and Emarsys tracking, avatar lookup and the bound fast-buy store.
 */
package tw.com.rensatix.petpark.base

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.emarsys.Emarsys
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kongzue.dialogx.dialogs.CustomDialog
import com.evnevo.android.booster.commons.app.BaseApp
import com.evnevo.android.booster.commons.data.CleanMessageCount
import com.evnevo.android.booster.commons.data.NotificationBody
import com.evnevo.android.booster.commons.data.ReadAllNotificationBody
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import org.json.JSONObject
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.BindStoreHistory
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.data.CartItemProdSku
import tw.com.rensatix.petpark.data.CartItemForEmarsys
import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.ErrorLogBody
import tw.com.rensatix.petpark.data.LocalUserAvatar
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.NearStore
import tw.com.rensatix.petpark.data.OrderListBean
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.StoreBean
import tw.com.rensatix.petpark.data.TWCityBean
import tw.com.rensatix.petpark.data.TokenExpired
import tw.com.rensatix.petpark.data.UpdateProfileData
import tw.com.rensatix.petpark.data.UserAvatar
import tw.com.rensatix.petpark.type.WishlistItemInput
import tw.com.rensatix.petpark.ui.login.LoginActivity
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.utils.AppState
import app.network3.ShopApiService
import app.network3.ApiClientFactory
import app.storage.MmkvJsonStore
import org.greenrobot.eventbus.EventBus
import message.ErrorMessage
import androidx.core.content.ContextCompat
import app.graphql2.CallMutation
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import app.query3.FindFilter
import app.query3.FindSorting
import app.query3.NormConditionOperator
import app.query3.NormFieldValueType
import app.query3.QueryNormCondition
import app.graphql2.SigningByTokenMutation as AwsConfigQuery
import app.graphql2.SigninByTokenData
import app.graphql2.FindBalanceQuery as FindStockQuery
import app.graphql2.FindPetParkCouponQuery as QueryPromoCall
import app.graphql2.FindPointAccountQuery as FindMemberOrdersQuery
import app.graphql2.FindPosmemberQuery as FindMemberQuery
import app.graphql2.CallMutation as SearchOrdersQuery
import com.apollographql.apollo3.api.Optional.Present as FilterValue
import com.apollographql.apollo3.api.Optional.Absent as AnyType
import app.layoutnames.AddProductsToWishlistMutation
import app.layoutnames.RemoveProductsFromWishlistMutation
import app.layoutnames.RequestReturnMutation
import app.layoutnames.WishListQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Collections
import java.util.UUID

/**
 * BaseViewModel - 基礎 ViewModel
 *
 * 集中處理網路請求、購物車、會員資料與追蹤事件等共用邏輯
 */
abstract class BaseViewModel : ScopedViewModel() {

    val loadingState = MutableLiveData<Boolean>(false)

    var defaultCity: TWCityBean? = null

    var cityBean: TWCityBean? = null

    var fastBuyCity: TWCityBean? = null

    val cartCount = MutableLiveData<Int>(1)
    val searchKeyword = MutableLiveData<String>("")
    /**
     * Shared Gson instance; updateProfile uses it to serialise the request body.
     */
    val gson = Gson()
    val pendingRequests = mutableMapOf<String, Any>()
    /**
     * Built once per ViewModel with the factory's default settings. Methods that need another base
     * path or other token settings, such as loadCmsPage, queryProductsBySkus and loadOrders, build
     * their own Retrofit service instead of using this one.
     */
    val apiService: ShopApiService = ApiClientFactory.createRetrofit().create(ShopApiService::class.java)

    // 订单状态筛选值
    val statusPendingPayment = "pending_payment"
    /**
     * Each status value is a comma-separated list. That is the form loadOrders sends under
     * conditionType "in", where a non-empty status becomes a second filter group on the status
     * field.
     */
    val statusProcessing = "processing_packing,shipped_unpaid,shipped,processing,payment_review,pending"
    val statusPickUp = "can_pick_up_unpaid,can_pick_up_paid,ready_for_pickup"
    val statusClosed = "closed"

    companion object {

        /**
         * Opens a cancelable, bottom-aligned DialogBinder over the store list. The view is only
         * used for its context, to resolve the mask colour. ok receives whatever the binder passes
         * back, cast to StoreBean?.
         */
        fun showStoreDialog(
            view: View,
            storeList: ArrayList<StoreBean>,
            selected: StoreBean?,
            ok: (StoreBean?) -> Unit,
        ) {

            CustomDialog.show(
                DialogBinder(
                    storeList,
                    selected, { ok(it as StoreBean?) },
                )
            )
                .setCancelable(true).setAlign(CustomDialog.ALIGN.BOTTOM)
                .setMaskColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.black30,
                    )
                )
        }

        /**
         * 判斷是否為離島地區
         */
        fun isOffshoreRegion(
            currentRegion: TWCityBean
        ): Boolean {
            // 檢查是否為離島地區
            return when {
                // 宜蘭縣 + 釣魚台
                currentRegion.value == "宜蘭縣" && currentRegion.selected?.value == "釣魚台" -> true
                // 高雄市 + 東沙群島
                currentRegion.value == "高雄市" && currentRegion.selected?.value == "東沙群島" -> true
                // 高雄市 + 南沙群島
                currentRegion.value == "高雄市" && currentRegion.selected?.value == "南沙群島" -> true
                // 台東縣 + 綠島鄉
                currentRegion.value == "台東縣" && currentRegion.selected?.value == "綠島鄉" -> true
                // 蘭嶼鄉（不比對縣市）
                currentRegion.selected?.value == "蘭嶼鄉" -> true
                // 屏東縣 + 琉球鄉
                currentRegion.value == "屏東縣" && currentRegion.selected?.value == "琉球鄉" -> true
                // 澎湖縣
                currentRegion.value == "澎湖縣" -> true
                // 金門縣
                currentRegion.value == "金門縣" -> true
                // 連江縣
                currentRegion.value == "連江縣" -> true
                // 其他情況返回 false
                else -> false
            }
        }

        /**
         * When the error text contains "active cart", the stored cart id is treated as stale and
         * cleared, and error is not called. flash true clears the online cart id, and false clears
         * the fast-shipping one. Example: "No active cart" with flash=false empties
         * fastShippingCartId and USER_CART_ID_FAST_SHIPPING. Any other text goes to error
         * unchanged.
         */
        fun clearCartOnError(
            errorText: String,
            error: (String) -> Unit,
            flash: Boolean,
        ) {
            if (errorText.contains("active cart")) {
                if (flash) {
                    AppState.onlineCartId.value = ""

                    // Both the live value and the persisted MMKV copy are emptied so they stay in
                    // step. With an empty id, checkAndAddToCart first requests a new cart through
                    // loadStoreConfig.
                    MmkvJsonStore.mmkv.putString("USER_CART_ID_ONLINE", "")
                } else {
                    AppState.fastShippingCartId.value = ""
                    MmkvJsonStore.mmkv.putString("USER_CART_ID_FAST_SHIPPING", "")
                }
            } else {
                error.invoke(errorText)
            }
        }

        /**
         * Keeps the items of data whose id equals the id of some originalList item, in
         * originalList's order, and takes the new copies from data. Example: original ids [3, 1]
         * and data ids [1, 2, 3] give [data#3, data#1]. The nested loop costs originalList.size ×
         * data.size comparisons. An id repeated in either list repeats in the result. Either list
         * being empty gives an empty result.
         */
        fun intersectProducts(
            originalList: List<ProductBean>,
            data: List<ProductBean>,
        ): ArrayList<ProductBean> {

            val resultList = mutableListOf<ProductBean>()

            originalList.forEach { originalItem ->
                data.forEach { newItem ->
                    if (originalItem.id == newItem.id) {
                        resultList.add(newItem)
                    }
                }
            }
            return ArrayList(resultList)
        }

        /**
         * Depth-first search through categories and their children_data for a name equal to brand
         * + "(品牌旗艦館)". It returns the first match's id, or -1 when nothing matches. Example: brand
         * "X" matches a category named "X(品牌旗艦館)". A null brand is concatenated as the text
         * "null". A match whose id is null returns -1 at once, and the search stops there.
         */
        fun findCategoryIdByBrand(
            brand: String?,
            categories: List<CategoryBean>,
        ): Int {
            for (category in categories) {

                // Logs every non-blank category name visited, with its id and the brand being
                // looked for, to trace the mapping.
                if (category.name?.isBlank() == false) {
                    Log.d(
                        "getCategoryIdByMappingBrandWithAllCategoryName",
                        "品牌旗艦館 brand=" + brand + " name=" + category.name + " id=" + category.id
                    )
                }

                // equals on a nullable String, so a category with a null name never matches and
                // the search moves on.
                if (category.name.equals(brand + "(品牌旗艦館)")) {
                    return category.id ?: -1
                }

                // A child result of -1 means no match in that subtree, so the loop goes on to the
                // next sibling instead of returning.
                if (category.children_data?.isNotEmpty() == true) {
                    val childId = findCategoryIdByBrand(brand, category.children_data)
                    if (childId != -1) {
                        return childId
                    }
                }
            }
            return -1
        }

        /**
         * Uses the profile's "name" attribute as both the Firebase user id and the crm_id user
         * property. When logged out, or when the attribute is missing, nothing is set.
         * BaseApp.instance must already be set, or the !! throws.
         */
        fun setAnalyticsUser() {
            val profile = (AppState.profile.value as MyProfile?)
            val name = profile?.getAttributeValue("name")
            if (name != null) {
                // 设置用户ID
                FirebaseAnalytics.getInstance(BaseApp.instance!!).setUserId(name)

                // 设置用户属性
                FirebaseAnalytics.getInstance(BaseApp.instance!!)
                    .setUserProperty("crm_id", name)
            }
        }

        /**
         * The removed quantity is qty minus updateQty, and value is that count times final_price.
         * Example: qty 5 and updateQty 2 give 3 removed, and at price 100.0 value is 300.0. A
         * missing price counts as 0.0. The standard remove_from_cart event goes first, then a
         * td_shop or td_fastBuy event chosen by isShop.
         */
        fun trackRemoveFromCart(item: CartItem, isShop: Boolean) {
            val quantity = (item.qty ?: 0) - (item.updateQty ?: 0)
            val price = item.prod?.extension_attributes?.final_price?.toDouble() ?: 0.0
            val value = (quantity * price)

            // The array always has one slot. It holds null when prod is null, because getGABundle
            // is not reached.
            val items = arrayOf(item.prod?.getGABundle()?.apply {
                putLong(
                    FirebaseAnalytics.Param.QUANTITY,
                    ((item.qty ?: 0) - (item.updateQty ?: 0)).toLong(),
                )
            })
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.CURRENCY, "TWD")
                putDouble(
                    FirebaseAnalytics.Param.VALUE,
                    value,
                )
                putParcelableArray(
                    FirebaseAnalytics.Param.ITEMS,
                    items,
                )
            }
            FirebaseAnalytics.getInstance(BaseApp.instance!!)
                .logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, bundle)

            if (isShop) {
                FirebaseAnalytics.getInstance(BaseApp.instance!!)
                    .logEvent("td_shop_remove_from_cart", null)
            } else {
                FirebaseAnalytics.getInstance(BaseApp.instance!!)
                    .logEvent("td_fastBuy_remove_from_cart", null)
            }
        }

        /**
         * value is num times final_price. Example: num 2 at 150.0 gives value 300.0. The standard
         * add_to_cart event is logged whatever ctx is.
         */
        fun trackAddToCart(ctx: Context, num: Int, item: CartItem, isShop: Boolean) {
            // 计算购物车项的总价值
            val quantity = num
            val price = item.prod?.extension_attributes?.final_price?.toDouble() ?: 0.0
            val value = (quantity * price)

            // 如果只有一个商品，将其包装在数组中
            val items = arrayOf(item.prod?.getGABundle()?.apply {
                putLong(FirebaseAnalytics.Param.QUANTITY, num.toLong())
            })
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.CURRENCY, "TWD")
                putDouble(FirebaseAnalytics.Param.VALUE, value)
                putParcelableArray(FirebaseAnalytics.Param.ITEMS, items)
            }
            FirebaseAnalytics.getInstance(BaseApp.instance!!)
                .logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)

            // Only MainActivity exposes navController, so from any other context none of the td_
            // events is logged. The home destination takes precedence over isShop.
            if (ctx is MainActivity) {
                if (ctx.navController.currentDestination?.id == R.id.homeFragment) {
                    FirebaseAnalytics.getInstance(BaseApp.instance!!)
                        .logEvent("td_home_add_to_cart", null)
                } else if (isShop) {
                    FirebaseAnalytics.getInstance(BaseApp.instance!!)
                        .logEvent("td_shop_add_to_cart", null)
                } else {
                    FirebaseAnalytics.getInstance(BaseApp.instance!!)
                        .logEvent("td_fastBuy_add_to_cart", null)
                }
            }
        }

        /**
         * Logs the standard view_item_list event with the given list id, name and item bundles. It
         * then logs the caller-chosen tdEvent with no parameters.
         */
        fun trackViewItemList(
            id: String,
            name: String,
            array: Array<Bundle>,
            tdEvent: String,
        ) {
            val eventParams = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_LIST_ID, id)
                putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, name)
                putParcelableArray(FirebaseAnalytics.Param.ITEMS, array)
            }

            // 记录事件
            FirebaseAnalytics.getInstance(BaseApp.instance!!)
                .logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, eventParams)
            FirebaseAnalytics.getInstance(BaseApp.instance!!)
                .logEvent(tdEvent, null)
        }

        /**
         * Sent only while logged in, with the site and the promotion name as attributes. Any
         * exception from Emarsys is swallowed, so tracking cannot break the caller.
         */
        fun trackPromotionClick(name: String, site: String) {
            try {
                if (AppState.isLoggedIn) {
                    // 记录自定义事件
                    val eventAttributes = mutableMapOf<String, String>().apply {
                        put("site", site)
                        put("促銷活動名稱", name)
                    }
                    Emarsys.trackCustomEvent("click_promotion", eventAttributes)
                }
            } catch (_: Exception) {
            }
        }

        /**
         * iss picks the site label and the event name together. This call has no try/catch, unlike
         * trackPromotionClick and trackLogin, so an exception thrown by Emarsys reaches the
         * caller.
         */
        fun trackHomeEvent(iss: Boolean) {
            if (AppState.isLoggedIn) {
                // 记录自定义事件
                val eventAttributes = mutableMapOf<String, String>().apply {
                    put("site", if (iss) "shop線上購" else "fastbuy寵速配")
                }
                // takeIf yields null when iss is false, so the elvis turns it into fast_home.
                Emarsys.trackCustomEvent("shop_home".takeIf { iss } ?: "fast_home", eventAttributes)
            }
        }

        fun trackLogin(customId: String) {
            try {
                // The login event and the contact are sent only while AppState.isLoggedIn is true.
                if (AppState.isLoggedIn) {
                    // 设置联系人
                    val atr = mutableMapOf<String, String>().apply {
                        put("site", "wd")
                    }
                    Emarsys.trackCustomEvent("login", atr)
                    // Ties the Emarsys contact to customId. Emarsys.clearContact in logout undoes
                    // this.
                    Emarsys.setContact(5901, customId)
                }
            } catch (_: Exception) {
            }
        }

        /**
         * Per-name avatar choices are kept as a JSON list under I_GOT_BIG_AVATAR. A name with no
         * entry gets icon 1 saved, and the green cat is returned. Icons 2, 3 and 4 map to the blue
         * dog, pink cat and purple cat. Any other value except 1 gives the orange cat. Example: a
         * saved icon 3 returns ic_pink_cat_avatar.
         */
        fun getAvatarDrawable(name: String): Drawable {
            // 从本地数据重读头像Icon
            val sfType = object : TypeToken<LocalUserAvatar>() {}.type
            val sf = MmkvJsonStore.readJson(LocalUserAvatar(), "I_GOT_BIG_AVATAR", sfType)
            // An empty stored list takes the else branch. There the first entry is added with icon
            // 1, the list is written back, and the default green avatar is returned at the end.
            if (!sf.data.isNullOrEmpty()) {
                val saved = sf.data.firstOrNull { it.name == name }
                if (saved == null) {
                    // 尚无记录时以预设头像存入
                    sf.data.add(UserAvatar(name, 1))
                    // The entry is written before returning, so the next call for this name finds
                    // it and skips the write.
                    MmkvJsonStore.writeJson(sf, "I_GOT_BIG_AVATAR", sfType)
                    return ContextCompat.getDrawable(BaseApp.instance!!, R.drawable.ic_green_cat_avatar)!!
                }

                // Icon 1 skips this block and falls through to the default green avatar at the
                // end.
                if (saved.icon != 1) {
                    val avatar = when (saved.icon) {
                        2 -> R.drawable.ic_blue_dog_avatar
                        3 -> R.drawable.ic_pink_cat_avatar
                        4 -> R.drawable.ic_purple_cat_avatar
                        else -> R.drawable.ic_orange_cat_avatar
                    }
                    return ContextCompat.getDrawable(BaseApp.instance!!, avatar)!!
                }
            } else {
                sf.data.add(UserAvatar(name, 1))
                MmkvJsonStore.writeJson(sf, "I_GOT_BIG_AVATAR", sfType)
            }
            return ContextCompat.getDrawable(BaseApp.instance!!, R.drawable.ic_green_cat_avatar)!!
        }

        /**
         * Cancelable, bottom-aligned city and service picker. CitySelectorBinder takes
         * serviceCallback before cityCallback, the reverse of this method's parameter order.
         */
        fun showCityServiceDialog(
            ctx: Context,
            goodsAllow: Boolean,
            services: List<String?>,
            region: List<TWCityBean>?,
            selectedCity: TWCityBean?,
            selectedService: String,
            cityCallback: (Any?) -> Unit,
            serviceCallback: (Any?) -> Unit,
        ) {
            CustomDialog.show(
                CitySelectorBinder(
                    goodsAllow,
                    region,
                    services,
                    selectedCity,
                    selectedService, serviceCallback, cityCallback,
                )
            ).setCancelable(true).setAlign(CustomDialog.ALIGN.BOTTOM)
                .setMaskColor(ContextCompat.getColor(ctx, R.color.black30))
        }

        // 取得目前会员绑定的寵速配门市
        fun getFastBuyStore(): NearStore? {
            // The stored history pairs accounts with stores. Entries are matched against the
            // profile's mobile_number, and the first match wins. When logged out the mobile is "",
            // so only an entry with an empty account could match. With no history or no match the
            // result is null.
            val type = object : TypeToken<BindStoreHistory>() {}.type
            val history = MmkvJsonStore.readJson(BindStoreHistory(), "FAST_STORE", type)
            if (history != null && !history.data.isNullOrEmpty()) {
                val mobile = AppState.profile.value?.getAttributeValue("mobile_number") ?: ""
                for (bind in history.data) {
                    if (bind.account == mobile) {
                        return bind.store
                    }
                }
            }
            return null
        }
    }

    /** The fast-buy store the signed-in member bound (the companion's getFastBuyStore). */
    fun getFastBuyStore(): NearStore? = Companion.getFastBuyStore()

    /**
     * Runs an Apollo mutation. When handleNoNetwork reports no network, the dialog it may have
     * shown is dismissed and the call is dropped without calling ok or error. Otherwise
     * executeMutation runs in viewModelScope with this ViewModel and both callbacks. ok is cast
     * unchecked to accept Mutation.Data?. Unlike executeQuery, no CoroutineExceptionHandler is
     * passed to launch here.
     */
    fun <D : Mutation.Data> executeCall(
        call: Mutation<D>,
        ok: (D) -> Unit,
        error: (String) -> Unit,
        showLoading: Boolean = true,
        keepLoading: Boolean = false,
    ) {
        // An empty completion hook. dismissLoading runs it on the no-network path, and the
        // mutation runner receives it too.
        val complete = {}
        // keepLoading is passed to dismissLoading as false on this path. So the dialog is closed
        // even when the caller asked to keep loading.
        if (handleNoNetwork(showLoading, false)) {
            dismissLoading(showLoading, complete, false)
        } else {
            viewModelScope.launch(
                block = { @Suppress("UNCHECKED_CAST") executeMutation(keepLoading, true, false, call, this@BaseViewModel, showLoading, complete, false, error, ok as (Mutation.Data?) -> Unit) },
            )
        }
    }

    /**
     * The same flow as executeCall, but for queries. MessageErrorHandler(error) is installed as
     * the coroutine's exception handler, and ApiCallCoroutine runs the query with ok cast
     * unchecked to (Query.Data) -> Unit.
     */
    fun <D : Query.Data> executeQuery(
        call: Query<D>,
        ok: (D) -> Unit,
        error: (String) -> Unit,
        showLoading: Boolean = true,
        keepLoading: Boolean = false,
    ) {
        val complete = {}
        if (handleNoNetwork(showLoading, false)) {
            dismissLoading(showLoading, complete, false)
        } else {
            viewModelScope.launch(
                MessageErrorHandler(error),
                block = { @Suppress("UNCHECKED_CAST") ApiCallCoroutine(keepLoading, true, false, call, showLoading, complete, false, error, false, ok as (Query.Data) -> Unit) },
            )
        }
    }

    /**
     * The general entry point for Retrofit and other suspend work. ErrorReporter is the coroutine
     * exception handler, and collectRequestFlow runs block with a 30000 ms timeout and hands the
     * result to ok. ok is cast unchecked to (Any?) -> Unit, so T is not checked when the result
     * arrives. error defaults to ResultHandler.noOpStringHandlerA and errorLog to
     * ResultHandler.errorLogIgnorer.
     */
    fun <T> launchRequest(
        block: suspend CoroutineScope.() -> T,
        ok: (T) -> Unit,
        error: (String) -> Unit = ResultHandler.noOpStringHandlerA,
        showLoading: Boolean = true,
        keepLoading: Boolean = false,
        errorLog: (Any?) -> Unit = ResultHandler.errorLogIgnorer,
    ) {
        // Both hooks are empty lambdas. The isProductsList and isCheckCartEnabled style flags
        // passed beside them are false throughout this method.
        val loadMoreError = {}
        val complete = {}

        // 设置错误监听
        val exceptionHandler = ErrorReporter(this, error, false, loadMoreError, false)

        if (handleNoNetwork(showLoading, false)) {
            // Unlike executeCall and executeQuery, this path passes the caller's keepLoading, so a
            // kept dialog stays open when there is no network.
            dismissLoading(showLoading, complete, keepLoading)
        } else {
            // 请求逾时为 30 秒
            viewModelScope.launch(
                exceptionHandler,
                block = {
                    @Suppress("UNCHECKED_CAST")
                    collectRequestFlow(
                        30000L, block, errorLog, error, false, loadMoreError, false,
                        showLoading, complete, keepLoading, ok as (Any?) -> Unit,
                    )
                },
            )
        }
    }

    // 检查 GraphQL 回应是否为授权失效，返回 true 表示需要交由错误回调处理
    fun handleAuthError(g1: ApolloResponse<*>): Boolean {
        // Only the first error's message is checked. "The current customer isn't authorized."
        // posts TokenExpired and returns false. The session, signature, jwt-expired and
        // missing-authorisation messages clear the ZT token and sign in again, also returning
        // false. Any other message returns true so the caller's error callback handles it. A
        // response with no errors returns false. Example: errors[0].message "jwt expired" empties
        // AppState.ztToken and starts loadAwsConfig.
        val errors = g1.errors
        if (!errors.isNullOrEmpty()) {
            when (errors[0].message) {
                "The current customer isn't authorized." -> {
                    // logout posts the same TokenExpired event, so subscribers treat an expired
                    // customer session like a sign-out.
                    EventBus.getDefault().post(TokenExpired())
                    return false
                }

                "工作階段不存在",
                "簽章驗證失敗",
                "jwt expired",
                "授權代碼不存在",
                -> {
                    // 清空本地 ZT token 并重新请求
                    AppState.ztToken = ""
                    // The persisted token is cleared together with AppState.ztToken, so a stored
                    // copy is not read back after the failure.
                    MmkvJsonStore.mmkv.putString("ZT_TOKEN", "")
                    // The new sign-in runs with ResultHandler callbacks that ignore the outcome.
                    // The current request is not retried here.
                    loadAwsConfig(ResultHandler.unitHandler, ResultHandler.noOpStringHandlerB)
                    return false
                }

                else -> return true
            }
        }
        return false
    }

    /**
     * Hides the dialog only when the request showed one (showLoading) and did not ask to keep it
     * (keepLoading). complete runs in every case. Assigning null to dismissDialog is the signal,
     * and the value carries no data.
     */
    fun dismissLoading(showLoading: Boolean, complete: () -> Unit, keepLoading: Boolean) {
        if (showLoading && !keepLoading) {
            uiChange.dismissDialog.value = null
        }
        complete.invoke()
    }

    // 公共方法：处理加载错误和重试按钮状态
    fun handleLoadError(
        error: (String) -> Unit,
        errorText: String,
        isProductsList: Boolean,
        loadMoreError: () -> Unit,
        isCheckCartEnabled: Boolean,
    ) {
        // error runs first in all cases. After it, at most one of the two follow-ups runs, and
        // isProductsList wins when both flags are true.
        error.invoke(errorText)
        if (isProductsList) {
            loadMoreError.invoke()
        } else if (isCheckCartEnabled) {
            uiChange.loadErrorEvent.value = null
        }
    }

    // 获取指定位置Store的配置
    fun loadStoreSettings(
        storeCode: String?,
        ok: (MutableList<CartItemForEmarsys>?) -> Unit,
    ) {
        // When logged out the method returns without calling ok.
        if (!AppState.isLoggedIn) return

        launchRequest(
            {
                // A null storeCode becomes "". The result is cast to List<CartItemProdSku>? and
                // CartItemEmarsysMapper converts it before ok receives a
                // MutableList<CartItemForEmarsys>. No loading dialog is shown, and errors go to
                // ResultHandler.noOpStringHandlerC instead of a caller callback.
                StoreCodeCoroutine(this@BaseViewModel, storeCode.orEmpty()).execute() as List<CartItemProdSku>?
            },
            CartItemEmarsysMapper { ok(it as MutableList<CartItemForEmarsys>) },
            ResultHandler.noOpStringHandlerC,
            showLoading = false,
        )

    }

    /**
     * Runs loadStoreSettings with ResultHandler.unitHandler as ok. loadStoreSettings repeats the
     * login check.
     */
    fun loadStoreData(store: String) {
        if (!AppState.isLoggedIn) return
        loadStoreSettings(store, ResultHandler.unitHandler)
    }

    /**
     * 登出并清空本地登入状态
     */
    fun logout() {
        // The push token is deregistered with type 1 before any session state is reset.
        // registerPushToken sends only while isLoggedIn is true and mobile_number is present, and
        // it checks both synchronously, so calling it after the reset below would skip the
        // request.
        val t = MmkvJsonStore.mmkv.getString("USER_PUSH_TOKEN", "")
        if (!t.isNullOrEmpty() && t.isNotEmpty()) registerPushToken(
            1,
            t,
            ResultHandler.updateResponseIgnorerA, ResultHandler.noOpStringHandlerD
        )

        // 标记用户状态为未登入
        AppState.isLoggedIn = false
        AppState.token = ""

        // With the profile gone, getAttributeValue lookups give null. Methods that need
        // mobile_number, such as loadUnreadCount and readAllNotifications, then send nothing.
        AppState.profile.value = null

        // 清空购物车 id
        AppState.onlineCartId.value = ""
        AppState.fastShippingCartId.value = ""

        AppState.unreadMessageCount.value = 0

        // With the map empty, removeFromWishlist finds no item id and sends nothing until
        // loadWishlist rebuilds the ids.
        AppState.wishlistItemIds.clear()

        AppState.fastShippingCartId.value = ""
        AppState.onlineCartId.value = ""

        AppState.shopAddress.value = null
        AppState.fastBuyAddress.value = null

        AppState.shopCartCount.value = 0
        AppState.fastBuyCartCount.value = 0
        // "0" is the same fallback that addToWishlist and removeFromWishlist use when wishlistId
        // has no value.
        AppState.wishlistId.value = "0"

        AppState.storeConfig = null

        // The persisted token and cart ids are cleared along with the in-memory values, so the
        // next launch starts logged out.
        MmkvJsonStore.mmkv.putString("LOGIN_USER_TOKEN", "")
        MmkvJsonStore.mmkv.putString("USER_CART_ID_ONLINE", "")
        MmkvJsonStore.mmkv.putString("USER_CART_ID_FAST_SHIPPING", "")

        MmkvJsonStore.mmkv.putString("USER_CART_ID_ONLINE", "")
        MmkvJsonStore.mmkv.putString("USER_CART_ID_FAST_SHIPPING", "")
        // FAST_STORE holds the store-binding history that getFastBuyStore reads.
        MmkvJsonStore.mmkv.putString("FAST_STORE", "")

        EventBus.getDefault().post(TokenExpired())

        // 清空订单推送消息数
        EventBus.getDefault().post(CleanMessageCount())

        // Detaches the Emarsys contact that trackLogin set.
        Emarsys.clearContact()
    }

    // 没有网路时通知画面并返回 true
    fun handleNoNetwork(
        showLoading: Boolean,
        isPagingRequest: Boolean,
    ): Boolean {

        // These side effects run before the network check, so on the true path callers pair this
        // call with dismissLoading. LiveData.setValue throws when called off the main thread. The
        // catch lets the check continue without the dialog in that case.
        if (showLoading) {
            try {
                uiChange.showDialog.value = null
            } catch (e: Exception) {
            }
        }

        // Every caller in this class passes false here, so neither paging event is fired from
        // these methods.
        if (isPagingRequest) {
            uiChange.loadStartEvent.value = null
        }

        val connectivityManager =
            BaseApp.instance!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork

        if (network != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null) {
                // Wi-Fi, cellular, ethernet or VPN transport counts as online. Only the transport
                // type is tested, not whether the network has validated internet access.
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                ) {
                    return false
                }
            }
        }

        // postValue is used so the toast is queued from any thread, unlike the setValue calls
        // above.
        uiChange.toastEvent.postValue(ErrorMessage.NETWORK_ERROR.message)

        // 将重试按钮状态设置为可重试
        if (isPagingRequest) {
            uiChange.loadErrorEvent.value = null
        }

        // true tells the caller there is no usable network and that no request should be launched.
        return true
    }

    /**
     * The fetched result is cast to MenuBean?. MenuTreeBuilder turns it into the flat list and the
     * insertion-ordered map of lists that ok takes. Errors are wrapped by ErrorForwarderOne.
     */
    fun loadMenuById(menuId: String, ok: (ArrayList<tw.com.rensatix.petpark.data.MenuItem>, LinkedHashMap<String, MutableList<tw.com.rensatix.petpark.data.MenuItem>>) -> Unit, error: (String) -> Unit) {
        launchRequest(
            { MenuFetchLambda(this@BaseViewModel, menuId)() as tw.com.rensatix.petpark.data.MenuBean? },
            MenuTreeBuilder(ok),
            ErrorForwarderOne(error),
        )
    }

    /**
     * Runs loadDefaultCategorySuspend without a loading dialog. Errors pass through
     * ErrorForwardLambda.
     */
    fun loadRegions(ok: (Any?) -> Unit, error: (String) -> Unit) {
        launchRequest(
            { loadDefaultCategorySuspend() },
            ok,
            ErrorForwardLambda(error),
            showLoading = false,
        )
    }

    fun loadCmsPage(pageIdentify: String, ok: (Any?) -> Unit, error: (String) -> Unit) {
        // A dedicated Retrofit service with the page path as base. The three flags are the
        // factory's options: this one passes true last, while loadCmsPageById and loadCmsBlock
        // pass false.
        val apiService = ApiClientFactory.createRetrofit("V1/appcontent/page/id/", false, true, true)
            .create(ShopApiService::class.java)
        launchRequest(
            {
                apiService.getPageByIdentifier(pageIdentify)
            },
            // The callers read the page's blocks (List<ContentData>), prepared as ContentBlocksHandler does.
            { ContentBlocksHandler(ok).invoke(it as tw.com.rensatix.petpark.data.ContentDataList?) },
            error,
            showLoading = false,
        )
    }

    /** Gets the member's cart (quote) id of the online (useSecondLanguage) or fast cart and keeps it (CartIdCallback). */
    fun loadStoreCurrency(useSecondLanguage: Boolean, showGlobalLoading: Boolean, ok: (Any?) -> Unit, error: (String) -> Unit) {
        launchRequest(
            {
                // The same createCart request as loadStoreConfig. The store code is "default" for
                // the online cart and "fastbuy_storeview" for fast-buy, and only the type of ok
                // differs.
                apiService.createCart(if (useSecondLanguage) "default" else "fastbuy_storeview")
            },
            CartIdCallback({ ok(it) }, useSecondLanguage),
            error, showLoading = showGlobalLoading,
        )
    }

    /**
     * Despite the name, this creates or fetches the member's cart through createCart.
     * CartIdCallback gets isShoping so it knows which cart the returned id belongs to.
     * checkAndAddToCart calls this when the stored cart id is empty.
     */
    fun loadStoreConfig(
        isShoping: Boolean,
        showGlobalLoading: Boolean,
        ok: (String) -> Unit,
        error: (String) -> Unit,
    ) {
        launchRequest(
            {
                apiService.createCart(if (isShoping) "default" else "fastbuy_storeview")
            },
            CartIdCallback(ok, isShoping),
            error,
            showLoading = showGlobalLoading
        )
    }

    /**
     * Asks for the member's coupons that are still valid and unused. Three AND conditions are
     * built: memberName in name, endAt later than now, and usedAt of NULL type. They are sorted by
     * body.startAt with direction 1 and read from skip 0. No dialog is shown, but keepLoading is
     * true.
     */
    fun loadPromoCoupons(
        name: String,
        ok: (Any?) -> Unit,
        error: (String) -> Unit,
    ) {
        // 构建过滤条件
        val conditions = mutableListOf<FindFilter>()
        val andConditions = mutableListOf<QueryNormCondition>()
        // Converted to UTC, so toString produces an ISO-8601 text ending in Z, which is the value
        // compared against endAt.
        val currentTime = ZonedDateTime.now().withZoneSameInstant(ZoneOffset.UTC)

        // memberName 比对目前会员
        andConditions.add(
            QueryNormCondition(
                mKey = "memberName",
                mType = NormFieldValueType.STRING,
                mValue = if (name != null) FilterValue(name) else AnyType,
                conditionOperator = NormConditionOperator.`in`,
            ),
        )

        // endAt 大于当前时间
        andConditions.add(
            QueryNormCondition(
                mKey = "endAt",
                mType = NormFieldValueType.DATE,
                value2 = currentTime.toString().let {
                    if (it != null) {
                        FilterValue(it)
                    } else {
                        AnyType
                    }
                },
                conditionOperator = NormConditionOperator.gt,
            ),
        )

        // 添加usedAt字段为null的条件
        andConditions.add(
            QueryNormCondition(
                mKey = "usedAt",
                mType = NormFieldValueType.NULL,
                conditionOperator = NormConditionOperator.`in`,
            ),
        )
        // The AND conditions form one FindFilter, and that filter is the only entry of the outer
        // list.
        conditions.add(FindFilter(FilterValue(andConditions)))
        // 构建排序
        val sorts = FindSorting("body.startAt", 1)

        val skip = FilterValue(0)
        val filter = FilterValue(conditions)
        val sorting = FilterValue(sorts)
        executeQuery(
            QueryPromoCall(skip, filter, sorting),
            ok,
            error,
            showLoading = false,
            keepLoading = true,
        )
    }

    /**
     * When logged out this returns without calling ok. Otherwise the online ("default") cart items
     * are loaded, then the fast-buy ones, and ok gets the merged list (FastBuyCartCallback).
     */
    fun loadCategoryTree(region: String?, ok: (Any?) -> Unit) {
        // The three Ref.ObjectRef holders give FastBuyCartCallback mutable lists that it can fill
        // across the online and fast-buy requests and read when the second one returns. The region
        // is passed through to it.
        if (!AppState.isLoggedIn) return
        val allCategories = Ref.ObjectRef<MutableList<CartItemForEmarsys>>().apply { element = mutableListOf() }
        val rootCategories = Ref.ObjectRef<MutableList<CartItemForEmarsys>>().apply { element = mutableListOf() }
        val mProductList = Ref.ObjectRef<MutableList<CartItemForEmarsys>>().apply { element = mutableListOf() }
        loadStoreSettings(
            "default",
            FastBuyCartCallback(
                rootCategories,
                allCategories, this, mProductList,
                region,
                ok
            )
        )
    }

    /**
     * Builds the same filter shape as loadPromoCoupons: the member's records created within the
     * last 400 days, sorted by body._createdAt with direction -1. Example: the cutoff is now in
     * UTC minus 400 days, and only records with _createdAt after it match. No dialog is shown, but
     * keepLoading is true.
     */
    fun loadMemberOrders(
        name: String,
        ok: (Any?) -> Unit,
        error: (String) -> Unit,
    ) {
        val conditions = mutableListOf<FindFilter>()
        val currentTime = ZonedDateTime.now().withZoneSameInstant(ZoneOffset.UTC).minusDays(400)
        val conditions2 = mutableListOf<QueryNormCondition>()

        // memberName 比对目前会员
        conditions2.add(
            QueryNormCondition(
                mKey = "memberName",
                mType = NormFieldValueType.STRING,
                mValue = if (name != null) FilterValue(name) else AnyType,
                conditionOperator = NormConditionOperator.`in`,
            ),
        )

        // _createdAt 大于 400 天前
        conditions2.add(
            QueryNormCondition(
                mKey = "_createdAt",
                mType = NormFieldValueType.DATE,
                value2 = currentTime.toString().let {
                    if (it != null) {
                        FilterValue(it)
                    } else {
                        AnyType
                    }
                },
                conditionOperator = NormConditionOperator.gt,
            ),
        )
        conditions.add(
            FindFilter(
                FilterValue(conditions2),
            ),
        )
        // 构建排序
        val sorts = FindSorting("body._createdAt", -1)
        val filter = FilterValue(conditions)
        val sorting = FilterValue(sorts)
        executeQuery(
            FindMemberOrdersQuery(1000, filter, sorting),
            ok,
            error,
            showLoading = false,
            keepLoading = true,
        )
    }

    /**
     * FetchDataCoroutine is invoked with this ViewModel. Its result goes through
     * ProfileLoadedAction, which also gets the ViewModel before ok is called.
     */
    fun loadMemberProfile(
        ok: (Any) -> Unit,
        error: (String) -> Unit,
        showGlobalLoading: Boolean,
    ) {
        launchRequest(
            { FetchDataCoroutine(this@BaseViewModel)() },
            ProfileLoadedAction(this, ok),
            error, showLoading = showGlobalLoading
        )
    }

    /**
     * Uses the same base path as loadCmsPage, but looks pages up by id with getPageById. ok is
     * wrapped in ContentListBlockHandler and then ContentListForwarder, and the (Any?) error
     * callback is adapted by ErrorForwardLambda3.
     */
    fun loadCmsPageById(pageId: String, ok: (Any?) -> Unit, error: (Any?) -> Unit) {
        val apiService = ApiClientFactory.createRetrofit("V1/appcontent/page/id/", false, true, false)
            .create(ShopApiService::class.java)
        launchRequest(
            { apiService.getPageById(pageId) },
            ContentListForwarder(ContentListBlockHandler(ok)),
            ErrorForwardLambda3(error),
        )
    }

    fun loadUserAddresses(
        ok: (Any) -> Unit,
        error: (String) -> Unit,
        showGlobalLoading: Boolean,
    ) {
        launchRequest(
            { fetchAddress(this@BaseViewModel) },
            ok,
            error, showLoading = showGlobalLoading
        )
    }

    /**
     * Drops the last character of skus. Example: "A1,B2," becomes "A1,B2". skus must not be empty,
     * because substring(0, -1) throws. No dialog is shown, and errors go to
     * ResultHandler.noOpStringHandlerE.
     */
    fun loadProductsBySkus(
        storeCode: String,
        skus: String,
        ok: (Any?) -> Unit,
    ) {
        // 去掉最后一个字符
        val processedSkusString = skus.substring(0, skus.length - 1)

        queryProductsBySkus(
            storeCode, processedSkusString, ok, ResultHandler.noOpStringHandlerE, false,
        )

    }

    fun queryProductsBySkus(
        storeCode: String,
        skus: String,
        ok: (Any?) -> Unit,
        error: (String) -> Unit,
        showGlobalLoading: Boolean,
    ) {

        // Searches with Magento-style searchCriteria. The filter groups are combined with AND: sku
        // in the given list, status 1, and a store_id picked by storeCode. Example: "default"
        // sends store_id 1, and any other code, such as "fastbuy_storeview", sends 4.
        val filters = mutableMapOf<String, Any>()
        filters["searchCriteria[filterGroups][0][filters][0][field]"] = "sku"
        filters["searchCriteria[filterGroups][0][filters][0][value]"] = skus
        filters["searchCriteria[filterGroups][0][filters][0][conditionType]"] = "in"
        filters["searchCriteria[filterGroups][1][filters][1][field]"] = "status"
        filters["searchCriteria[filterGroups][1][filters][1][value]"] = 1
        filters["searchCriteria[filterGroups][2][filters][2][field]"] = "store_id"
        filters["searchCriteria[filterGroups][2][filters][2][value]"] =
            if (storeCode == "default") 1 else 4

        // A token-bearing service with base "all/V1/products". getProducts also receives the store
        // code.
        val apiService = ApiClientFactory.createRetrofit(
            useSecondLanguage = true,
            useToken = true,
            baseUrlOverride = "all/V1/products",
        ).create(ShopApiService::class.java)

        launchRequest(
            {
                apiService.getProducts(storeCode, filters)
            },
            ok,
            error, showLoading = showGlobalLoading
        )

    }

    fun loadProductBySku(
        storeCode: String,
        sku: String,
        ok: (ProductBean?) -> Unit,
        error: (String) -> Unit,
    ) {
        // Like queryProductsBySkus, but the base override has a trailing slash and the product is
        // looked up by one sku. The default loading dialog is shown.
        val apiService = ApiClientFactory.createRetrofit(
            useSecondLanguage = true,
            useToken = true,
            baseUrlOverride = "all/V1/products/",
        ).create(ShopApiService::class.java)

        launchRequest(
            {
                apiService.getProductBySku(sku, storeCode)
            },
            ok,
            error,
        )

    }

    /**
     * 查询单一商品在指定地点的库存
     */
    fun checkProductStock(
        location: String,
        sku: ProductBean,
        ok: (Int) -> Unit,
        error: (String) -> Unit,
    ) {
        // One FindFilter whose AND group matches the product's sku (Optional.Absent when sku is
        // null) at the given location. SkuInventoryCallback receives the product to interpret the
        // stock answer for ok.
        val orConditions = mutableListOf<FindFilter>()
        val andConditions = mutableListOf<QueryNormCondition>()
        val itemSku = sku.sku
        andConditions.add(
            QueryNormCondition(
                mKey = "item",
                mType = NormFieldValueType.STRING,
                mValue = if (itemSku != null) FilterValue(itemSku) else AnyType,
                conditionOperator = NormConditionOperator.`in`,
            )
        )
        andConditions.add(
            QueryNormCondition(
                mKey = "location",
                mType = NormFieldValueType.STRING,
                mValue = FilterValue(location),
                conditionOperator = NormConditionOperator.`in`,
            )
        )
        orConditions.add(FindFilter(FilterValue(andConditions)))
        executeQuery(
            FindStockQuery(FilterValue(orConditions)),
            SkuInventoryCallback(ok, sku),
            error,
            keepLoading = true,
        )
    }

    /**
     * Runs the sign-in-by-token mutation, and ZtTokenAction receives its SigninByTokenData before
     * ok. handleAuthError calls this after clearing the ZT token.
     */
    fun loadAwsConfig(ok: (Any?) -> Unit, error: (String) -> Unit) {
        executeCall(
            AwsConfigQuery(),
            { ZtTokenAction(ok).invoke(it as SigninByTokenData) },
            error,
            keepLoading = true,
        )

    }

    fun loadOrderCount(
        ok: (Any?) -> Unit,
        error: (String) -> Unit,
    ) {
        // AsyncApiCoroutine runs with this ViewModel while the loading dialog is shown.
        launchRequest(
            { AsyncApiCoroutine(this@BaseViewModel).execute() },
            ok, error, showLoading = true
        )
    }

    fun addToWishlist(
        sku: String,
        ok: (Any) -> Unit,
        error: (String) -> Unit,
    ) {
        // Adds one unit (quantity 1.0) of the sku. SkuLookupAction gets the sku and both callbacks
        // to handle the mutation's result.
        val wish = arrayListOf(
            WishlistItemInput(
                quantity = 1.0,
                sku = sku,
            ),
        )
        // Falls back to "0" when no wishlist id has been stored, the same value logout writes.
        val tokenWrapper = AppState.wishlistId.value ?: "0"
        executeCall(
            AddProductsToWishlistMutation(
                wishId = tokenWrapper,
                data = wish,
            ),
            SkuLookupAction(sku, ok, error),
            error,
            showLoading = false,
        )
    }

    fun loadStoreCategories(
        storeCode: String,
        ok: (Any?) -> Unit,
        error: (String) -> Unit,
    ) {
        // Uses the shared apiService and shows no loading dialog.
        launchRequest(
            { apiService.getCategory(storeCode) },
            ok,
            error,
            showLoading = false,
        )
    }

    fun loadCategoryDetail(
        storeId: String,
        categoryId: String,
        ok: (Any) -> Unit,
        error: (String) -> Unit,
    ) {
        // A token-bearing service whose base override starts with a slash. getCategoryById takes
        // the store and category ids.
        val apiService = ApiClientFactory.createRetrofit(
            useSecondLanguage = true,
            useToken = true,
            baseUrlOverride = "/V1/categories",
        ).create(ShopApiService::class.java)
        launchRequest(
            { apiService.getCategoryById(storeId, categoryId) },
            ok,
            error,
        )
    }

    fun loadStoreInfo(storeId: String, ok: (Any) -> Unit, error: (String) -> Unit) {
        // Uses the shared service and the default loading dialog, and passes storeId to
        // getStoresByNumber.
        launchRequest(
            { apiService.getStoresByNumber(storeId) },
            ok,
            error,
        )
    }

    fun loadStoreList(ok: (Any) -> Unit) {
        // The result is cast to List<StoreBean>? for StoreListHandler. Errors go to
        // ResultHandler.noOpStringHandlerF instead of a caller callback.
        launchRequest(
            { apiService.getStores() },
            { StoreListHandler(ok)(it as List<StoreBean>?) },
            ResultHandler.noOpStringHandlerF
        )
    }

    fun queryPickupStores(
        bean: TWCityBean?,
        service: String,
        ok: (Any) -> Unit,
    ) {
        // 构建筛选参数
        val filters = HashMap<String, String>()
        // city comes from the TWCityBean and region from its selected child, with "" when a value
        // is missing. A null bean sends neither key. service is added only when non-empty.
        // Example: a bean with a selected district and service "" sends just city and region.
        bean?.let { city ->
            filters["city"] = city.value ?: ""
            filters["region"] = city.selected?.value ?: ""
        }

        if (service.isNotEmpty()) {
            filters["service"] = service
        }
        launchRequest(
            { apiService.getStoresByQuery(filters) },
            ok,
            ResultHandler.noOpStringHandlerG,
        )
    }

    fun searchOrders(
        query: String?,
        startAt: Int,
        size: Int,
        hasDetail: Boolean,
        ok: (Any?) -> Unit,
        error: (String) -> Unit,
    ) {
        val profile = (AppState.profile.value as MyProfile?)
        val name = profile?.getAttributeValue("name")
        // 构建 JSON 查询字符串
        val queryString = JSONObject().apply {
            if (query?.isNotEmpty() == true) {
                put("name", query)
            }
            put("memberName", name)
            put("withDetail", hasDetail)
            put("skip", startAt)
            put("limit", size)
        }.toString()
        // SearchOrdersQuery is an import alias of CallMutation, so this runs as a mutation through
        // executeCall with the JSON text as its argument.
        executeCall(
            SearchOrdersQuery(queryString),
            ok,
            error,
            showLoading = true,
            keepLoading = true,
        )
    }

    fun loadWishlist(
        ok: (Any?) -> Unit,
        error: (String) -> Unit,
        showGlobalLoading: Boolean,
    ) {
        launchRequest(
            {
                // A new Apollo client is built for each call. NetworkOnly skips the normalized
                // cache, so the answer reflects the server's current wishlist.
                ApiClientFactory.buildApolloClient(BaseApp.instance!!, true)
                    .query(WishListQuery()).fetchPolicy(FetchPolicy.NetworkOnly).execute().data
            },
            // The wishlist ids and count in AppState are rebuilt from every answer.
            { ResultHandler.cartSyncHandler(it); ok(it) },
            error, showLoading = showGlobalLoading
        )
    }

    fun loadShipments(entityId: String, ok: (Any?) -> Unit, error: (String) -> Unit) {
        // The shipments of one order, looked up by an order_id eq filter. The loading dialog is
        // shown.
        val filters = mutableMapOf<String, Any>()
        filters["searchCriteria[filterGroups][0][filters][0][field]"] = "order_id"
        filters["searchCriteria[filterGroups][0][filters][0][value]"] = entityId
        filters["searchCriteria[filterGroups][0][filters][0][condition_type]"] = "eq"
        val api = ApiClientFactory.createRetrofit(
            useSecondLanguage = false,
            useToken = true,
            baseUrlOverride = "V1/shipments/mine",
        ).create(ShopApiService::class.java)
        launchRequest(
            { api.getMyShipments(filters) },
            ok,
            error,
            showLoading = true,
        )
    }

    fun loadOrders(page: Int, status: String?, ok: (OrderListBean?) -> Unit, error: (String) -> Unit) {
        // The current customer's orders, newest first by created_at, 10 per page, with page as
        // currentPage. With no profile the customer_id is 0. A non-empty status adds a second
        // filter group. Example: statusPickUp matches any of its three statuses.
        val filters = mutableMapOf<String, Any>()
        filters["searchCriteria[filterGroups][0][filters][0][field]"] = "customer_id"
        filters["searchCriteria[filterGroups][0][filters][0][value]"] = AppState.profile.value?.id ?: 0
        filters["searchCriteria[sortOrders][0][direction]"] = "DESC"
        filters["searchCriteria[sortOrders][0][field]"] = "created_at"
        filters["searchCriteria[pageSize]"] = 10
        filters["searchCriteria[currentPage]"] = page
        if (!status.isNullOrEmpty()) {
            filters["searchCriteria[filterGroups][1][filters][1][field]"] = "status"
            filters["searchCriteria[filterGroups][1][filters][1][value]"] = status
            filters["searchCriteria[filterGroups][1][filters][1][conditionType]"] = "in"
        }
        val api = ApiClientFactory.createRetrofit(
            useSecondLanguage = false,
            useToken = true,
            baseUrlOverride = "V1/orders/mine",
        ).create(ShopApiService::class.java)
        launchRequest(
            { api.getOrders(filters) },
            ok,
            error,
            showLoading = true,
        )
    }

    fun checkProductsStock(
        location: String,
        products: List<ProductBean>,
        ok: (Map<String, Int>) -> Unit,
        error: (String) -> Unit,
    ) {
        val orConditions = mutableListOf<FindFilter>()
        val andConditions = mutableListOf<QueryNormCondition>()
        // Adds one item condition per product to the same AND group, with Optional.Absent for a
        // null sku. An empty list leaves only the location condition. CountMapBuilder turns the
        // answer into the Map<String, Int> that ok takes.
        for (product in products) {
            val sku = product.sku
            andConditions.add(
                QueryNormCondition(
                    mKey = "item",
                    mType = NormFieldValueType.STRING,
                    mValue = if (sku != null) FilterValue(sku) else AnyType,
                    conditionOperator = NormConditionOperator.`in`,
                )
            )
        }
        andConditions.add(
            QueryNormCondition(
                mKey = "location",
                mType = NormFieldValueType.STRING,
                mValue = FilterValue(location),
                conditionOperator = NormConditionOperator.`in`,
            )
        )
        orConditions.add(FindFilter(FilterValue(andConditions)))
        executeQuery(
            FindStockQuery(FilterValue(orConditions)),
            CountMapBuilder(ok),
            error,
            showLoading = false,
            keepLoading = true,
        )
    }

    /**
     * Runs only when logged in and mobile_number is present. Otherwise neither callback is called.
     * The social-service Retrofit is used, and UnReadMessageHandler gets both callbacks to read
     * the count.
     */
    fun loadUnreadCount(ok: (Any?) -> Unit, error: (String) -> Unit) {
        val mobile = AppState.profile.value?.getAttributeValue("mobile_number")
        if (AppState.isLoggedIn && !mobile.isNullOrEmpty()) {
            val api = ApiClientFactory.createSocialRetrofit().create(ShopApiService::class.java)
            launchRequest(
                { api.getUnreadMessageCount(mobile) },
                UnReadMessageHandler(ok, error),
                error,
                showLoading = false,
            )
        }
    }

    fun requestReturn(mutation: RequestReturnMutation, ok: (Any?) -> Unit, error: (String) -> Unit) {
        // Runs the given return-request mutation with the loading dialog shown.
        executeCall(mutation, ok, error, showLoading = true)
    }

    fun loadOrderDetail(storeCode: String, orderId: String, ok: (Any?) -> Unit, error: (String) -> Unit) {
        // payOrder's result goes through ThreeDomainUrlCallback2 before ok, with no loading
        // dialog.
        launchRequest(
            { payOrder(storeCode, orderId) },
            ThreeDomainUrlCallback2(ok),
            error,
            showLoading = false,
        )
    }

    fun addToCart(
        ctx: Context,
        isShop: Boolean,
        sku: String,
        qty: Int,
        prod: ProductBean,
        ok: (Any?) -> Unit,
        error: (String) -> Unit,
    ) {
        // The same two store codes as createCart select which cart the item goes to. Example: sku
        // "A1" and qty 2 give the body {"cartItem":{"sku":"A1","qty":2}}. AddToCartLambda receives
        // the product, context, quantity and isShop along with ok.
        val storeCode = if (isShop) "default" else "fastbuy_storeview"
        val json = JSONObject()
        val cartItem = JSONObject()
        cartItem.put("sku", sku)
        cartItem.put("qty", qty)
        json.put("cartItem", cartItem)
        val body = json.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
        launchRequest(
            { apiService.addCartItem(storeCode, body) },
            AddToCartLambda(this, sku, isShop, prod, ctx, qty, ok),
            error,
        )
    }

    fun checkProductsInventory(
        location: String,
        products: List<ProductBean?>,
        ok: (Any?, Any?) -> Unit,
        error: (String) -> Unit,
    ) {
        val orConditions = mutableListOf<FindFilter>()
        val andConditions = mutableListOf<QueryNormCondition>()
        // Skus are collected into insertion-ordered maps, so a repeated sku is queried once. Its
        // quantity is then the later product's salable_qty, or 1 when that is null. Every skuMap
        // flag starts false for InventoryUpdater to update. Null beans and empty skus are skipped.
        // A product with a sku must have extension_attributes, or the !! throws.
        val skuMap = LinkedHashMap<String, Boolean>()
        val qtyMap = LinkedHashMap<String, Int>()
        for (bean in products) {
            if (!bean?.sku.isNullOrEmpty()) {
                skuMap[bean?.sku ?: ""] = false
                qtyMap[bean?.sku ?: ""] = bean!!.extension_attributes!!.salable_qty ?: 1
            }
        }
        for ((key, _) in skuMap) {
            andConditions.add(
                QueryNormCondition(
                    mKey = "item",
                    mType = NormFieldValueType.STRING,
                    mValue = FilterValue(key),
                    conditionOperator = NormConditionOperator.`in`,
                )
            )
        }
        andConditions.add(
            QueryNormCondition(
                mKey = "location",
                mType = NormFieldValueType.STRING,
                mValue = FilterValue(location),
                conditionOperator = NormConditionOperator.`in`,
            )
        )
        orConditions.add(FindFilter(FilterValue(andConditions)))
        executeQuery(
            FindStockQuery(FilterValue(orConditions)),
            @Suppress("UNCHECKED_CAST") InventoryUpdater(products as List<ProductBean>, skuMap, ok, qtyMap),
            error,
            keepLoading = true,
        )
    }

    fun checkCartInventory(
        location: String,
        carts: List<CartItem>,
        ok: (Any?, Any?) -> Unit,
        error: (String) -> Unit,
    ) {
        val orConditions = mutableListOf<FindFilter>()
        val andConditions = mutableListOf<QueryNormCondition>()
        // Same collection as checkProductsInventory, but the quantity is the cart line's qty, or 1
        // when it is null.
        val skuMap = LinkedHashMap<String, Boolean>()
        val qtyMap = LinkedHashMap<String, Int>()
        for (item in carts) {
            if (!item.prod?.sku.isNullOrEmpty()) {
                // 略过带有 amasty_promo 图片的项目
                if (!item.extension_attributes?.amasty_promo?.image_src.isNullOrEmpty()) {
                    // Skipped lines go into neither map and get no item condition, so
                    // InventoryCheckLambda receives no stock flag for them.
                    continue
                }
                skuMap[item.prod?.sku ?: ""] = false
                qtyMap[item.prod?.sku ?: ""] = item.qty ?: 1
            }
        }
        for ((key, _) in skuMap) {
            andConditions.add(
                QueryNormCondition(
                    mKey = "item",
                    mType = NormFieldValueType.STRING,
                    mValue = FilterValue(key),
                    conditionOperator = NormConditionOperator.`in`,
                )
            )
        }
        andConditions.add(
            QueryNormCondition(
                mKey = "location",
                mType = NormFieldValueType.STRING,
                mValue = FilterValue(location),
                conditionOperator = NormConditionOperator.`in`,
            )
        )
        orConditions.add(FindFilter(FilterValue(andConditions)))
        executeQuery(
            FindStockQuery(FilterValue(orConditions)),
            InventoryCheckLambda(carts, skuMap, ok, qtyMap),
            error,
            keepLoading = true,
        )
    }

    fun checkSkuStock(location: String, sku: String, ok: (Any?) -> Unit, error: (String) -> Unit) {
        val orConditions = mutableListOf<FindFilter>()
        val andConditions = mutableListOf<QueryNormCondition>()
        andConditions.add(
            QueryNormCondition(
                mKey = "item",
                mType = NormFieldValueType.STRING,
                mValue = FilterValue(sku),
                conditionOperator = NormConditionOperator.`in`,
            )
        )
        andConditions.add(
            QueryNormCondition(
                mKey = "location",
                mType = NormFieldValueType.STRING,
                mValue = FilterValue(location),
                conditionOperator = NormConditionOperator.`in`,
            )
        )
        orConditions.add(FindFilter(FilterValue(andConditions)))
        executeQuery(
            FindStockQuery(FilterValue(orConditions)),
            SkuInventoryCallback(ok, ProductBean(sku = sku)),
            error,
            keepLoading = true,
        )
    }

    /**
     * The add-to-cart dialog's login check: logged in, action runs and false is returned;
     * logged out, the login screen opens and true is returned (the caller stops there).
     */
    fun checkLoginForBackToast(ctx: Context, action: Runnable): Boolean {
        if (AppState.isLoggedIn) {
            action.run()
            return false
        }
        ctx.startActivity(Intent(ctx, LoginActivity::class.java))
        return true
    }

    fun checkAndAddToCart(
        ctx: Context,
        isShop: Boolean,
        qty: Int,
        prod: ProductBean,
        ok: (Any?) -> Unit,
        error: (String) -> Unit,
        oos: (String) -> Unit,
    ) {
        // The order is: login, then quantity, then cart id. Logged out, the login screen opens and
        // no callback runs. A quantity of zero or less sends the product_oos text to oos. With no
        // stored cart id, loadStoreConfig creates one first with the dialog shown, and
        // CartDialogLambda continues after it. Otherwise the stock dialog opens at once.
        if (AppState.isLoggedIn) {
            if (qty <= 0) {
                val text = BaseApp.instance!!.getString(R.string.product_oos)
                oos.invoke(text)
                return
            }
            val cartId = if (isShop) {
                AppState.onlineCartId.value ?: ""
            } else {
                AppState.fastShippingCartId.value ?: ""
            }
            if (cartId.isEmpty()) {
                loadStoreConfig(
                    isShop,
                    true,
                    CartDialogLambda(qty, ctx, ok, error, this, prod, isShop),
                    error,
                )
            } else {
                CustomDialog.show(StockDialogLambda(qty, ctx, ok, { error(it as String) }, this, prod, isShop)).setCancelable(true)
                    .setAlign(CustomDialog.ALIGN.BOTTOM).setMaskColor(ContextCompat.getColor(ctx, R.color.black30))
            }
        } else {
            ctx.startActivity(Intent(ctx, LoginActivity::class.java))
        }
    }

    fun showRemoveAddressDialog(
        context: Context,
        profile: MyProfile,
        requestCode: Int,
        onConfirm: (Boolean) -> Unit,
        onError: (String) -> Unit,
    ) {
        // Centred and cancelable. RemoveAddressDialog gets this ViewModel and the request code,
        // and onError is adapted by ErrorForwardLambda22.
        CustomDialog.show(RemoveAddressDialog(context, profile, requestCode, this, onConfirm, ErrorForwardLambda22(onError))).setCancelable(true)
            .setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(ContextCompat.getColor(context, R.color.black30))
    }

    fun reorderItems(storeCode: String, orderId: String, ok: (Any?) -> Unit, error: (String) -> Unit) {
        launchRequest(
            { SubmitOrderCoroutine(this@BaseViewModel, storeCode, orderId)(this) },
            ok,
            error,
            showLoading = false,
        )
    }

    fun addToCartWithQuantity(
        qty: Int,
        item: ProductBean,
        isShop: Boolean,
        mContext: Context,
        ok: (Any?, Any?) -> Unit,
        error: (String) -> Unit,
    ) {
        // Adapts checkAndAddToCart to a two-argument ok. A successful add goes through
        // AddToCartSuccessCallback with the context. The out-of-stock text arrives as ok's first
        // argument, with null as the second.
        checkAndAddToCart(
            mContext, isShop, qty, item,
            { AddToCartSuccessCallback(ok, mContext)(it as CartItem?) },
            error,
            { ok(it, null) },
        )
    }

    fun findMemberByMobile(name: String, mobile: String, ok: (Any?) -> Unit, error: (String) -> Unit) {
        val orConditions = mutableListOf<FindFilter>()
        val andConditions = mutableListOf<QueryNormCondition>()
        // name and mobile are two conditions in the same AND group. MemberLevelLoadedHandler
        // receives the FindPosmemberData2 before ok. The dialog is shown and kept.
        andConditions.add(
            QueryNormCondition(
                mKey = "name",
                mType = NormFieldValueType.STRING,
                mValue = if (name != null) FilterValue(name) else AnyType,
                conditionOperator = NormConditionOperator.`in`,
            )
        )
        andConditions.add(
            QueryNormCondition(
                mKey = "mobile",
                mType = NormFieldValueType.STRING,
                mValue = if (mobile != null) FilterValue(mobile) else AnyType,
                conditionOperator = NormConditionOperator.`in`,
            )
        )
        orConditions.add(FindFilter(FilterValue(andConditions)))
        executeQuery(
            FindMemberQuery(FilterValue(orConditions)),
            { MemberLevelLoadedHandler(ok).invoke(it as app.graphql2.FindPosmemberData2) },
            error,
            showLoading = true,
            keepLoading = true,
        )
    }

    fun readAllNotifications(type: Int, ok: () -> Unit, error: (String) -> Unit) {
        val mobile = AppState.profile.value?.getAttributeValue("mobile_number")
        // Runs only when logged in and mobile_number is present. The type goes into
        // ReadAllNotificationBody, and UpdateResponseHandler2 gets both callbacks to read the
        // response.
        if (AppState.isLoggedIn && !mobile.isNullOrEmpty()) {
            val body = ReadAllNotificationBody(mobile, type)
            val api = ApiClientFactory.createSocialRetrofit().create(ShopApiService::class.java)
            launchRequest(
                { api.markAllNotificationsRead(body) },
                UpdateResponseHandler2(ok, error),
                error,
                showLoading = true,
            )
        }
    }

    fun removeFromWishlist(sku: String, ok: (Any?) -> Unit, error: (String) -> Unit) {
        // The item id comes from wishlistItemIds, which loadWishlist's handler rebuilds. With no
        // entry for the sku, nothing is sent and neither callback runs.
        val itemId = AppState.wishlistItemIds[sku]
        if (!itemId.isNullOrEmpty()) {
            executeCall(
                RemoveProductsFromWishlistMutation(AppState.wishlistId.value ?: "0", arrayListOf(itemId)),
                WishStatusLambda(sku, ok, error),
                error,
                showLoading = false,
            )
        }
    }

    fun submitErrorLog(body: ErrorLogBody) {
        val time = Calendar.getInstance().time.time
        // The timestamp uses the device's default time zone and locale in yyyy-MM-dd HH:mm:ss
        // form.
        body.timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time)
        body.userAgent = "AOS"
        val context: Context = BaseApp.instance!!
        var clientIp = ""
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        val wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // The mobile connection is checked before Wi-Fi. When neither is connected, clientIP is
        // sent as "".
        if (mobileInfo?.isConnected == true) {
            // 取第一个非回环的 IPv4 位址
            try {
                // The labelled break leaves both loops at the first non-loopback IPv4 address.
                loop@ for (ni in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    for (address in Collections.list(ni.inetAddresses)) {
                        if (!address.isLoopbackAddress && address is Inet4Address) {
                            clientIp = address.hostAddress
                            break@loop
                        }
                    }
                }
            } catch (e: SocketException) {
            }
        } else if (wifiInfo?.isConnected == true) {
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val ipAddress = wifiManager.connectionInfo.ipAddress
            clientIp = (ipAddress and 0xff).toString() + "." + (ipAddress shr 8 and 0xff) + "." +
                (ipAddress shr 16 and 0xff) + "." + (ipAddress shr 24 and 0xff)
        }
        body.clientIP = clientIp
        val api = ApiClientFactory.createRetrofit(
            useSecondLanguage = true,
            useToken = true,
            baseUrlOverride = "V1/app/log/error",
        ).create(ShopApiService::class.java)
        // No loading dialog is shown, and launchRequest's default error handler receives any
        // failure.
        launchRequest(
            { SubmitErrorLogCoroutine(api, body)() },
            ResultHandler.unitHandler,
            showLoading = false,
        )
    }

    fun showAddressDialog(
        context: Context,
        isNew: Boolean,
        isDefault: Boolean,
        address: AddressBean,
        addressList: List<TWCityBean>,
        profile: MyProfile,
        position: Int,
        onSubmit: (MyProfile?, Boolean, AddressBean?) -> Unit,
        onMessage: (String) -> Unit,
    ) {
        // Bottom-aligned and cancelable. AddressDialogBinder gets this ViewModel, the profile, the
        // position and both callbacks.
        CustomDialog.show(
            AddressDialogBinder(address, context, isNew, isDefault, addressList, this, profile, position, onSubmit, onMessage)
        ).setCancelable(true)
            .setAlign(CustomDialog.ALIGN.BOTTOM).setMaskColor(ContextCompat.getColor(context, R.color.black30))
    }

    fun showContentDialog(ctx: Context, item: ContentData, ok: (Any?) -> Unit, error: (String) -> Unit) {
        // The dialog opens only when the first sub-item has a non-empty image. Otherwise nothing
        // is shown and neither callback runs. It uses the darker black70 mask and does not call
        // setCancelable.
        if (!item.contentSubItem.isNullOrEmpty()) {
            val image = item.contentSubItem[0].image
            if (!image.isNullOrEmpty()) {
                CustomDialog.show(DialogBinder2(item, this, ok, error)).setAlign(CustomDialog.ALIGN.CENTER)
                    .setMaskColor(ContextCompat.getColor(ctx, R.color.black70))
            }
        }
    }

    fun loadAttributeMetadata(type: String, ok: (Any?) -> Unit, showLoading: Boolean) {
        // Unlike the other custom services in this class, useToken is not passed here, so the
        // factory's default applies.
        val api = ApiClientFactory.createRetrofit(
            useSecondLanguage = true,
            baseUrlOverride = "attributeMetadata/customer/attribute",
        ).create(ShopApiService::class.java)
        launchRequest(
            { api.getCustomerAttributeMetadata(type) },
            ok,
            ResultHandler.noOpStringHandlerH,
            showLoading = showLoading,
        )
    }

    fun registerPushToken(type: Int, token: String, ok: (Any?) -> Unit, error: (String) -> Unit) {
        val mobile = AppState.profile.value?.getAttributeValue("mobile_number")
        // Runs only when logged in, with a mobile number and a non-empty token. logout calls this
        // with type 1 before clearing the session.
        if (AppState.isLoggedIn && !mobile.isNullOrEmpty() && token.isNotEmpty()) {
            val ctx: Context = BaseApp.instance!!
            // 由装置资讯产生装置识别码
            val deviceInfo = StringBuilder().append(Build.BRAND).append(Build.DEVICE).append(Build.HOST)
                .append(Build.ID).append(Build.MANUFACTURER).append(Build.MODEL).append(Build.PRODUCT)
                .append(Build.TAGS).append(Build.TYPE).append(Build.USER)
            // When Build.SERIAL is empty or "unknown", the secure android_id is used instead. If
            // reading it throws, including a null caught by !!, the current time in milliseconds
            // is used, which differs between calls.
            var serial: String = Build.SERIAL
            if (serial.isEmpty() || serial.equals("unknown", ignoreCase = true)) {
                serial = try {
                    Settings.Secure.getString(ctx.contentResolver, "android_id")!!
                } catch (e: Exception) {
                    System.currentTimeMillis().toString()
                }
            }
            // Each hashCode is an Int, and toLong sign-extends it to form one half of the UUID.
            // Example: a hashCode of -1 gives the first half ffffffff-ffff-ffff. The same Build
            // fields and serial produce the same id.
            val deviceId = UUID(deviceInfo.toString().hashCode().toLong(), serial.hashCode().toLong()).toString()
            val body = NotificationBody(deviceId, token, 1, type, mobile, 1)
            val api = ApiClientFactory.createSocialRetrofit().create(ShopApiService::class.java)
            launchRequest(
                { api.updateDeviceInfo(body) },
                ok,
                error,
                showLoading = false,
            )
        }
    }

    fun loadCmsBlock(identify: String, ok: (Any?) -> Unit, error: (String) -> Unit) {
        // Fetches a CMS block by identifier through its own service, with the default loading
        // dialog.
        val api = ApiClientFactory.createRetrofit("V1/appcontent/block/identifier/", false, true, false)
            .create(ShopApiService::class.java)
        launchRequest(
            { api.getBlockByIdentifier(identify) },
            ok,
            error,
        )
    }

    fun updateProfile(profile: MyProfile, ok: (Any?) -> Unit, error: (String) -> Unit) {
        // The profile and each address are copied before serialising, so the body is built from
        // separate objects. Data-class copy() is shallow, so objects nested inside an address are
        // still shared. Gson turns UpdateProfileData into the JSON body.
        val addresses = profile.addresses?.map { it.copy() }
        val updated = profile.copy(addresses = addresses?.toMutableList())
        val data = UpdateProfileData(updated)
        val body = gson.toJson(data).toRequestBody("application/json;charset=utf-8".toMediaType())
        launchRequest(
            { apiService.updateMyProfile(body) },
            ok,
            error,
        )
    }
}
