package tw.com.rensatix.petpark.ui.record.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.rensatix.petpark.base.BaseViewModel
import tw.com.rensatix.petpark.data.OrderListBean
import tw.com.rensatix.petpark.utils.AppState

/**
 * The member's online orders, 10 a page, filtered by status; keyword holds the comma-separated
 * statuses (e.g. "complete,closed,canceled").
 */
class OnlineOrderRecordViewModel : BaseViewModel() {
    val page = MutableLiveData(1)
    val keyword = MutableLiveData<String?>()
}
