/*
 * Loads a member's point account and shows rule text in a dialog. loadValidPoints filters point
 * accounts by memberName and hands the response to ViewDataUpdater together with this view model
 * and ok. The fields (mode, allItems, filteredItems, selectedItems, historyItems, count, rules)
 * are state kept on this object for that updater and the screen. showRuleDialog needs no instance:
 * it inflates dialog_rule, puts the given text in the body and closes the dialog when its bottom
 * button is tapped.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.graphql2.FindPointAccountQuery
import app.query3.FindFilter
import app.query3.NormConditionOperator
import app.query3.NormFieldValueType
import app.query3.QueryNormCondition
import com.apollographql.apollo3.api.Optional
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
     * Starts as Accumulated until something assigns another value.
     */
    var mode: PointRecordType = PointRecordType.Accumulated

    // 原始資料
    val allItems = ArrayList<Any>()
    /**
     * These lists start empty and are replaced as whole lists, not mutated in place.
     */
    var filteredItems: List<Any> = ArrayList()

    var selectedItems: List<Any> = ArrayList()
    var historyItems: List<Any> = ArrayList()

    /**
     * Starts at 0 so observers get a number before any load finishes.
     */
    val count =MutableLiveData<Int>(0)

    /** 已快取的點數規則文字（空時由 CMS 區塊載入）。 */
    var rules: String? = null

    /**
     * 讀取會員（memberName = name）的點數帳戶，整理成累積、扣除、過期三個清單與 30 天內到期點數，
     * 完成後以點數餘額呼叫 ok。
     */
    fun loadValidPoints(name: String, ok: (Int) -> Unit?, error: (String) -> Unit) {
        // memberName is matched with the in operator against the single given name.
        val condition = QueryNormCondition(
            fieldName = "memberName",
            valueType = NormFieldValueType.STRING,
            string = Optional.Present(name),
            operator = NormConditionOperator.`in`
        )
        // There is one filter with one body condition, so only the member name narrows the
        // accounts.
        val filter = FindFilter(bodyConditions = Optional.Present(listOf(condition)))
        // limit = 100 caps the accounts returned by this call, and no sorting is sent.
        // ViewDataUpdater gets this view model so it can fill the fields above before ok runs.
        executeQuery(
            FindPointAccountQuery(limit = 100, filters = Optional.Present(listOf(filter)), sorting = Optional.Absent),
            ViewDataUpdater(this, ok),
            error,
            // POS (graph.alpha) query: the fifth flag picks the ZT client, as for the other POS queries.
            true,
            true,
        )
    }

    companion object {
        /**
         * The dialog is modal over a black30 mask and can be cancelled. It shows rule as plain
         * text.
         */
        fun showRuleDialog(ctx: Context, rule: String) {

            CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_rule) {
                override fun onBind(dialog: CustomDialog?, v: View?) {

                    val thisDialog = dialog
                    val innerView = v

                    // onBind may receive null for either argument; if so, nothing is bound and the
                    // dialog shows the layout as inflated.
                    thisDialog?.let { dlg ->
                        innerView?.let { vvv ->

                            val bottomBtn = vvv.findViewById<TextView>(R.id.button_promo)
                            // This only dismisses the dialog. No result is reported back to the
                            // caller.
                            bottomBtn.setOnClickListener {
                                dlg.dismiss()
                            }

                            val body = vvv.findViewById<TextView>(R.id.body)

                            // The text is set once at bind time, so later changes to the caller's
                            // string are not reflected.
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
