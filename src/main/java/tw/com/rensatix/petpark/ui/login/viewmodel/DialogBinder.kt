/*
 * Binds one of seven dialog layouts, picked by the mode number that each public constructor fixes,
 * and wires the views to click, key, focus and text listeners. Each constructor stores its two
 * arguments in first and second and chooses the layout. onBind then routes by mode to a bind
 * method that casts the slots back to the types that constructor took. The slot order is not the
 * same everywhere: the store-phone and barcode constructors put the string in first, and the
 * others keep their argument order. Mode 6 reaches the store-phone binder through the else branch.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.bridge2.CommonHelpers
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import app.ui2.ViewClickHandler
import app.util3.CommonUtils
import com.bumptech.glide.Glide
import com.contrarywind.view.WheelView
import com.google.android.material.button.MaterialButton
import com.google.zxing.BarcodeFormat
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.DismissClickListener
import tw.com.rensatix.petpark.base.WheelSelectionClickListener
import tw.com.rensatix.petpark.databinding.DialogBindCreditCartBinding
import tw.com.rensatix.petpark.databinding.DialogNormalDialogBinding
import tw.com.rensatix.petpark.ui.member.MyCollectionFragment
import tw.com.rensatix.petpark.ui.member.WishlistDialogClickListener
import tw.com.rensatix.petpark.ui.member.viewmodel.DeliveryClickListener
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberCenterViewModel
import tw.com.rensatix.petpark.ui.payment.TapCardSelectionHandler
import tw.com.rensatix.petpark.ui.payment.viewmodel.CardPartKeyListener
import tw.com.rensatix.petpark.ui.payment.viewmodel.CardPartTextWatcher
import tw.com.rensatix.petpark.ui.payment.viewmodel.DialogDismissClickListener
import tw.com.rensatix.petpark.ui.payment.viewmodel.FocusBackgroundListener
import tw.com.rensatix.petpark.ui.redemption.PointRedemptionProductDetailFragment
import com.contrarywind.view.WheelView.DividerType as WheelDividerType

/**
 * 對話框 View 綁定類別
 *
 * 依 [mode] 綁定不同的對話框內容，[first] 與 [second] 為各對話框所需的資料。
 */
