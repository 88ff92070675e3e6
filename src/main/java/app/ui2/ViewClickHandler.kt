/*
 * Dispatches each click by the mode that its constructor fixed. Mode 0 resolves the handler method
 * by reflection on the first click. It caches the method in dialogOrMethod and its receiver in
 * host, so later clicks skip the lookup. Modes 1 and 2 act only when ClickGuard.allow passes the
 * clicked view. They validate the dialog binding's inputs, toggle its notice views and dismiss the
 * CustomDialog on success.
 */
package app.ui2

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.kongzue.dialogx.dialogs.CustomDialog
import clicks.ClickGuard
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import app.util3.CommonUtils
import app.payment.ApiConfig
import tw.com.rensatix.petpark.data.TapCreditCardBean
import tw.com.rensatix.petpark.databinding.DialogBindCreditCartBinding
import tw.com.rensatix.petpark.databinding.DialogDeleteAccountBinding
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberCenterViewModel
import tw.com.rensatix.petpark.ui.payment.TapCardSelectionHandler

/**
 * Click listener with three modes:
 * 0 - android:onClick handler resolved by name on the view's context chain,
 * 1 - confirm button of the delete account dialog,
 * 2 - confirm button of the bind credit card dialog.
 */
class ViewClickHandler : View.OnClickListener {
    /**
     * Picks the onClick branch: 0, 1, or any other value for the card branch, which only 2
     * reaches.
     */
    val mode: Int
    /**
     * Holds the view in modes 0 and 1 and the card binding in mode 2.
     */
    val source: Any?
    val payload: Any?
    var dialogOrMethod: Any? = null
    /**
     * Receiver of the reflective call in mode 0, filled on the first click; the view model in mode
     * 1; a possibly null context in mode 2.
     */
    var host: Any? = null

    /**
     * Mode 0: mValue is the method name, and the method and its receiver stay null until the first
     * click.
     */
    constructor(mUI: View, mValue: String) {
        this.mode = 0
        this.source = mUI
        this.payload = mValue
    }

    /**
     * Mode 2: when mContext is null the soft keyboard is left open on a successful submit.
     */
    constructor(mBinding: DialogBindCreditCartBinding, mContext: Context?, mCallback: TapCardSelectionHandler, mCustomDialog: CustomDialog) {
        this.mode = 2
        this.source = mBinding
        this.host = mContext
        this.payload = mCallback
        this.dialogOrMethod = mCustomDialog
    }

    /**
     * Mode 1: mView supplies the context later passed to showMemberInfoDialog.
     */
    constructor(mBinding: DialogDeleteAccountBinding, mCustomDialog: CustomDialog, mViewModel: MemberCenterViewModel, mView: View) {
        this.mode = 1
        this.payload = mBinding
        this.dialogOrMethod = mCustomDialog
        this.host = mViewModel
        this.source = mView
    }

