/*
 * Abstract binding for the item_return_detail_product_layout layout, describing one returned
 * product. It keeps final references to six content views (category number, count, name, status
 * and reason texts, and the product image) plus an underline divider; there is no data variable,
 * so callers set their content directly. Static inflate and bind factories call ViewDataBinding
 * with R.layout.item_return_detail_product_layout and cast the result to this type. Every overload
 * that takes no component first calls DataBindingUtil.getDefaultComponent() and then passes null.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

public abstract class ItemReturnDetailProductLayoutBinding extends ViewDataBinding {
  public final AppCompatTextView detailReturnProductCategoryNumber;

  public final AppCompatTextView detailReturnProductCountTv;

  public final AppCompatTextView detailReturnProductNameTv;

  public final AppCompatTextView detailReturnProjectStatus;

  public final AppCompatTextView detailReturnReason;

  public final AppCompatImageView returnProductImg;

  /**
   * A plain View, so it can be shown or hidden per row without any text or image handling.
   */
  public final View underLine;

  /**
   * Parameter order is fixed here; the subclass has to cast its array entries to match it, not its
   * own index order.
   */
  public ItemReturnDetailProductLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView detailReturnProductCategoryNumber,
      AppCompatTextView detailReturnProductCountTv, AppCompatTextView detailReturnProductNameTv,
      AppCompatTextView detailReturnProjectStatus, AppCompatTextView detailReturnReason,
      AppCompatImageView returnProductImg, View underLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailReturnProductCategoryNumber = detailReturnProductCategoryNumber;
    this.detailReturnProductCountTv = detailReturnProductCountTv;
    this.detailReturnProductNameTv = detailReturnProductNameTv;
    this.detailReturnProjectStatus = detailReturnProjectStatus;
    this.detailReturnReason = detailReturnReason;
    this.returnProductImg = returnProductImg;
    this.underLine = underLine;
  }

  /**
   * Inflates and binds in one call; root may be null, and attachToRoot decides whether the new
   * view is added to it.
   */
  public static ItemReturnDetailProductLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemReturnDetailProductLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast works only because this layout id maps to a subclass of this binding.
    return (ItemReturnDetailProductLayoutBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_return_detail_product_layout, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the view comes back detached and without parent layout params.
   */
  public static ItemReturnDetailProductLayoutBinding inflate(LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemReturnDetailProductLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Deprecated variant that accepts an explicit component, which may be null.
    return (ItemReturnDetailProductLayoutBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_return_detail_product_layout, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one, for example a recycled
   * list row.
   */
  public static ItemReturnDetailProductLayoutBinding bind(View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemReturnDetailProductLayoutBinding bind(View view,
      Object component) {
    // Fetches or creates the binding for a view inflated from this layout and casts it.
    return (ItemReturnDetailProductLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_return_detail_product_layout);
  }
}
