package tw.com.rensatix.petpark.ui.record.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import tw.com.rensatix.petpark.base.BaseViewModel;
import tw.com.rensatix.petpark.data.Item;
import tw.com.rensatix.petpark.data.Option;
import tw.com.rensatix.petpark.data.OrderBean;

/**
 * The return detail screen: the order, the return request (returnItem), the store code and the
 * condition/reason options are public; liveData1 to liveData3 and liveData9 are private, so only
 * this class can reach them.
 */
public final class OrderTabViewModel extends BaseViewModel {
    private final MutableLiveData liveData1 = new MutableLiveData<>();
    private final MutableLiveData liveData2 = new MutableLiveData<>();
    private final MutableLiveData liveData3 = new MutableLiveData<>();
    public final MutableLiveData<OrderBean> order = new MutableLiveData<>();
    public final MutableLiveData<Item> returnItem = new MutableLiveData<>();
    public final MutableLiveData<String> storeCode = new MutableLiveData<>();
    public final MutableLiveData<List<Option>> conditionOptions = new MutableLiveData<>();
    public final MutableLiveData<List<Option>> reasonOptions = new MutableLiveData<>();
    private final MutableLiveData liveData9 = new MutableLiveData<>();
}
