package com.evnevo.android.booster.commons.viewmodel;

import app.ui.SingleEventLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The view model's UI events (uiChange). Each event is built on first access rather than at
 * construction; every initializer yields a SingleEventLiveData.
 */
public final class LazyDependencies {
    private final Lazy showDialog = LazyKt.lazy(HomeDeliveryErrorCallback.SHOW_DIALOG);
    private final Lazy dismissDialog = LazyKt.lazy(HomeDeliveryErrorCallback.DISMISS_DIALOG);
    private final Lazy toastEvent = LazyKt.lazy(HomeDeliveryErrorCallback.TOAST_EVENT);
    private final Lazy loadStartEvent = LazyKt.lazy(HomeDeliveryErrorCallback.LOAD_START_EVENT);
    private final Lazy loadErrorEvent = LazyKt.lazy(HomeDeliveryErrorCallback.LOAD_ERROR_EVENT);
    private final Lazy dialogEvent = LazyKt.lazy(HomeDeliveryErrorCallback.DIALOG_EVENT);

    /** Show the wait dialog; the value is its message. */
    @SuppressWarnings("unchecked")
    public final SingleEventLiveData<String> getShowDialog() {
        return (SingleEventLiveData<String>) this.showDialog.getValue();
    }

    @SuppressWarnings("unchecked")
    public final SingleEventLiveData<Void> getDismissDialog() {
        return (SingleEventLiveData<Void>) this.dismissDialog.getValue();
    }

    /** A message for the screen's error dialog or toast. */
    @SuppressWarnings("unchecked")
    public final SingleEventLiveData<String> getToastEvent() {
        return (SingleEventLiveData<String>) this.toastEvent.getValue();
    }

    @SuppressWarnings("unchecked")
    public final SingleEventLiveData<Void> getLoadStartEvent() {
        return (SingleEventLiveData<Void>) this.loadStartEvent.getValue();
    }

    @SuppressWarnings("unchecked")
    public final SingleEventLiveData<Void> getLoadErrorEvent() {
        return (SingleEventLiveData<Void>) this.loadErrorEvent.getValue();
    }

    @SuppressWarnings("unchecked")
    public final SingleEventLiveData<Void> getDialogEvent() {
        return (SingleEventLiveData<Void>) this.dialogEvent.getValue();
    }
}
