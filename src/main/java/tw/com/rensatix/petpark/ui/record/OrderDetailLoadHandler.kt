/*
 * Fills the order detail screen once the order query returns, taking the first OrderBean from the
 * result list and pushing it into the fragment's view model, title bar, pager and binding. The
 * bean is stored in viewModel.order first, and every later step reads it back from there, so the
 * pager pages, status flags and bottom buttons all see the same instance, including the
 * canBuyAgain flag and full address set on it. Further down it decides the return-application
 * button, the bottom action bar, status styling, payment and invoice text, store-specific delivery
 * details and the shipping fee line. For the default store it starts a second fetch of shipping
 * info. The wait dialog is dismissed at the end whether or not a non-empty list arrived.
 */
package tw.com.rensatix.petpark.ui.record

import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.click.ClickDispatcher
import app.bridge2.CommonHelpers
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import app.pager.PageAdapter
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.data.ShippingAddress
import tw.com.rensatix.petpark.ui.cart.GlobalLayoutHandler
import tw.com.rensatix.petpark.ui.record.order.BuyProductsFragment
import tw.com.rensatix.petpark.ui.record.order.OrderDetailDeliveryFragment
import tw.com.rensatix.petpark.ui.record.order.RefundFragment
import tw.com.rensatix.petpark.ui.record.order.ReturnOrderFragment
import tw.com.rensatix.petpark.ui.record.order.adapter.OrderDetailShippingItemAdapter
import tw.com.rensatix.petpark.utils.FormatUtils
import app.util3.CommonUtils

/**
 * A one-argument callback (arity 1 for Lambda) whose single argument is expected to be a List
 * whose first element is an OrderBean; only element 0 is used.
 */
