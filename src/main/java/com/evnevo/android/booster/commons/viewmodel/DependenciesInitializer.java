package com.evnevo.android.booster.commons.viewmodel;

import kotlin.jvm.functions.Function0;

/** Builds the UI-event holder of one view model on first use. */
public final class DependenciesInitializer implements Function0<LazyDependencies> {
    private final ScopedViewModel viewModel;

    public DependenciesInitializer(ScopedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LazyDependencies invoke() {
        return new LazyDependencies();
    }
}
