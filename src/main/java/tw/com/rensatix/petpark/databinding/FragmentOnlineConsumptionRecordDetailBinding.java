/*
 * Holds typed references to the views of the fragment_online_consumption_record_detail layout and
 * exposes two binding variables: an order item and a consumption record view model. Each static
 * factory ends in a call into the data binding library, which either inflates the layout or wraps
 * an existing view tree. The result is cast to this abstract type. Because the class is abstract,
 * the object returned is a subclass that implements setItem and setVm, so that subclass decides
 * when mItem and mVm change and how the views refresh. This class itself only stores the
 * references given to its constructor and hands back the two variables.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.OrderBean;
import tw.com.rensatix.petpark.ui.record.viewmodel.ConsumptionRecordViewModel;

/**
 * Callers obtain instances through the static inflate and bind methods, not the public
 * constructor, because only a subclass that supplies the two setters can be instantiated.
 */
public abstract class FragmentOnlineConsumptionRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppCompatTextView buyTv;

  @NonNull
  public final AppCompatTextView buyerEmailDescTv;

  @NonNull
  public final View buyerEmailDivider;

  @NonNull
  public final AppCompatTextView buyerEmailTv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View consumerInformationDivider;

  @NonNull
  public final AppCompatTextView consumerInformationTv;

  @NonNull
  public final AppCompatTextView consumerItems;

  /**
   * A ViewPager2 shows no pages until an adapter is attached to it.
   */
  @NonNull
  public final ViewPager2 consumptionVp;

  @NonNull
  public final AppCompatTextView creatTimeTv;

  @NonNull
  public final AppCompatTextView deliveryTv;

  @NonNull
  public final LinearLayoutCompat employeeService;

  @NonNull
  public final AppCompatTextView establishedTv;

  @NonNull
  public final AppCompatTextView fastShopAddress;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once. Toggle this
   * group rather than its member views, or the group's next update can override changes made to
   * individual members.
   */
  @NonNull
  public final Group fastShopConsumerStatus;

  @NonNull
  public final AppCompatTextView fastShopConsumerStatusDescTv;

  @NonNull
  public final AppCompatTextView fastShopConsumerStatusTv;

  @NonNull
  public final AppCompatTextView fastShopOrderTimeTv;

  @NonNull
  public final AppCompatTextView fastShopPhone;

  @NonNull
  public final AppCompatTextView fastShopStore;

  @NonNull
  public final LinearLayoutCompat fastShopStoreInformation;

  @NonNull
  public final View invoiceInformationDivider;

  /**
   * Works like fastShopConsumerStatus: this group's visibility drives all of the invoice views it
   * references.
   */
  @NonNull
  public final Group invoiceInformationGroup;

  @NonNull
  public final AppCompatTextView invoiceInformationTv;

  @NonNull
  public final AppCompatTextView invoiceNumberTv;

  @NonNull
  public final AppCompatTextView invoiceTypeTv;

  @NonNull
  public final AppCompatTextView leftBtn;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final AppCompatTextView oneBottomTv;

  @NonNull
  public final AppCompatTextView orderNotesDescTv;

  @NonNull
  public final AppCompatTextView orderNotesTv;

  @NonNull
  public final AppCompatTextView orderStatusDetailTv;

  @NonNull
  public final View paymentMethodCardDivider;

  @NonNull
  public final AppCompatTextView paymentMethodCardTv;

  @NonNull
  public final AppCompatTextView paymentMethodNameTv;

  @NonNull
  public final AppCompatTextView paymentMethodTv;

  @NonNull
  public final View placeholderRightView;

  @NonNull
  public final AppCompatTextView recommendStore;

  @NonNull
  public final AppCompatTextView recommendStoreEmployee;

  @NonNull
  public final AppCompatImageView refreshBtn;

  @NonNull
  public final AppCompatTextView refundTv;

  @NonNull
  public final AppCompatTextView returnTv;

  @NonNull
  public final AppCompatTextView rightBtn;

  @NonNull
  public final View shippingInformationDivider;

  /**
   * Same group behaviour as the invoice group, applied to the views it lists for the shipping
   * section.
   */
  @NonNull
  public final Group shippingInformationGroup;

  @NonNull
  public final AppCompatTextView shippingInformationTv;

  @NonNull
  public final AppCompatTextView shippingMerchantContentTv;

  /**
   * A RecyclerView draws no rows until it has both a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView shippingMerchantList;

  @NonNull
  public final AppCompatTextView shippingMerchantTv;

  @NonNull
  public final AppCompatTextView storeTypeTv;

  @NonNull
  public final AppCompatTextView tradingMachineTv;

  @NonNull
  public final AppCompatTextView tradingShopTv;

  @NonNull
  public final AppCompatTextView transactionIdTv;

  @NonNull
  public final View transactionInformationDivider;

  @NonNull
  public final AppCompatTextView transactionInformationTv;

  @NonNull
  public final AppCompatTextView transactionNumberTv;

  @NonNull
  public final LinearLayoutCompat twoBottomLayout;

  /**
   * Backing value for getItem. It is protected so the subclass setter can write it, and it is null
   * until something assigns it.
   */
  protected OrderBean mItem;

  /**
   * Backing value for getVm, written by the subclass in the same way as mItem.
   */
  protected ConsumptionRecordViewModel mVm;

  /**
   * The first three arguments go to ViewDataBinding; _localFieldCount sizes the base class's slots
   * for observed variables. Every later argument is copied into the final field of the same name.
   */
  public FragmentOnlineConsumptionRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addressTv, CommonAppBarBinding appBar,
      AppCompatTextView buyTv, AppCompatTextView buyerEmailDescTv, View buyerEmailDivider,
      AppCompatTextView buyerEmailTv, ConstraintLayout constraintLayout,
      View consumerInformationDivider, AppCompatTextView consumerInformationTv,
      AppCompatTextView consumerItems, ViewPager2 consumptionVp, AppCompatTextView creatTimeTv,
      AppCompatTextView deliveryTv, LinearLayoutCompat employeeService,
      AppCompatTextView establishedTv, AppCompatTextView fastShopAddress,
      Group fastShopConsumerStatus, AppCompatTextView fastShopConsumerStatusDescTv,
      AppCompatTextView fastShopConsumerStatusTv, AppCompatTextView fastShopOrderTimeTv,
      AppCompatTextView fastShopPhone, AppCompatTextView fastShopStore,
      LinearLayoutCompat fastShopStoreInformation, View invoiceInformationDivider,
      Group invoiceInformationGroup, AppCompatTextView invoiceInformationTv,
      AppCompatTextView invoiceNumberTv, AppCompatTextView invoiceTypeTv,
      AppCompatTextView leftBtn, LinearLayoutCompat linearLayoutCompat,
      AppCompatTextView oneBottomTv, AppCompatTextView orderNotesDescTv,
      AppCompatTextView orderNotesTv, AppCompatTextView orderStatusDetailTv,
      View paymentMethodCardDivider, AppCompatTextView paymentMethodCardTv,
      AppCompatTextView paymentMethodNameTv, AppCompatTextView paymentMethodTv,
      View placeholderRightView, AppCompatTextView recommendStore,
      AppCompatTextView recommendStoreEmployee, AppCompatImageView refreshBtn,
      AppCompatTextView refundTv, AppCompatTextView returnTv, AppCompatTextView rightBtn,
      View shippingInformationDivider, Group shippingInformationGroup,
      AppCompatTextView shippingInformationTv, AppCompatTextView shippingMerchantContentTv,
      RecyclerView shippingMerchantList, AppCompatTextView shippingMerchantTv,
      AppCompatTextView storeTypeTv, AppCompatTextView tradingMachineTv,
      AppCompatTextView tradingShopTv, AppCompatTextView transactionIdTv,
      View transactionInformationDivider, AppCompatTextView transactionInformationTv,
      AppCompatTextView transactionNumberTv, LinearLayoutCompat twoBottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.appBar = appBar;
    this.buyTv = buyTv;
    this.buyerEmailDescTv = buyerEmailDescTv;
    this.buyerEmailDivider = buyerEmailDivider;
    this.buyerEmailTv = buyerEmailTv;
    this.constraintLayout = constraintLayout;
    this.consumerInformationDivider = consumerInformationDivider;
    this.consumerInformationTv = consumerInformationTv;
    this.consumerItems = consumerItems;
    this.consumptionVp = consumptionVp;
    this.creatTimeTv = creatTimeTv;
    this.deliveryTv = deliveryTv;
    this.employeeService = employeeService;
    this.establishedTv = establishedTv;
    this.fastShopAddress = fastShopAddress;
    this.fastShopConsumerStatus = fastShopConsumerStatus;
    this.fastShopConsumerStatusDescTv = fastShopConsumerStatusDescTv;
    this.fastShopConsumerStatusTv = fastShopConsumerStatusTv;
    this.fastShopOrderTimeTv = fastShopOrderTimeTv;
    this.fastShopPhone = fastShopPhone;
    this.fastShopStore = fastShopStore;
    this.fastShopStoreInformation = fastShopStoreInformation;
    this.invoiceInformationDivider = invoiceInformationDivider;
    this.invoiceInformationGroup = invoiceInformationGroup;
    this.invoiceInformationTv = invoiceInformationTv;
    this.invoiceNumberTv = invoiceNumberTv;
    this.invoiceTypeTv = invoiceTypeTv;
    this.leftBtn = leftBtn;
    this.linearLayoutCompat = linearLayoutCompat;
    this.oneBottomTv = oneBottomTv;
    this.orderNotesDescTv = orderNotesDescTv;
    this.orderNotesTv = orderNotesTv;
    this.orderStatusDetailTv = orderStatusDetailTv;
    this.paymentMethodCardDivider = paymentMethodCardDivider;
    this.paymentMethodCardTv = paymentMethodCardTv;
    this.paymentMethodNameTv = paymentMethodNameTv;
    this.paymentMethodTv = paymentMethodTv;
    this.placeholderRightView = placeholderRightView;
    this.recommendStore = recommendStore;
    this.recommendStoreEmployee = recommendStoreEmployee;
    this.refreshBtn = refreshBtn;
    this.refundTv = refundTv;
    this.returnTv = returnTv;
    this.rightBtn = rightBtn;
    this.shippingInformationDivider = shippingInformationDivider;
    this.shippingInformationGroup = shippingInformationGroup;
    this.shippingInformationTv = shippingInformationTv;
    this.shippingMerchantContentTv = shippingMerchantContentTv;
    this.shippingMerchantList = shippingMerchantList;
    this.shippingMerchantTv = shippingMerchantTv;
    this.storeTypeTv = storeTypeTv;
    this.tradingMachineTv = tradingMachineTv;
    this.tradingShopTv = tradingShopTv;
    this.transactionIdTv = transactionIdTv;
    this.transactionInformationDivider = transactionInformationDivider;
    this.transactionInformationTv = transactionInformationTv;
    this.transactionNumberTv = transactionNumberTv;
    this.twoBottomLayout = twoBottomLayout;
  }

  public abstract void setItem(@Nullable OrderBean item);

  /**
   * Returns the stored reference directly, without a copy, so before any assignment the result is
   * null.
   */
  @Nullable
  public OrderBean getItem() {
    return mItem;
  }

  /**
   * Same contract as setItem: null is allowed, and the subclass chooses how the change reaches the
   * views.
   */
  public abstract void setVm(@Nullable ConsumptionRecordViewModel vm);

  @Nullable
  public ConsumptionRecordViewModel getVm() {
    return mVm;
  }

  /**
   * Convenience form that inflates with no parent and without attaching, by passing a null
   * component to the deprecated overload below.
   */
  @NonNull
  public static FragmentOnlineConsumptionRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Touches the data binding utility so its static state is initialized.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentOnlineConsumptionRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater ignores the layout_ attributes on
    // the layout's root element and returns a detached view. The caller must add that view to a
    // hierarchy itself.
    return (FragmentOnlineConsumptionRecordDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_online_consumption_record_detail, null, false, component);
  }

  /**
   * If root is non-null and attachToRoot is false, root only supplies layout parameters. If
   * attachToRoot is true, the inflated tree is also added to root.
   */
  @NonNull
  public static FragmentOnlineConsumptionRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, the same way the single-argument form does.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentOnlineConsumptionRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attach flag straight through, so attachToRoot true with a null
    // root simply yields an unattached view.
    return (FragmentOnlineConsumptionRecordDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_online_consumption_record_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that has already been inflated instead of creating one. The view should come
   * from this same layout, since the layout id is what tells the library which binding to build.
   */
  @NonNull
  public static FragmentOnlineConsumptionRecordDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // A null component is forwarded here too, matching the inflate shortcuts.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentOnlineConsumptionRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library selects the binding class from the layout id, which is why the result can be
    // cast to this type. Note that the component comes before the view in this base-class call.
    return (FragmentOnlineConsumptionRecordDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_online_consumption_record_detail);
  }
}
