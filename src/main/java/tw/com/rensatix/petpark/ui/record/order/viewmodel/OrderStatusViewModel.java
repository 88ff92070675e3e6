package tw.com.rensatix.petpark.ui.record.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import tw.com.rensatix.petpark.base.BaseViewModel;
import tw.com.rensatix.petpark.data.OrderBean;

/**
 * The returns tab of an order: its store code, order id and the order itself; callers post values
 * but cannot replace a holder.
 */
public final class OrderStatusViewModel extends BaseViewModel {
    public final MutableLiveData<String> storeCode = new MutableLiveData<>();
    public final MutableLiveData<Integer> orderId = new MutableLiveData<>();
    public final MutableLiveData<OrderBean> orderBean = new MutableLiveData<>();
}
