/*
 * Routes clicks from many screens through one View.OnClickListener: the integer given at
 * construction picks one branch of onClick, and the two untyped constructor values are cast to
 * whatever that branch expects. Each branch first asks ClickGuard whether the view may be clicked
 * and does nothing when it refuses. The branches act on the fragments, view models, adapters,
 * dialogs and bindings passed in: they hand a tracking number to an adapter callback, load remote
 * content, grow a pet list or shrink a return-item list, start a dialer, pass addresses to
 * CommonUtils.openUrl, submit an order cancellation, or switch a password field. The dispatcher
 * keeps no state of its own between clicks; anything that must outlive a click lives in the
 * passed-in objects, such as the shared Ref holders.
 */
package app.ui.click

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.kongzue.dialogx.dialogs.CustomDialog
import androidx.core.content.ContextCompat
import db.ClickGuard
import app.bridge2.CommonHelpers
import kotlin.jvm.internal.Ref
import app.network3.ApiClientFactory
import app.network3.ShopApiService
import okhttp3.RequestBody
import org.json.JSONObject
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.ItemXX
import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.data.OrderShipment
import tw.com.rensatix.petpark.data.PetProfile
import tw.com.rensatix.petpark.databinding.DialogDeliveryMethodBinding
import tw.com.rensatix.petpark.databinding.FragmentProductApplyReturnBinding
import tw.com.rensatix.petpark.ui.home.HomeFragment
import tw.com.rensatix.petpark.ui.home.OpenUrlAndDismissHandler
import tw.com.rensatix.petpark.ui.home.ShowTextLambda
import tw.com.rensatix.petpark.ui.login.viewmodel.DialogBinder
import tw.com.rensatix.petpark.ui.member.BiConsumerAdapter
import tw.com.rensatix.petpark.ui.member.IndexCaptureLambda
import tw.com.rensatix.petpark.ui.member.UpdatePetProfileFragment
import tw.com.rensatix.petpark.ui.member.viewmodel.ContentAttributeHandler
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberCenterViewModel
import tw.com.rensatix.petpark.ui.member.viewmodel.UnitStringLambda
import tw.com.rensatix.petpark.ui.payment.PaymentMethodsFragment
import tw.com.rensatix.petpark.ui.payment.TapCardSelectionHandler
import tw.com.rensatix.petpark.ui.payment.adapter.CreditCardMethodAdapter
import tw.com.rensatix.petpark.ui.record.DialogConfirmCallback
import tw.com.rensatix.petpark.ui.record.OrderDetailFragment
import tw.com.rensatix.petpark.ui.record.RefundEventCallback
import tw.com.rensatix.petpark.ui.record.order.ProductApplyReturnFragment
import tw.com.rensatix.petpark.ui.record.order.adapter.OrderDetailShippingItemAdapter
import tw.com.rensatix.petpark.ui.record.viewmodel.CancelOrderLambda
import tw.com.rensatix.petpark.ui.record.viewmodel.CancelOrderErrorLambda
import tw.com.rensatix.petpark.ui.record.viewmodel.RedeemSubmitLambda
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.view.InputLayoutView
import tw.com.rensatix.petpark.view.PasswordMaskTransformation
import app.util3.CommonUtils

/**
 * Shared click listener: [action] picks the handler that [onClick] runs on [target] and [extra].
 * Each handler only runs when [ClickGuard] lets the click through.
 */
