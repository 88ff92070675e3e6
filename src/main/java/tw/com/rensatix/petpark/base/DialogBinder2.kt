/*
 * Binds the content of DialogX custom dialogs onto an inflated layout, switching on kind: a
 * content banner pop-out (0), a no-network notice (1 or 2) and, for any other kind, a
 * store-binding form. Each secondary constructor fixes the layout and places its arguments into
 * the untyped data, host, callback and extra slots. onBind then casts those slots back according
 * to kind, so what a slot holds depends on which constructor built the object. If a stored type
 * does not match its kind, the cast fails with a ClassCastException at bind time.
 */
package tw.com.rensatix.petpark.base

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import androidx.fragment.app.Fragment
import util.hideView
import util.showView
import app.tasks.CitySelectListener
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.databinding.DialogBindStoreBinding
import tw.com.rensatix.petpark.databinding.DialogContentBannerPopOutBinding
import tw.com.rensatix.petpark.databinding.DialogNormalDialogBinding
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.ui.payment.viewmodel.DialogDismissClickListener
import tw.com.rensatix.petpark.ui.payment.viewmodel.PaymentDialogViewModel
import tw.com.rensatix.petpark.utils.AppState

// kind: 0 内容横幅弹窗, 1/2 无网络弹窗, 其他 绑定门市弹窗
class DialogBinder2(val kind: Int, val data: Any?, val host: Any?, val callback: Function<*>?, val extra: Any?, layoutId: Int): OnBindView<CustomDialog>(layoutId) {
    /**
     * Store-binding form uses kind 3, which falls to the else branch. The Context goes to data,
     * the Fragment to host and the payment view model to extra.
     */
    constructor(context: Context, parent: Fragment, paymentViewModel:PaymentDialogViewModel, callback: (String) -> Unit):
            this(3, context,parent,callback,paymentViewModel, R.layout.dialog_bind_store)

    /**
     * No-network notice: o1 becomes data and must be a BaseBindingFragment for kind 1 or a
     * MainActivity for kind 2. The lifecycle callback goes into host, and the two lambdas back the
     * visible and the hidden button.
     */
    constructor(o1: Any, lifecycle: DialogLifecycleCallback<CustomDialog>?, callback: (()->Unit)?, extra: (()->Unit)?,kind: Int):
            this(kind, o1, lifecycle, callback, extra, R.layout.dialog_normal_dialog)

    /**
     * Content banner, kind 0: the view model is stored in host and the host lambda in extra, and
     * both are handed to the picture click listener.
     */
    constructor(data: ContentData,shop: ShopBaseViewModel,callback: (String) -> Unit, host : Function1<String, kotlin.Unit>) :
            this(0,data,shop,callback, host, R.layout.dialog_content_banner_pop_out)

    override fun onBind(dialog: CustomDialog, v: View) {
        when(kind){
            0->{
                val dia = dialog as CustomDialog

                DataBindingUtil.bind<DialogContentBannerPopOutBinding>(v)?.also {b->
                    data as ContentData
                    // contentSubItem must hold at least one item; only the first is shown.
                    b.item = data.contentSubItem[0]
                    b.closeIv.setOnClickListener(DismissClickListener(dia, 6))
                    b.picIv.setOnClickListener(
                        DialogClickListener(data, host as ShopBaseViewModel, dia, callback as (String) -> Unit, extra as (String) -> Unit))
                }
            }

            1->{
                val dia = dialog as CustomDialog

                DataBindingUtil.bind<DialogNormalDialogBinding>(v)?.also {b->
                    b.statusIv.showView()
                    b.statusIv.setImageResource(R.drawable.ic_wifi_off)
                    // Strings are read through the fragment's resources, which needs the fragment
                    // to be attached to a context.
                    val fragment: Fragment = data as BaseBindingFragment<*>
                    b.titleTv.text = fragment.resources.getString(R.string.no_network_connected)
                    b.contentMsgTv.text = fragment.resources.getString(R.string.check_network)
                    b.agreeTv.text = fragment.resources.getString(R.string.cancel)
                    // The second button is hidden but still gets a listener below, so only the
                    // cancel button can be tapped.
                    b.noAgreeTv.hideView()

                    b.agreeTv.setOnClickListener(DialogDismissCallbackClickListener(dia, callback as (()->Unit)?, 2))
                    b.noAgreeTv.setOnClickListener(DialogDismissCallbackClickListener(dia, extra as (()->Unit)?, 3))
                    (host as DialogLifecycleCallback<CustomDialog>?)?.let { dia.setDialogLifecycleCallback(it) }
                }
            }

            2->{
                val dia = dialog as CustomDialog
                DataBindingUtil.bind<DialogNormalDialogBinding>(v)?.also {b->
                    b.statusIv.showView()
                    b.statusIv.setImageResource(R.drawable.ic_wifi_off)
                    // Same layout and behaviour as kind 1, but the strings come from a
                    // MainActivity and the listeners get different integer tags.
                    data as MainActivity
                    b.titleTv.text = data.resources.getString(R.string.no_network_connected)
                    b.contentMsgTv.text = data.resources.getString(R.string.check_network)
                    b.agreeTv.text = data.resources.getString(R.string.cancel)
                    b.noAgreeTv.hideView()

                    b.agreeTv.setOnClickListener(DialogDismissCallbackClickListener(dia, callback as (()->Unit)?, 8))
                    b.noAgreeTv.setOnClickListener(DialogDismissCallbackClickListener(dia, extra as (()->Unit)?, 9))
                    (host as DialogLifecycleCallback<CustomDialog>?)?.let { dia.setDialogLifecycleCallback(it) }
                }
            }

            else-> {
                val dia = dialog as CustomDialog

                DataBindingUtil.bind<DialogBindStoreBinding>(v)?.also {b->
                    b.closeIv.setOnClickListener(DialogDismissClickListener(dia, 2))

                    (AppState.profile.value)?.let {profile->
                        b.nameIlv.text = profile.firstname.orEmpty()
                        b.phoneIlv.text = profile.getAttributeValue("mobile_number").orEmpty()
                    }

                    // The city picker listener is built from data and host, cast to Context and
                    // Fragment.
                    b.cityIlv.setListenCallback(
                        CitySelectListener(data as Context, host as Fragment, 13, false))

                    // Confirm passes the whole binding, the context, the payment view model, the
                    // dialog and the result callback to the click listener.
                    b.confirmTv.setOnClickListener(
                        DialogClickListener(b, data as Context, extra as PaymentDialogViewModel, dia, callback as (String)->Unit, 2)
                        )
                }
            }
        }
    }
}
