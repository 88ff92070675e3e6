package tw.com.rensatix.petpark.ui.record.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import tw.com.rensatix.petpark.base.BaseViewModel;

/**
 * The refunds tab: the order id, shared with the parent order detail.
 */
public final class OrderFilterViewModel extends BaseViewModel {
    /** The order whose credit memos are listed (entity id). */
    public final MutableLiveData<Integer> orderId = new MutableLiveData<>();
}
