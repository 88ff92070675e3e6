/*
 * Declares the shop backend's HTTP endpoints as a Retrofit interface, from which Retrofit builds
 * the client at runtime. Every method is a suspend function, so calls run inside a coroutine. A
 * non-2xx response surfaces as an HttpException rather than a returned value. Paths have no
 * leading slash, so each resolves under the base URL's own path. Most cart, order and product
 * calls begin with a {store_code} segment the caller fills in. Bodies typed as okhttp RequestBody
 * are sent unchanged, so the caller picks their content type, while other body types go through
 * the converter.
 */
package app.network3

import com.evnevo.android.booster.commons.data.LoadNotificationBody
import com.evnevo.android.booster.commons.data.NotificationBody
import com.evnevo.android.booster.commons.data.NotificationResponse
import com.evnevo.android.booster.commons.data.ReadAllNotificationBody
import com.evnevo.android.booster.commons.data.UnReadMessageResponse
import com.evnevo.android.booster.commons.data.UpdateNotificationStatusBody
import com.evnevo.android.booster.commons.data.UpdateSuccessResponse
import com.evnevo.android.booster.commons.data.Version

import kotlin.jvm.JvmSuppressWildcards

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import tw.com.rensatix.petpark.data.ApplyCouponResult
import tw.com.rensatix.petpark.data.CanReturnItem
import tw.com.rensatix.petpark.data.CancelOrderResult
import tw.com.rensatix.petpark.data.CartInfoDetail
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.data.CartItemProdSku
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.CreateOrderFlowBean
import tw.com.rensatix.petpark.data.DonateInvoiceConfig
import tw.com.rensatix.petpark.data.ErrorLogBody
import tw.com.rensatix.petpark.data.HistoryShippingMethod
import tw.com.rensatix.petpark.data.MenuBean
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.NearStore
import tw.com.rensatix.petpark.data.NormalHttpResultBean
import tw.com.rensatix.petpark.data.OrderListBean
import tw.com.rensatix.petpark.data.OrderReturn
import tw.com.rensatix.petpark.data.OrderShipmentsListBean
import tw.com.rensatix.petpark.data.PointRatio
import tw.com.rensatix.petpark.data.ProductAttributeSetBean
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.data.ProfileAttributeData
import tw.com.rensatix.petpark.data.RefundBean
import tw.com.rensatix.petpark.data.ReturnAttributeMetaData
import tw.com.rensatix.petpark.data.ShippingMethodItem
import tw.com.rensatix.petpark.data.StoreBean
import tw.com.rensatix.petpark.data.StoreServicesData
import tw.com.rensatix.petpark.data.TWAddressDataBean
import tw.com.rensatix.petpark.data.TapCreditCardBean
import tw.com.rensatix.petpark.data.TapPayPrimePayAgainResult
import tw.com.rensatix.petpark.data.UsePointToCartBean

interface ShopApiService {

    @GET("V1/customers/me")
    suspend fun getMyProfile(): MyProfile

    @DELETE("V1/customer/me/delete")
    suspend fun deleteMyAccount(): Boolean

    @POST("api/APPMessage/APPMessageList")
    suspend fun getNotificationList(@Body updateTokenBody: LoadNotificationBody): NotificationResponse

    @GET("APPMessageNoReadCount/{mobile}")
    suspend fun getUnreadMessageCount(@Path("mobile") mobile: String): UnReadMessageResponse

    @POST("api/APPMessage/APPMessageReadAll")
    suspend fun markAllNotificationsRead(@Body updateNotificationStatusBody: ReadAllNotificationBody): UpdateSuccessResponse

    @POST("api/APPMessage/IsRead")
    suspend fun markNotificationRead(@Body updateNotificationStatusBody: UpdateNotificationStatusBody): UpdateSuccessResponse

    @POST("api/User/EditDeviceInfo")
    suspend fun updateDeviceInfo(@Body updateTokenBody: NotificationBody): UpdateSuccessResponse

    /**
     * Like createCustomerToken and both OTP senders, this path starts with the fixed all/ segment
     * where store-scoped calls put the caller's store code.
     */
    @POST("all/V1/customers")
    suspend fun createCustomer(@Body customer: RequestBody): MyProfile

    @GET("V1/mobile_app/version")
    suspend fun getAppVersion(): Version

