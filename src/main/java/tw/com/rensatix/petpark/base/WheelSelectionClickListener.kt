/*
 * Handles the confirm click of a wheel dialog: once ClickGuard allows the click, it dismisses the
 * dialog and passes the item at the wheel's current position to the callback. The kind code picks
 * the cast: 0 for StoreBean, 1 and 3 for String, 2 for ProfileAttributeOption, and any other value
 * for DonateInvoiceConfig. Only kind 0 guards against bad input.
 */
package tw.com.rensatix.petpark.base

import android.view.View
import com.contrarywind.view.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import db.ClickGuard
import tw.com.rensatix.petpark.data.DonateInvoiceConfig
import tw.com.rensatix.petpark.data.ProfileAttributeOption
import tw.com.rensatix.petpark.data.StoreBean

/**
 * CustomDialog 中 WheelView 的確認按鈕：關閉對話框並回傳目前選取的項目（門市 / 字串 / 屬性 / 捐贈發票設定）。
 */
class WheelSelectionClickListener(
    private val dialog: CustomDialog,
    private val items: List<*>?,
    private val wheelView: WheelView,
    private val callback: (Any?) -> Unit,
    private val kind: Int
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                if (!ClickGuard.isAllowed(view)) return
                dialog.dismiss()
                try {
                    // With a null list, an out-of-range position or a null item, the exception is
                    // swallowed and the callback is not called, though the dialog is already
                    // closed.
                    val item = items?.get(wheelView.currentItem) as StoreBean?
                    callback(item!!)
                } catch (_: Exception) {
                    // 選取項目無效時忽略
                }
            }
            1, 3 -> {
                if (!ClickGuard.isAllowed(view)) return
                dialog.dismiss()
                callback(items!![wheelView.currentItem] as String)
            }
            2 -> {
                if (!ClickGuard.isAllowed(view)) return
                dialog.dismiss()
                callback(items!![wheelView.currentItem] as ProfileAttributeOption)
            }
            else -> {
                if (!ClickGuard.isAllowed(view)) return
                dialog.dismiss()
                callback(items!![wheelView.currentItem] as DonateInvoiceConfig)
            }
        }
    }
}
