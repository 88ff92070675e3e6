/*
 * Gives typed access to the item_product_option layout. It exposes the root ConstraintLayout
 * together with a name text view, a price text view and a status image view. The inflate overloads
 * pass this layout's resource id to ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view already inflated from it. Either way, the four views reach the fields only through the
 * constructor, so the fields are not reassigned afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

public abstract class ItemProductOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView optionNameTv;

  /**
   * optionRoot holds the layout's root view, which is the same view the base class keeps as its
   * root.
   */
  @NonNull
  public final ConstraintLayout optionRoot;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final AppCompatImageView statusIv;

  /**
   * The parameters come in the order name, root, price, status, which differs from the order of
   * the subclass's view slots; the subclass maps each slot to the matching parameter.
   */
  public ItemProductOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView optionNameTv, ConstraintLayout optionRoot, AppCompatTextView priceTv,
      AppCompatImageView statusIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionNameTv = optionNameTv;
    this.optionRoot = optionRoot;
    this.priceTv = priceTv;
    this.statusIv = statusIv;
  }

  @NonNull
  public static ItemProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // touches DataBindingUtil so its mapper is initialised
    DataBindingUtil.getDefaultComponent();
    // A null second argument selects the component overload, so the layout is inflated with no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot false still lets the inflater use root's layout
    // parameters without adding the view to it.
    return ViewDataBinding.<ItemProductOptionBinding>inflateInternal(inflater, R.layout.item_product_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductOptionBinding>inflateInternal(inflater, R.layout.item_product_option, null, false, component);
  }

  @NonNull
  public static ItemProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component returned here is discarded, and null is forwarded instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemProductOptionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Uses a null component; the view must have been inflated from item_product_option.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemProductOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this layout's binding type.
    return (ItemProductOptionBinding)bind(component, view, R.layout.item_product_option);
  }
}
