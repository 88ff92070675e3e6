/*
 * Turns a tap on a map marker or on a store row into the selected store, written to both
 * binding.store and viewModel.storeList of a SearchStoreFragment, and routes the row's location
 * and phone buttons to StoreViewModel. Markers are matched to stores by comparing the marker
 * snippet with each store's street.
 */
package tw.com.rensatix.petpark.ui.store

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.StoreBean
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel

/**
 * 處理地圖標記點擊與門市列表項目點擊。
 */
class StoreMarkerAndItemClickListener(
    private val fragment: SearchStoreFragment
) : GoogleMap.OnMarkerClickListener, OnItemChildClickListener, OnItemClickListener {

    override fun onMarkerClick(marker: Marker): Boolean {
        fragment.run {
            // Every store whose street equals the snippet is written in turn, so with duplicates
            // the last one stays selected; returning true consumes the tap, so the map's default
            // marker behavior does not run.
            AppState.stores.forEach {
                if (it.street == marker.snippet.orEmpty()) {
                    binding.store = it
                    viewModel.storeList.value = it
                }
            }
        }
        return true
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        fragment.run {
            val item = adapter.getItem(position) as StoreBean
            binding.store = item
            viewModel.storeList.value = item
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        fragment.run {
            val item = adapter.getItem(position) as StoreBean
            // Other child views are ignored; the phone button passes an empty string when the
            // store has no tel.
            when (view.id) {
                R.id.location_iv -> StoreViewModel.openStoreMap(view, item)
                R.id.phone_iv -> StoreViewModel.showAddressDialog(view, item.tel.orEmpty())
            }
        }
    }
}
