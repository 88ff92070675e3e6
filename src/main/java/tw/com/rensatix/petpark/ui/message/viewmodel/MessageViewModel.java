package tw.com.rensatix.petpark.ui.message.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import tw.com.rensatix.petpark.base.BaseViewModel;

public final class MessageViewModel extends BaseViewModel {

    public final int pageSize = 10;

    /**
     * This starts at 1, the same value MessageFragmentArgs uses when no messageType is given.
     */
    public final MutableLiveData<Integer> messageTypeLiveData = new MutableLiveData<>(1);

    public final ArrayList messages = new ArrayList<>();

    /**
     * The notification page last loaded; load-more asks for the next one.
     */
    public final MutableLiveData<Integer> page = new MutableLiveData<>(1);

    /**
     * Opens the tab the screen was asked for (MessageFragmentArgs.messageType).
     */
    public final void loadMessages(int messageType) {
        setSelectedTab(messageType);
    }

    public final void setSelectedTab(int position) {
        Integer value = messageTypeLiveData.getValue();
        // Sets only on a change or a null value, so choosing the current tab again does not
        // re-notify observers.
        if (value == null || value != position) {
            messageTypeLiveData.setValue(position);
        }
    }

}
