/*
 * Declares the view handles and the imageUrl variable for an online consumption record row, with
 * static factories that inflate or bind R.layout.item_consumption_record_online. Ten views are
 * exposed as public final fields, but the only bindable value is the image URL. A subclass's
 * setImageUrl stores that URL and schedules the picture to refresh. None of the text views is tied
 * to a binding variable here.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

public abstract class ItemConsumptionRecordOnlineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView amountTv;

  /**
   * This is slot 0 of the mapped views, which is the layout root itself.
   */
  @NonNull
  public final ConstraintLayout orderItemRootLayout;

  @NonNull
  public final AppCompatTextView orderNoTv;

  @NonNull
  public final AppCompatTextView orderNoticeTv;

  @NonNull
  public final AppCompatTextView orderStatusTv;

  @NonNull
  public final AppCompatTextView paymentMethodTv;

  @NonNull
  public final AppCompatTextView paymentTimeTv;

  @NonNull
  public final AppCompatImageView picImgIv;

  @NonNull
  public final AppCompatTextView platformTv;

  @NonNull
  public final AppCompatTextView storeType;

  /**
   * Holds the URL last passed to setImageUrl, or null before any call; getImageUrl returns it
   * unchanged.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Parameters follow alphabetical field-name order, not layout order, so the subclass must pass
   * the matching slot for each, for example amountTv from slot 8. _localFieldCount goes straight
   * to ViewDataBinding.
   */
  public ItemConsumptionRecordOnlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView amountTv, ConstraintLayout orderItemRootLayout,
      AppCompatTextView orderNoTv, AppCompatTextView orderNoticeTv,
      AppCompatTextView orderStatusTv, AppCompatTextView paymentMethodTv,
      AppCompatTextView paymentTimeTv, AppCompatImageView picImgIv, AppCompatTextView platformTv,
      AppCompatTextView storeType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.orderItemRootLayout = orderItemRootLayout;
    this.orderNoTv = orderNoTv;
    this.orderNoticeTv = orderNoticeTv;
    this.orderStatusTv = orderStatusTv;
    this.paymentMethodTv = paymentMethodTv;
    this.paymentTimeTv = paymentTimeTv;
    this.picImgIv = picImgIv;
    this.platformTv = platformTv;
    this.storeType = storeType;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemConsumptionRecordOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the root gets no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConsumptionRecordOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root, and attachToParent true also adds the
    // root to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumptionRecordOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding, typed as this
    // class.
    return ViewDataBinding.<ItemConsumptionRecordOnlineBinding>inflateInternal(inflater, R.layout.item_consumption_record_online, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemConsumptionRecordOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConsumptionRecordOnlineBinding>inflateInternal(inflater, R.layout.item_consumption_record_online, null, false, component);
  }

  @NonNull
  public static ItemConsumptionRecordOnlineBinding bind(@NonNull View view) {
    // view must be the root of an item_consumption_record_online layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsumptionRecordOnlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type.
    return (ItemConsumptionRecordOnlineBinding)bind(component, view, R.layout.item_consumption_record_online);
  }
}