    @GET("V1/attributeMetadata/customer/attribute/{attribute_code}")
    suspend fun getCustomerAttributeMetadata(@Path("attribute_code") attrCode: String): ProfileAttributeData

    @GET("V1/attributeMetadata/customer/custom")
    suspend fun getCustomAttributeMetadata(): List<ProfileAttributeData>

    @GET("V1/einvoice/donate/number/list/config")
    suspend fun getDonateInvoiceConfigs(): List<DonateInvoiceConfig>

    @PUT("V1/customers/me")
    suspend fun updateMyProfile(@Body customer: RequestBody): MyProfile

    @GET("V1/appcontent/page/id/{page_id}")
    suspend fun getPageById(@Path("page_id") pageId: String): ContentDataList

    @GET("V1/appcontent/block/id/{id}")
    suspend fun getBlockById(@Path("id") id: String): ContentData

    @GET("V1/appcontent/block/identifier/{identifier}")
    suspend fun getBlockByIdentifier(@Path("identifier") identifier: String): ContentData

    @GET("V1/appcontent/page/identifier/{page_identifier}")
    suspend fun getPageByIdentifier(@Path("page_identifier") pageIdentifier: String): ContentDataList

    @GET("V1/search/terms")
    suspend fun getSearchTerms(): List<String>

    @POST("all/V1/integration/customer/token")
    suspend fun createCustomerToken(@Body userInfo: RequestBody): String

    @POST("{store_code}/V1/carts/mine")
    suspend fun createCart(@Path("store_code") storeCode: String): String

    /**
     * It uses the same path as createCart but with GET. Only the HTTP method tells the two
     * requests apart.
     */
    @GET("{store_code}/V1/carts/mine")
    suspend fun getHistoryShippingMethod(@Path("store_code") storeCode: String): HistoryShippingMethod

    @POST("{store_code}/V1/carts/mine/items")
    suspend fun addCartItem(
        @Path("store_code") storeCode: String,
        @Body cartItem: RequestBody
    ): CartItem

    /**
     * Both path values bind by name, so itemId fills {item_id}. As an Int it is written in
     * decimal, for example 42 gives .../carts/mine/items/42.
     */
    @PUT("{store_code}/V1/carts/mine/items/{item_id}")
    suspend fun updateCartItem(
        @Path("store_code") storeCode: String,
        @Path("item_id") itemId: Int,
        @Body cartItem: RequestBody
    ): CartItem

    @DELETE("{store_code}/V1/carts/mine/items/{item_id}")
    suspend fun deleteCartItem(
        @Path("store_code") storeCode: String,
        @Path("item_id") itemId: Int
    ): Boolean

    @POST("{store_code}/V1/carts/mine/estimate-shipping-methods")
    suspend fun estimateShippingMethods(
        @Path("store_code") storeCode: String, @Body addressInfo: RequestBody
    ): List<ShippingMethodItem>

    @GET("{store_code}/V1/carts/mine/items")
    suspend fun getCartItems(@Path("store_code") storeCode: String): List<CartItemProdSku>

    @POST("{store_code}/V1/carts/mine/shipping-information")
    suspend fun setShippingInformation(
        @Path("store_code") storeCode: String,
        @Body deliveryInfo: RequestBody
    ): CreateOrderFlowBean

    @POST("{store_code}/V1/carts/mine/payment-information")
    suspend fun setPaymentInformation(
        @Path("store_code") storeCode: String,
        @Body deliveryInfo: RequestBody
    ): String

    @GET("V1/taiwanAddress/getRegionAndCity")
    suspend fun getTaiwanRegionAndCity(): TWAddressDataBean

    @GET("{store_code}/V1/categories/{category_id}")
    suspend fun getCategoryById(
        @Path("store_code") storeCode: String,
        @Path("category_id") id: String
    ): CategoryBean

    /**
     * Each map entry becomes one query parameter, for example mapOf("a" to "1") appends ?a=1.
     * Retrofit rejects a null key or value with IllegalArgumentException. getStores and
     * getStoresByNumber hit the same path, one with no query and one with store_num only.
     */
    @GET("V1/petpark/stores/data")
    suspend fun getStoresByQuery(@QueryMap query: Map<String, String>): List<StoreBean>

