/*
 * Runs the checkout screen for two flows chosen by args.fromOnline: the online shop, whose mall
 * key is "default", and fast-buy, keyed "fastbuy_storeview". Every cart, shipping and order call
 * passes that key. setupViews wires the form, subscribes to EventBus for the shipping method,
 * payment method and invoice picked on other screens, and starts loading cards and shipping. The
 * companion's static helpers take the fragment as an argument and carry the shipping setup and
 * purchase tracking. Each subscriber stores its choice in CheckoutViewModel and redraws its row,
 * and showCartTotals redraws the price summary after each cart load. placeOrder submits the
 * payment, and onActivityResult reads the card payment result and loads the order for the
 * completed or failed screen.
 */
package tw.com.rensatix.petpark.ui.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.emarsys.Emarsys
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evnevo.android.booster.commons.app.BaseApp
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import timber.log.Timber
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import paysdk.PaySdk
import paysdk.ServerType
import appbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.base.CartLoadCoroutine
import tw.com.rensatix.petpark.base.CityListCallback
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.CartInfoDetail
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.data.CartItemForEmarsys
import tw.com.rensatix.petpark.data.CreateOrderFlowBean
import tw.com.rensatix.petpark.data.FastShippingMethod
import tw.com.rensatix.petpark.data.InvoiceBean
import tw.com.rensatix.petpark.data.ShippingMethodItem
import tw.com.rensatix.petpark.data.StoreBean
import tw.com.rensatix.petpark.data.TWAddressDataBean
import tw.com.rensatix.petpark.data.TWCityBean
import tw.com.rensatix.petpark.data.TapCreditCardBean
import tw.com.rensatix.petpark.databinding.FragmentCheckOutBinding
import tw.com.rensatix.petpark.ui.cart.adapter.CartMultiForCheckOutAdapter
import tw.com.rensatix.petpark.ui.cart.adapter.DiscountAdapter
import tw.com.rensatix.petpark.ui.payment.viewmodel.CheckoutViewModel
import tw.com.rensatix.petpark.ui.payment.viewmodel.StoreCitySelectListener
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.FormatUtils
import util.hideView as hide
import util.setTextColorResource as setTextColorRes
import util.showView as show
import kotlin.jvm.internal.Ref
import com.kongzue.dialogx.dialogs.CustomDialog
import androidx.core.content.ContextCompat
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.ui.payment.viewmodel.DeliveryMethodBinder
import tw.com.rensatix.petpark.ui.payment.viewmodel.CreateOrderFlowForward
import app.dispatch2.SwitchingTextWatcher
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CheckOutFragment : BaseBindingFragment<FragmentCheckOutBinding>() {
    /**
     * Navigation arguments: fromOnline picks the flow and the mall key, cartDetail is the cart
     * shown and reported to analytics, and couponData only feeds the begin-checkout coupon.
     */
    val args: CheckOutFragmentArgs by navArgs()
    override fun getLayoutId(): Int = R.layout.fragment_check_out

    /**
     * Returns null, so the base class gets no scoped view model; the screen's state lives in the
     * CheckoutViewModel declared below.
     */
    override fun getViewModel(): ScopedViewModel? = null
    /**
     * Id of the order being paid, which onActivityResult passes to loadOrders2; an unset value is
     * read as "0", and a non-numeric value would make toInt throw.
     */
    val payOrderId = MutableLiveData<String>()
    val viewModel: CheckoutViewModel by viewModels()
    /**
     * Fast-buy store. Its open hours decide the default delivery, its name labels pick-up, its
     * store_num goes with the payment, and the delivery dialog opens only when it is set.
     */
    var store: StoreBean? = null
    /**
     * Passed to the payment method screen along with the current card.
     */
    var selfPickup = false
    /**
     * Delivery type handed to the delivery dialog; prepareShippingMethod sets it to
     * "store_delivery" when the store is open.
     */
    val deliveryType = MutableLiveData<String>()
    /**
     * Created on first use in setupViews and filled once with the items from the arguments.
     */
    private val cartAdapter by lazy {
        CartMultiForCheckOutAdapter()
    }
    /**
     * Last fast-buy method drawn by showShippingMethod, passed back to the delivery dialog as the
     * current choice.
     */
    private var selectedShippingMethod: FastShippingMethod? = null

    companion object {
        /**
         * Reports a purchase to Emarsys. The predict purchase gets one entry per cart line, and a
         * custom "purchase" event gets a site label and the joined SKUs. An empty item list sends
         * nothing, and any exception is swallowed.
         */
        @JvmStatic
        fun trackPurchaseEvent(
            fragment: CheckOutFragment,
            orderId: String,
            item: List<CartItem>,
            isFromFastBuy: Boolean
        ) {
            try {
                if (item.isNotEmpty()) {
                    val cartItemForEmarsysList: MutableList<CartItemForEmarsys> = ArrayList()
                    val payloadMap = mutableMapOf<String, String>()
                    payloadMap["site"] = if (isFromFastBuy) "shop線上購" else "fastbuy寵速配"

                    // Each SKU is followed by "|", and the last character is cut off below. For
                    // example, SKUs A1 and B2 build "A1|B2|" and send "A1|B2". A missing SKU still
                    // adds an empty slot.
                    val stringBuilder = StringBuilder()
                    for (cartItem in item) {
                        val sku = cartItem.prod?.sku ?: ""
                        stringBuilder.append(sku)
                        stringBuilder.append("|")
                        // A missing price counts as 0 and a missing quantity as 1.
                        cartItemForEmarsysList.add(
                            CartItemForEmarsys(
                                itemId = cartItem.prod?.sku ?: "",
                                price = (cartItem.price ?: 0).toDouble(),
                                quantity = (cartItem.qty ?: 1).toDouble()
                            )
                        )
                    }
                    if (stringBuilder.isNotEmpty()) {
                        payloadMap["item"] = stringBuilder.substring(0, stringBuilder.length - 1)
                    }
                    Emarsys.predict.trackPurchase(orderId, cartItemForEmarsysList)
                    Emarsys.trackCustomEvent("purchase", payloadMap, null)
                }
            } catch (e: Exception) {
                // tracking failures must not affect the checkout
            }
        }

        /**
         * Loads the customer's last order for the mall. On failure it closes the wait dialog and
         * shows the no-address notice.
         */
        @JvmStatic
        fun queryLastOrder(
            fragment: CheckOutFragment,
            mall: String,
            shippingMethodItem: ShippingMethodItem?
        ) {
            // On success the last order's address is put on the given shipping item, which becomes
            // the chosen store/address (storeInfo).
            fragment.viewModel.queryLastOrder(
                mall,
                ShippingAddressMapper(shippingMethodItem, fragment),
                { fragment.dismissWaitDialog(); fragment.binding.noShippingAddressTv.show() }
            )
        }

        /**
         * Sets up the first shipping choice. Online loads the cart and then the saved shipping
         * method. Fast-buy first checks whether the store is open now: if open, it submits store
         * delivery with the profile's name and mobile number; if closed, it loads the cart and the
         * saved method. Both flows then query the last completed order. Every failure handler
         * shows the no-address notice.
         */
        @JvmStatic
        fun prepareShippingMethod(fragment: CheckOutFragment) {

            val mall = if (fragment.args.fromOnline) "default" else "fastbuy_storeview"
            if (fragment.args.fromOnline) {
                fragment.viewModel.loadCart(
                    mall,
                    { cartInfo ->
                        fragment.showCartTotals(cartInfo)
                        // The cart's shipping method (an earlier bound 7-11 store), else the last
                        // order's address.
                        fragment.viewModel.loadHistoryShippingMethod(
                            mall,
                            CheckOutStorePickupLambda(mall, fragment),
                            { fragment.binding.noShippingAddressTv.show() })
                    },
                    { fragment.binding.noShippingAddressTv.show() })
            } else {
                // the store counts as open when the current time lies within today's opening hours
                var isClosed = true
                // With no open hours, or no entry for today, the store stays closed.
                val openHours = fragment.store?.open_hours
                if (openHours != null) {
                    for (openHour in openHours) {
                        // Each entry rereads the clock. The weekday name is formatted in English
                        // and lowercased, for example "monday", to match openHour.day.
                        val calendar = Calendar.getInstance()
                        val hour = calendar.get(Calendar.HOUR_OF_DAY)
                        val minute = calendar.get(Calendar.MINUTE)

                        val simpleDateFormat =
                            SimpleDateFormat("EEEE", Locale.ENGLISH)
                        val currentDate = Date()
                        val currentDayString =
                            simpleDateFormat.format(currentDate).toString().lowercase()
                        if (openHour.day == currentDayString) {
                            // Times are "HH:mm" strings turned into seconds since midnight; for
                            // example, "09:30" gives 9*3600 + 30*60 = 34200. A missing time counts
                            // as 0.
                            val openTime = openHour.open_time?.split(":")
                            val closeTime = openHour.close_time?.split(":")

                            val openTimeSecond = (openTime?.get(0)?.toInt() ?: 0) * 3600 +
                                    (openTime?.get(1)?.toInt() ?: 0) * 60

                            val closeTimeSecond = (closeTime?.get(0)?.toInt() ?: 0) * 3600 +
                                    (closeTime?.get(1)?.toInt() ?: 0) * 60

                            // Seconds are ignored, so the current time always falls on a whole
                            // minute.
                            val currentTimeSecond = hour * 3600 + minute * 60

                            // Both ends are excluded. With 09:00 to 21:00 (32400 to 75600), the
                            // store is open from 09:01 (32460) through 20:59. At exactly 09:00 or
                            // 21:00 it counts as closed.
                            if (currentTimeSecond in openTimeSecond + 1 until closeTimeSecond) {
                                isClosed = false
                            }
                        }
                    }
                }

                if (!isClosed) {
                    fragment.deliveryType.value = "store_delivery"
                    // Default fast-buy method is home delivery, labelled with the profile's first
                    // name and mobile number; both are empty strings when there is no profile.
                    val method = FastShippingMethod(
                        true,
                        AppState.profile.value?.firstname ?: "",
                        AppState.profile.value?.getAttributeValue("mobile_number") ?: "",
                        true, BaseApp.instance.getString(R.string.checkout_home_delivery),
                        "",
                        "", "", "", ""
                    )

                    // On success, showShippingMethod draws the returned order flow and reloads the
                    // cart totals.
                    fragment.viewModel.submitShippingInformation(fragment.store!!,
                        method.phone,
                        method.name,
                        true, "", "",
                        { orderFlow ->
                            fragment.showShippingMethod(orderFlow, method)
                        }, {
                            fragment.binding.noShippingAddressTv.show()
                        })
                } else {
                    fragment.viewModel.loadCart(
                        mall,
                        { cartInfo ->
                            fragment.showCartTotals(cartInfo)
                            fragment.viewModel.loadHistoryShippingMethod(mall, CheckOutShippingMethodCallback(fragment), { fragment.binding.noShippingAddressTv.show() })
                        },
                        {
                            fragment.binding.noShippingAddressTv.show()
                        })
                }
            }

            // The same mall key is computed again for the last completed order query, which is
            // called in both flows and every branch above.
            val fromOnline = if (fragment.args.fromOnline) "default" else "fastbuy_storeview"
            fragment.viewModel.queryLastCompletedOrder(fromOnline, OrderPlacedLambda(fromOnline, fragment), CheckOutRefreshLambda(fragment))
        }

    }

    /**
     * Draws a fast-buy shipping choice. The fee line is the method name plus the order flow's
     * shipping amount. The info block has name and phone, then the address or store, then the
     * time. A null order flow leaves the rows as they are, but the cart totals are reloaded in
     * every case.
     */
    fun showShippingMethod(cartInfo: CreateOrderFlowBean?, z: FastShippingMethod) {
        if (cartInfo != null) {
            binding.noShippingAddressTv.hide()
            selectedShippingMethod = z
            Log.d("methodName", z.methodName)
            // The amount goes through FormatUtils.formatInteger and is 0 when totals or
            // shipping_amount are missing; the whole fee line is coloured black.
            val shippingFee = SpannableString(
                z.methodName + " $" + FormatUtils.formatInteger(cartInfo.totals?.shipping_amount ?: 0)
            )
            shippingFee.setSpan(
                ForegroundColorSpan(requireContext().getColor(R.color.black_2a)),
                0,
                shippingFee.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val buffer = StringBuffer()
            buffer.append(z.name).append(" ").append(z.phone).append("\n")

            // Delivery shows the city, region and location from AppState.nearStore; pickup shows the store
            // name.
            buffer.append(if (z.isDelivery) "${AppState.nearStore?.selectCity}${AppState.nearStore?.selectRegion}${AppState.nearStore?.myLocationText}" else store?.store_name
                ?: "").append(
                "\n"
            )
            // Delivery shows either an instant order or an appointment time, while pick-up always
            // shows its pick-up time.
            if (z.isDelivery) {
                if (z.isInstantOrder) {
                    buffer.append(resources.getString(R.string.checkout_instant_order))
                } else {
                    // hour and min must be numeric strings for parseInt and are zero-padded, so
                    // "9" and "5" print "09:05". The date parts are printed unpadded as
                    // year/month/day.
                    buffer.append(resources.getString(R.string.checkout_appointment_order)).append(" ")
                        .append(z.year).append("/").append(z.month).append("/").append(z.day)
                        .append(" ").append(String.format("%02d", Integer.parseInt(z.hour))).append(":").append(String.format("%02d", Integer.parseInt(z.min)))
                }
            } else {
                // Pick-up uses the same date and zero-padded time format as an appointment.
                buffer.append(resources.getString(R.string.checkout_pickup_time)).append(" ").append(z.year).append("/").append(z.month).append("/")
                    .append(z.day).append(" ").append(String.format("%02d", Integer.parseInt(z.hour))).append(":").append(String.format("%02d", Integer.parseInt(z.min)))
            }

            binding.shippingFeeTv.text = shippingFee
            if (buffer.isNotEmpty()) {
                binding.shippingInfoTv.show()
                binding.shippingInfoTv.text = buffer
            } else {
                binding.shippingInfoTv.hide()
            }
        }

        // Totals reload after every call, even with a null order flow, and a load failure is
        // ignored.
        viewModel.loadCart(if (args.fromOnline) "default" else "fastbuy_storeview", { showCartTotals(it) }, { })
    }

    /**
     * Back chevron, with the online or fast-buy checkout title.
     */
    override fun getAppBarData(): ToolbarConfig {
        return ToolbarConfig(
            leftIconRes = R.drawable.ic_chevron_left,
            text = if (args.fromOnline) getResources()
                .getString(R.string.checkout_) else getResources()
                .getString(R.string.checkout_fast)
        )
    }

    /**
     * Builds the screen: click wiring, event subscriptions, payment SDK setup, required-field
     * stars, the default invoice, rows specific to each flow, the cart list and the city and store
     * pickers for the recommended store.
     */
    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        observeViewModel(viewModel)
        binding.vm = viewModel
        // EventBus throws when the same subscriber registers twice, so registering is skipped when
        // this fragment is already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The card list then loads shipping methods (online) or the near store (fast-buy).
        viewModel.loadCreditCards(CheckOutLoadLambda(this), CheckOutMessageLambda2(this), true)

        val packageName = requireContext().packageName
        // Package names containing "uat" use the sandbox server, and all others use production.
        val serverType = if (packageName.contains("uat")) ServerType.Sandbox else ServerType.Production
        PaySdk.setup(BaseApp.instance, Integer.parseInt("00000"), serverType)

        // A cached profile prefills the email when it is non-empty; a profile with no saved
        // addresses shows the no-address notice in grey.
        if (AppState.profile.value != null) {
            val email = AppState.profile.value!!.email
            if (!email.isNullOrEmpty()) {
                viewModel.email.value = AppState.profile.value!!.email
            }
            val addresses = AppState.profile.value!!.addresses
            if (addresses.isNullOrEmpty()) {
                binding.noShippingAddressTv.show()
                binding.noShippingAddressTv.setTextColorRes(R.color.grey_b0b0b0)
            }
        }

        // Orange star appended to the titles of required fields.
        val star = SpannableString("*")
        star.setSpan(
            ForegroundColorSpan(requireContext().getColor(R.color.orange_fc6b32)),
            0,
            star.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.emailIlv.setTitleNotice(TextUtils.concat(getString(R.string.Email), star))
        binding.shippingMethodTitleTv.text =
            TextUtils.concat(getString(R.string.record_delivery_method), star)
        binding.paymentMethodTitleTv.text =
            TextUtils.concat(getString(R.string.product_payment_method), star)
        binding.invoiceNameTitleTv.text =
            TextUtils.concat(getString(R.string.checkout_issue_an_invoice), star)

        // Placeholder shipping label shown before any method is chosen, worded for each flow.
        val shippingFeeText = if (args.fromOnline) {
            SpannableString(resources.getString(R.string.checkout_delivery_to_home))
        } else {
            SpannableString(resources.getString(R.string.checkout_home_delivery))
        }
        shippingFeeText.setSpan(
            ForegroundColorSpan(requireContext().getColor(R.color.black_2a)),
            0,
            shippingFeeText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.shippingFeeTv.text = shippingFeeText

        binding.iAgreeLl.setOnClickListener {
            binding.iAgree.isChecked = !binding.iAgree.isChecked
        }
        // The box and agreeChecked (which the binding's click on the row toggles) follow each
        // other. Observed by the fragment: setupViews runs once and the root view is kept, so an
        // observer of the first view's lifecycle would stop after the next screen.
        viewModel.agreeChecked.observe(this) { binding.iAgree.isChecked = it }
        // The next step is enabled only while the agreement box is checked.
        binding.iAgree.setOnCheckedChangeListener { _, isChecked ->
            viewModel.agreeChecked.value = isChecked
            binding.nextStepTv.isEnabled = isChecked
        }
        // The default invoice is the member invoice of type "duplicate", set before the invoice
        // config loads; receiveInvoice replaces it with the user's pick.
        viewModel.invoice.value = InvoiceBean(
            resources.getString(R.string.checkout_member_invoice),
            resources.getString(R.string.checkout_two_receipt),
            type = "duplicate"
        )
        viewModel.loadInvoiceConfig({ }, { })

        binding.discountDetailLl.setOnClickListener {
            binding.discountDetailCt.root.show()
        }
        // Terms open the CMS block with this identifier through ContentLinkLambda, and load
        // failures are ignored.
        binding.termsTv.setOnClickListener { viewModel.loadCmsBlock("app-tinymce-servicerules", ContentLinkLambda(this), { }) }
        binding.discountDetailCt.closeIv.setOnClickListener {
            binding.discountDetailCt.root.hide()
        }
        binding.shippingMethodRl.setOnClickListener {
            if (args.fromOnline) {
                NavigationHelper.findNavController(this).navigate(
                    CheckOutToShippingMethodAction(true, viewModel.storeInfo.value, viewModel.storeInfo.value)
                )
            } else {
                // A fast-buy order needs the store; the dialog picks home delivery or self pick-up.
                store?.let {
                    // The dialog gets the current method, the store, the near-store address text
                    // with missing parts as empty strings, the delivery type and the near store's
                    // number.
                    CustomDialog.show(
                        DeliveryMethodBinder(
                            selectedShippingMethod, it, viewModel,
                            "${AppState.nearStore?.selectCity ?: ""}${AppState.nearStore?.selectRegion ?: ""}${AppState.nearStore?.myLocationText ?: ""}",
                            requireContext(), deliveryType.value, CheckOutVerifyLambda(this),
                            AppState.nearStore?.store_num, CheckOutFlowSelectedLambda(this)
                        )
                    ).setCancelable(true).setAlign(CustomDialog.ALIGN.BOTTOM)
                        .setMaskColor(ContextCompat.getColor(requireContext(), R.color.black30))
                }
            }
        }
        // Fast-buy hides the e-invoice row and its divider and uses the store input notice.
        if (!args.fromOnline) {
            binding.eInvoicesRl.hide()
            binding.invoiceLine.hide()
            binding.inputNoticeTv1.text = getString(R.string.checkout_fast_store_input_notice)
        }
        // The fee breakdown row is shown, and the next line keeps the free-shipping notice in step
        // with the online or offline threshold for this flow.
        binding.discountDetailCt.shippingFeeCt.show()
        (if (args.fromOnline) AppState.onlineFreeShippingThreshold else AppState.offlineFreeShippingThreshold).observe(this) { ShippingFeeNoticeUpdater(this)(it) }

        binding.paymentMethodRl.setOnClickListener {
            // Cash on delivery is offered only when the saved shipping allows "checkmo".
            NavigationHelper.findNavController(this).navigate(
                ActionCheckOutToPaymentMethods(args.fromOnline, selfPickup, viewModel.creditCard.value)
            )
        }
        binding.eInvoicesRl.setOnClickListener {
            NavigationHelper.findNavController(this).navigate(
                ActionCheckOutFragmentToInvoicesMethodsFragment(args.fromOnline, viewModel.invoice.value)
            )
        }
        // The profile is loaded only when none is cached; its result handlers do nothing here.
        if (AppState.profile.value == null) {
            viewModel.loadMemberProfile({ }, { }, false)
        }
        binding.nextStepTv.setOnClickListener { placeOrder() }
        binding.dataExpandLl.setOnClickListener { }

        // Counts cart lines, not units, so three lines of two units each read as 3.
        binding.countOfCartTv.text = String.format(
            resources.getString(R.string.record_total_items),
            (args.cartDetail.items?.size ?: 0).toString()
        )
        binding.productRecycler.adapter = cartAdapter
        cartAdapter.setList(args.cartDetail.items)
        args.cartDetail.items?.forEach { it.prod }
        // Totals first come from the cart in the arguments; later cart loads redraw them through
        // showCartTotals.
        showCartTotals(args.cartDetail)
        binding.noteET.addTextChangedListener(SwitchingTextWatcher(this, 7))
        // Recommending store: the city picker (city and district) queries that district's stores.
        viewModel.launchRequest({ CartLoadCoroutine(viewModel).invoke(this) }, { CityListCallback(CityListLambda(this)).invoke(it as TWAddressDataBean?) }, showLoading = false)
        // Errors go to the city handler and the recommended store to the store-name handler, both
        // observed for the fragment's lifetime.
        viewModel.errorMessage.observe(this) { CheckOutCityNameHandler(this)(it) }
        viewModel.recommendStore.observe(this) { CheckOutStoreNameHandler(this)(it) }
        // The city dialog starts from the view model's orders and default city, and a picked city
        // goes to StoreCitySelectListener.
        binding.cityFl.setOnClickListener {
            ShopBaseViewModel.showCityServiceDialog(requireContext(), true, ArrayList(), viewModel.orders, viewModel.defaultCity, "",
                { StoreCitySelectListener(viewModel)(it as TWCityBean) }, { })
        }
        binding.storeFl.setOnClickListener {
            // The store dialog lists selectedStores and is given the current selection; a non-null
            // choice goes to CheckOutStoreSelectedHandler.
            ShopBaseViewModel.showStoreDialog(binding.storeFl, viewModel.selectedStores, viewModel.selectedStore.value, { it?.let(CheckOutStoreSelectedHandler(this)) })
        }
    }

    /**
     * Redraws the price summary from a cart: grand total, points used, subtotal, the applied
     * rules, their summed discount and the shipping fee. A null cart only resets the total to "$0"
     * and leaves the detail rows unchanged.
     */
    fun showCartTotals(cartInfo: CartInfoDetail?) {
        if (cartInfo != null) {
            binding.amountTv.text = "$" + FormatUtils.formatInteger(cartInfo.grand_total ?: 0)
            binding.discountDetailLl.show()
            binding.discountDetailCt.usePointsTv.text = (cartInfo.getUsePoints())
            binding.discountDetailCt.commoditySubtotalTv.text =
                "$" + FormatUtils.formatInteger(cartInfo.subtotal ?: 0)
            // A new adapter on each call, so the list shows only this cart's rules.
            val discountAdapter = DiscountAdapter()
            binding.discountDetailCt.discountRecycler.adapter = discountAdapter
            discountAdapter.setList(cartInfo.extension_attributes?.astralweb_applied_rule_list)

            // Rules with no amount are skipped. For example, amounts 50 and 30 give 80, shown as
            // "-$80", while no rules show "$0".
            var discount = 0
            cartInfo.extension_attributes?.let {
                it.astralweb_applied_rule_list?.let {
                    it.forEach {
                        if (null != it.amount) {
                            discount += it.amount!!
                        }
                    }
                }
            }

            binding.discountDetailCt.couponAmountTv.text =
                (if (discount != 0) "-$" else "$") + discount
            // Shipping is printed as a plain number, without formatInteger, and 0 when missing.
            binding.discountDetailCt.shippingFeeTv.text =
                "$" + (cartInfo.shipping_amount ?: 0).toString()
            binding.discountDetailCt.shippingFeeCt.show()
        } else {
            binding.amountTv.text = "$0"
        }
    }

    /**
     * Checks the form, then submits the payment: a new card first asks the card SDK for a prime
     * (CheckOutPrimeLambda); cash on delivery and saved cards submit at once (CheckOutPurchaseLambda).
     */
    private fun placeOrder() {
        val mall = if (args.fromOnline) "default" else "fastbuy_storeview"
        val card = viewModel.creditCard.value
        // With no payment method chosen, placeOrder stops here with an error naming the payment
        // method field.
        if (card == null) {
            showErrorDialog(content = getString(R.string.product_payment_method))
            return
        }
        // Disabling the button before the asynchronous calls keeps further taps from submitting
        // again.
        binding.nextStepTv.isEnabled = false
        showWaitDialog()
        // Only a new card that is not cash on delivery asks for a prime. Saved cards and "checkmo"
        // submit at once with the cart, the mall and the store number, or an empty string when
        // there is no store.
        if (card.paymentMethod != "checkmo" && card.isNew == true) {
            PaySdk.getPrime(requireContext(), object : PaySdk.PrimeCallback {
                override fun onSuccess(prime: String) = CheckOutPrimeLambda(mall, this@CheckOutFragment).invoke(prime)
                override fun onFailure(status: Int, message: String) = CustomerServiceNoticeLambda(this@CheckOutFragment).invoke(message)
            })
        } else {
            viewModel.submitPayment(
                args.cartDetail, mall, "", store?.store_num ?: "",
                CheckOutPurchaseLambda(mall, this), CustomerServiceNoticeLambda(this)
            )
        }
    }

    /** Order-note length warning (SwitchingTextWatcher kind 7). */
    fun showMessageDialog(message: String) = showErrorDialog(content = message)

    override fun initArguments(argsBundle: Bundle) {
    }

    /**
     * Logs a screen view and begin_checkout on every resume, so returning to this screen reports
     * the checkout again.
     */
    override fun refreshOnResume() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "結帳頁")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "CheckOutFragment")
        }
        // Each cart line becomes its product's analytics bundle plus the quantity, or 0 when the
        // quantity is missing; lines with no product or bundle are dropped.
        val items: Array<Bundle> =
            args.cartDetail.items?.mapNotNull {
                val bundle =
                    it.prod?.getGABundle()
                bundle?.putLong(
                    FirebaseAnalytics.Param.QUANTITY,
                    it.qty?.toLong() ?: 0
                )
                bundle
            }?.toTypedArray() ?: arrayOf()
        FirebaseAnalytics.getInstance(BaseApp.instance).logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT) {
            param(FirebaseAnalytics.Param.CURRENCY, "TWD")
            // The value excludes shipping: a grand total of 1060 with shipping 60 reports 1000.0.
            param(
                FirebaseAnalytics.Param.VALUE,
                (args.cartDetail.grand_total?.toDouble()
                    ?: 0.0) - (args.cartDetail.shipping_amount?.toDouble() ?: 0.0)
            )
            param(
                FirebaseAnalytics.Param.COUPON,
                args.couponData?.couponDisplayName ?: ""
            )
            param(FirebaseAnalytics.Param.ITEMS, items)
        }
        // A flow-specific begin-checkout event follows the standard one.
        if (args.fromOnline) {
            FirebaseAnalytics.getInstance(BaseApp.instance).logEvent("td_shop_begin_checkout", null)
        } else {
            FirebaseAnalytics.getInstance(BaseApp.instance).logEvent("td_fastBuy_begin_checkout", null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 100 with RESULT_OK and non-null data is handled; other results are
        // ignored. A missing payStatus extra counts as a failed payment.
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {

            val mall = if (args.fromOnline) "default" else "fastbuy_storeview"
            val payStatus = data.getBooleanExtra("payStatus", false)
            data.getStringExtra("successUrl")
            if (payStatus) {
                // OrderPlacedHandler tracks the purchase and opens the completed screen.
                viewModel.loadOrders2(
                    (payOrderId.value ?: "0").toInt(),
                    mall,
                    OrderPlacedHandler(this, Ref.ObjectRef<String>().apply { element = mall }),
                    CheckOutErrorHandler(this)
                )
            } else {
                // The values are wrapped in Ref holders for the handler. The public hash is empty
                // when no card is chosen.
                val orderId = payOrderId.value
                val publicHash = viewModel.creditCard.value?.public_hash ?: ""
                // A saved card (isNew false) goes back through "tappay_cc_vault"; a new card, an
                // unknown isNew or no card at all uses "tappay".
                val paymentMethod =
                    if (viewModel.creditCard.value?.isNew == false) "tappay_cc_vault" else "tappay"
                // CheckOutOrderLambda opens the failed screen, which offers to pay again.
                viewModel.loadOrders2(
                    (payOrderId.value ?: "0").toInt(),
                    mall,
                    CheckOutOrderLambda(
                        this,
                        Ref.ObjectRef<String>().apply { element = mall },
                        Ref.ObjectRef<String>().apply { element = publicHash },
                        Ref.ObjectRef<String?>().apply { element = orderId },
                        Ref.ObjectRef<String>().apply { element = paymentMethod }
                    ),
                    CheckOutErrorHandler(this)
                )
            }

        }
    }

    /**
     * Handles a shipping method delivered by EventBus on the main thread. The method becomes
     * storeInfo and the fee line is redrawn. For the two known method codes, the address block is
     * shown and the shipping information is saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun receiveShippingMethod(shippingMethodItem: ShippingMethodItem) {

        viewModel.storeInfo.value = shippingMethodItem
        binding.noShippingAddressTv.hide()
        val mall = if (args.fromOnline) "default" else "fastbuy_storeview"

        val shippingFeeString = SpannableString(shippingMethodItem.carrier_title).apply {
            setSpan(
                ForegroundColorSpan(requireContext().getColor(R.color.black_2a)), 0,
                length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // An amount of exactly 0 shows the free-shipping text in orange; a null amount takes the
        // other branch and shows the formatted 0.
        val shippingFeeValue = if (shippingMethodItem.amount == 0) {
            SpannableString("免運費").apply {
                setSpan(
                    ForegroundColorSpan(
                        requireContext().getColor(R.color.orange_fc6b32)
                    ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            SpannableString(
                " $" + FormatUtils.formatInteger(
                    shippingMethodItem.amount ?: 0
                )
            ).apply {
                setSpan(
                    ForegroundColorSpan(
                        requireContext().getColor(R.color.black_2a)
                    ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        val shippingFee = TextUtils.concat(
            shippingFeeString, " ",
            shippingFeeValue
        )
        var shipInfoString: String = ""
        // flatrate requires selectedAddress and shows name, phone and the address without post
        // code.
        if (shippingMethodItem.method_code.equals("flatrate", ignoreCase = true)) {
            shipInfoString =
                "${shippingMethodItem.selectedAddress?.firstname} ${shippingMethodItem.selectedAddress?.telephone}\n${shippingMethodItem.selectedAddress!!.getFullAddressWithoutPostCode()}"
            Timber.d("add=${shippingMethodItem.selectedAddress!!.getFullAddressWithoutPostCode()}")
            saveShippingInformation(mall)
        } else if (shippingMethodItem.method_code.equals("sevenelevenstoredelivery", ignoreCase = true)) {
            // Seven-eleven store delivery also requires selectedAddress and adds the store name
            // and the full address.
            viewModel.storeInfo.value = shippingMethodItem
            shipInfoString =
                "${shippingMethodItem.selectedAddress?.firstname} ${shippingMethodItem.selectedAddress?.telephone}\n${shippingMethodItem.selectedAddress?.storeName}\n${shippingMethodItem.selectedAddress!!.getFullAddress()}"
            saveShippingInformation(mall)
        }

        binding.shippingFeeTv.text = shippingFee
        // Any other method code leaves the info empty, so the row is hidden and nothing is saved.
        if (shipInfoString != "") {
            binding.shippingInfoTv.text = (shipInfoString)
            binding.shippingInfoTv.show()
        } else {
            binding.shippingInfoTv.hide()
        }
    }

    /**
     * Saves the chosen shipping for the mall. Success is forwarded through CreateOrderFlowForward
     * to PaymentMethodsLambda, and failure shows the no-address notice.
     */
    @Throws(JSONException::class)
    private fun saveShippingInformation(mall: String) {
        viewModel.saveShippingInformation(
            mall,
            args.fromOnline,
            CreateOrderFlowForward(PaymentMethodsLambda(this)),
            { binding.noShippingAddressTv.show() }
        )
    }

    /**
     * Stores the picked payment method. "checkmo" reads as cash on delivery; anything else reads
     * as a credit card, with masked_cc after three groups of four stars.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCreditCardMethod(creditCard: TapCreditCardBean) {
        binding.noCreditCardDataTv.hide()

        viewModel.creditCard.value = (creditCard)
        if (creditCard.paymentMethod == "checkmo")
            binding.paymentMethodTv.text = getResources().getString(R.string.checkout_cash_on_delivery)
        else {
            val text =
                getResources().getString(R.string.checkout_credit_card) + "\n**** **** **** ${creditCard.masked_cc}"
            binding.paymentMethodTv.text = text
        }

    }

    /**
     * Stores the picked invoice and shows section and name. A donation adds its code and name on
     * the next line; otherwise the invoice number is added when present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveInvoice(invoice: InvoiceBean) {

        viewModel.invoice.value = (invoice)

        val sb = StringBuilder()
        sb.append("${invoice.secName} ${invoice.name}")
        if (invoice.donate != null) {
            sb.append("\n").append(invoice.donate?.code ?: "").append(invoice.donate?.name ?: "")
        } else {
            if (invoice.invoiceNo?.isNotEmpty() == true)
                sb.append("\n").append(invoice.invoiceNo)
        }
        binding.invoiceNameTv.text = sb
    }
}
