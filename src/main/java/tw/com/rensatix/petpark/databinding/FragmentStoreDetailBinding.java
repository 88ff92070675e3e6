/*
 * Gives typed, non-null handles on the named views of the fragment_store_detail layout, among them
 * a MapView, three MaterialButtons, a RecyclerView and the included app bar binding. It also holds
 * two bindable variables, vm and store. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. setVm and setStore are left to
 * a subclass, and the getters only return the values held in mVm and mStore.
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

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.StoreBean;
import tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel;

public abstract class FragmentStoreDetailBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView Certs;

  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final View centerLine;

  @NonNull
  public final AppCompatTextView distanceTv;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  /**
   * A Google Maps MapView needs its host to forward lifecycle calls such as onCreate and onResume
   * to it before the map renders.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayoutCompat parkCarInfoLy;

  @NonNull
  public final MaterialButton personalDeliveryServiceTv;

  @NonNull
  public final RecyclerView serviceItemRecycler;

  @NonNull
  public final LinearLayoutCompat serviceLl;

  @NonNull
  public final MaterialButton storeLineTv;

  @NonNull
  public final MaterialButton supplyNameTv;

  @NonNull
  public final LinearLayoutCompat trafficInfoLy;

  @Bindable
  protected StoreViewModel mVm;

  /**
   * Backing value for the store variable, read back by getStore.
   */
  @Bindable
  protected StoreBean mStore;

  /**
   * Stores each view handed over by the subclass; nothing is looked up here.
   */
  public FragmentStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView Certs, CommonAppBarBinding appBar, View centerLine,
      AppCompatTextView distanceTv, LinearLayoutCompat infoLayout, MapView mapView,
      LinearLayoutCompat parkCarInfoLy, MaterialButton personalDeliveryServiceTv,
      RecyclerView serviceItemRecycler, LinearLayoutCompat serviceLl, MaterialButton storeLineTv,
      MaterialButton supplyNameTv, LinearLayoutCompat trafficInfoLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Certs = Certs;
    this.appBar = appBar;
    this.centerLine = centerLine;
    this.distanceTv = distanceTv;
    this.infoLayout = infoLayout;
    this.mapView = mapView;
    this.parkCarInfoLy = parkCarInfoLy;
    this.personalDeliveryServiceTv = personalDeliveryServiceTv;
    this.serviceItemRecycler = serviceItemRecycler;
    this.serviceLl = serviceLl;
    this.storeLineTv = storeLineTv;
    this.supplyNameTv = supplyNameTv;
    this.trafficInfoLy = trafficInfoLy;
  }

  /**
   * Left abstract; getVm returns whatever the subclass keeps in mVm.
   */
  public abstract void setVm(@Nullable StoreViewModel vm);

  @Nullable
  public StoreViewModel getVm() {
    return mVm;
  }

  public abstract void setStore(@Nullable StoreBean store);

  @Nullable
  public StoreBean getStore() {
    return mStore;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentStoreDetailBinding)inflateInternal(inflater, R.layout.fragment_store_detail, null, false, component);
  }

  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentStoreDetailBinding)inflateInternal(inflater, R.layout.fragment_store_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_store_detail rather than inflating a new
   * one.
   */
  @NonNull
  public static FragmentStoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStoreDetailBinding)bind(component, view, R.layout.fragment_store_detail);
  }
}
