package com.evnevo.android.booster.commons.viewmodel;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScopeKt;

public class ScopedViewModel extends BaseViewModel implements LifecycleObserver {
    public final Lazy errorCallback = LazyKt.lazy(HomeDeliveryErrorCallback.ERROR_CALLBACK);
    /**
     * Built on the first getDependencies call, so creating the view model constructs no
     * dependencies.
     */
    public final Lazy dependencies = LazyKt.lazy(new DependenciesInitializer(this));

    public final LazyDependencies getDependencies() {
        return (LazyDependencies) this.dependencies.getValue();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Runs after base cleanup and cancels any coroutine still running in viewModelScope.
        CoroutineScopeKt.cancel(ViewModelKt.getViewModelScope(this), null);
    }
}
