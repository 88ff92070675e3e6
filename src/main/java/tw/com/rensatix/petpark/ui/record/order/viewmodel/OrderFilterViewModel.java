package tw.com.rensatix.petpark.ui.record.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import tw.com.rensatix.petpark.base.ShopBaseViewModel;

/**
 * One public, final LiveData holder shared with its observers.
 */
public final class OrderFilterViewModel extends ShopBaseViewModel {
    public final MutableLiveData liveData1 = new MutableLiveData<>();
}
