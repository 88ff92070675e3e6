/*
 * Declares the view handles and two bindable inputs, a count and a promo, for the item_giveaway
 * layout, and leaves the binding to a subclass. inflate and bind resolve that layout through the
 * ViewDataBinding helpers. The concrete binding then takes each input on its own through setCount
 * and setPromo, and getCount and getPromo return them as stored.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.data.AmastyPromo;

public abstract class ItemGiveawayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView giveawayNameTv;

  @NonNull
  public final AppCompatImageView picIv;

  @NonNull
  public final AppCompatTextView quantityTv;

  @NonNull
  public final AppCompatTextView typeTv;

  /**
   * Boxed, so it is null until setCount is called rather than zero.
   */
  @Bindable
  protected Integer mCount;

  @Bindable
  protected AmastyPromo mPromo;

  /**
   * The subclass passes the four views in this order after looking them up in the inflated layout.
   */
  public ItemGiveawayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView giveawayNameTv, AppCompatImageView picIv, AppCompatTextView quantityTv,
      AppCompatTextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giveawayNameTv = giveawayNameTv;
    this.picIv = picIv;
    this.quantityTv = quantityTv;
    this.typeTv = typeTv;
  }

  /**
   * Count and promo are set separately; setting one does not touch the other's stored value.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setPromo(@Nullable AmastyPromo promo);

  @Nullable
  public AmastyPromo getPromo() {
    return mPromo;
  }

  @NonNull
  public static ItemGiveawayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiveawayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiveawayBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_giveaway, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiveawayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiveawayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemGiveawayBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_giveaway, null, false, component);
  }

  /**
   * Binds to an existing view without inflating, using the default component.
   */
  public static ItemGiveawayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiveawayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGiveawayBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.item_giveaway);
  }
}
