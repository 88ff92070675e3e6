/*
 * Handles taps on the invoice-method screen. Each listener carries an action code: four codes
 * switch the fragment's selectedInvoice to member, mobile barcode, tax ID or donation, and any
 * other code validates the current selection and confirms it. Every branch first asks
 * ClickGuard.isClickAllowed, so rapid repeat taps can be ignored. The listener changes state held
 * on the fragment (selectedInvoice, selectedDonateConfig, invoiceItems) directly.
 */
package tw.com.rensatix.petpark.ui.payment

import android.view.View
import org.greenrobot.eventbus.EventBus
import debounce.ClickGuard
import java.util.regex.Pattern
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.InvoiceBean
import tw.com.rensatix.petpark.ui.payment.viewmodel.PaymentDialogViewModel
import app.util3.CommonUtils

/**
 * Action codes that onClick switches on. Any other value takes the confirm branch.
 */
private const val ACTION_MEMBER = 0
private const val ACTION_MOBILE = 1
private const val ACTION_TAX = 2
private const val ACTION_DONATE = 3

/** 手機條碼格式：斜線開頭，後接 7 碼。 */
internal fun String.isBarcode(): Boolean =
    Pattern.compile("^/[A-Z0-9+.-]{7}$").matcher(this).find()

/** 統一編號：8 碼，依權數加總後檢查是否可被 10 整除（第 7 碼為 7 時另有例外）。 */
internal fun String.isTaxId(): Boolean {
    // Any length other than 8 returns false without checking the digits.
    if (length == 8) {
        // Example: "12345678" gives products 1,4,3,8,5,12,28,8, which fold to 1,4,3,8,5,3,10,8 for
        // a sum of 42. It fails, because neither 42 nor 43 is divisible by ten.
        val weights = listOf(1, 2, 1, 2, 1, 2, 4, 1)
        var sum = 0
        for ((index, char) in withIndex()) {
            // A single non-digit character rejects the whole string.
            val digit = char.toString().toIntOrNull() ?: return false
            val product = weights[index] * digit
            // Products can be two digits, up to 4×9=36, so the tens and ones are added. For
            // example, 28 becomes 2+8=10, which is added as 10.
            sum += product % 10 + product / 10
        }
        // When index 6 is '7', a sum one short of a multiple of ten also passes. For example, a
        // sum of 39 passes because 40 is divisible by ten.
        if (sum % 10 == 0 || this[6] == '7' && (sum + 1) % 10 == 0) {
            return true
        }
    }
    return false
}

