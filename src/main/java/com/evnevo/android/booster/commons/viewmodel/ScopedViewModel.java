/*
 * A base view model that creates its error callback and UI event holder lazily. When the view
 * model is cleared, it cancels its coroutine scope, so work launched there stops with it.
 */
package com.evnevo.android.booster.commons.viewmodel;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScopeKt;

public class ScopedViewModel extends BaseViewModel implements LifecycleObserver {
    public final Lazy errorCallback = LazyKt.lazy(HomeDeliveryErrorCallback.ERROR_CALLBACK);
    /**
     * Built on the first getUiChange call, so creating the view model constructs no
     * UI events.
     */
    private final Lazy uiChange = LazyKt.lazy(new DependenciesInitializer(this));

    public final LazyDependencies getUiChange() {
        return (LazyDependencies) this.uiChange.getValue();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Runs after the base cleanup. Passing a null cause cancels every job in viewModelScope.
        CoroutineScopeKt.cancel(ViewModelKt.getViewModelScope(this), null);
    }
}
