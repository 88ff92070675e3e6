package tw.com.rensatix.petpark.ui.record.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import tw.com.rensatix.petpark.base.BaseViewModel;

/**
 * liveData4 through liveData8 are public; liveData1 to liveData3 and liveData9 are private, so
 * only this class can reach them.
 */
public final class OrderTabViewModel extends BaseViewModel {
    private final MutableLiveData liveData1 = new MutableLiveData<>();
    private final MutableLiveData liveData2 = new MutableLiveData<>();
    private final MutableLiveData liveData3 = new MutableLiveData<>();
    public final MutableLiveData liveData4 = new MutableLiveData<>();
    public final MutableLiveData liveData5 = new MutableLiveData<>();
    public final MutableLiveData liveData6 = new MutableLiveData<>();
    public final MutableLiveData liveData7 = new MutableLiveData<>();
    public final MutableLiveData liveData8 = new MutableLiveData<>();
    private final MutableLiveData liveData9 = new MutableLiveData<>();
}