class ClickDispatcher(
    /** Picks the handler run in [onClick]. */
    val action: Int,
    /** First object the handler works on. */
    val target: Any?,
    /** Second object the handler works on. */
    val extra: Any?
) : View.OnClickListener {

    /**
     * The casts in each branch throw ClassCastException if the listener was built with values of
     * other types for that action. Any action outside 0..11 falls to the password-field branch at
     * the end.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                if (ClickGuard.isClickAllowed(v)) {
                    val target = this.target as OrderDetailShippingItemAdapter
                    val track = this.extra as OrderShipment

                    // first() throws NoSuchElementException when the shipment has no tracks, so
                    // this branch needs at least one track.
                    target.copyAction.invoke(track.tracks.first().track_number)
                }
            }
            1 -> {
                if (ClickGuard.isClickAllowed(v)) {
                    val target = this.target as HomeFragment
                    val dialogX = this.extra as CustomDialog

                    // The first callback casts its value to String, which throws if loadRegions
                    // delivers anything else. The second callback is built from the fragment
                    // alone.
                    val onUrl = OpenUrlAndDismissHandler(target, dialogX)
                    target.viewModel.loadRegions(
                        { onUrl(it as String) },
                        ShowTextLambda(target)
                    )
                }
            }
            2 -> {
                if (ClickGuard.isClickAllowed(v)) {
                    val target = this.target as UpdatePetProfileFragment
                    val tvNum = this.extra as AppCompatTextView

                    val ref = Ref.IntRef()
                    ref.element = -1
                    val petList = target.petAdapter.data
                    if (petList.isNullOrEmpty()) {
                        // With no pets shown, the new profile always takes slot 1.
                        ref.element = 1
                    } else {
                        // Slots 1..3; the ones already taken by a pet are marked true
                        val map = LinkedHashMap<Int?, Boolean>()
                        map.put(1, false)
                        map.put(2, false)
                        map.put(3, false)
                        for (i in target.viewModel.petList) {
                            map.put(i.index, true)
                        }
                        // The same IntRef goes to the lambda that sees each slot entry. Whatever
                        // it leaves in ref.element becomes the new profile's index, and that stays
                        // -1 if it writes nothing.
                        val action = IndexCaptureLambda(ref)
                        map.forEach(BiConsumerAdapter(action))
                    }

                    target.viewModel.petList.add(
                        PetProfile(
                            index = ref.element,
                            isNewProfile = true
                        )
                    )
                    target.petAdapter.setList(target.viewModel.petList)

                    // The size is read after the add. Adding the first pet gives size 1 and picks
                    // member_more_pets_two, and a second pet gives size 2 and
                    // member_more_pets_one. Sizes 3 and above share member_more_pets_three.
                    val petLimitResource = when (target.viewModel.petList.size) {
                        1 -> target.getResources().getString(R.string.member_more_pets_two)
                        2 -> target.getResources().getString(R.string.member_more_pets_one)
                        3 -> target.getResources().getString(R.string.member_more_pets_three)
                        else -> target.getResources().getString(R.string.member_more_pets_three)
                    }

                    // At exactly three pets the footer is removed and tvNum keeps its old text.
                    // Any other size formats the chosen string into the count message.
                    if (target.viewModel.petList.size == 3) {
                        target.petAdapter.removeAllFooterView()
                    } else {
                        val infoText = String.format(
                            target.getResources().getString(R.string.member_more_pets_information_can_be_added),
                            petLimitResource
                        )
                        tvNum.setText(infoText)
                    }
                }
            }
            3 -> {
                if (ClickGuard.isClickAllowed(v)) {
                    val target = this.target as MemberCenterViewModel
                    val contentView = this.extra as View

                    val onContent = ContentAttributeHandler(contentView)
                    // The result is cast to the nullable ContentData?, so a null result still
                    // reaches the handler, and failures are dropped through
                    // UnitStringLambda.IGNORE.
                    target.loadCmsBlock(
                        "app-tinymce-privacyrules",
                        { onContent(it as ContentData?) },
                        UnitStringLambda.IGNORE
                    )
                }
            }
            4 -> {
                if (ClickGuard.isClickAllowed(v)) {
                    val target = this.target as CustomDialog
                    val context = this.extra as Context

                    // The dialog is dismissed before the address is opened with the context passed
                    // as extra.
                    target.dismiss()
                    CommonUtils.openUrl(context, "https://page.line.me/example")
                }
            }
            5 -> {
                if (ClickGuard.isClickAllowed(v)) {
                    val fragment = this.target as PaymentMethodsFragment
                    val mAdapter = this.extra as CreditCardMethodAdapter

                    val viewModel = fragment.viewModel
                    val context = fragment.requireContext()
                    val onResult = TapCardSelectionHandler(mAdapter, fragment)

                    // The sheet is shown bottom-aligned and dismissible by the user. The selection
                    // handler gets both the card adapter and the fragment, so the choice made in
                    // the dialog can update either.
                    CustomDialog.show(DialogBinder(context, onResult))
                        .setCancelable(true)
                        .setAlign(CustomDialog.ALIGN.BOTTOM)
                        .setMaskColor(ContextCompat.getColor(context, com.kongzue.dialogx.R.color.black30))
                }
            }
            6 -> {
                if (ClickGuard.isClickAllowed(v)) {
                    val isSelfPickUp = this.target as Ref.BooleanRef
                    val dialogBinding = this.extra as DialogDeliveryMethodBinding

                    // The BooleanRef is shared with whoever created this listener, so the choice
                    // made here is what that code reads later. Nothing in this branch sets it back
                    // to false.
                    isSelfPickUp.element = true

                    // The two radio icons are set as a pair so that only one option ever shows as
                    // checked.
                    dialogBinding.instantOrderIv.setImageResource(R.drawable.ic_radio_checked)
                    dialogBinding.appointmentOrderIv.setImageResource(R.drawable.ic_radio_uncheck)
                    val selfPickUpLl = dialogBinding.selfPickUpLl
                    CommonUtils.makeInvisible(selfPickUpLl)
                }
            }
            7 -> {
                if (ClickGuard.isClickAllowed(v)) {
                    val handleBindCallback = this.target as Function1<Any?, Unit>
                    val t = this.extra as AppCompatTextView

                    // The tag must be a non-null String. A null or other tag throws here before
                    // the callback runs.
                    val code = t.getTag() as String
                    handleBindCallback.invoke(code)
                }
            }
            8 -> {
                if (ClickGuard.isClickAllowed(v)) {
                    val target = this.target as OrderDetailFragment
                    val dialogX = this.extra as CustomDialog

                    // The fragment is told first, and only then is the request built and sent.
                    target.onCancelConfirmed()

                    val viewModel = target.viewModel
                    // Both callbacks wrap the same fragment and dialog, one for the success path
                    // and one for the error path of the request below.
                    val refundCallback = RefundEventCallback(target, dialogX)
                    val callback = DialogConfirmCallback(target, dialogX)

                    val jsonObject = JSONObject()
                    val orderMyProfile = AppState.profile.value
                    var orderCustomerId: Any? = null

                    // With no profile loaded, customerId is null. org.json's put removes the key
                    // for a null value, so the body is just {}.
                    if (orderMyProfile != null) {
                        orderCustomerId = orderMyProfile.id
                    } else {
                        orderCustomerId = null
                    }
                    jsonObject.put("customerId", orderCustomerId)

                    val body = CommonHelpers.createRequestWithUrl(
                        "application/json;charset=utf-8",
                        RequestBody.Companion,
                        jsonObject.toString()
                    )
                    // A fresh Retrofit service is created for the cancel endpoint on every click.
                    // The two flags are passed as they stand.
                    val registerApi = ApiClientFactory.createRetrofit(
                        "V1/petParkApi/order/cancel",
                        false,
                        true
                    ).create(ShopApiService::class.java)

                    val request = RedeemSubmitLambda(registerApi, viewModel, body)
                    // RedeemSubmitLambda does the call with the prepared body. Success goes to
                    // CancelOrderLambda and failure to CancelOrderErrorLambda.
                    viewModel.launchRequest(
                        { request() },
                        CancelOrderLambda(refundCallback, viewModel),
                        CancelOrderErrorLambda(callback),
                        true,
                        false
                    )
                }
            }
            9 -> {
                if (ClickGuard.isClickAllowed(v)) {
                    val storeAddress = this.target as Ref.ObjectRef<OrderBean>
                    val fragment = this.extra as OrderDetailFragment

                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself. The !! throws if the shared order holder was never filled.
                    val intent = Intent("android.intent.action.DIAL")
                    intent.setData(
                        Uri.parse("tel:" + storeAddress.element!!.extensionAttributes?.fastBuyDeliveryInfo?.store_tel)
                    )
                    fragment.startActivity(intent)
                }
            }
            10 -> {
                if (ClickGuard.isClickAllowed(v)) {
                    val target = this.target as OrderDetailFragment
                    val it = this.extra as String

                    // The extra string is placed as the id query value of the tracking page
                    // address. requireActivity throws if the fragment is no longer attached.
                    CommonUtils.openUrl(
                        target.requireActivity(),
                        "https://portal-tw.shipany.io/tracking?id=$it"
                    )
                }
            }
            11 -> {
                if (ClickGuard.isClickAllowed(v)) {
                    val data = this.extra as ItemXX

                    // A null item id is treated as 0, so it matches a row tagged 0.
                    val itemId = data.itemId ?: 0

                    val target = this.target as ProductApplyReturnFragment

                    // This starts as a detached placeholder rather than null, so the removal block
                    // below always runs. When no row tag matches, the placeholder is what gets
                    // passed there.
                    var viewToRemove: View? = View(target.requireContext())
                    var dataToRemove: ItemXX? = null

                    // Find the row view and the item that belong to the removed item id
                    for ((index, view) in target.returnViews.withIndex()) {
                        // A tag that is not an Int becomes null through the safe cast and never
                        // matches. With duplicate matches, the last row and item found win.
                        val tag = view?.getTag() as? Int
                        if (tag == itemId) {
                            viewToRemove = view
                        }

                        // Items are only scanned at positions that returnViews also has. For
                        // example, with row tags [5, 7], item ids [5, 7] and a click on id 7, both
                        // the second row and item 7 are picked.
                        if (index < target.returnItems.size) {
                            val itemData = target.returnItems[index]
                            if (itemData.itemId == itemId) {
                                dataToRemove = itemData
                            }
                        }
                    }

                    if (viewToRemove != null) {
                        // The view comes out of both the layout and the fragment's list, which
                        // keeps the two in step.
                        val binding = target.binding as FragmentProductApplyReturnBinding
                        binding.returnProductLayout.removeView(viewToRemove)
                        target.returnViews.remove(viewToRemove)
                    }

                    if (dataToRemove != null) {
                        target.returnItems.remove(dataToRemove)
                    }
                }
            }
            else -> {
                if (ClickGuard.isClickAllowed(v)) {
                    val inputLayoutView = this.target as InputLayoutView
                    val ivPwdMask = this.extra as AppCompatImageView

                    // When the field shows its extra function, the click is delegated and the
                    // password state is left untouched. A null listener makes the click do
                    // nothing.
                    if (inputLayoutView.showOtherFunction) {
                        inputLayoutView.listenCallback?.onOtherFunctionClick()
                    } else {
                        // Toggle the password visibility and the mask icon tint
                        inputLayoutView.hasToggledPassword = true
                        val newPwdVisibility = !inputLayoutView.isPasswordVisible
                        inputLayoutView.isPasswordVisible = newPwdVisibility
                        val iconColor =
                            if (newPwdVisibility) R.color.green_50B848 else R.color.grey_666666
                        CommonUtils.setImageTintResource(inputLayoutView.pwdMask, iconColor)

                        if (inputLayoutView.isPasswordVisible) {
                            // The visible state uses a visible-password input type and
                            // HideReturnsTransformationMethod, so characters are shown as typed.
                            inputLayoutView.edtInput.setInputType(
                                InputType.TYPE_CLASS_TEXT or
                                    InputType.TYPE_TEXT_VARIATION_PASSWORD or
                                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                            )
                            ivPwdMask.setSelected(true)
                            inputLayoutView.edtInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                        } else {
                            // The masked state uses the numeric input type 129 together with
                            // PasswordMaskTransformation, and ivPwdMask is unselected.
                            inputLayoutView.edtInput.setInputType(129)
                            ivPwdMask.setSelected(false)
                            inputLayoutView.edtInput.setTransformationMethod(PasswordMaskTransformation())
                        }

                        // Reads back the input type just set and applies the matching selection
                        // and transformation again. Type 129 means masked, and anything else means
                        // visible.
                        if (inputLayoutView.edtInput.getInputType() == 129) {
                            inputLayoutView.edtInput.setInputType(129)
                            ivPwdMask.setSelected(false)
                            inputLayoutView.edtInput.setTransformationMethod(PasswordMaskTransformation())
                        } else {
                            inputLayoutView.edtInput.setTransformationMethod(
                                HideReturnsTransformationMethod.getInstance()
                            )
                            // The transformation is set both before and after the input type in
                            // this path, so HideReturnsTransformationMethod is the one left in
                            // place.
                            inputLayoutView.edtInput.setInputType(
                                InputType.TYPE_CLASS_TEXT or
                                    InputType.TYPE_TEXT_VARIATION_PASSWORD or
                                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                            )
                            ivPwdMask.setSelected(true)
                            inputLayoutView.edtInput.setTransformationMethod(
                                HideReturnsTransformationMethod.getInstance()
                            )
                        }
                    }
                }
            }
        }
    }
}
