/*
 * Holds typed references to the seventeen views of the item_cart layout and a bindable CartItem
 * named cart. swiper is a SwipeHorizontal from z.swipelibrary. Next to it are containers named
 * left, middle and right, and the remaining fields are image, text, linear-layout and RecyclerView
 * children. Every static bind and inflate overload routes to ViewDataBinding.bind or
 * inflateInternal with R.layout.item_cart and casts the result.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed. getCart reads the
 * cart value, while setting it goes only through a subclass's setCart.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.CartItem;

import z.swipelibrary.SwipeHorizontal;

public abstract class ItemCartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView collectionIv;

  @NonNull
  public final LinearLayoutCompat collectionLl;

  @NonNull
  public final AppCompatTextView collectionTv;

  @NonNull
  public final AppCompatTextView countOfCatTv;

  @NonNull
  public final LinearLayoutCompat deleteLl;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for line.
   */
  @NonNull
  public final View left;

  @NonNull
  public final View line;

  /**
   * A ConstraintLayout, unlike left (a plain View) and right (a LinearLayoutCompat).
   */
  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final AppCompatImageView minusIv;

  @NonNull
  public final AppCompatImageView oosMask;

  @NonNull
  public final AppCompatImageView picIv;

  @NonNull
  public final AppCompatImageView plusIv;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final AppCompatTextView productNameTv;

  @NonNull
  public final LinearLayoutCompat right;

  @NonNull
  public final RecyclerView ruleRecycler;

  /**
   * Typed as SwipeHorizontal from z.swipelibrary, so its methods are reachable without a cast.
   */
  @NonNull
  public final SwipeHorizontal swiper;

  /**
   * Null until a subclass's setCart assigns it, so getCart returns null before then.
   */
  @Bindable
  protected CartItem mCart;

  /**
   * Takes all seventeen views in alphabetical order of field name. Several share a type, such as
   * the five AppCompatImageViews and three LinearLayoutCompats, so an out-of-order call can still
   * compile and wire the wrong view.
   */
  public ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView collectionIv, LinearLayoutCompat collectionLl,
      AppCompatTextView collectionTv, AppCompatTextView countOfCatTv,
      LinearLayoutCompat deleteLl, View left, View line, ConstraintLayout middle,
      AppCompatImageView minusIv, AppCompatImageView oosMask, AppCompatImageView picIv,
      AppCompatImageView plusIv, AppCompatTextView priceTv, AppCompatTextView productNameTv,
      LinearLayoutCompat right, RecyclerView ruleRecycler, SwipeHorizontal swiper) {
    // Each view is stored once in a final field and keeps that reference for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionIv = collectionIv;
    this.collectionLl = collectionLl;
    this.collectionTv = collectionTv;
    this.countOfCatTv = countOfCatTv;
    this.deleteLl = deleteLl;
    this.left = left;
    this.line = line;
    this.middle = middle;
    this.minusIv = minusIv;
    this.oosMask = oosMask;
    this.picIv = picIv;
    this.plusIv = plusIv;
    this.priceTv = priceTv;
    this.productNameTv = productNameTv;
    this.right = right;
    this.ruleRecycler = ruleRecycler;
    this.swiper = swiper;
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_cart.
    return (ItemCartBinding)bind(component, view, R.layout.item_cart);
  }

  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemCartBinding)inflateInternal(inflater, R.layout.item_cart, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, with no layout params taken
    // from a parent.
    return (ItemCartBinding)inflateInternal(inflater, R.layout.item_cart, null, false, component);
  }

  /**
   * Abstract, so the subclass decides how storing cart leads to a view refresh; writing mCart
   * directly bypasses it.
   */
  public abstract void setCart(@Nullable CartItem cart);

  @Nullable
  public CartItem getCart() {
    return mCart;
  }
}
