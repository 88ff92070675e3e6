package tw.com.rensatix.petpark.ui.record.order.viewmodel;

import androidx.lifecycle.MutableLiveData;
import tw.com.rensatix.petpark.data.OrderBean;

import tw.com.rensatix.petpark.base.BaseViewModel;

/**
 * The deliveries tab of an order: the order (selectedOrder) and its id as text (orderId); only
 * these two can be reached from outside this class.
 */
public final class OrderDetailViewModel extends BaseViewModel {
    private final MutableLiveData liveData1 = new MutableLiveData<>();
    public final MutableLiveData<String> orderId = new MutableLiveData<>();
    public final MutableLiveData<OrderBean> selectedOrder = new MutableLiveData<>();
    private final MutableLiveData liveData4 = new MutableLiveData<>();
}
