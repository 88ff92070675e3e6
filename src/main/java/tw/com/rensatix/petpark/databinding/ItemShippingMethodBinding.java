/*
 * Abstract binding for the item_shipping_method layout, publishing thirteen views plus one
 * bindable ShippingMethodItem. The views are the address list and its divider, three plain views
 * (top, left, bottom) and the check and plus icons. They also include the method container, the
 * title and description texts, the "new" row and its text, and the root ConstraintLayout. Static
 * inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_shipping_method. They default to DataBindingUtil's default component. The concrete
 * subclass implements setMethod, and getMethod returns what it stored.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.ShippingMethodItem;

public abstract class ItemShippingMethodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final View addressRecyclerDivider;

  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatImageView cbIv;

  @NonNull
  public final AppCompatImageView countPlusOneIv;

  @NonNull
  public final View leftView;

  @NonNull
  public final ConstraintLayout methodContainer;

  @NonNull
  public final AppCompatTextView methodDescriptionTv;

  @NonNull
  public final AppCompatTextView methodTitleTv;

  @NonNull
  public final LinearLayoutCompat newLl;

  @NonNull
  public final AppCompatTextView newTv;

  @NonNull
  public final ConstraintLayout rootCt;

  @NonNull
  public final View topView;

  @Bindable
  protected ShippingMethodItem mMethod;

  /**
   * Views arrive already resolved and cast by the subclass, in the order of this parameter list.
   */
  public ItemShippingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addressRecycler, View addressRecyclerDivider, View bottomView,
      AppCompatImageView cbIv, AppCompatImageView countPlusOneIv, View leftView,
      ConstraintLayout methodContainer, AppCompatTextView methodDescriptionTv,
      AppCompatTextView methodTitleTv, LinearLayoutCompat newLl, AppCompatTextView newTv,
      ConstraintLayout rootCt, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRecycler = addressRecycler;
    this.addressRecyclerDivider = addressRecyclerDivider;
    this.bottomView = bottomView;
    this.cbIv = cbIv;
    this.countPlusOneIv = countPlusOneIv;
    this.leftView = leftView;
    this.methodContainer = methodContainer;
    this.methodDescriptionTv = methodDescriptionTv;
    this.methodTitleTv = methodTitleTv;
    this.newLl = newLl;
    this.newTv = newTv;
    this.rootCt = rootCt;
    this.topView = topView;
  }

  public abstract void setMethod(@Nullable ShippingMethodItem method);

  @Nullable
  public ShippingMethodItem getMethod() {
    return mMethod;
  }

  @NonNull
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShippingMethodBinding>inflateInternal(inflater, R.layout.item_shipping_method, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShippingMethodBinding>inflateInternal(inflater, R.layout.item_shipping_method, root, attachToRoot, component);
  }

  public static ItemShippingMethodBinding bind(@NonNull View view) {
    // Binds an already inflated view, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShippingMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShippingMethodBinding)bind(component, view, R.layout.item_shipping_method);
  }
}
