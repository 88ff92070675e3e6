/*
 * Binds the content views of several custom dialogs, picking the setup branch by a type code that
 * each public constructor fixes together with the layout it inflates. The host object is stored
 * untyped and cast back in onBind to the type that branch expects, so a type code must only be
 * paired with a matching host. The listeners it installs either dismiss the dialog or forward to a
 * dispatcher along with the dialog and host.
 */
package tw.com.rensatix.petpark.ui.home

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.bridge2.CommonHelpers
import app.ui.click.ClickDispatcher
import util.hideView
import util.showView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import androidx.core.text.HtmlCompat
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.DismissClickListener
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.CustomAttribute
import tw.com.rensatix.petpark.databinding.DialogAboutPointBinding
import tw.com.rensatix.petpark.databinding.DialogAvatorSelectorBinding
import tw.com.rensatix.petpark.databinding.DialogBindLineBinding
import tw.com.rensatix.petpark.databinding.DialogNormalDialogBinding
import tw.com.rensatix.petpark.ui.login.LoginActivity
import tw.com.rensatix.petpark.ui.login.viewmodel.AvatarSelectorClickListener
import tw.com.rensatix.petpark.ui.member.UpdateMemberProfileSelectionHandler
import tw.com.rensatix.petpark.ui.payment.viewmodel.DialogDismissClickListener
import tw.com.rensatix.petpark.ui.record.OrderDetailFragment
import tw.com.rensatix.petpark.ui.redemption.PointRedemptionProductDetailFragment

/**
 * Private so that only the typed constructors below choose the type, host and layout together;
 * types 1 and 4 both arrive through the Context constructor.
 */
class HomeDialogBinder private constructor(val dialogType: Int, val host: Any, layoutRes: Int): OnBindView<CustomDialog>(layoutRes) {
    override fun onBind(dialog: CustomDialog, v: View) {
        when (dialogType) {
            0 -> {
                // 綁定 LINE 對話框：讓使用者可立即綁定 / 稍後再說。
                (CommonHelpers.bindDialogView(dialog, "dialog", v, "v", v) as DialogBindLineBinding?)?.apply {
                    bindNowTv.setOnClickListener(ClickDispatcher(1, host as HomeFragment, dialog))
                    nextTimeTv.setOnClickListener(DismissClickListener(dialog, 11))
                }
            }

            1 -> {
                // 截圖警告對話框：單一確認鈕。
                (CommonHelpers.bindDialogView(dialog, "dialog", v, "v", v) as DialogNormalDialogBinding?)?.apply {
                    titleTv.text = "螢幕截圖內可能包含個人資訊，請妥善保管以維護個資及帳戶安全。"
                    statusIv.showView()
                    // Here the host must be a LoginActivity even though it came through the
                    // Context constructor; any other Context throws ClassCastException.
                    agreeTv.text = (host as LoginActivity).resources.getString(R.string.confirm)
                    noAgreeTv.hideView()
                    agreeTv.setOnClickListener(DismissClickListener(dialog, 12))
                }
            }

            2 -> {
                // 頭像來源選擇對話框。
                (CommonHelpers.bindDialogView(dialog, "dialog", v, "v", v) as DialogAvatorSelectorBinding?)?.apply {
                    cancelTv.setOnClickListener(DismissClickListener(dialog, 13))
                    val handler = host as UpdateMemberProfileSelectionHandler
                    petParkStyleTv.setOnClickListener(AvatarSelectorClickListener(dialog, handler, this, 0))
                    choosePhotoTv.setOnClickListener(AvatarSelectorClickListener(dialog, handler, this, 1))
                    photographTv.setOnClickListener(AvatarSelectorClickListener(dialog, handler, this, 2))
                }
            }

            3 -> {
                // 以 WebView 顯示點數說明。
                (CommonHelpers.bindDialogView(dialog, "dialog", v, "v", v) as DialogAboutPointBinding?)?.apply {
                    closeIv.setOnClickListener(DismissClickListener(dialog, 19))
                    noticeWebview.apply {
                        // The HTML comes from the first custom attribute of the first ContentData
                        // in the host list; an empty list or attribute list throws, and a null
                        // value fails the non-null assertion.
                        loadDataWithBaseURL(
                            /* baseUrl = */ null,
                            /* data = */ (((host as List<*>)[0] as ContentData).custom_attributes[0] as CustomAttribute).value!!,
                            /* mimeType = */ "text/html",
                            /* encoding = */ "charset=UTF-8",
                            /* historyUrl = */ null
                        )
                    }
                }
            }

            4 -> {
                (CommonHelpers.bindDialogView(dialog, "dialog", v, "v", v) as DialogNormalDialogBinding?)?.apply {
                    statusIv.setImageResource(R.drawable.ic_account_error)
                    statusIv.showView()
                    // Any Context works in this branch, since it is only used for string lookups
                    // and by the dispatcher.
                    val context = host as Context
                    titleTv.text = context.getString(R.string.member_account_error)
                    contentMsgTv.text = context.getString(R.string.member_please_contact_official)
                    noAgreeTv.hideView()
                    agreeTv.text = context.getString(R.string.member_contact_official)
                    agreeTv.setOnClickListener(ClickDispatcher(4, dialog, context))
                }
            }

            // Buttons are found by id rather than through a binding; the left one only dismisses,
            // the right one forwards to the dispatcher with the order fragment.
            5 -> {
                // 訂單取消確認。
                v.findViewById<AppCompatTextView>(R.id.left_btn).apply {
                    setOnClickListener(DialogDismissClickListener(dialog, 8))
                }
                v.findViewById<AppCompatTextView>(R.id.right_btn).apply {
                    setOnClickListener(ClickDispatcher(8, host as OrderDetailFragment, dialog))
                }
            }

            else -> {
                // 點數兌換規則說明彈窗。
                v.findViewById<AppCompatImageView>(R.id.closeIv).apply {
                    setOnClickListener(DialogDismissClickListener(dialog, 10))
                }
                v.findViewById<AppCompatTextView>(R.id.rules_description_tv).apply {
                    // Newlines become <br/> because HTML rendering collapses them; a null
                    // description gives empty text, and flag 0 is the legacy parsing mode.
                    text = HtmlCompat.fromHtml(
                        (host as PointRedemptionProductDetailFragment).getArgs().redeem.desc?.replace("\n", "<br/>") ?: "",
                        0
                    )
                }
            }
        }
    }

    /**
     * Each constructor below fixes type and layout: 0 bind-LINE, 2 avatar selector, 3 point
     * notice, 5 cancel order, 6 redemption rules, which reaches the else branch.
     */
    constructor(host: HomeFragment): this(dialogType = 0, host, R.layout.dialog_bind_line)

    /**
     * Uses the shared normal layout; pass 1 only with a LoginActivity and 4 with any Context,
     * since other values reach branches built for different layouts or hosts.
     */
    constructor(context: Context, dialogType: Int): this(dialogType, context, R.layout.dialog_normal_dialog)

    constructor(host: UpdateMemberProfileSelectionHandler): this(dialogType = 2, host, R.layout.dialog_avator_selector)

    constructor(host: List<*>): this(dialogType = 3, host, R.layout.dialog_about_point)

    constructor(host: OrderDetailFragment): this(dialogType = 5, host, R.layout.dialog_cancel_order)

    constructor(host: PointRedemptionProductDetailFragment): this(dialogType = 6, host, R.layout.dialog_rules_description_layout)
}
