/*
 * Handles taps on store list rows: a row tap opens the detail screen for that store, and taps on a
 * row's icons act on that row's StoreBean. Both handlers read the item from the adapter by
 * position and cast it to StoreBean, so the adapter must hold StoreBean items.
 */
package tw.com.rensatix.petpark.ui.store

import tw.com.rensatix.petpark.data.ContentDataList

import tw.com.rensatix.petpark.base.BaseBindingFragment

import androidx.databinding.ViewDataBinding

import tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.ResultHandler
import tw.com.rensatix.petpark.base.StoreNavigationLambda
import tw.com.rensatix.petpark.data.StoreBean
import app.util3.CommonUtils

class StoreListItemClickListener(
    val fragment: StoreListFragment
) : OnItemChildClickListener, OnItemClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val bean: StoreBean = adapter.getItem(position) as StoreBean
        if (v.id == R.id.personal_delivery_service_tv) {
            val vm = fragment.viewModel
            // Loads CMS page "25"; on success the result, cast to ContentDataList, goes to
            // StoreNavigationLambda, and errors go to the main error handler.
            vm.loadCmsPageById(
                "25",
                { StoreNavigationLambda(vm, fragment as BaseBindingFragment<ViewDataBinding>).invoke(it as ContentDataList) }, ResultHandler.mainErrorEventHandler
            )

        } else if (v.id == R.id.location_iv) {
            StoreViewModel.openStoreMap(v, bean)

        } else if (v.id == R.id.phone_iv) {
            StoreViewModel.showAddressDialog(v, bean.tel ?: "")

        } else if (v.id == R.id.line_iv) {
            // Opens the line value as a URL only when it is non-null and non-empty; otherwise the
            // tap does nothing.
            bean.line?.takeIf { it.isNotEmpty() }?.let {
                CommonUtils.openUrl(fragment.requireContext(), it)
            }
        }
    }
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val bean: StoreBean = adapter.getItem(position) as StoreBean
        NavigationHelper.findNavController(fragment)
            .navigate(StoreListToDetailAction(bean))
    }
}
