/*
 * Declares the binding for the item_product_detail_promotion layout, with two text views and a
 * bindable SalesRule. A subclass implements setRule and writes the rule's texts into the views.
 * The static inflate and bind methods all resolve the binding through
 * R.layout.item_product_detail_promotion.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.SalesRule;

public abstract class ItemProductDetailPromotionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView promotionRuleTv;

  @NonNull
  public final AppCompatTextView promotionTypeTv;

  /**
   * Holds the last rule given to setRule; getRule returns it, and it is null until set.
   */
  @Bindable
  protected SalesRule mRule;

  public ItemProductDetailPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView promotionRuleTv, AppCompatTextView promotionTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promotionRuleTv = promotionRuleTv;
    this.promotionTypeTv = promotionTypeTv;
  }

  /**
   * ItemProductDetailPromotionBindingImpl stores the rule, sets its dirty bit and schedules a
   * refresh of both text views.
   */
  public abstract void setRule(@Nullable SalesRule rule);

  @Nullable
  public SalesRule getRule() {
    return mRule;
  }

  @NonNull
  public static ItemProductDetailPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with a null component, which reaches
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductDetailPromotionBinding>inflateInternal(inflater, R.layout.item_product_detail_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDetailPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the root.
    return ViewDataBinding.<ItemProductDetailPromotionBinding>inflateInternal(inflater, R.layout.item_product_detail_promotion, null, false, component);
  }

  @NonNull
  public static ItemProductDetailPromotionBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view to this type; the view is expected to come from this
    // layout.
    return (ItemProductDetailPromotionBinding)bind(component, view, R.layout.item_product_detail_promotion);
  }
}
