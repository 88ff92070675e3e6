/*
 * Holds the checkout screen's state as LiveData and lists, and turns it into JSON bodies or
 * searchCriteria maps for the shop API. Each request method builds its payload, then hands
 * launchRequest from ShopBaseViewModel three things: a suspend block, a success handler that casts
 * the untyped result, and an error callback. Store delivery and self pick-up take their address
 * from AppState.nearStore, and order queries filter on the customer id in AppState.profile.
 * submitPayment reads creditCard and invoice with !!, so both must be set before it is called.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network3.ApiClientFactory
import app.network3.ShopApiService
import com.kongzue.dialogx.dialogs.CustomDialog
import com.evnevo.android.booster.commons.app.BaseApp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.CartInfoDetail
import tw.com.rensatix.petpark.data.CreateOrderFlowBean
import tw.com.rensatix.petpark.data.OrderListBean
import tw.com.rensatix.petpark.data.ShippingMethodItem
import tw.com.rensatix.petpark.data.DonateInvoiceConfig
import tw.com.rensatix.petpark.data.InvoiceBean
import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.data.StoreBean
import tw.com.rensatix.petpark.data.TWCityBean
import tw.com.rensatix.petpark.data.TapCreditCardBean
import tw.com.rensatix.petpark.utils.AppState
import androidx.core.content.ContextCompat
import tw.com.rensatix.petpark.ui.payment.CheckOutListLoadedLambda
import tw.com.rensatix.petpark.ui.payment.CheckOutLoadLambda
import tw.com.rensatix.petpark.ui.payment.CheckOutFailureLambda
import tw.com.rensatix.petpark.ui.payment.CheckOutMessageLambda2
import tw.com.rensatix.petpark.ui.payment.OrderPlacedLambda
import tw.com.rensatix.petpark.ui.payment.ShippingAddressMapper
import tw.com.rensatix.petpark.data.HistoryShippingMethod

class CheckoutViewModel : ShopBaseViewModel() {
    val isSubmitting = MutableLiveData(false)
    /** The terms box; the binding toggles it when the agree row is tapped. */
    @JvmField val agreeChecked = MutableLiveData(false)
    val originalTotal = MutableLiveData(false)
    val discountTotal = MutableLiveData(false)
    val total = MutableLiveData(false)
    @JvmField val email = MutableLiveData("")
    @JvmField val orderNote = MutableLiveData("")
    /** Shipping methods of the cart, from estimateShippingMethods. */
    val items = arrayListOf<ShippingMethodItem>()
    /** Saved cards, from the vault list. */
    val pendingItems = arrayListOf<TapCreditCardBean>()
    val cartInfo = MutableLiveData<CartInfoDetail?>()
    /** The chosen online shipping method with its address or 7-11 store. */
    val storeInfo = MutableLiveData<ShippingMethodItem?>()
    /**
     * The chosen card or payment method; submitPayment reads paymentMethod, isNew, isSave and
     * public_hash from it and throws NullPointerException if it is null.
     */
    val creditCard = MutableLiveData<TapCreditCardBean?>()
    /**
     * The chosen invoice; submitPayment picks the carrier fields by comparing its name with string
     * resources.
     */
    val invoice = MutableLiveData<InvoiceBean?>()
    val selectedStores = arrayListOf<StoreBean>()
    val orderSN = MutableLiveData(0)
    val recommendStore = MutableLiveData("")
    @JvmField val employeeName = MutableLiveData("")
    /** Cities (with districts) of the recommending-store picker. */
    var orders: List<TWCityBean> = arrayListOf()
    val couponCode = MutableLiveData("")
    val promoCode = MutableLiveData("")
    val storeNumber = MutableLiveData("")
    val cartId = MutableLiveData("")
    val orderResult = MutableLiveData<StoreBean?>()
    var selectedCity: TWCityBean? = null
    /** The recommending store picked in the checkout (its name goes to recommendStore). */
    val selectedStore = MutableLiveData<StoreBean?>()
    /** The picked city and district of the recommending store, "city/district". */
    val errorMessage = MutableLiveData<String?>()
    val shippingAddress = MutableLiveData<String>("")
    val deliveryNote = MutableLiveData("")
    var language = ""

    /**
     * Builds the paymentMethod body in three cases: checkmo sends no card checks, a new card needs
     * a non-empty prime, and a saved card needs a public_hash. A failed check calls error and
     * returns before any request is sent.
     */
    fun submitPayment(cartData: CartInfoDetail, storeCode: String, prime: String, storeNumber: String, ok: (String?) -> Unit, error: (String) -> Unit) {
        val json = JSONObject()
        json.put("email", email.value ?: "")
        val payment = JSONObject()
        val additionalData = JSONObject()
        // Example: paymentMethod "checkmo" skips both card checks, so prime may be empty on this
        // path.
        if (creditCard.value!!.paymentMethod == "checkmo") {
            payment.put("method", "checkmo")
            additionalData.put("payment_method_nonce", false)
            additionalData.put("payment_code", "checkmo")
        } else {
            payment.put("method", "tappay")
            // A null isNew does not equal true, so such a card falls to the saved-card branch and
            // needs a public_hash.
            if (creditCard.value!!.isNew == true) {
                // For a new card, the save-card choice travels in payment_method_nonce.
                additionalData.put("payment_method_nonce", creditCard.value!!.isSave)
                additionalData.put("payment_code", "tappay")
                if (prime.isEmpty()) {
                    error.invoke("\u65b0\u4fe1\u7528\u5361\u652f\u4ed8\u8cc7\u6599\u6709\u8aa4")
                    return
                }
            } else {
                if (creditCard.value?.public_hash.isNullOrEmpty()) {
                    error.invoke("\u7d81\u5b9a\u4fe1\u7528\u5361\u652f\u4ed8\u8cc7\u6599\u6709\u8aa4")
                    return
                }
                additionalData.put("payment_code", "tappay_cc_vault")
                additionalData.put("payment_method_nonce", false)
            }
            // Both card branches send prime; for a saved card it may be empty, since only
            // public_hash is checked there.
            additionalData.put("prime", prime)
        }
        additionalData.put("is_active_payment_token_enabler", false)
        // Written for every method, checkmo included.
        additionalData.put("public_hash", creditCard.value!!.public_hash)
        additionalData.put("cvv", "")
        // Only the fast-buy store gets the store number and an empty petpark_vat_no.
        if (storeCode == "fastbuy_storeview") {
            additionalData.put("petpark_vat_no", "")
            additionalData.put("store_number", storeNumber)
        }
        additionalData.put("invoice_type", invoice.value!!.type)
        // The carrier is chosen by matching the invoice's display name against localized strings.
        // A member invoice sends no barcode; a mobile barcode sends invoiceNo as the barcode; a
        // tax id sends invoiceNo as the VAT number. Any other name sends all three fields empty.
        if (invoice.value!!.name == BaseApp.instance.getString(R.string.checkout_member_invoice)) {
            additionalData.put("invoice_carrier_mobile_barcode", "")
            additionalData.put("invoice_vat_no", "")
            additionalData.put("invoice_carrier_type", "member")
        } else if (invoice.value!!.name == BaseApp.instance.getString(R.string.checkout_mobile_phone_barcode)) {
            additionalData.put("invoice_carrier_mobile_barcode", invoice.value?.invoiceNo)
            additionalData.put("invoice_vat_no", "")
            additionalData.put("invoice_carrier_type", "mobile")
        } else {
            val isUnified = invoice.value!!.name == BaseApp.instance.getString(R.string.checkout_tax_id)
            additionalData.put("invoice_carrier_mobile_barcode", "")
            if (isUnified) {
                additionalData.put("invoice_vat_no", invoice.value?.invoiceNo)
            } else {
                additionalData.put("invoice_vat_no", "")
            }
            additionalData.put("invoice_carrier_type", "")
        }

        // A null donate, or a null or empty name, sends an empty string, so the key is always
        // present; the code below works the same way.
        additionalData.put(
            "invoice_donate_group_name",
            if (invoice.value!!.donate == null) {
                ""
            } else {
                if (invoice.value!!.donate!!.name.isNullOrEmpty()) "" else invoice.value!!.donate!!.name
            }
        )

        additionalData.put(
            "invoice_donate_group_code",
            if (invoice.value!!.donate == null) {
                ""
            } else {
                if (invoice.value!!.donate!!.code.isNullOrEmpty()) "" else invoice.value!!.donate!!.code
            }
        )

        additionalData.put("invoice_cdc_number", "")
        additionalData.put("invoice_company_title", "")
        additionalData.put("petpark_comment", orderNote.value ?: "")
        additionalData.put("recommend_store", recommendStore.value ?: "")
        additionalData.put("recommend_store_employee", employeeName.value ?: "")
        payment.put("additional_data", additionalData)
        json.put("paymentMethod", payment)
        val requestBody = json.toString()
            .toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        // fastbuy_storeview reports success through ok(""). Other stores publish the response to
        // orderResult and never call ok.
        // The response is the new order id; PaymentSuccessHandler clears the cart and logs the exchange.
        launchRequest(
            PaymentSubmitCoroutine(this, storeCode, requestBody),
            { PaymentSuccessHandler(storeCode, json, this, ok).invoke(it as String?) },
            error
        )
    }

    //立即取貨或者預約取貨接口
    fun submitShippingInformation(
        store: StoreBean,
        phone: String,
        name: String,
        isNewFast: Boolean,
        date: String,
        time: String,
        ok: (CreateOrderFlowBean?) -> Unit,
        error: (String) -> Unit
    ) {
        //立即取貨或者預約取貨接口
        val json = JSONObject()
        // Store delivery: method and carrier are both store_delivery. The city, region and
        // postcode come from AppState.nearStore, each falling back to an empty string when
        // nearStore is null.
        val addressInformation = JSONObject()
        addressInformation.put("shipping_method_code", "store_delivery")
        addressInformation.put("shipping_carrier_code", "store_delivery")
        val shippingAddress = JSONObject()
        shippingAddress.put("countryId", "TW")

        shippingAddress.put("city", AppState.nearStore?.selectCity ?: "")
        shippingAddress.put("regionCode", AppState.nearStore?.selectRegion ?: "")
        shippingAddress.put("region", AppState.nearStore?.selectRegion ?: "")
        shippingAddress.put("postcode", AppState.nearStore?.selectPostCode ?: "")
        val array = JSONArray()
        // The street is a one-element array holding nearStore's location text; the same array
        // object is reused as the billing street.
        array.put(AppState.nearStore?.myLocationText)
        shippingAddress.put("street", array)
        shippingAddress.put("telephone", phone)
        shippingAddress.put("firstname", name)
        shippingAddress.put("save_in_address_book", 0)
        val extension_attributes = JSONObject()
        // isNewFast means pick up now, and date and time go out unchanged; a timed reservation is
        // shifted first.
        extension_attributes.put("reserve_type", if (isNewFast) "now" else "time")
        if (!isNewFast) {
            // Expects date as yyyy/MM/dd and time as HH:mm. Example: a time of "01:30" moves back
            // 8 hours to "17:30" on the previous day, and splitting the formatted text on its
            // space gives the date part and the time part.
            var dateStr = "$date $time"
            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm")
            try{
                val date: Date = sdf.parse(dateStr)
                val c = Calendar.getInstance()
                c.setTime(date)
                c.add(Calendar.HOUR_OF_DAY, -8)
                val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm")
                dateStr = sdf.format(c.time)
                extension_attributes.put("reserve_date", dateStr.split(" ")[0])
                extension_attributes.put("reserve_time", dateStr.split(" ")[1])
            }catch (e: ParseException){
                throw  RuntimeException(e)
            }
        } else {
            extension_attributes.put("reserve_date", date)
            extension_attributes.put("reserve_time", time)
        }
        extension_attributes.put("store_num", store.store_num)
        shippingAddress.put("extension_attributes", extension_attributes)
        shippingAddress.put("save_in_address_book", 0)
        addressInformation.put("shipping_address", shippingAddress)

        val billing_address = JSONObject()
        billing_address.put("countryId", "TW")
        billing_address.put("city", AppState.nearStore?.selectCity ?: "")
        billing_address.put("regionCode", AppState.nearStore?.selectRegion ?: "")
        billing_address.put("region", AppState.nearStore?.selectRegion ?: "")
        billing_address.put("postcode", AppState.nearStore?.selectPostCode ?: "")
        billing_address.put("street", array)
        billing_address.put("telephone", phone)
        billing_address.put("firstname", name)
        addressInformation.put("billing_address", billing_address)
        json.put("addressInformation", addressInformation)
        val requestBody = json.toString()
            .toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())

        // Always posted under the fastbuy_storeview store code, whatever store was passed in.
        launchRequest(
            { apiService.setShippingInformation("fastbuy_storeview", requestBody) },
            { ok.invoke(it as CreateOrderFlowBean?) },
            error
        )
    }

    /**
     * Self pick-up at the fast-buy store: the store address as shipping and billing address, with
     * the reserved pick-up date and time (moved 8 hours earlier, as for store delivery).
     */
    fun selfPickupInfoBinding(
        store: StoreBean,
        phone: String,
        name: String,
        storeCode: String,
        date: String,
        time: String,
        postcode: String,
        ok: (CreateOrderFlowBean?) -> Unit,
        error: (String) -> Unit
    ) {
        val json = JSONObject()
        val addressInformation = JSONObject()
        addressInformation.put("shipping_method_code", "self_pick_up")
        addressInformation.put("shipping_carrier_code", "self_pick_up")
        val shippingAddress = JSONObject()
        shippingAddress.put("countryId", "TW")
        shippingAddress.put("city", AppState.nearStore?.selectCity ?: "")
        shippingAddress.put("regionCode", AppState.nearStore?.selectRegion ?: "")
        shippingAddress.put("region", AppState.nearStore?.selectRegion ?: "")
        // Unlike store delivery, the postcode comes from the parameter, not from nearStore.
        shippingAddress.put("postcode", postcode)
        val array = JSONArray()
        array.put(AppState.nearStore?.myLocationText)
        shippingAddress.put("street", array)
        shippingAddress.put("telephone", phone)
        shippingAddress.put("firstname", name)
        shippingAddress.put("save_in_address_book", 0)
        val extensionAttributes = JSONObject()
        extensionAttributes.put("reserve_type", "time")
        val c = Calendar.getInstance()
        // parse throws ParseException for text not in yyyy/MM/dd HH:mm form, and the exception
        // escapes the method; the error callback is not used.
        c.time = SimpleDateFormat("yyyy/MM/dd HH:mm").parse("$date $time")!!
        c.add(Calendar.HOUR_OF_DAY, -8)
        val dateStr = SimpleDateFormat("yyyy/MM/dd HH:mm").format(c.time)
        extensionAttributes.put("reserve_date", dateStr.split(" ")[0])
        extensionAttributes.put("reserve_time", dateStr.split(" ")[1])
        extensionAttributes.put("store_num", store.store_num)
        shippingAddress.put("extension_attributes", extensionAttributes)
        addressInformation.put("shipping_address", shippingAddress)
        // The billing address is a copy made by a JSON string round trip with extension_attributes
        // removed, so the reservation and store_num stay on the shipping address only.
        addressInformation.put("billing_address", JSONObject(shippingAddress.toString()).apply { remove("extension_attributes") })
        json.put("addressInformation", addressInformation)
        val requestBody = json.toString()
            .toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        // Unlike submitShippingInformation, this posts to the given storeCode.
        launchRequest(
            { apiService.setShippingInformation(storeCode, requestBody) },
            { ok.invoke(it as CreateOrderFlowBean?) },
            error
        )
    }

    /**
     * Fetches the cart totals of storeCode.
     */
    fun loadCart(storeCode: String, ok: (CartInfoDetail?) -> Unit, error: (String) -> Unit) {
        launchRequest(
            { apiService.getCartTotals(storeCode) },
            { ok.invoke(it as CartInfoDetail?) },
            error
        )
    }

    /**
     * The submitPayment parameter is an order id, matched against entity_id alongside the
     * customer_id filter. Results come newest first, 20 per page, page 1, and ok gets only the
     * items list, or null.
     */
    fun loadOrders2(
        submitPayment: Int,
        storeCode: String,
        ok: (List<OrderBean>?) -> Unit,
        error: (String) -> Unit
    ) {

        val request2 = mutableMapOf<String, Any>()
        request2.put("searchCriteria[filterGroups][0][filters][0][field]", "customer_id")
        // A missing profile sends customer id 0.
        request2.put("searchCriteria[filterGroups][0][filters][0][value]", AppState.profile.value?.id ?: 0)
        request2.put("searchCriteria[sortOrders][0][direction]", "DESC")
        request2.put("searchCriteria[sortOrders][0][field]", "created_at")
        request2.put("searchCriteria[pageSize]", 20)
        request2.put("searchCriteria[currentPage]", 1)
        // The entity_id filter sits at index 1 of group 1, while the customer filter is at index 0
        // of group 0.
        request2.put("searchCriteria[filterGroups][1][filters][1][field]", "entity_id")
        request2.put("searchCriteria[filterGroups][1][filters][1][value]", submitPayment)

        launchRequest({
            storeOrderSuspendCall(apiService, storeCode, request2)
        }, {
            ok.invoke((it as OrderListBean?)?.items)
        }, error)
    }

    /**
     * Loads the saved cards into pendingItems; ok gets the same list.
     */
    fun loadCreditCards(ok: CheckOutLoadLambda, error: CheckOutMessageLambda2, showLoading: Boolean) {
        launchRequest(
            { LoadDefaultSuspend(this@CheckoutViewModel).invoke() },
            { CardListLoadedCallback(this, ok).invoke(it as List<TapCreditCardBean>?) },
            CardErrorRelay(error),
            showLoading = showLoading
        )
    }

    /**
     * Loads the cart's shipping methods (address fixed to Taiwan) into items, then calls ok.
     */
    fun loadShipMethodsFastBuy(isOnline: Boolean, ok: CheckOutListLoadedLambda, error: CheckOutFailureLambda) {
        // The body carries only the country, TW.
        val body = JSONObject().put("address", JSONObject().put("country_id", "TW")).toString()
            .toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        // isOnline selects the default store code; otherwise fastbuy_storeview is used.
        launchRequest(
            PostStoreBodySuspendLambda(this, if (isOnline) "default" else "fastbuy_storeview", body),
            { ShippingMethodsCallback(this, ok).invoke(it as MutableList<ShippingMethodItem>?) },
            PaymentErrorForwarder(error)
        )
    }

    /** Loads the donation units of the e-invoice. */
    fun loadInvoiceConfig(ok: (List<DonateInvoiceConfig>?) -> Unit, error: (String) -> Unit) {
        // Fetched without the loading indicator.
        launchRequest(
            { apiService.getDonateInvoiceConfigs() },
            { ok.invoke(it as List<DonateInvoiceConfig>?) },
            error,
            showLoading = false
        )
    }

    /**
     * The shipping method of the current cart (a 7-11 store bound by an earlier order).
     */
    fun loadHistoryShippingMethod(storeCode: String, ok: (HistoryShippingMethod?) -> Unit, error: (String) -> Unit) {
        launchRequest(
            { FetchStoreSuspend(apiService, storeCode).invoke() },
            { ShippingMethodCallback(ok).invoke(it as HistoryShippingMethod?) },
            error
        )
    }

    /**
     * The member's last order in storeCode; ok maps its shipping address onto the chosen method.
     */
    fun queryLastOrder(storeCode: String, ok: ShippingAddressMapper, error: (String) -> Unit) {
        // Same customer filter and newest-first sort as loadOrders2, but pageSize 1 keeps only the
        // latest order.
        val map = mutableMapOf<String, Any>()
        map["searchCriteria[filterGroups][0][filters][0][field]"] = "customer_id"
        map["searchCriteria[filterGroups][0][filters][0][value]"] = AppState.profile.value?.id ?: 0
        map["searchCriteria[sortOrders][0][field]"] = "created_at"
        map["searchCriteria[sortOrders][0][direction]"] = "DESC"
        map["searchCriteria[pageSize]"] = 1
        map["searchCriteria[currentPage]"] = 1
        launchRequest(
            { storeOrderSuspendCall(apiService, storeCode, map) },
            { OrderItemsCallback(ok).invoke(it as OrderListBean?) },
            error
        )
    }

    /**
     * The member's last completed order in storeCode; ok re-selects its shipping method and card.
     */
    fun queryLastCompletedOrder(storeCode: String, ok: OrderPlacedLambda, error: (String) -> Unit) {
        val map = mutableMapOf<String, Any>()
        map["searchCriteria[filterGroups][0][filters][0][field]"] = "customer_id"
        map["searchCriteria[filterGroups][0][filters][0][value]"] = AppState.profile.value?.id ?: 0
        // A second filter group limits the results to orders whose status is complete.
        map["searchCriteria[filterGroups][1][filters][0][field]"] = "status"
        map["searchCriteria[filterGroups][1][filters][0][value]"] = "complete"
        map["searchCriteria[sortOrders][0][field]"] = "created_at"
        map["searchCriteria[sortOrders][0][direction]"] = "DESC"
        map["searchCriteria[pageSize]"] = 1
        map["searchCriteria[currentPage]"] = 1
        // Runs without the loading indicator, and ok receives the items list of at most one order,
        // or null.
        launchRequest(
            { SubmitMapSuspend(apiService, storeCode, map).invoke() },
            { OrdersCallback(ok).invoke(it as OrderListBean?) },
            error,
            showLoading = false
        )
    }

    /**
     * Saves the chosen online shipping method (storeInfo) with its address as the cart's shipping
     * and billing information; ok gets the order flow with the payment methods it allows.
     */
    fun saveShippingInformation(storeCode: String, fromOnline: Boolean, ok: (CreateOrderFlowBean?) -> Unit, error: (String) -> Unit) {
        // With no method chosen, this returns without calling ok or error, so a caller waiting on
        // either gets nothing.
        val method = storeInfo.value ?: return
        val address = method.selectedAddress
        val json = JSONObject()
        val addressInformation = JSONObject()
        addressInformation.put("shipping_method_code", method.method_code)
        addressInformation.put("shipping_carrier_code", method.carrier_code)
        val shippingAddress = JSONObject()
        // Missing address fields become empty strings, the country falls back to TW, and a missing
        // street becomes an empty array.
        shippingAddress.put("countryId", address?.country_id ?: "TW")
        shippingAddress.put("city", address?.city ?: "")
        shippingAddress.put("region", address?.region?.region ?: "")
        shippingAddress.put("postcode", address?.postcode ?: "")
        shippingAddress.put("street", JSONArray(address?.street ?: emptyList<String>()))
        shippingAddress.put("telephone", address?.telephone ?: "")
        shippingAddress.put("firstname", address?.firstname ?: "")
        shippingAddress.put("lastname", address?.lastname ?: "")
        // A non-empty storeId marks a store pick-up address; only then are the pickup store id and
        // name attached.
        if (!address?.storeId.isNullOrEmpty()) {
            val extensionAttributes = JSONObject()
            extensionAttributes.put("pickup_store_id", address?.storeId)
            extensionAttributes.put("pickup_store_name", address?.storeName)
            shippingAddress.put("extension_attributes", extensionAttributes)
        }
        addressInformation.put("shipping_address", shippingAddress)
        // Billing is the shipping address copied without the store extension, the same way as in
        // self pick-up.
        addressInformation.put("billing_address", JSONObject(shippingAddress.toString()).apply { remove("extension_attributes") })
        json.put("addressInformation", addressInformation)
        val requestBody = json.toString()
            .toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        launchRequest(
            { apiService.setShippingInformation(storeCode, requestBody) },
            { ok.invoke(it as CreateOrderFlowBean?) },
            error
        )
    }

    companion object{
        /**
         * Shows a cancelable, bottom-aligned dialog with a translucent black mask. Null strings
         * become empty, and store must be non-null or !! throws. The binder takes month and day
         * before city and state, an order unlike this signature's.
         */
        fun showStorePicker(ctx: Context, selected: String?, selectedState: String?, selectedMonth: String?, selectedDay: String?, ok: (String, String) -> Unit, store: StoreBean?, isChecked: Boolean, isAgree: Boolean){
            CustomDialog.show(CityStateSelectorBinder2(ctx, selectedMonth ?: "", selectedDay ?: "", selected ?: "", selectedState ?: "", ok, store!!, isChecked, isAgree))
                .setCancelable(true).setAlign(CustomDialog.ALIGN.BOTTOM).setMaskColor(ContextCompat.getColor(ctx, R.color.black30))

        }
    }
}
