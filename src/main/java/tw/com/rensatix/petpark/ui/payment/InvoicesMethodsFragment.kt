/*
 * Lets the user pick how the checkout invoice is issued (member invoice, mobile-barcode carrier,
 * tax ID or donation) and returns the choice to the previous screen. setupViews labels the three
 * reused row layouts, marks the row that matches the incoming navigation argument and wires the
 * click handlers, while showInvoiceMethod moves the mark between rows. The chosen row lives only
 * in the views, as the visible check icon (payCashIv) and green background, plus
 * selectedDonateConfig for the donation unit. On confirm the visible icon picks the branch, input
 * is validated, and the built InvoiceBean is posted on the default EventBus before the fragment
 * pops itself.
 */
package tw.com.rensatix.petpark.ui.payment

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import app.util3.CommonUtils
import appbar.ToolbarConfig
import util.hideView as hide
import util.makeInvisible as invisible
import org.greenrobot.eventbus.EventBus
import tw.com.rensatix.petpark.view.DeliveryPickerCallbacks
import tw.com.rensatix.petpark.ui.payment.viewmodel.DonateInvoiceConfigCallback
import tw.com.rensatix.petpark.ui.payment.viewmodel.LoadDataSuspendLambda
import app.util3.CommonUtils.Companion.setBackgroundResource as setBackgroundRes
import util.showView as show
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.DonateInvoiceConfig
import tw.com.rensatix.petpark.data.InvoiceBean
import tw.com.rensatix.petpark.databinding.FragmentInvoiceListBinding
import tw.com.rensatix.petpark.ui.payment.viewmodel.PaymentDialogViewModel

/**
 * 發票方式一覽頁面
 */
class InvoicesMethodsFragment : BaseBindingFragment<FragmentInvoiceListBinding>() {
    val viewModel: PaymentDialogViewModel by viewModels()
    private val navArgs: InvoicesMethodsFragmentArgs by navArgs()
    /**
     * Starts as the incoming argument or a default member-invoice bean, and is replaced by a fresh
     * bean on every confirm tap.
     */
    var selectedInvoice: InvoiceBean? = null
    /**
     * The donation unit carried into the confirmed bean; it is set from the argument in the
     * donation case and cleared by showInvoiceMethod for any code other than 4.
     */
    var selectedDonateConfig: DonateInvoiceConfig? = null
    val invoiceItems = ArrayList<Any?>()

    override fun getLayoutId() = R.layout.fragment_invoice_list

    override fun getAppBarData() = ToolbarConfig(
        leftIconRes = R.drawable.ic_chevron_left,
        text = resources.getString(R.string.checkout_select_invoice)
    )

    override fun initArguments(bundle: Bundle) {
    }

