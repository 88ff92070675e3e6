/*
 * Exposes the views of the order product summary layout as public final fields and holds the
 * OrderListViewModel bound to it. Every static inflate and bind overload leads into the data
 * binding library with R.layout.fragment_order_detail_buy_products and returns the concrete
 * subclass. That subclass captures the views and runs the rebinding. The model is read through
 * getVm and written only through the abstract setVm, so the subclass can flag the change before
 * the views update.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.record.order.viewmodel.OrderListViewModel;

public abstract class FragmentOrderDetailBuyProductsBinding extends ViewDataBinding {
  public final LinearLayoutCompat activityDiscountLayout;

  public final AppCompatTextView amountTv;

  public final AppCompatTextView baseGrandTotal;

  public final AppCompatTextView commoditySubtotalPriceTv;

  public final AppCompatTextView commoditySubtotalTv;

  public final RecyclerView dataRecycler;

  public final LinearLayoutCompat discountLayout;

  public final AppCompatTextView eventDiscountTv;

  public final AppCompatTextView freightContentTv;

  public final AppCompatTextView freightTv;

  public final LinearLayoutCompat otherDiscountLayout;

  public final AppCompatTextView otherDiscountTv;

  public final LinearLayoutCompat pointDiscountLayout;

  public final AppCompatTextView pointDiscountTv;

  public final AppCompatTextView pointsTv;

  public final AppCompatTextView shippingAmountTv;

  @Bindable
  protected OrderListViewModel mVm;

  /**
   * _localFieldCount is how many observable sources the subclass tracks; the views arrive in the
   * same order as the fields and are stored unchanged.
   */
  public FragmentOrderDetailBuyProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat activityDiscountLayout, AppCompatTextView amountTv,
      AppCompatTextView baseGrandTotal, AppCompatTextView commoditySubtotalPriceTv,
      AppCompatTextView commoditySubtotalTv, RecyclerView dataRecycler,
      LinearLayoutCompat discountLayout, AppCompatTextView eventDiscountTv,
      AppCompatTextView freightContentTv, AppCompatTextView freightTv,
      LinearLayoutCompat otherDiscountLayout, AppCompatTextView otherDiscountTv,
      LinearLayoutCompat pointDiscountLayout, AppCompatTextView pointDiscountTv,
      AppCompatTextView pointsTv, AppCompatTextView shippingAmountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDiscountLayout = activityDiscountLayout;
    this.amountTv = amountTv;
    this.baseGrandTotal = baseGrandTotal;
    this.commoditySubtotalPriceTv = commoditySubtotalPriceTv;
    this.commoditySubtotalTv = commoditySubtotalTv;
    this.dataRecycler = dataRecycler;
    this.discountLayout = discountLayout;
    this.eventDiscountTv = eventDiscountTv;
    this.freightContentTv = freightContentTv;
    this.freightTv = freightTv;
    this.otherDiscountLayout = otherDiscountLayout;
    this.otherDiscountTv = otherDiscountTv;
    this.pointDiscountLayout = pointDiscountLayout;
    this.pointDiscountTv = pointDiscountTv;
    this.pointsTv = pointsTv;
    this.shippingAmountTv = shippingAmountTv;
  }

  /**
   * Inflates with no parent and the default component; the caller attaches the root view.
   */
  @NonNull
  public static FragmentOrderDetailBuyProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params; attachToRoot decides whether the inflated tree is also
   * added to it.
   */
  @NonNull
  public static FragmentOrderDetailBuyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailBuyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailBuyProductsBinding>inflateInternal(inflater, R.layout.fragment_order_detail_buy_products, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailBuyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailBuyProductsBinding>inflateInternal(inflater, R.layout.fragment_order_detail_buy_products, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating again.
   */
  public static FragmentOrderDetailBuyProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds when view comes from fragment_order_detail_buy_products, the id passed to bind.
   */
  @Deprecated
  public static FragmentOrderDetailBuyProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOrderDetailBuyProductsBinding)bind(component, view, R.layout.fragment_order_detail_buy_products);
  }

  /**
   * The implementation stores vm in mVm, marks it dirty and requests a rebind, so the views follow
   * the new model on the next pass.
   */
  public abstract void setVm(@Nullable OrderListViewModel vm);

  /**
   * Null until setVm receives a model, or after null is passed.
   */
  @Nullable
  public OrderListViewModel getVm() {
    return mVm;
  }
}
