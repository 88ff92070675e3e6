/*
 * Gives typed, non-null handles on every named view of the
 * fragment_store_consumption_record_detail layout, plus the included app bar binding and one
 * bindable StoreOrderListItem. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with that layout id. Where no component is passed, it
 * fills in DataBindingUtil.getDefaultComponent(), and it casts the result to this abstract type.
 * setItem is left to a subclass, while getItem only reads mItem back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.StoreOrderListItem;

/**
 * Abstract, so the work of binding lives in a subclass; callers hold this type and reach views
 * through its public final fields instead of calling findViewById.
 */
public abstract class FragmentStoreConsumptionRecordDetailBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView amountOfConsumption;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppCompatTextView bottomTotalTv;

  @NonNull
  public final AppCompatTextView commoditySubtotalTv;

  @NonNull
  public final AppCompatTextView consumerInformationTv;

  @NonNull
  public final AppCompatTextView consumerItems;

  @NonNull
  public final AppCompatTextView couponTotal;

  @NonNull
  public final AppCompatTextView couponTv;

  @NonNull
  public final AppCompatTextView establishedTv;

  @NonNull
  public final AppCompatTextView eventDiscountTv;

  @NonNull
  public final AppCompatTextView invoiceTv;

  @NonNull
  public final AppCompatTextView moneyTv;

  @NonNull
  public final AppCompatTextView paymentMethodNameTv;

  @NonNull
  public final AppCompatTextView paymentMethodTv;

  @NonNull
  public final AppCompatTextView paytimeTv;

  @NonNull
  public final AppCompatTextView pointDiscountTotal;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final AppCompatTextView productSizeTv;

  @NonNull
  public final AppCompatTextView promotionCouponTotal;

  @NonNull
  public final AppCompatTextView promotionDiscountTotal;

  @NonNull
  public final AppCompatTextView promotionTotal;

  @NonNull
  public final AppCompatTextView tradingMachineTv;

  @NonNull
  public final AppCompatTextView tradingShopTv;

  @NonNull
  public final AppCompatTextView transactionInformationTv;

  @NonNull
  public final AppCompatTextView transactionNumberTv;

  @Bindable
  protected StoreOrderListItem mItem;

  /**
   * Receives every view already looked up by the subclass, in the order the subclass passes them;
   * _localFieldCount is how many observable fields the base class tracks for change listeners.
   */
  public FragmentStoreConsumptionRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView amountOfConsumption,
      AppCompatTextView amountTv, CommonAppBarBinding appBar, AppCompatTextView bottomTotalTv,
      AppCompatTextView commoditySubtotalTv, AppCompatTextView consumerInformationTv,
      AppCompatTextView consumerItems, AppCompatTextView couponTotal, AppCompatTextView couponTv,
      AppCompatTextView establishedTv, AppCompatTextView eventDiscountTv,
      AppCompatTextView invoiceTv, AppCompatTextView moneyTv,
      AppCompatTextView paymentMethodNameTv, AppCompatTextView paymentMethodTv,
      AppCompatTextView paytimeTv, AppCompatTextView pointDiscountTotal,
      RecyclerView productRecycler, AppCompatTextView productSizeTv,
      AppCompatTextView promotionCouponTotal, AppCompatTextView promotionDiscountTotal,
      AppCompatTextView promotionTotal, AppCompatTextView tradingMachineTv,
      AppCompatTextView tradingShopTv, AppCompatTextView transactionInformationTv,
      AppCompatTextView transactionNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountOfConsumption = amountOfConsumption;
    this.amountTv = amountTv;
    this.appBar = appBar;
    this.bottomTotalTv = bottomTotalTv;
    this.commoditySubtotalTv = commoditySubtotalTv;
    this.consumerInformationTv = consumerInformationTv;
    this.consumerItems = consumerItems;
    this.couponTotal = couponTotal;
    this.couponTv = couponTv;
    this.establishedTv = establishedTv;
    this.eventDiscountTv = eventDiscountTv;
    this.invoiceTv = invoiceTv;
    this.moneyTv = moneyTv;
    this.paymentMethodNameTv = paymentMethodNameTv;
    this.paymentMethodTv = paymentMethodTv;
    this.paytimeTv = paytimeTv;
    this.pointDiscountTotal = pointDiscountTotal;
    this.productRecycler = productRecycler;
    this.productSizeTv = productSizeTv;
    this.promotionCouponTotal = promotionCouponTotal;
    this.promotionDiscountTotal = promotionDiscountTotal;
    this.promotionTotal = promotionTotal;
    this.tradingMachineTv = tradingMachineTv;
    this.tradingShopTv = tradingShopTv;
    this.transactionInformationTv = transactionInformationTv;
    this.transactionNumberTv = transactionNumberTv;
  }

  /**
   * Implemented by the subclass, which decides how the value is stored and when the views are
   * updated.
   */
  public abstract void setItem(@Nullable StoreOrderListItem item);

  /**
   * Returns whatever is held in mItem, which is null until a non-null item has been stored there.
   */
  @Nullable
  public StoreOrderListItem getItem() {
    return mItem;
  }

  /**
   * Inflates with a null root, so the view is not attached anywhere and layout_ attributes that
   * need a parent are not applied.
   */
  @NonNull
  public static FragmentStoreConsumptionRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path taking an explicit component; the result of inflateInternal is cast to this
   * type, so it must be a subclass of it.
   */
  @Deprecated
  @NonNull
  public static FragmentStoreConsumptionRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentStoreConsumptionRecordDetailBinding)inflateInternal(inflater, R.layout.fragment_store_consumption_record_detail, null, false, component);
  }

  /**
   * Passes root and attachToRoot straight through; with attachToRoot true the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentStoreConsumptionRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreConsumptionRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentStoreConsumptionRecordDetailBinding)inflateInternal(inflater, R.layout.fragment_store_consumption_record_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new one.
   */
  @NonNull
  public static FragmentStoreConsumptionRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreConsumptionRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStoreConsumptionRecordDetailBinding)bind(component, view, R.layout.fragment_store_consumption_record_detail);
  }
}