    override fun onClick(v: View?) {
        val mView = v
        when (this.mode) {
            0 -> {
                var method = this.dialogOrMethod
                // True only until a lookup succeeds; later clicks reuse the cached Method and
                // host.
                if (method == null) {
                    // Walk up the context chain until a public method with the given name taking a View is found
                    val viewClass = View::class.java
                    val name = this.payload as String
                    val view = this.source as View
                    var context = view.context
                    var method2 = null as Method?
                    while (true) {
                        if (context == null) {
                            val systemId = view.id
                            // A view with id -1 has no id, so its message gets no id text;
                            // otherwise the resource entry name is appended.
                            val message = if (systemId == -1) "" else " with id '" + view.context.resources.getResourceEntryName(systemId) + "'"
                            throw IllegalStateException("Could not find method " + name + "(" + viewClass.simpleName + ") in a parent or ancestor Context for android:onClick attribute defined on view " + view.javaClass + message)
                        } else {
                            try {
                                // Restricted contexts are passed over without a lookup; getMethod
                                // finds only public methods, inherited ones included, and
                                // NoSuchMethodException simply moves the walk on.
                                if (!context.isRestricted) {
                                    method2 = context.javaClass.getMethod(name, viewClass)
                                }
                            } catch (e: NoSuchMethodException) {
                            }
                            if (method2 != null) {
                                // Method and the context it was found on are cached together, so
                                // the invoke below has the right receiver.
                                this.dialogOrMethod = method2
                                this.host = context
                                break
                            } else if (context is ContextWrapper) {
                                context = (context as ContextWrapper).baseContext
                            } else {
                                context = null
                            }
                        }
                    }
                    method = this.dialogOrMethod
                }
                try {
                    (method as Method).invoke(this.host, mView)
                    return
                } catch (ie: IllegalAccessException) {
                    throw IllegalStateException("Could not execute non-public method for android:onClick", ie)
                } catch (e: InvocationTargetException) {
                    // InvocationTargetException wraps whatever the handler itself threw; it is
                    // rethrown as the cause.
                    throw IllegalStateException("Could not execute method for android:onClick", e)
                }
            }
            1 -> {
                // v!! throws if the listener gets a null view.
                val onClick = ClickGuard.allow(v!!)
                if (onClick) {
                    val mBinding = this.payload as DialogDeleteAccountBinding
                    // The confirmation checkbox must be ticked; otherwise the notice shows and the
                    // dialog stays open.
                    if (mBinding.deleteAccountCb.isChecked) {
                        CommonUtils.hideView(mBinding.deleteAccountNoticeTv)
                        (this.dialogOrMethod as CustomDialog).dismiss()
                        // The context comes from the view given to the constructor, not from the
                        // clicked view.
                        val context2 = (this.source as View).context
                        (this.host as MemberCenterViewModel).showMemberInfoDialog(context2)
                    } else CommonUtils.showView(mBinding.deleteAccountNoticeTv)
                }
                return
            }
            else -> {
                val onClick2 = ClickGuard.allow(v!!)
                if (onClick2) {
                    val binding = this.source as DialogBindCreditCartBinding
                    // No check returns early, so one click refreshes every notice below before the
                    // result is decided.
                    var mCorrect = true
                    val c1 = binding.partOneEdt.text.toString()
                    val c2 = binding.partTwoEdt.text.toString()
                    val c3 = binding.partThreeEdt.text.toString()
                    val c4 = binding.partFourEdt.text.toString()

                    // Each of the four number fields needs exactly 4 characters; parts 4111, 1111,
                    // 1111 and 111 fail on the last and show the card-number notice.
                    if (!((c1.isEmpty()) || (c1.length != 4) || (c2.isEmpty()) || (c2.length != 4) || (c3.isEmpty()) || (c3.length != 4) || (c4.isEmpty()) || (c4.length != 4))) {
                        CommonUtils.hideView(binding.inputCorrectCardNoTv)
                    } else {
                        CommonUtils.showView(binding.inputCorrectCardNoTv)
                        mCorrect = false
                    }
                    // An empty month fails without a notice of its own.
                    if ((binding.validMmEdt.text.isNullOrEmpty())) mCorrect = false
                    if (!(binding.validMmEdt.text.isNullOrEmpty())) {
                        try {
                            // A month above 12 fails; text that toInt cannot parse throws, and the
                            // catch leaves mCorrect unchanged.
                            if (binding.validMmEdt.text.toString().toInt() > 12) mCorrect = false
                        } catch (e: Exception) {
                        }
                    }
                    // The year needs at least 2 characters.
                    if ((binding.validYyEdt.text.isNullOrEmpty())) mCorrect = false
                    else if (binding.validYyEdt.text.toString().length < 2) mCorrect = false
                    // Month text then year text, e.g. "08" + "27" gives "0827", while "8" + "27"
                    // gives "827".
                    val validDate = binding.validMmEdt.text.toString() + binding.validYyEdt.text.toString()
                    val securityCode = binding.safeCodeEdt.text.toString()

                    // This notice shows only when the joined text is under 3 characters, so a
                    // month or year failure above can leave it hidden.
                    if (validDate.length < 3) {
                        CommonUtils.showView(binding.inputCorrectValidDateTv)
                        mCorrect = false
                    } else {
                        CommonUtils.hideView(binding.inputCorrectValidDateTv)
                    }
                    // The security code needs at least 3 characters.
                    if ((securityCode.isEmpty()) || securityCode.length < 3) {
                        CommonUtils.showView(binding.inputCorrectSafeCodeTv)
                        mCorrect = false
                    } else {
                        CommonUtils.hideView(binding.inputCorrectSafeCodeTv)
                    }
                    if (mCorrect) {
                        // The month field's window token is what closes the soft keyboard.
                        val mEdt = binding.validMmEdt
                        val context3 = this.host as Context?
                        if (context3 != null) {
                            val mIm = context3.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            mIm.hideSoftInputFromWindow(mEdt.windowToken, 0)
                        }
                        // Joins the four parts, e.g. 4111, 1111, 1111 and 1234 give
                        // 4111111111111234; passing validation guarantees 16 characters here.
                        val cardNo = c1 + c2 + c3 + c4
                        val isMember = binding.rememberCardSwitch.isChecked
                        // The last 4 characters become masked_cc, "1234" in that example, while
                        // useInputCard gets the full number.
                        val title = cardNo.substring(cardNo.length - 4)
                        val item = TapCreditCardBean(expiration_date = validDate, masked_cc = title, useInputCard = cardNo, isSave = isMember, ccvSafeCode = securityCode, isNew = true)
                        // The list row shows the brand as a saved card's (card_type codes of TapCreditCardBean).
                        item.card_type = listOf("", "VI", "MC", "JCB", "AE", "UN")[ApiConfig.getCardType(cardNo)]
                        // Month and year are also kept separately as typed, next to the joined
                        // expiration_date.
                        item.expireMonth = binding.validMmEdt.text.toString()
                        item.expireYear = binding.validYyEdt.text.toString()
                        (this.payload as (TapCreditCardBean) -> Unit).invoke(item)
                        (this.dialogOrMethod as CustomDialog).dismiss()
                    }
                }
            }
        }
    }
}
