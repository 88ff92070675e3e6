/*
 * Abstract binding for the product return-request screen. It holds public references to the app
 * bar, the bottom two-button bar, the address text, the product container and the reason input,
 * plus the bindable OrderBean. Every static inflate and bind factory resolves to layout
 * fragment_product_apply_return. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.OrderBean;

public abstract class FragmentProductApplyReturnBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final LayoutTwoBtnBottomBinding bottomLayout;

  @NonNull
  public final AppCompatTextView orderAddress;

  @NonNull
  public final LinearLayoutCompat returnProductLayout;

  @NonNull
  public final AppCompatEditText returnReason;

  /**
   * Holds the order last passed to setOrderBean; getOrderBean returns it, and it is null until one
   * is set.
   */
  @Bindable
  protected OrderBean mOrderBean;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * references are fixed once here.
   */
  public FragmentProductApplyReturnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAppBarBinding appBar, LayoutTwoBtnBottomBinding bottomLayout,
      AppCompatTextView orderAddress, LinearLayoutCompat returnProductLayout,
      AppCompatEditText returnReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.orderAddress = orderAddress;
    this.returnProductLayout = returnProductLayout;
    this.returnReason = returnReason;
  }

  public abstract void setOrderBean(@Nullable OrderBean orderBean);

  @Nullable
  public OrderBean getOrderBean() {
    return mOrderBean;
  }

  @NonNull
  public static FragmentProductApplyReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned view itself.
   */
  @NonNull
  public static FragmentProductApplyReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductApplyReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductApplyReturnBinding>inflateInternal(inflater, R.layout.fragment_product_apply_return, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProductApplyReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentProductApplyReturnBinding>inflateInternal(inflater, R.layout.fragment_product_apply_return, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one, using layout id
   * fragment_product_apply_return to choose the binding.
   */
  public static FragmentProductApplyReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductApplyReturnBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProductApplyReturnBinding)bind(component, view, R.layout.fragment_product_apply_return);
  }
}
