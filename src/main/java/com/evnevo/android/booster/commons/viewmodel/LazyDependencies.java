package com.evnevo.android.booster.commons.viewmodel;

import app.ui.SingleEventLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Each dependency is built on first access rather than at construction. getConfigStore casts the
 * lazy value, so the CONFIG_STORE initializer must yield a SingleEventLiveData.
 */
public final class LazyDependencies {
    public final Lazy userRepository = LazyKt.lazy(HomeDeliveryErrorCallback.USER_REPOSITORY);
    public final Lazy configStore = LazyKt.lazy(HomeDeliveryErrorCallback.CONFIG_STORE);
    public final Lazy dispatcher = LazyKt.lazy(HomeDeliveryErrorCallback.DISPATCHER);
    public final Lazy networkClient = LazyKt.lazy(HomeDeliveryErrorCallback.NETWORK_CLIENT);
    public final Lazy storage = LazyKt.lazy(HomeDeliveryErrorCallback.STORAGE);
    public final Lazy logger = LazyKt.lazy(HomeDeliveryErrorCallback.LOGGER);

    public final SingleEventLiveData getConfigStore() {
        return (SingleEventLiveData) this.configStore.getValue();
    }
}