    @GET("{store_code}/V1/products/{SKU}")
    suspend fun getProductBySku(
        @Path("SKU") sku: String, @Path("store_code") storeCode: String
    ): ProductBean

    @GET("{store_code}/V1/orders/mine")
    @JvmSuppressWildcards
    suspend fun getMyOrdersFiltered(
        @Path("store_code") storeCode: String,
        @QueryMap queryData: Map<String, @JvmSuppressWildcards Any>
    ): OrderListBean

    /**
     * getMyOrders, getMyOrdersSorted and getMyOrdersPaged send the same GET, path and parameters
     * as getMyOrdersFiltered. Only the entries the caller puts in queryData separate them.
     */
    @GET("{store_code}/V1/orders/mine")
    @JvmSuppressWildcards
    suspend fun getMyOrders(
        @Path("store_code") storeCode: String,
        @QueryMap queryData: Map<String, @JvmSuppressWildcards Any>
    ): OrderListBean

    @GET("V1/shipments/mine")
    @JvmSuppressWildcards
    suspend fun getMyShipments(
        @QueryMap queryData: Map<String, @JvmSuppressWildcards Any>
    ): OrderShipmentsListBean

    @GET("{store_code}/V1/orders/mine")
    @JvmSuppressWildcards
    suspend fun getMyOrdersSorted(
        @Path("store_code") storeCode: String,
        @QueryMap queryData: Map<String, @JvmSuppressWildcards Any>
    ): OrderListBean

    /**
     * Unlike the four order calls above, this one has no {store_code} segment, so the request goes
     * to V1/orders/mine directly under the base path.
     */
    @GET("V1/orders/mine")
    @JvmSuppressWildcards
    suspend fun getOrders(
        @QueryMap queryData: Map<String, @JvmSuppressWildcards Any>
    ): OrderListBean

    @GET("{store_code}/V1/orders/mine")
    @JvmSuppressWildcards
    suspend fun getMyOrdersPaged(
        @Path("store_code") storeCode: String,
        @QueryMap queryData: Map<String, @JvmSuppressWildcards Any>
    ): OrderListBean

    @GET("V1/petpark/stores/data")
    suspend fun getStores(): List<StoreBean>

    @GET("{store_code}/V1/categories")
    suspend fun getCategory(@Path("store_code") storeCode: String): CategoryBean

    /**
     * The order is named only by the path. For example, store code s and order 100 give
     * s/V1/tap_pay/api/payByToken/100, with an empty POST body.
     */
    @POST("{store_code}/V1/tap_pay/api/payByToken/{order_id}")
    suspend fun payByToken(
        @Path("store_code") storeCode: String, @Path("order_id") orderId: String
    ): NormalHttpResultBean

    @POST("{store_code}/V1/tap_pay/api/payByPrime/{order_id}")
    suspend fun payByPrime(
        @Path("store_code") storeCode: String, @Path("order_id") orderId: String
    ): NormalHttpResultBean

    @GET("V1/tap_pay/vaultList")
    suspend fun getVaultCardList(): List<TapCreditCardBean>

    @GET("{store_code}/V1/returnsAttributeMetadata")
    @JvmSuppressWildcards
    suspend fun getReturnAttributeMetadata(@Path("store_code") storeCode: String): List<ReturnAttributeMetaData>

    @POST("V1/tap_pay/api/deleteVaultCard")
    suspend fun deleteVaultCard(
        @Body requestBody: RequestBody
    ): NormalHttpResultBean

    @GET("V1/petpark/store/services")
    suspend fun getStoreServices(): StoreServicesData

    @GET("V1/creditmemos/mine")
    @JvmSuppressWildcards
    suspend fun getMyRefunds(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): RefundBean

    @GET("{store_code}/V1/freeshipping/threshold")
    suspend fun getFreeShippingThreshold(@Path("store_code") storeCode: String): Int

    @POST("{store_code}/V1/ztcoupon/apply/quote")
    suspend fun applyCoupon(
        @Path("store_code") storeCode: String,
        @Body requestBody: RequestBody
    ): ApplyCouponResult

    @GET("{store_code}/V1/returns/mine")
    @JvmSuppressWildcards
    suspend fun getMyReturns(
        @Path("store_code") storeCode: String,
        @QueryMap requestBody: Map<String, @JvmSuppressWildcards Any>
    ): OrderReturn

