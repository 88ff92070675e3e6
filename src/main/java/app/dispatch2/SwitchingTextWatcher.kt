package app.dispatch2

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.databinding.InverseBindingListener

import com.google.android.material.search.SearchView

import java.util.regex.Pattern

import tech.velreto.tpdirect.api.TPDCcvForm

import app.bridge.CardInputState
import app.bridge.MultiTypeDelegate
import app.card.CardType

import tw.com.rensatix.petpark.ui.cart.MyCartFragment
import tw.com.rensatix.petpark.ui.login.LoginFragment
import tw.com.rensatix.petpark.ui.member.UpdateMemberProfileFragment
import tw.com.rensatix.petpark.ui.payment.CheckOutFragment
import tw.com.rensatix.petpark.ui.product.SearchProductFragment
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.FormatUtils

/**
 * One watcher serves several unrelated fields. The kind value picks the branch and fixes which
 * type target is cast to, so a mismatched pair throws ClassCastException on the first edit.
 */
class SwitchingTextWatcher(@JvmField val target: Any, @JvmField val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when(kind) {
            0 -> {
                (target as SearchView).clearButton.
                    visibility = if (s!!.isNotEmpty()) View.VISIBLE else View.GONE
            }
            1 -> {
                val searchView = target as androidx.appcompat.widget.SearchView
                // The query is re-read from the text view rather than taken from s, so the buttons
                // below follow what the field currently holds.
                searchView.mUserQuery = searchView.mSearchSrcTextView.text
                val isEmpty = TextUtils.isEmpty(searchView.mUserQuery)
                searchView.updateSubmitButton(!isEmpty)
                var voiceButtonVisibility = View.GONE
                // The voice button shows only when it is enabled, the view is expanded and the
                // query is empty. In that case the go button is hidden.
                if (searchView.mVoiceButtonEnabled && !searchView.mIconified && isEmpty) {
                    searchView.mGoButton.visibility = View.GONE
                    voiceButtonVisibility = View.VISIBLE
                }
                searchView.mVoiceButton.visibility = voiceButtonVisibility
                searchView.updateCloseButton()
                searchView.updateSubmitArea()
                s.toString()
            }
            2 -> {
                val obj = target as TPDCcvForm
                // The shared delegate is created lazily under a class-wide lock. The second null
                // check inside the lock keeps two threads from each creating one.
                if (obj.c == null) {
                    if (MultiTypeDelegate.sharedInstance == null) {
                        synchronized(MultiTypeDelegate::class.java) {
                            if (MultiTypeDelegate.sharedInstance == null) {
                                MultiTypeDelegate.sharedInstance = MultiTypeDelegate().apply {
                                    delegate = CardInputState.EMPTY
                                }
                            }
                        }
                    }
                    obj.c = MultiTypeDelegate.sharedInstance
                }

                Log.d("TPDCcvForm", "cardType = " + obj.w)
                // Checks run in order: empty first, then too short to judge (AMEX needs 4 digits,
                // other cards 3), then the digit pattern. For a non-AMEX card "12" is TYPING,
                // "123" is OK, "12a" is ERROR, and "12345" is ERROR.
                obj.c.delegate = obj.b.number.run {
                    when {
                        isEmpty() -> CardInputState.EMPTY
                        when (obj.w) {
                                        CardType.AMEX -> length < 4
                                        else -> length < 3
                                    } -> CardInputState.TYPING
                        Pattern.compile("^\\d{3,4}$").matcher(this).matches() -> CardInputState.OK
                        else -> CardInputState.ERROR
                    }
                }

                // Only ERROR uses colour u. EMPTY, TYPING and OK all use colour v.
                obj.b.setTextColor(
                    when (obj.c.delegate as CardInputState?) {
                        CardInputState.ERROR -> obj.u
                        else -> obj.v
                    },
                )
            }
            3 -> {
                (target as InverseBindingListener?)?.onChange()
            }
            4 -> {

            }
            5 -> {
                // Empty or null input disables the next step without running the phone check.
                if (s.isNullOrEmpty()) {
                    (target as LoginFragment).binding.nextStepTv.isEnabled = false
                    return
                }
                (target as LoginFragment).binding.nextStepTv.isEnabled = (target as LoginFragment).binding.inputPhoneIlv.isValidPhone(s.toString())
                (target as LoginFragment).binding.nextStepTv.invalidate()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when(kind) {

            0, 1 -> {

            }
            2 -> {

            }
            3 -> {

            }
            5 -> {

            }

            6 -> {
                // Empty text stores "" directly instead of passing the text through.
                if (TextUtils.isEmpty(s.toString())) {
                    (target as UpdateMemberProfileFragment).viewModel.finalName.value = ""
                    return
                }
                (target as UpdateMemberProfileFragment).viewModel.finalName.value = s.toString()
            }
            // The note is stored even when it is longer than 24 characters. The dialog only warns
            // and does not trim the text.
            7 -> {
                (target as CheckOutFragment).viewModel.orderNote.value = s.toString()
                // Order notes are limited to 24 characters
                if (s.toString().length > 24) {
                    (target as CheckOutFragment).showMessageDialog(
                        message = "\u8a02\u55ae\u5099\u8a3b\u5df2\u8d85\u904e\u5b57\u6578\u9650\u5236\uff0c\u7169\u8acb\u4fee\u6539\u5f8c\u91cd\u65b0\u9001\u51fa\u8a02\u55ae\uff0c\u8b1d\u8b1d",
                    )
                }
            }
            4 -> {
                val fragment = target as MyCartFragment
                // An empty field counts as 0 points, so clearing the box resets the discount
                // instead of failing to parse.
                val input = if (s.toString().isEmpty()) "0" else s.toString()
                // Text that is not a number, or does not fit in an Int, throws at toInt. The catch
                // then leaves every stored value unchanged.
                try {
                    var enteredPoints = input.toInt()

                    // When applyOtherCodeLD is 1, the cap comes from checkoutUsedPointLD and
                    // results go to finalUsePoint. Otherwise the cap comes from
                    // checkoutUsableUsePoint and results go to finalCheckoutUsePoint.
                    val maxPoints = if (fragment.viewModel.applyOtherCodeLD.value == 1) fragment.viewModel.checkoutUsedPointLD.value!! else fragment.viewModel.checkoutUsableUsePoint.value!!

                    when {
                        // At or above the cap, the stored value is the cap, and text above the cap
                        // is rewritten. For example, 500 typed against a cap of 300 becomes 300.
                        input.toInt() >= maxPoints -> {
                            if (fragment.viewModel.applyOtherCodeLD.value == 1) {
                                fragment.viewModel.finalUsePoint.value = maxPoints
                                if (enteredPoints > maxPoints) {
                                    fragment.binding.pointsIlv.setInputTextValue(maxPoints.toString())
                                    enteredPoints = maxPoints
                                }
                            } else {
                                fragment.viewModel.finalCheckoutUsePoint.value = maxPoints
                                if (enteredPoints > maxPoints) {
                                    fragment.binding.pointsIlv.setInputTextValue(maxPoints.toString())
                                    enteredPoints = maxPoints
                                }
                            }
                            // With a cap of 0 the field is forced to "0". The text comparison
                            // avoids rewriting it when it already reads "0".
                            if (maxPoints == 0) {
                                if (fragment.binding.pointsIlv.text != "0") {
                                    fragment.binding.pointsIlv.setInputTextValue("0")
                                }
                            }
                        }
                        else -> {
                            if (fragment.viewModel.applyOtherCodeLD.value == 1) {
                                fragment.viewModel.finalUsePoint.value = enteredPoints
                            } else {
                                fragment.viewModel.finalCheckoutUsePoint.value = enteredPoints
                            }
                            // Any amount below the cap unchecks the use-all box.
                            fragment.binding.useAllPointsCb.isChecked = false
                        }
                    }

                    val cart = if (fragment.viewModel.applyOtherCodeLD.value == 1) {
                        fragment.viewModel.cart.value
                    } else {
                        fragment.viewModel.cartWithOtherCode.value
                    }
                    if (enteredPoints > 0) {
                        val pointRatio = AppState.pointRatio.value
                        if (pointRatio != null) {
                            // Points convert to price by integer division, with a ratio of 10 when
                            // none is set. For example, 255 points at ratio 10 give 25, and the
                            // remainder is dropped. When pointRatio itself is null, neither the
                            // label nor the amount is updated.
                            val usePointPrice = enteredPoints / (pointRatio.ratio ?: 10)
                            fragment.binding.discountDetailCt.usePointsTv.text = FormatUtils.formatPrice(true, usePointPrice).toString()
                            cart?.let { fragment.updateAmount(usePointPrice, it.base_subtotal_with_discount!!) }
                        }
                    } else {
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
