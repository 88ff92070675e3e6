/*
 * Exposes typed fields for the main screen's views and a bindable MainViewModel slot, plus static
 * inflate and bind entry points. The entry points without a component fetch DataBindingUtil's
 * default component and forward, ending in inflateInternal with R.layout.activity_main or in the
 * inherited bind, which yield the concrete subclass. That subclass fills the twelve view fields
 * through the constructor and implements setVm, which stores the model in mVm and schedules a
 * rebind so the tab and menu views follow the model's LiveData values.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.main.viewmodel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Selected while the model's showBottomTab equals 4.
   */
  @NonNull
  public final AppCompatImageView cartIv;

  @NonNull
  public final LinearLayoutCompat cartLl;

  @NonNull
  public final LinearLayoutCompat couponLl;

  /**
   * Enabled and selected only while showBottomTab equals 2.
   */
  @NonNull
  public final AppCompatTextView couponTv;

  @NonNull
  public final LinearLayoutCompat findProductsLl;

  /**
   * Enabled and selected only while showBottomTab equals 1.
   */
  @NonNull
  public final AppCompatTextView findProductsTv;

  @NonNull
  public final LinearLayoutCompat homeLl;

  /**
   * Enabled and selected only while showBottomTab equals 3.
   */
  @NonNull
  public final AppCompatTextView homeTv;

  /**
   * Enabled and selected only while showBottomTab equals 5.
   */
  @NonNull
  public final AppCompatTextView mineTv;

  @NonNull
  public final LinearLayout myProfileLl;

  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  /**
   * Visible while showBottomMenu is true and GONE otherwise, so it takes no space when the menu is
   * hidden.
   */
  @NonNull
  public final View shadow;

  /**
   * Written by setVm in the implementing class, which then calls notifyPropertyChanged(BR.vm) so
   * listeners on the vm property hear of the change.
   */
  @Bindable
  protected MainViewModel mVm;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView cartIv, @NonNull LinearLayoutCompat cartLl,
      @NonNull LinearLayoutCompat couponLl, @NonNull AppCompatTextView couponTv,
      @NonNull LinearLayoutCompat findProductsLl, @NonNull AppCompatTextView findProductsTv,
      @NonNull LinearLayoutCompat homeLl, @NonNull AppCompatTextView homeTv,
      @NonNull AppCompatTextView mineTv, @NonNull LinearLayout myProfileLl,
      @NonNull FragmentContainerView navHostFragmentContainer, @NonNull View shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartIv = cartIv;
    this.cartLl = cartLl;
    this.couponLl = couponLl;
    this.couponTv = couponTv;
    this.findProductsLl = findProductsLl;
    this.findProductsTv = findProductsTv;
    this.homeLl = homeLl;
    this.homeTv = homeTv;
    this.mineTv = mineTv;
    this.myProfileLl = myProfileLl;
    this.navHostFragmentContainer = navHostFragmentContainer;
    this.shadow = shadow;
  }

  /**
   * The implementation stores the model and requests a rebind; passing null makes every tab flag
   * false and hides the bottom menu, because the missing values unbox to 0 and false.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} and supply a
   * {@link androidx.databinding.DataBindingComponent} parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} and supply a
   * {@link androidx.databinding.DataBindingComponent} parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
