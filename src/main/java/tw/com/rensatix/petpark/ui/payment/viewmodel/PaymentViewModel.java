package tw.com.rensatix.petpark.ui.payment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import tw.com.rensatix.petpark.base.BaseViewModel;

/**
 * All six holders are public and final, so callers may post and observe values but never replace a
 * holder.
 */
public final class PaymentViewModel extends BaseViewModel {
    public final MutableLiveData liveData1 = new MutableLiveData<>();
    public final MutableLiveData liveData2 = new MutableLiveData<>();
    public final MutableLiveData liveData3 = new MutableLiveData<>();
    public final MutableLiveData liveData4 = new MutableLiveData<>();
    public final MutableLiveData liveData5 = new MutableLiveData<>();
    public final MutableLiveData liveData6 = new MutableLiveData<>();
}
