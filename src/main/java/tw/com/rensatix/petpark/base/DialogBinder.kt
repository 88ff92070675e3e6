/*
 * Builds the contents of a CustomDialog in one of two layouts: a single-wheel store picker or a
 * store filter sheet. Each constructor picks the layout, stores its arguments in three untyped
 * fields and sets a kind code, and onBind later casts the fields back by that code, so their types
 * must match the constructor that set it. The picker's confirm button returns the wheel's current
 * StoreBean through WheelSelectionClickListener, while the filter sheet fills two input rows from
 * the StoreViewModel.
 */
package tw.com.rensatix.petpark.base

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.contrarywind.view.WheelView
import com.google.android.material.button.MaterialButton
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.StoreBean
import tw.com.rensatix.petpark.ui.payment.viewmodel.DialogDismissClickListener
import tw.com.rensatix.petpark.ui.store.StoreListLoadedHandler
import tw.com.rensatix.petpark.ui.store.viewmodel.InputListener
import tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel
import tw.com.rensatix.petpark.view.InputLayoutView
import util.hideView

/** CustomDialog 綁定：門市選擇滾輪 / 門市篩選。 */
class DialogBinder : OnBindView<CustomDialog> {
    /**
     * Selects the binding in onBind: 0 from the picker constructor, 1 from the filter constructor.
     */
    private val bindKind: Int
    /**
     * Holds the picker's selection lambda or the filter's StoreListLoadedHandler, just as source
     * and extra hold either the list and preselection or the view model and context.
     */
    private val callback: Any?
    private val source: Any?
    private val extra: Any?

    constructor(
        dialogCallbackList: ArrayList<StoreBean>,
        initialSelection: StoreBean?,
        onSelected: (Any?) -> Unit
    ) : super(R.layout.dialog_city_state_selector) {
        bindKind = 0
        callback = onSelected
        source = dialogCallbackList
        extra = initialSelection
    }

    constructor(
        viewModelSafe: StoreViewModel,
        safeFragmentContext: Context,
        onFilterConfirmed: StoreListLoadedHandler
    ) : super(R.layout.dialog_store_filter) {
        bindKind = 1
        callback = onFilterConfirmed
        source = viewModelSafe
        extra = safeFragmentContext
    }

    override fun onBind(
        dialog: CustomDialog,
        view: View
    ) {
        // Any code other than 0 goes to the filter sheet.
        when (bindKind) {
            0 -> onBindTwCityStatePicker(dialog, view)
            else -> onBindStoreFilterSheet(dialog, view)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onBindTwCityStatePicker(
        dialog: CustomDialog,
        view: View
    ) {
        // The lambda and list casts are unchecked, so a wrong type would fail only when used, but
        // bindKind 0 is set only by the picker constructor.
        val onCitySelected = callback as (Any?) -> Unit
        val stopList = source as List<StoreBean>
        val preSelectStore = extra as StoreBean?
        try {
            val cityWheel = view.findViewById<WheelView>(R.id.city_wheel)
            val confirmTv = view.findViewById<AppCompatTextView>(R.id.confirm_tv)
            val cancelTv = view.findViewById<AppCompatTextView>(R.id.cancel_tv)
            confirmTv.setOnClickListener(
                WheelSelectionClickListener(dialog, stopList, cityWheel, onCitySelected, 0)
            )
            cancelTv.setOnClickListener(DismissClickListener(dialog, 2))
            val stateWheel = view.findViewById<WheelView>(R.id.state_wheel)
            // The shared layout has a second wheel that the picker does not use, so it is hidden.
            stateWheel.hideView()
            val list = arrayListOf<String>()
            // An empty list shows one placeholder row, and confirming then reads index 0 of the
            // empty list, which WheelSelectionClickListener catches, so no store is returned.
            if (stopList.isNotEmpty()) {
                for (item in stopList) {
                    // A null store name shows as an empty row, keeping wheel positions equal to
                    // stopList indexes.
                    list.add(item.store_name?:"" )
                }
            } else {
                list.add("無符合門市，請重新選擇")
            }
            cityWheel.setDividerType(WheelView.DividerType.FILL)
            cityWheel.setTextColorCenter(ContextCompat.getColor(view.context, R.color.black_232326))
            cityWheel.setDividerColor(ContextCompat.getColor(view.context, R.color.grey_F1F2F2))
            cityWheel.setTextColorOut(ContextCompat.getColor(view.context, R.color.grey_9A99A2))
            cityWheel.setTextSize(22f)
            cityWheel.setCyclic(false)
            cityWheel.setAdapter(ArrayWheelAdapter(list))
            if (preSelectStore != null) {
                // indexOf compares with equals, and a store not found in the list leaves the wheel
                // position unchanged.
                if (stopList.indexOf(preSelectStore)!=-1){
                    cityWheel.setCurrentItem(stopList.indexOf(preSelectStore))
                }

            }
        } catch (e: Exception) {
            // Any failure while binding, such as a missing view id, is only printed and leaves the
            // dialog partly wired.
            e.printStackTrace()
        }
    }

    private fun onBindStoreFilterSheet(
        dialog: CustomDialog,
        view: View
    ) {
        val onFilterConfirmed = callback as StoreListLoadedHandler
        val viewModelSafe = source as StoreViewModel
        val safeFragmentContext = extra as Context
        try {
            val closeIv = view.findViewById<AppCompatImageView>(R.id.close_iv)
            val cityIlv = view.findViewById<InputLayoutView>(R.id.city_ilv)
            val serviceIlv = view.findViewById<InputLayoutView>(R.id.service_ilv)
            val confirmMbTv = view.findViewById<MaterialButton>(R.id.confirm_tv)
            closeIv.setOnClickListener(DialogDismissClickListener(dialog, 13))

            // The city row shows cityBean's value followed by its selected value, or the value
            // alone when nothing is selected, and a null cityBean leaves the row's text untouched.
            viewModelSafe.cityBean?.let { storeFilterCityTV ->
                cityIlv.setText(storeFilterCityTV.value.toString() + viewModelSafe.cityBean?.selected?.value?.toString().orEmpty())
            }
            serviceIlv.setText(viewModelSafe.servicesText)
            // The two InputListeners differ only by the trailing code: 0 for the city row and 1
            // for the service row.
            cityIlv.setListenCallback(InputListener(viewModelSafe, safeFragmentContext, cityIlv, 0))
            serviceIlv.setListenCallback(InputListener(viewModelSafe, safeFragmentContext, serviceIlv, 1))
            confirmMbTv.setOnClickListener(
                DialogClickListener(
                    cityIlv,
                    serviceIlv,
                    viewModelSafe,
                    dialog,
                    onFilterConfirmed,
                    3
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
