/*
 * Gives typed access to the item_giveaway_for_checkout layout. It holds the image and text views
 * that carry ids, keeps the AmastyPromo last bound, and offers static inflate and bind factories.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with this layout's resource id,
 * which returns a concrete subclass that implements setPromo. Callers inflate or bind first, then
 * set a promo. getPromo only returns what setPromo stored, or null before any call.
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

public abstract class ItemGiveawayForCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView picIv;

  @NonNull
  public final AppCompatTextView typeTv;

  /**
   * Read by the subclass when it writes the views. It is null until a promo is set, and a null
   * promo is accepted.
   */
  @Bindable
  protected AmastyPromo mPromo;

  public ItemGiveawayForCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView picIv, AppCompatTextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picIv = picIv;
    this.typeTv = typeTv;
  }

  /**
   * The subclass stores the promo and schedules a rebind, so the views change on the next binding
   * pass rather than during this call.
   */
  public abstract void setPromo(@Nullable AmastyPromo promo);

  @Nullable
  public AmastyPromo getPromo() {
    return mPromo;
  }

  @NonNull
  public static ItemGiveawayForCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure DataBindingUtil is loaded.
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot false the root only lends layout params, and the inflated view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemGiveawayForCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure DataBindingUtil is loaded.
    DataBindingUtil.getDefaultComponent();
    // A null parent means the returned root view gets no parent layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemGiveawayForCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiveawayForCheckoutBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_giveaway_for_checkout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGiveawayForCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiveawayForCheckoutBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_giveaway_for_checkout, null, false, component);
  }

  public static ItemGiveawayForCheckoutBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure DataBindingUtil is loaded.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemGiveawayForCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by this layout id, so the cast only holds for a view inflated from
    // item_giveaway_for_checkout.
    return (ItemGiveawayForCheckoutBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.item_giveaway_for_checkout);
  }
}