    override fun setupViews() {
        observeViewModel(viewModel)
        // Passes false, so the first load of donation units shows no loading indicator.
        fetchInvoices(false)
        binding.defaultInvoice.invoiceMethodTv.text =
            resources.getString(R.string.checkout_member_invoice)
        binding.defaultInvoice.defaultInvoiceTv.text = resources.getString(
            R.string.checkout_two_receipt
        )

        binding.mobileInvoice.invoiceMethodTv.text =
            resources.getString(R.string.checkout_mobile_phone_barcode)
        binding.mobileInvoice.defaultInvoiceTv.hide()

        binding.mobileInvoice.invoiceIlv.show()
        binding.mobileInvoice.invoiceIlv.setTitleNotice(
            resources.getString(
                R.string.checkout_two_receipt
            )
        )
        binding.mobileInvoice.invoiceIlv.setHintText(
            resources.getString(
                R.string.checkout_invoice_hint
            )
        )
        // Typing in either field hides that row's error notice, so a message from a failed confirm
        // clears as soon as the user edits.
        binding.mobileInvoice.invoiceIlv.setListenCallback(object : DeliveryPickerCallbacks {
            override fun onTextChanged(text: CharSequence) {
            binding.mobileInvoice.inputErrorNoticeTv.hide()
            }
        })
        binding.taxInvoice.invoiceMethodTv.text = resources.getString(R.string.checkout_tax_id)
        binding.taxInvoice.defaultInvoiceTv.hide()

        binding.taxInvoice.invoiceIlv.show()
        binding.taxInvoice.invoiceIlv.setTitleNotice(resources.getString(R.string.checkout_three_receipt))
        binding.taxInvoice.invoiceIlv.setHintText(
            resources.getString(R.string.checkout_input_tax_id_hint)
        )
        binding.taxInvoice.invoiceIlv.setListenCallback(object : DeliveryPickerCallbacks {
            override fun onTextChanged(text: CharSequence) {
            binding.taxInvoice.inputErrorNoticeTv.hide()
            }
        })

        // init selected
        if (navArgs.selectedInvoice == null) {
            // Same values the confirm handler writes for the member row: the two-part receipt
            // text, an empty invoiceNo and type "duplicate".
            selectedInvoice = InvoiceBean(
                resources.getString(R.string.checkout_member_invoice),
                resources.getString(R.string.checkout_two_receipt),
                "",
                "duplicate"
            )
            setBackgroundRes(
                R.drawable.corn_top_bottom_5_solid_green,
                binding.defaultInvoice.receivePayOffView
            )
            binding.defaultInvoice.payCashIv.show()
            binding.mobileInvoice.payCashIv.invisible()
            binding.taxInvoice.payCashIv.invisible()
            binding.donatePayCashIv.invisible()
        } else {
            selectedInvoice = navArgs.selectedInvoice
            // Matching is on the localized display text stored in name, so a name equal to none of
            // the four strings leaves every row unmarked.
            when (navArgs.selectedInvoice!!.name) {
                resources.getString(R.string.checkout_member_invoice) -> {
                    // 預設發票
                    binding.defaultInvoice.payCashIv.show()
                    binding.mobileInvoice.payCashIv.invisible()
                    binding.taxInvoice.payCashIv.invisible()
                    binding.donatePayCashIv.invisible()
                    setBackgroundRes(
                        R.drawable.corn_top_bottom_5_solid_green,
                        binding.defaultInvoice.receivePayOffView
                    )
                }

                resources.getString(R.string.checkout_mobile_phone_barcode) -> {
                    // 手機載具
                    binding.mobileInvoice.payCashIv.show()
                    binding.defaultInvoice.payCashIv.invisible()
                    binding.taxInvoice.payCashIv.invisible()
                    binding.donatePayCashIv.invisible()
                    setBackgroundRes(
                        R.drawable.corn_top_bottom_5_solid_green,
                        binding.mobileInvoice.receivePayOffView
                    )
                    binding.mobileInvoice.invoiceIlv.setText(
                        navArgs.selectedInvoice!!.invoiceNo
                    )
                }

                resources.getString(R.string.checkout_tax_id) -> {
                    // 個人或公司統編
                    binding.taxInvoice.payCashIv.show()
                    binding.mobileInvoice.payCashIv.invisible()
                    binding.defaultInvoice.payCashIv.invisible()
                    binding.donatePayCashIv.invisible()
                    setBackgroundRes(
                        R.drawable.corn_top_bottom_5_solid_green,
                        binding.taxInvoice.receivePayOffView
                    )
                    binding.taxInvoice.invoiceIlv.setText(
                        navArgs.selectedInvoice!!.invoiceNo
                    )
                }

                resources.getString(R.string.checkout_donation_invoice) -> {
                    // 捐贈發票
                    binding.donatePayCashIv.show()
                    binding.taxInvoice.payCashIv.invisible()
                    binding.mobileInvoice.payCashIv.invisible()
                    binding.defaultInvoice.payCashIv.invisible()
                    setBackgroundRes(
                        R.drawable.corn_top_bottom_5_solid_green,
                        binding.donateReceivePayOffView
                    )
                    // Joins code and name with a space, so code "A1" and name "Foo" give "A1 Foo",
                    // and a missing donate gives a single space.
                    val donateName =
                        "${navArgs.selectedInvoice!!.donate?.code ?: ""} ${navArgs.selectedInvoice!!.donate?.name ?: ""}"
                    binding.donateChooseTv.text = donateName
                    selectedDonateConfig = navArgs.selectedInvoice?.donate
                    // The green divider marks the donation row as chosen, the same colour
                    // showInvoiceMethod(4) sets.
                    binding.donateLine.setBackgroundColor(
                        requireContext().resources.getColor(R.color.green_50B848)
                    )
                }
            }
        }

        // Rows map to showInvoiceMethod codes 1 (member), 2 (mobile barcode) and 3 (tax ID).
        binding.defaultInvoice.invoiceCt.setOnClickListener {
            showInvoiceMethod(1)
        }

        binding.mobileInvoice.invoiceCt.setOnClickListener {
            showInvoiceMethod(2)
        }

        binding.taxInvoice.invoiceCt.setOnClickListener {
            showInvoiceMethod(3)
        }

        // The donation row also opens the donation-unit wheel (InvoiceActionClickListener).
        binding.donateInvoiceCt.setOnClickListener(InvoiceActionClickListener(this, 3))

        binding.confirmTv.setOnClickListener {
            // Built fresh on each tap. donate is copied from selectedDonateConfig whatever row is
            // marked, and the row branch below fills the remaining fields.
            selectedInvoice = InvoiceBean(
                donate = selectedDonateConfig,
            )
            // setupViews and showInvoiceMethod leave at most one check icon visible, so one branch
            // runs. If none is visible, no branch runs and the posted bean carries only donate.
            when {
                binding.defaultInvoice.payCashIv.isVisible -> {
                    selectedInvoice!!.name =
                        resources.getString(R.string.checkout_member_invoice)
                    selectedInvoice!!.secName =
                        resources.getString(R.string.checkout_two_receipt)
                    selectedInvoice!!.type = "duplicate"
                }
                binding.mobileInvoice.payCashIv.isVisible -> {
                    // Fields are written before validation, so an early return leaves
                    // selectedInvoice partly filled, but nothing is posted and the screen stays
                    // open.
                    selectedInvoice!!.name =
                        resources.getString(R.string.checkout_mobile_phone_barcode)
                    selectedInvoice!!.secName =
                        binding.mobileInvoice.invoiceIlv.text
                    selectedInvoice!!.invoiceNo = binding.mobileInvoice.invoiceIlv.text
                    selectedInvoice!!.type = "duplicate"

                    // An empty field gets its own message; only non-empty text reaches the
                    // barcode-format check.
                    if (binding.mobileInvoice.invoiceIlv.text.isEmpty()) {
                        binding.mobileInvoice.inputErrorNoticeTv.text =
                            resources.getString(R.string.checkout_input_receipt_empty)
                        binding.mobileInvoice.inputErrorNoticeTv.show()
                        return@setOnClickListener
                    }

                    if (binding.mobileInvoice.invoiceIlv.text.isNotEmpty() &&
                        !binding.mobileInvoice.invoiceIlv.text.isBarcode()
                    ) {
                        binding.mobileInvoice.inputErrorNoticeTv.text =
                            resources.getString(R.string.checkout_mobile_carrier_error)
                        binding.mobileInvoice.inputErrorNoticeTv.show()
                        return@setOnClickListener
                    }
                }
                binding.taxInvoice.payCashIv.isVisible -> {
                    selectedInvoice!!.name = resources.getString(R.string.checkout_tax_id)
                    selectedInvoice!!.secName = binding.taxInvoice.invoiceIlv.text
                    selectedInvoice!!.invoiceNo = binding.taxInvoice.invoiceIlv.text
                    selectedInvoice!!.type = "triplicate"
                    if (binding.taxInvoice.invoiceIlv.text.isEmpty()) {
                        binding.taxInvoice.inputErrorNoticeTv.text =
                            resources.getString(R.string.checkout_input_receipt_empty)
                        binding.taxInvoice.inputErrorNoticeTv.show()
                        return@setOnClickListener
                    }

                    // 8 digits with the weighted checksum (isTaxId): "1234567" and "12345678" are
                    // rejected, "04595257" passes.
                    if (binding.taxInvoice.invoiceIlv.text.isNotEmpty() &&
                        !binding.taxInvoice.invoiceIlv.text.isTaxId()
                    ) {
                        binding.taxInvoice.inputErrorNoticeTv.text =
                            resources.getString(R.string.checkout_tax_id_error)
                        binding.taxInvoice.inputErrorNoticeTv.show()
                        return@setOnClickListener
                    }
                }
                binding.donatePayCashIv.isVisible -> {
                    // A marked donation row with no unit chosen stops here with a toast instead of
                    // posting.
                    if (selectedInvoice!!.donate == null) {
                        CommonUtils.showToast(
                            resources.getString(R.string.checkout_invoice_choose_donation_object),
                            controlView = binding.confirmTv
                        )
                        return@setOnClickListener
                    }
                    selectedInvoice!!.name = resources.getString(
                        R.string.checkout_donation_invoice
                    )
                    selectedInvoice!!.secName = binding.donateChooseTv.text.toString()
                    // For donations the invoice number is the unit's code, or empty when the code
                    // is null.
                    selectedInvoice!!.invoiceNo = selectedInvoice!!.donate!!.code ?: ""
                    selectedInvoice!!.type = "donate"
                }
            }
            // The result goes back on the EventBus (CheckOutFragment.receiveInvoice).
            EventBus.getDefault().post(
                selectedInvoice
            )
            // Pops only after the post, so the previous screen is left with the confirmed bean
            // already sent.
            findNavController().popBackStack()
        }
    }

