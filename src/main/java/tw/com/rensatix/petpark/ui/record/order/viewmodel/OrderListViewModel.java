package tw.com.rensatix.petpark.ui.record.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import tw.com.rensatix.petpark.base.BaseViewModel;

/**
 * Two public, final LiveData holders shared with the screen observing them.
 */
public final class OrderListViewModel extends BaseViewModel {
    public final MutableLiveData liveData1 = new MutableLiveData<>();
    public final MutableLiveData liveData2 = new MutableLiveData<>();
}
