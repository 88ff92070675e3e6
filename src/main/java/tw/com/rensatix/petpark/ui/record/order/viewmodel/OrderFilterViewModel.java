package tw.com.rensatix.petpark.ui.record.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import tw.com.rensatix.petpark.base.BaseViewModel;

/**
 * One public, final LiveData holder shared with its observers.
 */
public final class OrderFilterViewModel extends BaseViewModel {
    public final MutableLiveData liveData1 = new MutableLiveData<>();
}