    /**
     * Codes are 1 member, 2 mobile barcode, 3 tax ID, 4 donation. Each code marks its row green
     * with the check icon, greys the others and clears the text and errors of deselected input
     * rows. Any other code only runs the divider/donation reset below.
     */
    fun showInvoiceMethod(method: Int) {
        if (method == 4) {
            binding.donateLine.setBackgroundColor(
                requireContext().resources.getColor(R.color.green_50B848)
            )
        } else {
            // Leaving the donation row discards the chosen unit, so a later confirm on another row
            // carries no donate value.
            selectedDonateConfig = null
            binding.donateLine.setBackgroundColor(
                requireContext().resources.getColor(R.color.grey_666666)
            )
        }
        when (method) {
            1 -> {
                // 預設發票
                setBackgroundRes(
                    R.drawable.corn_top_bottom_5_solid_green,
                    binding.defaultInvoice.receivePayOffView
                )
                binding.defaultInvoice.payCashIv.show()
                setBackgroundRes(
                    R.drawable.corn_top_bottom_5_solid_grey_b0b0b0,
                    binding.mobileInvoice.receivePayOffView
                )
                binding.mobileInvoice.payCashIv.invisible()
                binding.mobileInvoice.invoiceIlv.clearEditFocus()
                // Clearing the deselected rows' text means switching back starts from an empty
                // field.
                binding.mobileInvoice.invoiceIlv.setText("")
                binding.mobileInvoice.inputErrorNoticeTv.hide()
                setBackgroundRes(
                    R.drawable.corn_top_bottom_5_solid_grey_b0b0b0,
                    binding.taxInvoice.receivePayOffView
                )
                binding.taxInvoice.payCashIv.invisible()
                binding.taxInvoice.invoiceIlv.clearEditFocus()
                binding.taxInvoice.invoiceIlv.setText("")
                binding.taxInvoice.inputErrorNoticeTv.hide()
                setBackgroundRes(
                    R.drawable.corn_top_bottom_5_solid_grey_b0b0b0,
                    binding.donateReceivePayOffView
                )
                binding.donatePayCashIv.invisible()
                binding.donateChooseTv.text = ""
                // 收起鍵盤
                val context = requireContext()
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Only code 1 hides the soft keyboard, using the confirm button's window token.
                // Codes 2 and 3 lead to a text field that needs it.
                inputMethodManager.hideSoftInputFromWindow(binding.confirmTv.windowToken, 0)
            }

            2 -> {
                // 手機載具
                setBackgroundRes(
                    R.drawable.corn_top_bottom_5_solid_green,
                    binding.mobileInvoice.receivePayOffView
                )
                binding.mobileInvoice.payCashIv.show()
                // Only this row's error is hidden; its own field text is kept, unlike the
                // deselected rows.
                binding.mobileInvoice.inputErrorNoticeTv.hide()
                setBackgroundRes(
                    R.drawable.corn_top_bottom_5_solid_grey_b0b0b0,
                    binding.defaultInvoice.receivePayOffView
                )
                binding.defaultInvoice.payCashIv.invisible()
                setBackgroundRes(
                    R.drawable.corn_top_bottom_5_solid_grey_b0b0b0,
                    binding.taxInvoice.receivePayOffView
                )
                binding.taxInvoice.payCashIv.invisible()
                binding.taxInvoice.invoiceIlv.clearEditFocus()
                binding.taxInvoice.invoiceIlv.setText("")
                binding.taxInvoice.inputErrorNoticeTv.hide()
                setBackgroundRes(
                    R.drawable.corn_top_bottom_5_solid_grey_b0b0b0,
                    binding.donateReceivePayOffView
                )
                binding.donatePayCashIv.invisible()
                binding.donateChooseTv.text = ""
            }

            3 -> {
                // 個人或公司統編
                setBackgroundRes(
                    R.drawable.corn_top_bottom_5_solid_green,
                    binding.taxInvoice.receivePayOffView
                )
                binding.taxInvoice.payCashIv.show()
                binding.taxInvoice.inputErrorNoticeTv.hide()
                setBackgroundRes(
                    R.drawable.corn_top_bottom_5_solid_grey_b0b0b0,
                    binding.defaultInvoice.receivePayOffView
                )
                binding.defaultInvoice.payCashIv.invisible()
                setBackgroundRes(
                    R.drawable.corn_top_bottom_5_solid_grey_b0b0b0,
                    binding.mobileInvoice.receivePayOffView
                )
                binding.mobileInvoice.payCashIv.invisible()
                binding.mobileInvoice.invoiceIlv.clearEditFocus()
                binding.mobileInvoice.invoiceIlv.setText("")
                binding.mobileInvoice.inputErrorNoticeTv.hide()
                setBackgroundRes(
                    R.drawable.corn_top_bottom_5_solid_grey_b0b0b0,
                    binding.donateReceivePayOffView
                )
                binding.donatePayCashIv.invisible()
                binding.donateChooseTv.text = ""
            }

            // Unlike codes 1 to 3, this keeps donateChooseTv and selectedDonateConfig, so an
            // earlier donation choice stays in place.
            4 -> {
                // 捐贈發票
                setBackgroundRes(
                    R.drawable.corn_top_bottom_5_solid_grey_b0b0b0,
                    binding.defaultInvoice.receivePayOffView
                )
                binding.defaultInvoice.payCashIv.invisible()
                setBackgroundRes(
                    R.drawable.corn_top_bottom_5_solid_grey_b0b0b0,
                    binding.mobileInvoice.receivePayOffView
                )
                binding.mobileInvoice.payCashIv.invisible()
                binding.mobileInvoice.invoiceIlv.clearEditFocus()
                binding.mobileInvoice.invoiceIlv.setText("")
                binding.mobileInvoice.inputErrorNoticeTv.hide()
                setBackgroundRes(
                    R.drawable.corn_top_bottom_5_solid_grey_b0b0b0,
                    binding.taxInvoice.receivePayOffView
                )
                binding.taxInvoice.payCashIv.invisible()
                binding.taxInvoice.invoiceIlv.clearEditFocus()
                binding.taxInvoice.invoiceIlv.setText("")
                binding.taxInvoice.inputErrorNoticeTv.hide()
                setBackgroundRes(
                    R.drawable.corn_top_bottom_5_solid_green,
                    binding.donateReceivePayOffView
                )
                binding.donatePayCashIv.show()
            }
        }
    }

