package tw.com.rensatix.petpark.ui.main.viewmodel;

import androidx.lifecycle.MutableLiveData;

import tw.com.rensatix.petpark.base.ShopBaseViewModel;

/**
 * Main screen state. badgeCount starts at 3 and visible starts at true.
 */
public final class MainViewModel extends ShopBaseViewModel {
    public final MutableLiveData badgeCount = new MutableLiveData(3);

    public final MutableLiveData visible = new MutableLiveData(true);

}
