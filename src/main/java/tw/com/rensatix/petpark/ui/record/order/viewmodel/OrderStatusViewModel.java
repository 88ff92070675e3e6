package tw.com.rensatix.petpark.ui.record.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import tw.com.rensatix.petpark.base.BaseViewModel;

/**
 * Three public, final holders; callers post values but cannot replace a holder.
 */
public final class OrderStatusViewModel extends BaseViewModel {
    public final MutableLiveData liveData1 = new MutableLiveData<>();
    public final MutableLiveData liveData2 = new MutableLiveData<>();
    public final MutableLiveData liveData3 = new MutableLiveData<>();
}
