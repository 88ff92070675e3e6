package tw.com.rensatix.petpark.ui.member.viewmodel

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.ShopBaseViewModel

/**
 * 優惠卷可用條件查看
 * 點數使用狀況查看
 */
class RuleViewModel : ShopBaseViewModel() {

    /**
     * Defaults to Accumulated until a caller sets another mode.
     */
    var mode: PointRecordType = PointRecordType.Accumulated

    // 原始資料
    val allItems = ArrayList<Any>()
    var filteredItems: List<Any> = ArrayList()

    var selectedItems: List<Any> = ArrayList()
    var historyItems: List<Any> = ArrayList()

    /**
     * Starts at 0, so observers get a value before any count is posted.
     */
    val count =MutableLiveData<Int>(0)

    companion object {
        // Shows the rule text in a centered, cancelable dialog that dims the screen behind it with
        // the black30 colour.
        fun showRuleDialog(ctx: Context, rule: String) {

            CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_rule) {
                override fun onBind(dialog: CustomDialog?, v: View?) {

                    val thisDialog = dialog
                    val innerView = v

                    thisDialog?.let { dlg ->
                        innerView?.let { vvv ->

                            val bottomBtn = vvv.findViewById<TextView>(R.id.button_promo)
                            // The bottom button only closes the dialog and does nothing else.
                            bottomBtn.setOnClickListener {
                                dlg.dismiss()
                            }

                            val body = vvv.findViewById<TextView>(R.id.body)

                            // The rule string is shown exactly as given, as plain text.
                            body.text = rule
                        }
                    }
                }
            }).setCancelable(true)
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(ContextCompat.getColor(ctx, R.color.black30))
        }
    }

}