    /**
     * orderId is an Int here while the payment calls take a String. Either way Retrofit writes it
     * into the path as text.
     */
    @POST("{store_code}/V1/petParkApi/order/cancel/{orderId}")
    @JvmSuppressWildcards
    suspend fun cancelOrder(
        @Path("store_code") storeCode: String,
        @Path("orderId") orderId: Int,
        @Body bodyData: RequestBody
    ): CancelOrderResult

    @GET("{store_code}/V1/returnable-qty/mine/{orderId}")
    suspend fun getReturnableItems(
        @Path("store_code") storeCode: String,
        @Path("orderId") orderId: Int
    ): List<CanReturnItem>

    @GET("{store_code}/V1/search")
    @JvmSuppressWildcards
    suspend fun searchProducts(
        @Path("store_code") storeCode: String,
        @QueryMap queryData: Map<String, @JvmSuppressWildcards Any>
    ): ProductsListBean

    /**
     * It uses the same method, path and parameters as searchProducts, so queryData alone
     * distinguishes the two requests.
     */
    @GET("{store_code}/V1/search")
    @JvmSuppressWildcards
    suspend fun searchProductsPaged(
        @Path("store_code") storeCode: String,
        @QueryMap queryData: Map<String, @JvmSuppressWildcards Any>
    ): ProductsListBean

    /**
     * This shares its path template with getNearbyStoresByAddress, and both fill one segment. The
     * server can tell coordinates from an address only by the text itself.
     */
    @GET("V1/petpark/nearby/stores/{lanlng}")
    suspend fun getNearbyStoresByLatLng(@Path("lanlng") latlng: String): List<NearStore>

    /**
     * The address is percent-encoded before it enters the path, so a space becomes %20 and a slash
     * becomes %2F instead of starting a new segment.
     */
    @GET("V1/petpark/nearby/stores/{address}")
    suspend fun getNearbyStoresByAddress(@Path("address") address: String): List<NearStore>

    @GET("{store_code}/V1/products")
    @JvmSuppressWildcards
    suspend fun getProducts(
        @Path("store_code") storeCode: String,
        @QueryMap queryData: Map<String, @JvmSuppressWildcards Any>
    ): ProductsListBean

    @GET("{store_code}/V1/products/attributes")
    @JvmSuppressWildcards
    suspend fun getProductAttributes(
        @Path("store_code") storeCode: String,
        @QueryMap queryData: Map<String, @JvmSuppressWildcards Any>
    ): ProductAttributeSetBean

    @POST("V1/bind/line")
    suspend fun bindLineAccount(): String

    @GET("all/V1/register/sendOTP/{phone_number}")
    suspend fun sendRegisterOtp(@Path("phone_number") phoneNumber: String): Boolean

    @GET("all/V1/login/sendOTP/{phone_number}")
    suspend fun sendLoginOtp(@Path("phone_number") phoneNumber: String): Boolean

    @POST("{store_code}/V1/memberpoints/apply/quote")
    suspend fun applyPointsQuote(
        @Path("store_code") storeCode: String,
        @Body requestBody: RequestBody
    ): UsePointToCartBean

    @GET("V1/memberpoints/mine/ratio")
    suspend fun getPointRatio(): PointRatio

    /**
     * The return is declared as Any, so the caller gets whatever the converter decodes and cannot
     * rely on its shape.
     */
    @POST("V1/app/log/error")
    suspend fun logError(@Body body: ErrorLogBody): Any

    @GET("{store_code}/V1/carts/mine/totals")
    suspend fun getCartTotals(@Path("store_code") storeCode: String): CartInfoDetail

    /**
     * Unlike payByPrime on the same tap_pay route, this call carries a body: the
     * TapPayPrimePayAgainResult object, serialized by the converter.
     */
    @POST("{store_code}/V1/tap_pay/api/savePrime/{order_id}")
    suspend fun savePrime(
        @Path("store_code") storeCode: String,
        @Path("order_id") orderId: String,
        @Body body: TapPayPrimePayAgainResult
    ): NormalHttpResultBean

    @GET("V1/petpark/stores/data")
    suspend fun getStoresByNumber(@Query("store_num") storeNumber: String): List<StoreBean>

    @GET("V1/menu/{id}")
    suspend fun getMenu(@Path("id") id: String): MenuBean
}
