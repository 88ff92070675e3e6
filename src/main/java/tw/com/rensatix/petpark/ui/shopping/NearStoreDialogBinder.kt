/*
 * Fills a custom dialog that lists nearby stores for the store-settings fragment. When the
 * dialog's view is bound, it wires the close icon to a dismiss listener and shows an address. The
 * address joins the view model's city and region names with the typed delivery address. It then
 * attaches a list adapter holding the given stores, whose item clicks go to a dispatcher that
 * receives both the fragment and the dialog. Any exception during binding is printed, and the
 * dialog stays only partly filled.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.NearStore
import tw.com.rensatix.petpark.databinding.DialogChooseNearsetStoreBinding
import tw.com.rensatix.petpark.databinding.FragmentSettingStoreBinding
import tw.com.rensatix.petpark.databinding.ItemChooseNearestStoreBinding
import tw.com.rensatix.petpark.ui.payment.CallbackDispatcher
import tw.com.rensatix.petpark.ui.payment.viewmodel.DialogDismissClickListener
import tw.com.rensatix.petpark.ui.shopping.adapter.ChooseNearStoreAdapter

class NearStoreDialogBinder(
    val fragment: SettingStoreFragment,
    val stores: List<NearStore>
) : OnBindView<CustomDialog>(R.layout.dialog_choose_nearset_store) {

    override fun onBind(dialog: CustomDialog, v: View) {
        try {
            // A null binding ends the method with nothing wired.
            val binding = androidx.databinding.DataBindingUtil.bind<DialogChooseNearsetStoreBinding>(v) ?: return
            val closeIv = binding.closeIv
            closeIv.setOnClickListener(DialogDismissClickListener(dialog, 11))
            val addressTv: TextView = binding.addressTv
            val cityName = fragment.settingStoreViewModel.cityName.value
            val areaName = fragment.settingStoreViewModel.regionName.value
            val detailAddress = (fragment.binding as FragmentSettingStoreBinding).deliveryAddressIlv.text
            // The parts are joined with no separators, so city X, region Y and address Z give XYZ,
            // and a null value is written as the text null.
            addressTv.text = "$cityName$areaName$detailAddress"
            val adapter: BaseQuickAdapter<NearStore, BaseDataBindingHolder<ItemChooseNearestStoreBinding>> = ChooseNearStoreAdapter()
            adapter.setOnItemClickListener(CallbackDispatcher(11, fragment, dialog))
            // The adapter is attached to the recycler before the store list is set.
            binding.dataRecycler.adapter = adapter
            adapter.setList(stores)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