class DialogBinder private constructor(
    val mode: Int,
    val first: Any?,
    val second: Any?,
    layoutId: Int,
) : OnBindView<CustomDialog>(layoutId) {

    /** 綁定信用卡對話框 */
    constructor(context: Context, handler: TapCardSelectionHandler) :
        this(4, context, handler, R.layout.dialog_bind_credit_cart)

    /** 門市電話對話框 */
    constructor(view: View, phone: String) :
        this(6, phone, view, R.layout.dialog_tel_phone)

    /** 電話選擇對話框 */
    constructor(view: View, viewModel: MemberCenterViewModel) :
        this(2, view, viewModel, R.layout.dialog_tel_phone)

    /** 編輯送貨地址確認對話框 */
    constructor(parentDialog: CustomDialog, context: Context) :
        this(3, parentDialog, context, R.layout.dialog_normal_dialog)

    /** 數字滾輪選擇器（0 ~ 98） */
    constructor(selected: String?, callback: Function1<*, *>) :
        this(0, selected, callback, R.layout.dialog_city_state_selector)

    /** 加入購物車對話框 */
    constructor(fragment: MyCollectionFragment, selectedVariants: List<*>) :
        this(1, fragment, selectedVariants, R.layout.dialog_add_to_cart)

    /** 兌換條碼顯示對話框 */
    constructor(fragment: PointRedemptionProductDetailFragment, barcodeValue: String) :
        this(5, barcodeValue, fragment, R.layout.dialog_exchange_bar_code)

    /**
     * Only the constructors set mode, to 0 through 6, so else is reached only by the store-phone
     * constructor's 6.
     */
    override fun onBind(dialog: CustomDialog, v: View) {
        when (mode) {
            0 -> bindNumberPicker(dialog, v)
            1 -> bindAddToCart(dialog, v)
            2 -> bindPhoneOptions(dialog, v)
            3 -> bindEditDelivery(dialog, v)
            4 -> bindCreditCard(dialog, v)
            5 -> bindRedeemBarcode(dialog, v)
            else -> bindStorePhone(dialog, v)
        }
    }

    /**
     * Same one-wheel layout and flow as CitySelectorBinder. Here the list is generated, first
     * holds the preselected text and second holds the callback.
     */
    private fun bindNumberPicker(dialog: CustomDialog, v: View) {
        val (labels, mainWeel) = try {
            run {
                val labels = ArrayList<String>()
                // Produces 99 labels, "0" up to "98"; 99 itself is not offered.
                for (i in 0 until 99) {
                    labels.add(i.toString())
                }

                val mainWeel = v.findViewById<WheelView>(R.id.city_wheel)
                val confirmTv = v.findViewById<AppCompatTextView>(R.id.confirm_tv)
                val cancelTv = v.findViewById<AppCompatTextView>(R.id.cancel_tv)

                // The confirm listener gets the generated labels, so the selection it reports
                // comes from the strings "0" to "98".
                confirmTv.setOnClickListener(
                    WheelSelectionClickListener(
                        dialog,
                        labels,
                        mainWeel,
                        second as (Any?) -> Unit, 3
                    )
                )
                cancelTv.setOnClickListener(DismissClickListener(dialog, 16))

                val secondWheel = v.findViewById<WheelView>(R.id.state_wheel)
                CommonUtils.hideView(secondWheel)

                mainWeel.apply {
                    setDividerType(WheelDividerType.FILL)
                    setTextColorCenter(ContextCompat.getColor(v.context, R.color.black_232326))
                    setDividerColor(ContextCompat.getColor(v.context, R.color.grey_F1F2F2))
                    setTextColorOut(ContextCompat.getColor(v.context, R.color.grey_9A99A2))
                    setTextSize(22F)
                    setCyclic(false)
                    adapter = ArrayWheelAdapter(labels)
                }

                labels to mainWeel
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // 初始化選中項目
        (first as String?)?.let { sel ->
            try {
                // Matching is by exact string, so "7" selects position 7, but "07" or "99" finds
                // nothing and leaves the wheel unchanged.
                if (sel.isNotEmpty() && labels.indexOf(sel) != -1) {
                    mainWeel.currentItem = labels.indexOf(sel)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * first and second are cast before the try, so only the view lookups and listener setup below
     * are guarded.
     */
    private fun bindAddToCart(dialog: CustomDialog, v: View) {
        val selectedVariants = second as List<*>
        val fragment = first as MyCollectionFragment
        try {
            val onlineBtn = v.findViewById<MaterialButton>(R.id.shopping_online_tv)
            val fastBtn = v.findViewById<MaterialButton>(R.id.fast_shopping_tv)

            // Both buttons share the same dialog, fragment and variant list and differ only by
            // code 0 for the online button and 1 for the fast one.
            onlineBtn.setOnClickListener(
                WishlistDialogClickListener(
                    dialog,
                    fragment,
                    selectedVariants as List<tw.com.rensatix.petpark.data.ProductBean>,
                    0
                )
            )

            fastBtn.setOnClickListener(
                WishlistDialogClickListener(
                    dialog,
                    fragment,
                    selectedVariants as List<tw.com.rensatix.petpark.data.ProductBean>,
                    1
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindCreditCard(dialog: CustomDialog, v: View) {
        // The helper returns the dialog's binding; if it is missing or of another type, binding
        // stops and no listeners are attached.
        val binding = CommonHelpers.bindDialogView(dialog, "dialog", v, "v", v) as? DialogBindCreditCartBinding ?: return

        binding.closeIv.setOnClickListener(DialogDismissClickListener(dialog, 1))

        binding.partOneEdt.setOnFocusChangeListener(
            FocusBackgroundListener(
                binding,
                0
            )
        )

        // The key listeners are numbered 0 to 3 across part two, part three, part four and the
        // valid-year field, so each index belongs to one field; keep them in step if fields
        // change.
        binding.partTwoEdt.setOnKeyListener(CardPartKeyListener(binding, 0))
        binding.partThreeEdt.setOnKeyListener(CardPartKeyListener(binding, 1))
        binding.partFourEdt.setOnKeyListener(CardPartKeyListener(binding, 2))

        binding.validYyEdt.setOnKeyListener(CardPartKeyListener(binding, 3))

        // Text watchers use index 0 for the month field and 1 to 4 for card parts one to four, all
        // sharing the same binding.
        binding.validMmEdt.addTextChangedListener(CardPartTextWatcher(binding, 0))
        binding.partOneEdt.addTextChangedListener(CardPartTextWatcher(binding, 1))
        binding.partTwoEdt.addTextChangedListener(CardPartTextWatcher(binding, 2))
        binding.partThreeEdt.addTextChangedListener(CardPartTextWatcher(binding, 3))
        binding.partFourEdt.addTextChangedListener(CardPartTextWatcher(binding, 4))

        // Focus indices run 0 for part one, 1 and 2 for month and year, 3 to 5 for parts two to
        // four and 6 for the safe code.
        binding.partTwoEdt.setOnFocusChangeListener(FocusBackgroundListener(binding, 3))
        binding.partThreeEdt.setOnFocusChangeListener(FocusBackgroundListener(binding, 4))
        binding.partFourEdt.setOnFocusChangeListener(FocusBackgroundListener(binding, 5))
        binding.safeCodeEdt.setOnFocusChangeListener(FocusBackgroundListener(binding, 6))
        binding.validMmEdt.setOnFocusChangeListener(FocusBackgroundListener(binding, 1))
        binding.validYyEdt.setOnFocusChangeListener(FocusBackgroundListener(binding, 2))

        val handler = second as TapCardSelectionHandler
        val context = first as Context
        // Confirm hands the binding, the context from first and the handler from second to
        // ViewClickHandler.
        binding.confirmTv.setOnClickListener(ViewClickHandler(binding, context, handler, dialog))

    }

    /**
     * first is the host view, used for its context and passed on; second is the view model that
     * supplies the phone number.
     */
    private fun bindPhoneOptions(dialog: CustomDialog, v: View) {
        val callBtn = v.findViewById<MaterialButton>(R.id.dialog_tv)

        val view = first as View
        val viewModel = second as MemberCenterViewModel
        // The string resource is filled with the current LiveData value of supportPhone, which may
        // be null when read here.
        val titleText = view.context
            .getString(R.string.store_dialog_number)
            .format(viewModel.supportPhone.value)

        callBtn.setText(titleText)

        val cancelBtn = v.findViewById<MaterialButton>(R.id.cancel_tv)
        cancelBtn.setOnClickListener(DismissClickListener(dialog, 25))

        // Code 0 picks the view-model variant of DeliveryClickListener.
        callBtn.setOnClickListener(
            DeliveryClickListener(
                dialog,
                viewModel,
                view,
                0
            )
        )
    }

    /**
     * Reuses the generic normal-dialog layout and rewrites its icon, title, message and both
     * button texts for the delivery edit prompt.
     */
    private fun bindEditDelivery(dialog: CustomDialog, v: View) {
        val binding = CommonHelpers.bindDialogView(
            dialog,
            "subDialog",
            v,
            "view",
            v
        ) as? DialogNormalDialogBinding ?: return

        binding.statusIv.setImageResource(R.drawable.edit_iv)
        CommonUtils.showView(binding.statusIv)
        binding.titleTv.text = v.context.getString(R.string.dialog_edit_delivery_title)
        binding.contentMsgTv.text = v.context.getString(R.string.dialog_edit_delivery_content)
        binding.noAgreeTv.text = v.context.getString(R.string.cancel)
        binding.agreeTv.text = v.context.getString(R.string.confirm)

        binding.noAgreeTv.setOnClickListener(DismissClickListener(dialog, 27))

        // The slots keep constructor order here: first is the parent dialog and second the
        // context, both passed on to the confirm listener with code 1.
        val parentDialog = first as CustomDialog
        val context = second as Context
        binding.agreeTv.setOnClickListener(
            DeliveryClickListener(
                dialog,
                parentDialog,
                context,
                1
            )
        )
    }

    /**
     * Here first is the barcode text and second the fragment, whose context sizes the image.
     */
    private fun bindRedeemBarcode(dialog: CustomDialog, v: View) {
        val fragment = second as PointRedemptionProductDetailFragment
        val ctx = fragment.requireContext()
        // Width is the screen width minus 15 dp converted by dpToPx. At density 3, for example,
        // that is 1080 − 45 = 1035 px.
        val width = ctx.resources.displayMetrics.widthPixels - CommonUtils.dpToPx(ctx, 15f)
        val height = CommonUtils.dpToPx(ctx, 78.5f)

        val barcodeIv = v.findViewById<AppCompatImageView>(R.id.bar_code_iv)
        val barcodeTv = v.findViewById<AppCompatTextView>(R.id.barcodeText)

        val barcodeValue = first as String
        barcodeTv.text = barcodeValue
        // The text is encoded as CODE_128 at the computed pixel size, and Glide loads the
        // resulting bitmap into the image view.
        val barcodeBitmap = NavigationHelper.createBarCode(barcodeValue, BarcodeFormat.CODE_128, width, height)
        Glide.with(barcodeIv).load(barcodeBitmap).into(barcodeIv)

        val closeIv = v.findViewById<AppCompatImageView>(R.id.closeIv)
        closeIv.setOnClickListener(DialogDismissClickListener(dialog, 9))
    }

    /**
     * Same layout as bindPhoneOptions, but the slots are swapped: first is the phone string and
     * second the host view.
     */
    private fun bindStorePhone(dialog: CustomDialog, v: View) {
        val callBtn = v.findViewById<MaterialButton>(R.id.dialog_tv)

        val view = second as View
        val phone = first as String
        val titleText = view.context
            .getString(R.string.store_dialog_number)
            .format(phone)

        callBtn.setText(titleText)

        val cancelBtn = v.findViewById<MaterialButton>(R.id.cancel_tv)
        cancelBtn.setOnClickListener(DialogDismissClickListener(dialog, 12))

        // Code 4 picks the variant that takes a phone string instead of a view model.
        callBtn.setOnClickListener(
            DeliveryClickListener(
                dialog,
                phone,
                view,
                4
            )
        )
    }
}
