/*
 * Declares the base fragment layout's binding: a FrameLayout container plus three ViewStubProxy
 * fields for the empty, error-refresh and loading stubs. The static inflate and bind factories
 * pass R.layout.fragment_base to ViewDataBinding. FragmentBaseBindingImpl builds and attaches the
 * proxies, and this class declares no data variable, so there is no setter.
 */
package com.evnevo.android.booster.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import tw.com.rensatix.petpark.R;

public abstract class FragmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Each proxy wraps a ViewStub. The inflated view has to be reached through the proxy, because
   * inflating a ViewStub replaces it in the hierarchy.
   */
  @NonNull
  public final ViewStubProxy vsEmpty;

  @NonNull
  public final ViewStubProxy vsErrorRefresh;

  @NonNull
  public final ViewStubProxy vsLoading;

  public FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ViewStubProxy vsEmpty, ViewStubProxy vsErrorRefresh,
      ViewStubProxy vsLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.vsEmpty = vsEmpty;
    this.vsErrorRefresh = vsErrorRefresh;
    this.vsLoading = vsLoading;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here, passing this layout's id together with the caller's parent
    // and attach choice, or null and false.
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, null, false, component);
  }

  public static FragmentBaseBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only because the mapper resolves fragment_base to FragmentBaseBindingImpl
    // after checking the root tag. Any other tag throws IllegalArgumentException.
    return (FragmentBaseBinding)bind(component, view, R.layout.fragment_base);
  }
}
