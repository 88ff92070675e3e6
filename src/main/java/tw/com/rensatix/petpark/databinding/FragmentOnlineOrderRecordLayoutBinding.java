/*
 * Declares the views of the online order record list layout: an empty-state layout, the root list
 * layout and the order RecyclerView. It also provides the static entry points that create a
 * binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_online_order_record_layout, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that has already been inflated.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.rensatix.petpark.R;

public abstract class FragmentOnlineOrderRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final LinearLayoutCompat listRootView;

  @NonNull
  public final RecyclerView orderRecycler;

  /**
   * The concrete subclass passes the views after mapping; each is stored once in a final field.
   */
  public FragmentOnlineOrderRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat emptyLayout, LinearLayoutCompat listRootView,
      RecyclerView orderRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.listRootView = listRootView;
    this.orderRecycler = orderRecycler;
  }

  @NonNull
  public static FragmentOnlineOrderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnlineOrderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineOrderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineOrderRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_online_order_record_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineOrderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineOrderRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_online_order_record_layout, null, false, component);
  }

  /**
   * Uses the default component; the view is expected to be the root of this layout.
   */
  public static FragmentOnlineOrderRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineOrderRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (FragmentOnlineOrderRecordLayoutBinding)bind(component, view, R.layout.fragment_online_order_record_layout);
  }
}
