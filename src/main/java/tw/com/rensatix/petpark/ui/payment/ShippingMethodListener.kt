/*
 * Serves the shipping-method screen as both a store-picker result callback and a list click
 * listener. On an OK result it reads the "store" extra, shows the store's name and address in the
 * open dialog's city field, and saves the store as viewModel.sheet. A row click records that item
 * as the selected method and marks only that item as checked.
 */
package tw.com.rensatix.petpark.ui.payment

import android.app.Activity
import android.text.Html
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import java.io.Serializable
import com.chad.library.adapter.base.listener.OnItemClickListener
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ShippingMethodItem
import tw.com.rensatix.petpark.view.InputLayoutView

class ShippingMethodListener(
    private val fragment: ShippingMethodFragment
) : ActivityResultCallback<ActivityResult>, OnItemClickListener {

    override fun onActivityResult(result: ActivityResult) {
        val f = fragment
        val activityResult = result
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val intent = activityResult.data
            val serializable: Serializable? = intent?.getSerializableExtra("store")
            val store = serializable as ShippingStore
            val dialog = f.viewModel.dialog
            if (dialog != null) {
                // fromHtml(...).toString() renders the bold name and the line break as plain text,
                // so storeName "A" with address "B" shows "A" and "B" on two lines. A blank name
                // shows only the address.
                val name = "<b>${store.storeName}</b>"
                val displayAddress = if (!store.storeName.isNullOrBlank()) {
                    "$name<br>${store.address.orEmpty()}"
                } else {
                    store.address.orEmpty()
                }

                InputLayoutView.setText(dialog.customView.findViewById<InputLayoutView>(R.id.city_ilv),
                    Html.fromHtml(displayAddress, Html.FROM_HTML_MODE_LEGACY).toString())
            }
            f.viewModel.sheet = store
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val f = fragment
        f.viewModel.selectedMethod
            .value = adapter.data[position] as ShippingMethodItem
        adapter.notifyItemChanged(position, 1)
        // Every row is refreshed with payload 0 after its isChecked flag is reset, so a previously
        // checked row is redrawn unchecked.
        adapter.data.forEachIndexed { index, item ->
            (item as ShippingMethodItem).isChecked = index == position
            adapter.notifyItemChanged(index, 0)
        }
    }
}
