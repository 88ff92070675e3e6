/*
 * Declares the app bar binding's view fields and its ToolbarConfig variable, and provides the
 * static inflate and bind entry points for the common_app_bar layout. CommonAppBarBindingImpl
 * fills the fields through the constructor and implements setData. Callers get instances only
 * through these factories, which pass R.layout.common_app_bar to ViewDataBinding so the module
 * mapper picks the matching class.
 */
package com.evnevo.android.booster.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

import appbar.ToolbarConfig;

public abstract class CommonAppBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appBarBg;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final AppCompatTextView titleNumberTv;

  @NonNull
  public final AppCompatImageView titlePicIv;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the last value passed to setData, which the Impl writes. It is null until then, and
   * getData returns it as is.
   */
  protected ToolbarConfig mData;

  /**
   * The eight view fields are final, so each one keeps pointing at the same view for the binding's
   * whole lifetime.
   */
  public CommonAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appBarBg, AppCompatImageView ivLeft, AppCompatImageView ivRight,
      LinearLayout layoutRight, AppCompatTextView titleNumberTv, AppCompatImageView titlePicIv,
      AppCompatTextView tvRight, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBg = appBarBg;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.layoutRight = layoutRight;
    this.titleNumberTv = titleNumberTv;
    this.titlePicIv = titlePicIv;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable ToolbarConfig data);

  @Nullable
  public ToolbarConfig getData() {
    return mData;
  }

  @NonNull
  public static CommonAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static CommonAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent, as with LayoutInflater.
    return ViewDataBinding.<CommonAppBarBinding>inflateInternal(inflater, R.layout.common_app_bar, parent, attachToParent, component);
  }

  @NonNull
  public static CommonAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with no component, so the resulting root has no parent and is not attached
    // anywhere.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CommonAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonAppBarBinding>inflateInternal(inflater, R.layout.common_app_bar, null, false, component);
  }

  /**
   * bind wraps a view that is already inflated and does not inflate anything.
   */
  public static CommonAppBarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CommonAppBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a CommonAppBarBindingImpl for this layout id. A view
    // whose tag belongs to another layout makes the mapper throw IllegalArgumentException before
    // the cast is reached.
    return (CommonAppBarBinding)bind(component, view, R.layout.common_app_bar);
  }
}
