package com.evnevo.android.booster.commons.viewmodel;

import androidx.viewpager2.widget.ViewPager2;
import app.ui.SingleEventLiveData;
import kotlin.jvm.functions.Function0;

/**
 * The lazy initializers of the view-model UI events; each makes a new SingleEventLiveData.
 * GuidePageActivity also registers an instance as its banner's page-change callback, which keeps
 * the ViewPager2 defaults (no action on page changes).
 */
public final class HomeDeliveryErrorCallback extends ViewPager2.OnPageChangeCallback implements Function0<SingleEventLiveData<Object>> {
    public static final HomeDeliveryErrorCallback ERROR_CALLBACK = new HomeDeliveryErrorCallback();
    public static final HomeDeliveryErrorCallback SHOW_DIALOG = new HomeDeliveryErrorCallback();
    public static final HomeDeliveryErrorCallback DISMISS_DIALOG = new HomeDeliveryErrorCallback();
    public static final HomeDeliveryErrorCallback TOAST_EVENT = new HomeDeliveryErrorCallback();
    public static final HomeDeliveryErrorCallback LOAD_START_EVENT = new HomeDeliveryErrorCallback();
    public static final HomeDeliveryErrorCallback LOAD_ERROR_EVENT = new HomeDeliveryErrorCallback();
    public static final HomeDeliveryErrorCallback DIALOG_EVENT = new HomeDeliveryErrorCallback();

    @Override
    public SingleEventLiveData<Object> invoke() {
        return new SingleEventLiveData<>();
    }
}
