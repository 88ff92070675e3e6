package tw.com.rensatix.petpark.ui.record.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import tw.com.rensatix.petpark.base.BaseViewModel;
import tw.com.rensatix.petpark.data.ItemXX;
import tw.com.rensatix.petpark.data.OrderBean;

/**
 * The products tab of an order: the order (item, bound by the layout as vm.item) and its rows
 * (orderItems); public, final holders shared with the screen observing them.
 */
public final class OrderListViewModel extends BaseViewModel {
    public final MutableLiveData<OrderBean> item = new MutableLiveData<>();
    public final MutableLiveData<List<ItemXX>> orderItems = new MutableLiveData<>();
}