class OrderDetailLoadHandler(private val fragment: OrderDetailFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        // A null or empty list skips the whole fill and goes straight to dismissing the wait
        // dialog; a non-list argument fails this cast.
        val list = obj as List<*>?
        if (list != null && !list.isEmpty()) {
            val orderBean = list[0] as OrderBean
            // Setting the value and reading it back on the next line returns the same bean, which
            // is then annotated before any page bundle is built.
            fragment.viewModel.order.value = orderBean
            val objD = fragment.viewModel.order.value
            if (objD != null) {
                // Copied onto the bean before the pages are created so the four child fragments,
                // which receive this bean in their arguments, see the flag.
                objD.canBuyAgain = fragment.args.canBuyAgain
                // The order's shipping address, written as the address rows write one; the detail
                // and the return screens read it from the bean.
                objD.extensionAttributes?.shippingAssignments?.firstOrNull()?.shipping?.address?.run {
                    objD.fullAddress = ShippingAddress(city = city, postcode = postcode, region = region, street = street).getFullAddress()
                }
            }
            val textView = fragment.binding.appBar.tvTitle
            val string = fragment.requireContext().getString(R.string.order_number_value)
            val incrementId = orderBean.incrementId
            textView.text = String.format(string, incrementId ?: "")
            // Clearing first keeps a second load from appending another four pages; the pages sit
            // at fixed positions 0 to 3 (products, delivery, return, refund), which is what the
            // tab index below selects.
            val arrayList = fragment.items
            arrayList.clear()
            val objD2 = fragment.viewModel.order.value
            val bundle = Bundle()
            bundle.putParcelable("item", objD2)
            val buyProductsFragment: Fragment = BuyProductsFragment()
            buyProductsFragment.setArguments(bundle)
            arrayList.add(buyProductsFragment)
            val objD3 = fragment.viewModel.order.value
            val bundle2 = Bundle()
            bundle2.putParcelable("item", objD3)
            val orderDetailDeliveryFragment: Fragment = OrderDetailDeliveryFragment()
            orderDetailDeliveryFragment.setArguments(bundle2)
            arrayList.add(orderDetailDeliveryFragment)
            val objD4 = fragment.viewModel.order.value
            val bundle3 = Bundle()
            bundle3.putParcelable("item", objD4)
            val returnOrderFragment: Fragment = ReturnOrderFragment()
            returnOrderFragment.setArguments(bundle3)
            arrayList.add(returnOrderFragment)
            val objD5 = fragment.viewModel.order.value
            val bundle4 = Bundle()
            bundle4.putParcelable("item", objD5)
            val refundFragment: Fragment = RefundFragment()
            refundFragment.setArguments(bundle4)
            arrayList.add(refundFragment)
            val pageAdapter = PageAdapter(fragment, arrayList)
            // Swiping is turned off, so pages change only through setCurrentItem calls, and the
            // pager's view state is not saved or restored.
            fragment.binding.consumptionVp.setUserInputEnabled(false)
            fragment.binding.consumptionVp.setSaveEnabled(false)
            fragment.binding.consumptionVp.setAdapter(pageAdapter)
            fragment.binding.consumptionVp.setDescendantFocusability(393216)
            fragment.binding.consumptionVp.getViewTreeObserver().addOnGlobalLayoutListener(GlobalLayoutHandler(fragment, 2))
            val consumptionVp = fragment.binding.consumptionVp
            val currentTab = fragment.viewModel.curDataList.value
            // curDataList holds the page index to open; null opens page 0, the products page.
            consumptionVp.setCurrentItem(currentTab ?: 0)
            val orderRef = Ref.ObjectRef<OrderBean>()
            val objD6 = fragment.viewModel.order.value
            // The value was set at the top of this branch, so the non-null assertion holds here;
            // the Ref lets ClickDispatcher below hold the same bean.
            orderRef.element = objD6!!
            fragment.viewModel.orderStatus.value = orderRef.element.status
            fragment.viewModel.orderId.value = orderRef.element.entityId
            fragment.binding.setItem(orderRef.element)
            var withinReturnPeriod = false
            // The return window is measured only for completed orders that have a receive_time,
            // which must match yyyy-MM-dd HH:mm:ss; only its date part is kept for the day count.
            if (fragment.viewModel.orderStatus.value == "complete") {
                val receiveTime = orderRef.element.extensionAttributes?.shippingAdditionalInfo?.receive_time
                if (receiveTime != null && receiveTime.length > 0) {
                    val dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                    val receiveTime2 = orderRef.element.extensionAttributes?.shippingAdditionalInfo?.receive_time ?: ""
                    val strFormat = if (receiveTime2.isEmpty()) "" else LocalDateTime.parse(receiveTime2,
                        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.of(ZoneId.SHORT_IDS["CTT"])))
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                    val now = LocalDate.now()
                    val receiveDate = LocalDate.parse(strFormat, dateTimeFormatterOfPattern)
                    // a return can be applied for up to 10 days after receipt
                    withinReturnPeriod = receiveDate.until(now, ChronoUnit.DAYS) <= 10L
                }
            }
            if (fragment.viewModel.orderStatus.value == "complete") {
                val storeId = orderRef.element.storeId
                // The return-application button needs all four conditions: complete status, store
                // id 1, canBuyAgain from the arguments and a receipt within the window; otherwise
                // tvRight is left as the layout has it.
                if (storeId != null && storeId == 1 && fragment.args.canBuyAgain && withinReturnPeriod) {
                    fragment.binding.appBar.tvRight.setText(fragment.requireContext().getString(R.string.apply_return_product))
                    fragment.binding.appBar.tvRight.setTextColor(fragment.resources.getColor(R.color.green_6CAD1F))
                    // Visibility codes are the View constants: 0 visible, 4 invisible, 8 gone.
                    fragment.binding.appBar.tvRight.setVisibility(0)
                    val tvRight: View = fragment.binding.appBar.tvRight
                    tvRight.setOnClickListener(OrderDetailClickListener(fragment, 0))
                }
            }
            // Without canBuyAgain both bottom areas are hidden; with it, open orders get the
            // two-button bar, payment_review gets neither, and every other status gets the single
            // bottom text.
            if (fragment.args.canBuyAgain) {
                if (fragment.viewModel.orderStatus.value == "pending" || fragment.viewModel.orderStatus.value == "pending_payment" || fragment.viewModel.orderStatus.value == "processing") {
                    fragment.binding.twoBottomLayout.setVisibility(0)
                    fragment.binding.oneBottomTv.setVisibility(8)
                    // processing offers buy-again; pending and pending_payment offer go-to-pay
                    // unless the payment method is checkmo, in which case the right button is
                    // hidden.
                    if (fragment.viewModel.orderStatus.value == "processing") {
                        fragment.binding.rightBtn.setText(fragment.requireContext().getString(R.string.buy_again))
                        fragment.binding.rightBtn.setVisibility(0)
                        fragment.binding.placeholderRightView.setVisibility(8)
                    } else if (fragment.viewModel.orderStatus.value == "pending_payment" || fragment.viewModel.orderStatus.value == "pending") {
                        val objD7 = fragment.viewModel.order.value
                        val method = objD7?.payment?.method ?: ""
                        if (method == "checkmo") {
                            fragment.binding.rightBtn.setVisibility(8)
                        } else {
                            fragment.binding.rightBtn.setText(fragment.requireContext().getString(R.string.goto_pay))
                            fragment.binding.rightBtn.setVisibility(0)
                        }
                        fragment.binding.placeholderRightView.setVisibility(8)
                    } else {
                        fragment.binding.rightBtn.setVisibility(8)
                        fragment.binding.placeholderRightView.setVisibility(4)
                    }
                } else if (fragment.viewModel.orderStatus.value == "payment_review") {
                    fragment.binding.twoBottomLayout.setVisibility(8)
                    fragment.binding.oneBottomTv.setVisibility(8)
                } else {
                    fragment.binding.twoBottomLayout.setVisibility(8)
                    fragment.binding.oneBottomTv.setVisibility(0)
                }
            } else {
                fragment.binding.twoBottomLayout.setVisibility(8)
                fragment.binding.oneBottomTv.setVisibility(8)
            }
            // Store id 1 shows the online-shopping label and 4 the fast-shipping label; null or
            // any other id, e.g. 2, clears the text.
            val storeId2 = orderRef.element.storeId
            if (storeId2 != null && storeId2 == 1) {
                val textView4 = fragment.binding.storeTypeTv
                val resources2 = fragment.requireContext().resources
                textView4.setText(resources2.getString(R.string.find_online_shopping))
            } else if (storeId2 == null || storeId2 != 4) {
                fragment.binding.storeTypeTv.setText("")
            } else {
                val textView5 = fragment.binding.storeTypeTv
                val resources3 = fragment.requireContext().resources
                textView5.setText(resources3.getString(R.string.find_fast_shipping))
            }
            fragment.binding.orderStatusDetailTv.setText(orderRef.element.statusName)
            // Final states (canceled, complete, closed) get grey styling; every other status, open
            // or unknown, gets the yellow background with orange text.
            if (orderRef.element.status == "canceled" || orderRef.element.status == "complete" || orderRef.element.status == "closed") {
                CommonUtils.setBackgroundResource(R.drawable.corn_20_solid_grey, fragment.binding.orderStatusDetailTv)
                fragment.binding.orderStatusDetailTv.setTextColor(fragment.requireContext().resources.getColor(R.color.grey_666666))
            } else {
                CommonUtils.setBackgroundResource(R.drawable.corn_20_solid_yellow, fragment.binding.orderStatusDetailTv)
                fragment.binding.orderStatusDetailTv.setTextColor(fragment.requireContext().resources.getColor(R.color.orange_fc6b32))
            }
            val extensionAttributes = orderRef.element.extensionAttributes
            // The first shipping assignment, when there is one, supplies the contact name here
            // and the phone below.
            val firstname = extensionAttributes?.shippingAssignments?.firstOrNull()?.shipping?.address?.firstname
            fragment.binding.transactionIdTv.setText(firstname)
            val extensionAttributes2 = orderRef.element.extensionAttributes
            val telephone = extensionAttributes2?.shippingAssignments?.firstOrNull()?.shipping?.address?.telephone
            fragment.binding.transactionNumberTv.setText(telephone)
            val extensionAttributes3 = orderRef.element.extensionAttributes
            val paymentAdditionalInfo = extensionAttributes3?.paymentAdditionalInfo
            // Stays "-" when there is no payment info or no method_title entry; a method_title
            // with a null value shows as empty, and if several appear the last one wins.
            var str3 = "-"
            if (paymentAdditionalInfo != null && !paymentAdditionalInfo.isEmpty()) {
                for (paymentAdditionalInfoBean in paymentAdditionalInfo) {
                    if ((paymentAdditionalInfoBean.key == "method_title")) {
                        str3 = paymentAdditionalInfoBean.value ?: ""
                    }
                    if ((paymentAdditionalInfoBean.key == "payment_code")) {
                        // Card payments, matched case-insensitively on the two tappay codes, show
                        // the masked card text ending in ccLast4; any other payment_code hides
                        // that line.
                        if (paymentAdditionalInfoBean.value.equals("tappay_cc_vault", ignoreCase = true) || paymentAdditionalInfoBean.value.equals("tappay", ignoreCase = true)) {
                            CommonUtils.showView(fragment.binding.paymentMethodCardTv)
                            val textView8 = fragment.binding.paymentMethodCardTv
                            val payment2 = orderRef.element.payment
                            CommonHelpers.setConcatenatedText("**** **** **** ", payment2?.ccLast4, textView8)
                        } else {
                            CommonUtils.hideView(fragment.binding.paymentMethodCardTv)
                        }
                    }
                }
            }
            fragment.binding.paymentMethodNameTv.setText(str3)
            val commentAttributes = orderRef.element.extensionAttributes
            // Only a non-null comment is written, so without one the notes view keeps whatever
            // text the binding already gave it.
            if (commentAttributes?.petparkComment != null) {
                val textView9 = fragment.binding.orderNotesDescTv
                val commentAttributes2 = orderRef.element.extensionAttributes
                textView9.setText(commentAttributes2?.petparkComment)
            }
            // The invoice block runs only when an invoice type is present and non-empty; types
            // other than the three handled below leave the invoice views untouched.
            val extensionAttributes4 = orderRef.element.extensionAttributes
            if (extensionAttributes4 != null) {
                val astralwebInvoice = extensionAttributes4.astralweb_invoice
                if (astralwebInvoice != null) {
                    val type = astralwebInvoice.type
                    if (type != null && type.length > 0) {
                        val astralweb_invoice2 = orderRef.element.extensionAttributes?.astralweb_invoice
                        val type2 = orderRef.element.extensionAttributes?.astralweb_invoice?.type
                        if (type2 != null) {
                            // A string switch on hashCode; each branch also checks equals on its
                            // literal, so only the exact type string selects a branch.
                            val iHashCode = type2.hashCode()
                            if (iHashCode != -1326167441) {
                                if (iHashCode != 907511473) {
                                    if (iHashCode == 1201687819 && type2.equals("duplicate") && astralweb_invoice2 != null) {
                                        val details = astralweb_invoice2.details
                                        if (details != null) {
                                            // For a duplicate invoice each details entry named
                                            // carrier_type sets the invoice number line and picks
                                            // the carrier label from its value, cdc, mobile or
                                            // member; the first two append the invoice identity.
                                            for (detailsBean in details) {
                                                if ((detailsBean.name == "carrier_type")) {
                                                    val number = orderRef.element.extensionAttributes?.astralweb_invoice?.number
                                                    // An empty or missing invoice number hides the
                                                    // number line instead of showing a blank.
                                                    if (number == null || number.length <= 0) {
                                                        CommonUtils.hideView(fragment.binding.invoiceNumberTv)
                                                    } else {
                                                        fragment.binding.invoiceNumberTv.setText(orderRef.element.extensionAttributes?.astralweb_invoice?.number)
                                                        CommonUtils.showView(fragment.binding.invoiceNumberTv)
                                                    }
                                                    val value = detailsBean.value
                                                    if (value != null) {
                                                        val iHashCode2 = value.hashCode()
                                                        if (iHashCode2 != -1077769574) {
                                                            if (iHashCode2 != -1068855134) {
                                                                if (iHashCode2 == 98338 && value.equals("cdc")) {
                                                                    CommonHelpers.setConcatenatedText("自然人憑證載具 二聯式發票 ",
                                                                        astralweb_invoice2.identity, fragment.binding.invoiceTypeTv)
                                                                }
                                                            } else if (value.equals("mobile")) {
                                                                CommonHelpers.setConcatenatedText("手機條碼 二聯式發票 ",
                                                                    astralweb_invoice2.identity, fragment.binding.invoiceTypeTv)
                                                            }
                                                        } else if (value.equals("member")) {
                                                            fragment.binding.invoiceTypeTv.setText("會員載具 二聯式發票")
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (type2.equals("triplicate")) {
                                    // A triplicate invoice shows the number line the same way and
                                    // labels the identity as the tax ID.
                                    val number2 = orderRef.element.extensionAttributes?.astralweb_invoice?.number
                                    if (number2 == null || number2.length <= 0) {
                                        CommonUtils.hideView(fragment.binding.invoiceNumberTv)
                                    } else {
                                        fragment.binding.invoiceNumberTv.setText(orderRef.element.extensionAttributes?.astralweb_invoice?.number)
                                        CommonUtils.showView(fragment.binding.invoiceNumberTv)
                                    }
                                    CommonHelpers.setConcatenatedText("統一編號 三聯式發票 ",
                                        astralweb_invoice2?.identity, fragment.binding.invoiceTypeTv)
                                }
                            } else if (type2.equals("donate")) {
                                // A donation has no invoice number to show, so the line is hidden
                                // and the recipient title is shown instead.
                                CommonUtils.hideView(fragment.binding.invoiceNumberTv)
                                CommonHelpers.setConcatenatedText("捐贈單位 ", astralweb_invoice2?.title, fragment.binding.invoiceTypeTv)
                            }
                        }
                    }
                }
            }
            fragment.binding.buyerEmailDescTv.setText(orderRef.element.customerEmail)
            // Store details, the tappable phone and the delivery time appear only for the
            // fastbuy_storeview store code from the navigation arguments.
            if (fragment.args.storeCode == "fastbuy_storeview") {
                CommonUtils.showView(fragment.binding.fastShopStoreInformation)
                val textView10 = fragment.binding.fastShopStore
                textView10.setText(orderRef.element.extensionAttributes?.fastBuyDeliveryInfo?.store_name)
                val textView11 = fragment.binding.fastShopAddress
                textView11.setText(orderRef.element.extensionAttributes?.fastBuyDeliveryInfo?.store_address)
                val textView12 = fragment.binding.fastShopPhone
                textView12.setText(orderRef.element.extensionAttributes?.fastBuyDeliveryInfo?.store_tel)
                // The dispatcher gets the Ref, so it reads the same bean this method filled in.
                fragment.binding.fastShopPhone.setOnClickListener(ClickDispatcher(9, orderRef, fragment))
                val history = orderRef.element.extensionAttributes?.shippingAdditionalInfo?.history
                if (history != null && history.length != 0) {
                    try {
                        JSONObject(history)
                        // optString yields an empty string when the key is missing, so the
                        // tracking entry is shown only for a non-empty shipany_order_id, which is
                        // handed to its click dispatcher.
                        val strOptString = JSONObject(history).optString("shipany_order_id")
                        if (strOptString != null && strOptString.length != 0) {
                            CommonUtils.showView(fragment.binding.fastShopConsumerStatus)
                            fragment.binding.fastShopConsumerStatusDescTv.setOnClickListener(ClickDispatcher(10, fragment, strOptString))
                        }
                    } catch (unused: JSONException) {
                        // history is not JSON, so there is no tracking entry to show
                    }
                }
                val shippingDescription = orderRef.element.shippingDescription
                // Pickup orders, identified by the store-pickup phrase in the shipping
                // description, show the pickup time built from reserve date and time joined by a
                // space and converted through convertUtcToGmt8.
                if (shippingDescription != null && shippingDescription.contains("門市自取")) {
                    CommonUtils.showView(fragment.binding.fastShopOrderTimeTv)
                    val reserveDate = orderRef.element.extensionAttributes?.fastBuyDeliveryInfo?.reserve_date
                    val reserveTime = orderRef.element.extensionAttributes?.fastBuyDeliveryInfo?.reserve_time
                    CommonHelpers.setConcatenatedText("取件時間 ",
                        FormatUtils.convertUtcToGmt8(reserveDate + " " + reserveTime), fragment.binding.fastShopOrderTimeTv)
                } else {
                    val shippingDescription2 = orderRef.element.shippingDescription
                    // Store-delivery orders show a scheduled time when reserve_type is time, an
                    // instant-order label when it is now, and leave the time view alone for any
                    // other value.
                    if (shippingDescription2 != null && shippingDescription2.contains("門店配送")) {
                        val reserveType = orderRef.element.extensionAttributes?.fastBuyDeliveryInfo?.reserve_type
                        if (reserveType != "time") {
                            val reserveType2 = orderRef.element.extensionAttributes?.fastBuyDeliveryInfo?.reserve_type
                            if (reserveType2 == "now") {
                                CommonUtils.showView(fragment.binding.fastShopOrderTimeTv)
                                fragment.binding.fastShopOrderTimeTv.setText("即時訂單")
                            }
                        } else {
                            CommonUtils.showView(fragment.binding.fastShopOrderTimeTv)
                            val reserveDate = orderRef.element.extensionAttributes?.fastBuyDeliveryInfo?.reserve_date
                            val reserveTime = orderRef.element.extensionAttributes?.fastBuyDeliveryInfo?.reserve_time
                            CommonHelpers.setConcatenatedText("預約訂單 ",
                                FormatUtils.convertUtcToGmt8(reserveDate + " " + reserveTime), fragment.binding.fastShopOrderTimeTv)
                        }
                    }
                }
            }
            val orderDeliveryValue = orderRef.element.orderDeliveryValue
            // The delivery text is always drawn in black; the fee part that follows is styled per
            // case.
            val spannableString = SpannableString(orderDeliveryValue)
            val color1 = fragment.requireContext().getColor(R.color.black_2a)
            spannableString.setSpan(ForegroundColorSpan(color1), 0, spannableString.length, 33)
            val shippingAmount = orderRef.element.shippingAmount
            val spannableString2: SpannableString
            // A null or non-zero fee shows as " $" plus the formatted amount, with null formatted
            // as 0, e.g. 60 becomes " $" + formatInteger(60); only an exact 0 shows the
            // free-shipping text in orange.
            if (shippingAmount == null || shippingAmount != 0) {
                val shippingAmount1 = orderRef.element.shippingAmount
                val str2 = " \$" + FormatUtils.formatInteger(shippingAmount1 ?: 0)
                spannableString2 = SpannableString(str2)
                val color2 = fragment.requireContext().getColor(R.color.black_2a)
                spannableString2.setSpan(ForegroundColorSpan(color2), 0, spannableString2.length, 33)
            } else {
                spannableString2 = SpannableString("免運費")
                val color2 = fragment.requireContext().getColor(R.color.orange_fc6b32)
                spannableString2.setSpan(ForegroundColorSpan(color2), 0, spannableString2.length, 33)
            }
            // TextUtils.concat keeps both spans' colours in the combined text.
            val charSequenceConcat = TextUtils.concat(spannableString, " ", spannableString2)
            fragment.binding.tradingMachineTv.setText(charSequenceConcat)
            // Only the default store fetches separate shipping info, keyed by the order id string
            // set earlier; the adapter gets a TrackNumberCopier, and the updater and message
            // handler are passed as the two callbacks.
            if (fragment.args.storeCode == "default") {
                val context = fragment.requireContext()
                val shippingCopyHandler = TrackNumberCopier(fragment)
                val orderDetailShippingItemAdapter = OrderDetailShippingItemAdapter(context, shippingCopyHandler)
                fragment.viewModel.fetchShippingInfo(fragment.viewModel.orderId.value.toString(),
                    ShippingInfoUpdater(fragment, orderDetailShippingItemAdapter), OrderDetailMessageHandler(fragment))
            }
        }
        // Runs for empty and non-empty results alike, so the dialog also closes when no order came
        // back.
        fragment.dismissWaitDialog()
    }
}
