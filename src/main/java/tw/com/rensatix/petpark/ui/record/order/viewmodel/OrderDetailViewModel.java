package tw.com.rensatix.petpark.ui.record.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import tw.com.rensatix.petpark.base.BaseViewModel;

/**
 * Only liveData2 and liveData3 can be reached from outside this class.
 */
public final class OrderDetailViewModel extends BaseViewModel {
    private final MutableLiveData liveData1 = new MutableLiveData<>();
    public final MutableLiveData liveData2 = new MutableLiveData<>();
    public final MutableLiveData liveData3 = new MutableLiveData<>();
    private final MutableLiveData liveData4 = new MutableLiveData<>();
}
