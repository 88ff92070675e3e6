/*
 * Gives typed access to the RecyclerView and the empty-state layout of the refund order detail
 * layout, with no bindable variables. The static inflate and bind methods all resolve to
 * R.layout.fragment_order_detail_refund and return an instance of the concrete subclass.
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

public abstract class FragmentOrderDetailRefundBinding extends ViewDataBinding {
  public final RecyclerView dataRecycler;

  public final LinearLayoutCompat emptyLayout;

  /**
   * The two views are stored as given and stay fixed for the life of the binding.
   */
  public FragmentOrderDetailRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dataRecycler, LinearLayoutCompat emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRecycler = dataRecycler;
    this.emptyLayout = emptyLayout;
  }

  /**
   * Inflates with no parent; the caller attaches binding.getRoot() where it is needed.
   */
  @NonNull
  public static FragmentOrderDetailRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params; attachToRoot decides whether the result is also added to it.
   */
  @NonNull
  public static FragmentOrderDetailRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every factory method here produces a binding for the same XML.
    return ViewDataBinding.<FragmentOrderDetailRefundBinding>inflateInternal(inflater, R.layout.fragment_order_detail_refund, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailRefundBinding>inflateInternal(inflater, R.layout.fragment_order_detail_refund, null, false, component);
  }

  public static FragmentOrderDetailRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailRefundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view belongs to a hierarchy inflated from fragment_order_detail_refund.
    return (FragmentOrderDetailRefundBinding)bind(component, view, R.layout.fragment_order_detail_refund);
  }
}
