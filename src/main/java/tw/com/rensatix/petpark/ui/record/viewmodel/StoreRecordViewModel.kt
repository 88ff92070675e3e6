package tw.com.rensatix.petpark.ui.record.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.rensatix.petpark.base.BaseViewModel
import tw.com.rensatix.petpark.data.StoreOrderListItem

/**
 * One in-store (POS) order, looked up by its number (incrementId) through the base searchOrders.
 */
class StoreRecordViewModel : BaseViewModel() {
    val incrementId = MutableLiveData<String?>()
    val order = MutableLiveData<StoreOrderListItem?>()
    val currentPage = MutableLiveData(1)
    val pageSize = 20
}