class InvoiceActionClickListener(
    val fragment: InvoicesMethodsFragment,
    val action: Int
) : View.OnClickListener {

    /**
     * Each method branch dereferences selectedInvoice with !!, so the fragment must set it before
     * any tap.
     */
    override fun onClick(view: View) {
        when (action) {
            ACTION_MEMBER -> {
                if (ClickGuard.isClickAllowed(view)) {
                    // The invoice is rebuilt only when the type changes, so a repeat tap keeps the
                    // existing object and its entered number.
                    if (fragment.selectedInvoice!!.name != fragment.resources.getString(R.string.checkout_member_invoice)) {
                        fragment.selectedInvoice = InvoiceBean(
                            fragment.resources.getString(R.string.checkout_member_invoice),
                            fragment.resources.getString(R.string.checkout_two_receipt),
                            type = "duplicate"
                        )
                        // The index passed to showInvoiceMethod is 1 for member, 2 for mobile, 3
                        // for tax ID and 4 for donation.
                        fragment.showInvoiceMethod(1)
                    }
                }
            }
            ACTION_MOBILE -> {
                if (ClickGuard.isClickAllowed(view)) {
                    if (fragment.selectedInvoice!!.name != fragment.resources.getString(R.string.checkout_mobile_phone_barcode)) {
                        // The new invoice takes whatever text is already in the mobile field as
                        // its number.
                        fragment.selectedInvoice = InvoiceBean(
                            fragment.resources.getString(R.string.checkout_mobile_phone_barcode),
                            fragment.resources.getString(R.string.checkout_two_receipt),
                            invoiceNo = fragment.binding.mobileInvoice.invoiceIlv.text,
                            type = "duplicate"
                        )
                        fragment.showInvoiceMethod(2)
                        fragment.binding.mobileInvoice.invoiceIlv.showSoftInput()
                        // Switching to the mobile barcode empties the tax ID field.
                        fragment.binding.taxInvoice.invoiceIlv.text = ""
                    }
                }
            }
            ACTION_TAX -> {
                if (ClickGuard.isClickAllowed(view)) {
                    if (fragment.selectedInvoice!!.name != fragment.resources.getString(R.string.checkout_tax_id)) {
                        // The tax ID invoice is the only triplicate type and takes its number from
                        // the tax field.
                        fragment.selectedInvoice = InvoiceBean(
                            fragment.resources.getString(R.string.checkout_tax_id),
                            fragment.resources.getString(R.string.checkout_three_receipt),
                            invoiceNo = fragment.binding.taxInvoice.invoiceIlv.text,
                            type = "triplicate"
                        )
                        fragment.showInvoiceMethod(3)
                        fragment.binding.taxInvoice.invoiceIlv.showSoftInput()
                    }
                }
            }
            ACTION_DONATE -> {
                if (ClickGuard.isClickAllowed(view)) {
                    val items = fragment.invoiceItems
                    // With no donation items there is nothing to pick from, so the branch asks the
                    // fragment to fetch them and stops without changing the selection.
                    if (items.isNullOrEmpty()) {
                        fragment.fetchInvoices(true)
                        return
                    }
                    // The config is read before the rebuild so that a donee chosen earlier carries
                    // over into the new invoice.
                    val config = fragment.selectedDonateConfig
                    // The selection dialog below opens on every allowed tap, even when donation
                    // was already selected. Only the invoice object is rebuilt conditionally.
                    if (fragment.selectedInvoice!!.name != fragment.resources.getString(R.string.checkout_donation_invoice)) {
                        fragment.selectedInvoice = InvoiceBean(
                            fragment.resources.getString(R.string.checkout_donation_invoice),
                            fragment.resources.getString(R.string.checkout_two_receipt),
                            type = "donate"
                        ).apply { config?.let { donate = it } }
                        fragment.showInvoiceMethod(4)
                    }
                    (fragment.viewModel as PaymentDialogViewModel).createInvoiceSelectDialog(
                        fragment.requireContext(),
                        items,
                        fragment.selectedDonateConfig,
                        DonateConfigSelectListener(fragment)
                    )
                }
            }
            else -> {
                // This is the confirm branch. It checks the selected invoice's input and, if
                // valid, hands the invoice back.
                if (ClickGuard.isClickAllowed(view)) {
                    // Any exception during validation, posting or navigation is only printed.
                    try {
                        // It starts as true, so a member invoice or any name not matched below
                        // passes without checks.
                        var isValid = true
                        fragment.selectedInvoice?.let {
                            // Types are matched by display string, so these resource strings must
                            // differ from one another.
                            when (it.name) {
                                fragment.resources.getString(R.string.checkout_mobile_phone_barcode) -> {
                                    // The number is re-read from the field at confirm time, so
                                    // edits made after switching are included.
                                    it.invoiceNo =
                                        fragment.binding.mobileInvoice.invoiceIlv.text
                                    // For example, "/ABC1234" passes, while "ABC1234" and
                                    // "/abc1234" fail. The pattern needs a leading slash followed
                                    // by exactly seven characters drawn from uppercase letters,
                                    // digits, '+', '.' and '-'.
                                    isValid = !it.invoiceNo.isNullOrEmpty() &&
                                            fragment.binding.mobileInvoice.invoiceIlv.text.isBarcode()
                                    if (isValid)
                                        CommonUtils.hideView(fragment.binding.mobileInvoice.inputErrorNoticeTv)
                                    else
                                        CommonUtils.showView(fragment.binding.mobileInvoice.inputErrorNoticeTv)
                                }
                                fragment.resources.getString(R.string.checkout_donation_invoice) -> {
                                    // The fragment's config is re-read, so a donee picked in the
                                    // dialog after the invoice was built still applies.
                                    it.donate = fragment.selectedDonateConfig
                                    isValid = it.donate != null
                                    if (!isValid) {
                                        // With no donee chosen, the donation section is shown
                                        // again and the screen stays open.
                                        fragment.showInvoiceMethod(4)
                                    }
                                }
                                fragment.resources.getString(R.string.checkout_tax_id) -> {
                                    it.invoiceNo =
                                        fragment.binding.taxInvoice.invoiceIlv.text
                                    // A non-empty field must also pass the 8-digit weighted check
                                    // in isTaxId.
                                    isValid = !it.invoiceNo.isNullOrEmpty() &&
                                            fragment.binding.taxInvoice.invoiceIlv.text.isTaxId()
                                    if (isValid)
                                        CommonUtils.hideView(fragment.binding.taxInvoice.inputErrorNoticeTv)
                                    else {
                                        fragment.binding.taxInvoice.inputErrorNoticeTv.text =
                                            "統一編號不符合規則，請重新輸入"
                                        CommonUtils.showView(fragment.binding.taxInvoice.inputErrorNoticeTv)
                                    }
                                }
                            }
                        }
                        // The invoice is posted on the default EventBus before popping, so
                        // subscribers receive it as this screen leaves.
                        if (isValid) {
                            EventBus.getDefault().post(fragment.selectedInvoice)
                            NavigationHelper.findNavController(fragment).popBackStack()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
