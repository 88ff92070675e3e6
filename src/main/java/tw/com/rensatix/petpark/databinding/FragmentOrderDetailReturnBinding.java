/*
 * Gives typed access to the RecyclerView and the empty-state layout of the return order detail
 * layout; it declares no bindable variable. Every inflate and bind overload ends in the data
 * binding library with R.layout.fragment_order_detail_return and hands back the concrete subclass.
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

public abstract class FragmentOrderDetailReturnBinding extends ViewDataBinding {
  public final RecyclerView dataRecycler;

  public final LinearLayoutCompat emptyLayout;

  /**
   * Both views are kept as passed in, in field order, and never reassigned.
   */
  public FragmentOrderDetailReturnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dataRecycler, LinearLayoutCompat emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRecycler = dataRecycler;
    this.emptyLayout = emptyLayout;
  }

  /**
   * Creates a detached tree with the default component; the caller places getRoot() itself.
   */
  @NonNull
  public static FragmentOrderDetailReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null, its layout params apply; attachToRoot chooses whether the tree is also
   * added to it.
   */
  @NonNull
  public static FragmentOrderDetailReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated; the other overloads reach it, and the layout id never varies.
    return ViewDataBinding.<FragmentOrderDetailReturnBinding>inflateInternal(inflater, R.layout.fragment_order_detail_return, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailReturnBinding>inflateInternal(inflater, R.layout.fragment_order_detail_return, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new inflation happens.
   */
  public static FragmentOrderDetailReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailReturnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view whose hierarchy came from fragment_order_detail_return.
    return (FragmentOrderDetailReturnBinding)bind(component, view, R.layout.fragment_order_detail_return);
  }
}
