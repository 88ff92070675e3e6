/*
 * Declares the category text view handle and a bindable String name for the
 * item_find_product_category layout, and leaves the binding to a subclass. inflate and bind locate
 * that layout through the ViewDataBinding helpers. The concrete binding then receives its name
 * through setName and exposes it through getName.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFindProductCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView categoryTv;

  /**
   * The category label to display; null until setName is called.
   */
  @Bindable
  protected String mName;

  public ItemFindProductCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView categoryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTv = categoryTv;
  }

  /**
   * Takes a plain string, so callers format the label before passing it in.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * When root is null the inflated view gets no parent layout parameters; the one-argument
   * overload always inflates this way.
   */
  @NonNull
  public static ItemFindProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFindProductCategoryBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_find_product_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFindProductCategoryBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_find_product_category, null, false, component);
  }

  /**
   * Use this for a view that already exists; it does not create views.
   */
  public static ItemFindProductCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindProductCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFindProductCategoryBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.item_find_product_category);
  }
}
