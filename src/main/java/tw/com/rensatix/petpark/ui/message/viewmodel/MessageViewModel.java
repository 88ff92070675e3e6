package tw.com.rensatix.petpark.ui.message.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import tw.com.rensatix.petpark.base.ShopBaseViewModel;

public final class MessageViewModel extends ShopBaseViewModel {

    public final int pageSize = 10;

    /**
     * This starts at 1, the same value MessageFragmentArgs uses when no messageType is given.
     */
    public final MutableLiveData<Integer> messageTypeLiveData = new MutableLiveData<>(1);

    public final ArrayList messages = new ArrayList<>();

    public final void setSelectedTab(int position) {
        Integer value = messageTypeLiveData.getValue();
        // Sets only on a change or a null value, so choosing the current tab again does not
        // re-notify observers.
        if (value == null || value != position) {
            messageTypeLiveData.setValue(position);
        }
    }

}
