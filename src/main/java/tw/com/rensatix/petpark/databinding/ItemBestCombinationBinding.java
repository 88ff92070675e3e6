/*
 * Gives typed access to the two views of the item_best_combination layout, a RecyclerView and an
 * image view, through an abstract ViewDataBinding. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.item_best_combination and casts the
 * result to this type. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views in the inflated tree and hands
 * them in through the constructor.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.rensatix.petpark.R;

public abstract class ItemBestCombinationBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so each field keeps pointing at the same view for the
   * life of the binding.
   */
  @NonNull
  public final RecyclerView bestCombinationRecycler;

  @NonNull
  public final AppCompatImageView picIv;

  /**
   * The views arrive already located by the subclass, and _localFieldCount goes straight up to
   * ViewDataBinding.
   */
  public ItemBestCombinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bestCombinationRecycler, AppCompatImageView picIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestCombinationRecycler = bestCombinationRecycler;
    this.picIv = picIv;
  }

  @NonNull
  public static ItemBestCombinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBestCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBestCombinationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from item_best_combination.
    return (ItemBestCombinationBinding)bind(component, view, R.layout.item_best_combination);
  }

  public static ItemBestCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBestCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBestCombinationBinding)inflateInternal(inflater, R.layout.item_best_combination, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemBestCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root detached, with no layout params
    // taken from a parent.
    return (ItemBestCombinationBinding)inflateInternal(inflater, R.layout.item_best_combination, null, false, component);
  }
}
