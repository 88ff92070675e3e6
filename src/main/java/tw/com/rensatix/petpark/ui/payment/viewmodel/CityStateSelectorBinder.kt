/*
 * Binds a single-wheel picker dialog that lists donation invoice configurations as "code name"
 * labels and preselects the entry whose name matches the initial configuration. The confirm button
 * gets a WheelSelectionClickListener built from the same list and wheel. The chosen item is cast
 * to DonateInvoiceConfig and handed to onConfirm, so the labels must stay in the same order as
 * cities. The layout's second wheel is hidden.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.util3.CommonUtils
import com.contrarywind.view.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tw.com.rensatix.petpark.R
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import tw.com.rensatix.petpark.base.WheelSelectionClickListener
import tw.com.rensatix.petpark.data.DonateInvoiceConfig
import tw.com.rensatix.petpark.ui.payment.DonateConfigSelectListener

class CityStateSelectorBinder(
    private val cities: List<DonateInvoiceConfig>,
    private val initialConfig: DonateInvoiceConfig?,
    private val onConfirm: DonateConfigSelectListener
) : OnBindView<CustomDialog>(R.layout.dialog_city_state_selector) {
    override fun onBind(
        dialog: CustomDialog,
        v: View
    ) {
        try {
            val cityOptions = ArrayList<String>()
            // Stays -1 when nothing matches. If several entries share the name, the last one wins,
            // because the loop keeps overwriting idx. A null initialConfig matches entries whose
            // name is null.
            var idx = -1
            cities.forEachIndexed { i, p ->
                if (p.name == initialConfig?.name) {
                    idx = i
                }
                // A null code or name becomes an empty string, so an entry with neither becomes a
                // label of one space.
                cityOptions.add((p.code ?: "") + " " + (p.name ?: ""))
            }
            val cityWheel = v.findViewById<WheelView>(R.id.city_wheel)
            val confirmTv = v.findViewById<AppCompatTextView>(R.id.confirm_tv)
            val cancel = v.findViewById<AppCompatTextView>(R.id.cancel_tv)
            confirmTv.setOnClickListener(WheelSelectionClickListener(dialog, cities, cityWheel, { onConfirm.invoke(it as DonateInvoiceConfig) }, 4))
            cancel.setOnClickListener(DialogDismissClickListener(dialog, 0))
            CommonUtils.hideView(v.findViewById<WheelView>(R.id.state_wheel))
            cityWheel.setDividerType(WheelView.DividerType.FILL)
            cityWheel.setTextColorCenter(ContextCompat.getColor(v.context, R.color.black_232326))
            cityWheel.setDividerColor(ContextCompat.getColor(v.context, R.color.grey_F1F2F2))
            cityWheel.setTextColorOut(ContextCompat.getColor(v.context, R.color.grey_9A99A2))
            cityWheel.setTextSize(22f)
            cityWheel.setCyclic(false)
            cityWheel.setAdapter(ArrayWheelAdapter(cityOptions))
            // Without a match the wheel keeps its default position.
            if (idx != -1) {
                cityWheel.setCurrentItem(idx)
            }
        } catch (e: Exception) {
            // Any exception during binding is printed and swallowed, which can leave the dialog
            // only partly set up.
            e.printStackTrace()
        }
    }
}
