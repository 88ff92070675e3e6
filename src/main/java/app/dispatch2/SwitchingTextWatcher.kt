/*
 * Reacts to edits in several screens' text fields, choosing its behaviour by kind and casting
 * target to the fragment or listener that kind serves. Kinds 3 and 5 act while the text changes:
 * kind 3 notifies a binding listener, and kind 5 enables the login button only for a valid phone.
 * Kinds 4, 6 and 7 act after the change, writing the text into view-model fields.
 * beforeTextChanged does nothing. Any kind other than 3 to 7 reaches the last branch of
 * afterTextChanged, so its target must be a SearchProductFragment.
 */
package app.dispatch2

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.databinding.InverseBindingListener





import tw.com.rensatix.petpark.ui.cart.MyCartFragment
import tw.com.rensatix.petpark.ui.login.LoginFragment
import tw.com.rensatix.petpark.ui.member.UpdateMemberProfileFragment
import tw.com.rensatix.petpark.ui.payment.CheckOutFragment
import tw.com.rensatix.petpark.ui.product.SearchProductFragment
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.FormatUtils
import tw.com.rensatix.petpark.view.InputLayoutView

class SwitchingTextWatcher(@JvmField val target: Any, @JvmField val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when(kind) {
            // Types 0-2 were library watchers merged in by R8 (Material and AppCompat SearchView
            // query watchers, the TapPay SDK's CCV form check); the real libraries hold them.
            3 -> {
                (target as InverseBindingListener?)?.onChange()
            }
            // Kind 4 does all its work in afterTextChanged.
            4 -> {

            }
            5 -> {
                // Null or empty text disables the button without calling isValidPhone.
                if (s.isNullOrEmpty()) {
                    (target as LoginFragment).binding.nextStepTv.isEnabled = false
                    return
                }
                (target as LoginFragment).binding.nextStepTv.isEnabled = InputLayoutView.isValidPhone(s.toString())
                (target as LoginFragment).binding.nextStepTv.invalidate()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when(kind) {

            // Kinds 3 and 5 are handled in onTextChanged, so they do nothing here.
            3 -> {

            }
            5 -> {

            }

            6 -> {
                if (TextUtils.isEmpty(s.toString())) {
                    (target as UpdateMemberProfileFragment).viewModel.firstName.value = ""
                    return
                }
                (target as UpdateMemberProfileFragment).viewModel.firstName.value = s.toString()
            }
            // The note is saved before the length check, so an overlong note is still kept in the
            // view model; the dialog only warns.
            7 -> {
                (target as CheckOutFragment).viewModel.orderNote.value = s.toString()
                // Order notes are limited to 24 characters
                if (s.toString().length > 24) {
                    (target as CheckOutFragment).showMessageDialog(
                        message = "\u8a02\u55ae\u5099\u8a3b\u5df2\u8d85\u904e\u5b57\u6578\u9650\u5236\uff0c\u7169\u8acb\u4fee\u6539\u5f8c\u91cd\u65b0\u9001\u51fa\u8a02\u55ae\uff0c\u8b1d\u8b1d",
                    )
                }
            }
            // Parses the points entry, caps it at the maximum for the current cart type, stores
            // it, and redoes the discount. Empty text counts as 0. A failed parse, an overflowing
            // number, a null value behind any !!, or a zero ratio throws into the catch, which
            // stops the update at that point.
            4 -> {
                val fragment = target as MyCartFragment
                val input = if (s.toString().isEmpty()) "0" else s.toString()
                try {
                    var enteredPoints = input.toInt()

                    // For the online cart (type 1) the cap is onlineMaxPoints and results go to
                    // onlineUsePoints; otherwise fastMaxPoints and fastUsePoints.
                    val maxPoints = if (fragment.cartViewModel.currentCartType.value == 1) fragment.cartViewModel.onlineMaxPoints.value!! else fragment.cartViewModel.fastMaxPoints.value!!

                    when {
                        // For example, with maxPoints 500, entering 800 stores 500, rewrites the
                        // field to "500" and carries 500 forward. Entering exactly 500 stores 500
                        // without touching the field.
                        input.toInt() >= maxPoints -> {
                            if (fragment.cartViewModel.currentCartType.value == 1) {
                                fragment.cartViewModel.onlineUsePoints.value = maxPoints
                                if (enteredPoints > maxPoints) {
                                    fragment.binding.pointsIlv.setInputTextValue(maxPoints.toString())
                                    enteredPoints = maxPoints
                                }
                            } else {
                                fragment.cartViewModel.fastUsePoints.value = maxPoints
                                if (enteredPoints > maxPoints) {
                                    fragment.binding.pointsIlv.setInputTextValue(maxPoints.toString())
                                    enteredPoints = maxPoints
                                }
                            }
                            // With a maximum of 0, every non-negative entry lands in this branch,
                            // and the field is reset to "0" unless it already reads so.
                            if (maxPoints == 0) {
                                if (fragment.binding.pointsIlv.text != "0") {
                                    fragment.binding.pointsIlv.setInputTextValue("0")
                                }
                            }
                        }
                        else -> {
                            // Below the maximum, including for negative entries, the value is
                            // stored as typed and the use-all-points box is unchecked.
                            if (fragment.cartViewModel.currentCartType.value == 1) {
                                fragment.cartViewModel.onlineUsePoints.value = enteredPoints
                            } else {
                                fragment.cartViewModel.fastUsePoints.value = enteredPoints
                            }
                            fragment.binding.useAllPointsCb.isChecked = false
                        }
                    }

                    // When the chosen cart detail is null, the label below is still set, but
                    // updateAmount is skipped.
                    val cart = if (fragment.cartViewModel.currentCartType.value == 1) {
                        fragment.cartViewModel.onlineCartDetail.value
                    } else {
                        fragment.cartViewModel.fastCartDetail.value
                    }
                    if (enteredPoints > 0) {
                        val pointRatio = AppState.pointRatio.value
                        if (pointRatio != null) {
                            // Uses integer division, with 10 as the divisor when ratio is null:
                            // 250 points at ratio 10 give 25, and 9 points give 0. If
                            // AppState.pointRatio holds null, neither the label nor the amount
                            // changes.
                            val usePointPrice = enteredPoints / (pointRatio.ratio ?: 10)
                            fragment.binding.discountDetailCt.usePointsTv.text = FormatUtils.formatSignedPrice(true, usePointPrice).toString()
                            cart?.let { fragment.updateAmount(usePointPrice, it.base_subtotal_with_discount!!) }
                        }
                    } else {
                        // Zero or negative entries show a zero discount and recompute the amount
                        // with no points deduction.
                        fragment.binding.discountDetailCt.usePointsTv.text = "$0"
                        cart?.let { fragment.updateAmount(0, it.base_subtotal_with_discount!!) }
                    }
                } catch(e: Exception) {
                    // Invalid input is ignored
                }

            }
            else -> {
                (target as SearchProductFragment).binding.clearTextIv.visibility =
                    if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

        }
    }
}
