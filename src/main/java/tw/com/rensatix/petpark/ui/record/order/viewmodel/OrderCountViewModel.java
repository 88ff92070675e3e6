package tw.com.rensatix.petpark.ui.record.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import tw.com.rensatix.petpark.base.BaseViewModel;
import tw.com.rensatix.petpark.data.ItemXX;
import tw.com.rensatix.petpark.data.Option;
import tw.com.rensatix.petpark.data.OrderBean;

/**
 * The apply-for-return screen: the order, its store code, the chosen items and the condition/reason
 * options are public; the first three holders are private, so only this class can reach them.
 */
public final class OrderCountViewModel extends BaseViewModel {
    private final MutableLiveData liveData1 = new MutableLiveData<>();
    private final MutableLiveData liveData2 = new MutableLiveData<>();
    private final MutableLiveData liveData3 = new MutableLiveData<>();
    public final MutableLiveData<OrderBean> order = new MutableLiveData<>();
    public final MutableLiveData<String> storeCode = new MutableLiveData<>();
    public final MutableLiveData<List<ItemXX>> returnList = new MutableLiveData<>();
    public final MutableLiveData<List<Option>> conditionOptions = new MutableLiveData<>();
    public final MutableLiveData<List<Option>> reasonOptions = new MutableLiveData<>();
}
