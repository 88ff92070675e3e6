/*
 * Declares the view references and the store and vm variables for the fragment_search_store
 * layout, along with static entry points that inflate or bind that layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The returned object is therefore a concrete subclass that implements
 * setStore and setVm and fills mStore and mVm, which the getters return. Callers reach the
 * laid-out views through the public final fields.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.StoreBean;
import tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel;

public abstract class FragmentSearchStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final AppCompatTextView businessHoursWithAddressTv;

  @NonNull
  public final AppCompatImageView clearStoreTv;

  @NonNull
  public final AppCompatImageView clearTextIv;

  @NonNull
  public final LinearLayoutCompat dataPeekLl;

  @NonNull
  public final AppCompatTextView distanceTv;

  @NonNull
  public final AppCompatImageView filterIv;

  @NonNull
  public final AppCompatEditText keyWordEdt;

  @NonNull
  public final RecyclerView labelRecycler;

  @NonNull
  public final AppCompatImageView locationIv;

  @NonNull
  public final MaterialButton personalDeliveryServiceTv;

  @NonNull
  public final AppCompatImageView phoneIv;

  @NonNull
  public final FrameLayout resultFl;

  @NonNull
  public final ConstraintLayout selectedStoreCt;

  @NonNull
  public final AppCompatTextView storeNameTv;

  @NonNull
  public final RecyclerView storeRecycler;

  @NonNull
  public final MaterialButton supplyNameTv;

  /**
   * These hold the last values passed to setStore and setVm, so getStore and getVm can return
   * them; both start null and may be set back to null.
   */
  protected StoreBean mStore;

  protected StoreViewModel mVm;

  public FragmentSearchStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIv, AppCompatTextView businessHoursWithAddressTv,
      AppCompatImageView clearStoreTv, AppCompatImageView clearTextIv,
      LinearLayoutCompat dataPeekLl, AppCompatTextView distanceTv, AppCompatImageView filterIv,
      AppCompatEditText keyWordEdt, RecyclerView labelRecycler, AppCompatImageView locationIv,
      MaterialButton personalDeliveryServiceTv, AppCompatImageView phoneIv, FrameLayout resultFl,
      ConstraintLayout selectedStoreCt, AppCompatTextView storeNameTv, RecyclerView storeRecycler,
      MaterialButton supplyNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.businessHoursWithAddressTv = businessHoursWithAddressTv;
    this.clearStoreTv = clearStoreTv;
    this.clearTextIv = clearTextIv;
    this.dataPeekLl = dataPeekLl;
    this.distanceTv = distanceTv;
    this.filterIv = filterIv;
    this.keyWordEdt = keyWordEdt;
    this.labelRecycler = labelRecycler;
    this.locationIv = locationIv;
    this.personalDeliveryServiceTv = personalDeliveryServiceTv;
    this.phoneIv = phoneIv;
    this.resultFl = resultFl;
    this.selectedStoreCt = selectedStoreCt;
    this.storeNameTv = storeNameTv;
    this.storeRecycler = storeRecycler;
    this.supplyNameTv = supplyNameTv;
  }

  /**
   * In the implementation shown, setStore only records the value without scheduling a rebind,
   * while setVm marks a dirty bit and requests one.
   */
  public abstract void setStore(@Nullable StoreBean store);

  @Nullable
  public StoreBean getStore() {
    return mStore;
  }

  public abstract void setVm(@Nullable StoreViewModel vm);

  @Nullable
  public StoreViewModel getVm() {
    return mVm;
  }

  /**
   * Form with no DataBindingComponent: it forwards null as the component to the four-argument
   * overload.
   */
  @NonNull
  public static FragmentSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This resolves to the two-argument component overload with null, which inflates with no parent
   * and attachToRoot false, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentSearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * The component overloads are where inflation happens. As with LayoutInflater, attachToRoot only
   * has an effect when root is non-null.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings({"unchecked", "DeprecatedIsStillUsed"})
  public static FragmentSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchStoreBinding>inflateInternal(inflater, R.layout.fragment_search_store, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings({"unchecked", "DeprecatedIsStillUsed"})
  public static FragmentSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchStoreBinding>inflateInternal(inflater, R.layout.fragment_search_store, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_search_store. The cast relies on the layout id
   * passed to ViewDataBinding.bind matching this class.
   */
  public static FragmentSearchStoreBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @SuppressWarnings({"unchecked", "DeprecatedIsStillUsed"})
  public static FragmentSearchStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchStoreBinding) ViewDataBinding.bind(component, view, R.layout.fragment_search_store);
  }
}