    /**
     * 取得捐贈單位列表
     */
    fun fetchInvoices(showDialog: Boolean) {
        // The success result is cast unchecked to a nullable list of DonateInvoiceConfig and
        // handed to the callback with this fragment's appender. On failure the message is shown
        // through toString as a toast anchored to the confirm button. showDialog controls the
        // loading indicator.
        viewModel.launchRequest(
            LoadDataSuspendLambda(viewModel),
            { DonateInvoiceConfigCallback(InvoiceListAppender(this)).invoke(it as MutableList<DonateInvoiceConfig>?) },
            { message ->
                CommonUtils.showToast(
                    message.toString(),
                    controlView = binding.confirmTv
                )
            },
            showLoading = showDialog
        )
    }

    override fun refreshView() {
        // The observer ignores every emitted value.
        viewModel.results.observe(this) {
        }
    }

    override fun getViewModel(): ScopedViewModel? {
        // Hands the base class no ScopedViewModel; this fragment's own viewModel property is the
        // one it uses.
        return null
    }

    override fun refreshOnResume() {
        // Logs a SCREEN_VIEW event with a fixed screen name and this class's simple name each time
        // the base class calls this hook.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "發票方式頁",
                FirebaseAnalytics.Param.SCREEN_CLASS to this::class.java.simpleName
            )
        )
    }
}
