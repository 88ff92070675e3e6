/*
 * Declares the web fragment layout's binding: the included app bar as a nested
 * CommonAppBarBinding, the root LinearLayout, a ProgressBar, a WebView and a confirm row with its
 * text view. It also provides inflate and bind factories for R.layout.fragment_web.
 * FragmentWebBindingImpl supplies the views and keeps the nested app bar binding in step with this
 * one.
 */
package com.evnevo.android.booster.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

public abstract class FragmentWebBinding extends ViewDataBinding {
  /**
   * Nested binding for the included common_app_bar layout. Its ToolbarConfig is set through
   * appBar.setData, since this class has no variable of its own.
   */
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayoutCompat showConfirmLayout;

  @NonNull
  public final WebView web;

  @NonNull
  public final AppCompatTextView webBottomConfirmTv;

  /**
   * Stores the six references exactly as given and makes no null checks on them.
   */
  public FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar, LinearLayout ll, ProgressBar progress,
      LinearLayoutCompat showConfirmLayout, WebView web, AppCompatTextView webBottomConfirmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ll = ll;
    this.progress = progress;
    this.showConfirmLayout = showConfirmLayout;
    this.web = web;
    this.webBottomConfirmTv = webBottomConfirmTv;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated root to parent, as LayoutInflater does. The overloads
    // without a parent pass null and false.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  public static FragmentWebBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the module mapper, which checks that the root tag is "layout/fragment_web_0"
    // before creating FragmentWebBindingImpl.
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
