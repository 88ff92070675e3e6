package tw.com.rensatix.petpark.ui.record.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.rensatix.petpark.base.BaseViewModel

/**
 * In-store (POS) orders, pageSize a page: page 1 replaces the list, later pages append.
 */
class StoreOrderViewModel : BaseViewModel() {
    val page = MutableLiveData(1)
    val pageSize = 10
}
