/*
 * Keeps typed references to the product search screen's views: the toolbar, the keyword box with
 * its clear icon, the history and popular keyword areas, the sort and filter options, the product
 * count, the no-result area, and the loading and result lists. All inflate and bind entry points
 * reach the base data binding class with this screen's layout id. A subclass assigns every view
 * through the constructor and implements setVm, and getVm returns the stored product search view
 * model. Callers inflate or bind first and then hand over the view model.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.product.viewmodel.ProductSearchViewModel;

public abstract class FragmentSearchProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIv;

  /**
   * Typed as a plain View, so callers only get the general View methods on this field.
   */
  @NonNull
  public final View bestSellerLine;

  @NonNull
  public final AppCompatTextView bestSellerTv;

  @NonNull
  public final AppCompatTextView clearAllHistoryTv;

  @NonNull
  public final AppCompatImageView clearTextIv;

  @NonNull
  public final AppCompatTextView countOfProductsTv;

  @NonNull
  public final LinearLayoutCompat dataLl;

  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final AppCompatImageView filterIv;

  @NonNull
  public final FrameLayout filterOptionFl;

  @NonNull
  public final AppCompatEditText keyWordEdt;

  @NonNull
  public final RecyclerView loadingRecycler;

  @NonNull
  public final LinearLayoutCompat localKeyWordsLl;

  @NonNull
  public final LinearLayoutCompat noSearchResultLl;

  @NonNull
  public final LinearLayoutCompat optionLl;

  @NonNull
  public final LinearLayoutCompat popularKeyWordsLl;

  @NonNull
  public final LinearLayoutCompat populateLl;

  @NonNull
  public final View priceLine;

  /**
   * Typed as a RelativeLayout, unlike the LinearLayoutCompat containers around it.
   */
  @NonNull
  public final RelativeLayout priceLl;

  @NonNull
  public final FrameLayout searchDataResultFl;

  @NonNull
  public final LinearLayoutCompat searchKeyWordDataLl;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final AppCompatTextView sortByPriceTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView triangleIv;

  /**
   * Holds the last product search view model passed to setVm. It is null until one is set.
   */
  @Bindable
  protected ProductSearchViewModel mVm;

  /**
   * Assigns each of the views to a final public field in argument order. A caller must pass the
   * views in exactly this order, because neighbouring arguments share types and a swap would not
   * be caught. The local field count is forwarded to size the base class's observer slots.
   */
  public FragmentSearchProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIv, View bestSellerLine,
      AppCompatTextView bestSellerTv, AppCompatTextView clearAllHistoryTv,
      AppCompatImageView clearTextIv, AppCompatTextView countOfProductsTv,
      LinearLayoutCompat dataLl, RecyclerView dataRecycler, AppCompatImageView filterIv,
      FrameLayout filterOptionFl, AppCompatEditText keyWordEdt, RecyclerView loadingRecycler,
      LinearLayoutCompat localKeyWordsLl, LinearLayoutCompat noSearchResultLl,
      LinearLayoutCompat optionLl, LinearLayoutCompat popularKeyWordsLl,
      LinearLayoutCompat populateLl, View priceLine, RelativeLayout priceLl,
      FrameLayout searchDataResultFl, LinearLayoutCompat searchKeyWordDataLl,
      ShimmerFrameLayout shimmerView, AppCompatTextView sortByPriceTv, Toolbar toolbar,
      AppCompatImageView triangleIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bestSellerLine = bestSellerLine;
    this.bestSellerTv = bestSellerTv;
    this.clearAllHistoryTv = clearAllHistoryTv;
    this.clearTextIv = clearTextIv;
    this.countOfProductsTv = countOfProductsTv;
    this.dataLl = dataLl;
    this.dataRecycler = dataRecycler;
    this.filterIv = filterIv;
    this.filterOptionFl = filterOptionFl;
    this.keyWordEdt = keyWordEdt;
    this.loadingRecycler = loadingRecycler;
    this.localKeyWordsLl = localKeyWordsLl;
    this.noSearchResultLl = noSearchResultLl;
    this.optionLl = optionLl;
    this.popularKeyWordsLl = popularKeyWordsLl;
    this.populateLl = populateLl;
    this.priceLine = priceLine;
    this.priceLl = priceLl;
    this.searchDataResultFl = searchDataResultFl;
    this.searchKeyWordDataLl = searchKeyWordDataLl;
    this.shimmerView = shimmerView;
    this.sortByPriceTv = sortByPriceTv;
    this.toolbar = toolbar;
    this.triangleIv = triangleIv;
  }

  /**
   * Implementations store the view model and schedule a rebind. Null is permitted.
   */
  public abstract void setVm(@Nullable ProductSearchViewModel vm);

  @Nullable
  public ProductSearchViewModel getVm() {
    // Returns whatever setVm stored last, which may be null.
    return mVm;
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper loads DataBindingUtil first
    DataBindingUtil.getDefaultComponent();
    // Continues through the deprecated overload with a null component, so the view has no parent
    // and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper loads DataBindingUtil first
    DataBindingUtil.getDefaultComponent();
    // Same route, but the caller provides a parent for layout parameters and decides whether to
    // attach.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id ensures that the returned binding covers the
    // product search views.
    return ViewDataBinding.<FragmentSearchProductBinding>inflateInternal(inflater, R.layout.fragment_search_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, using the component supplied by the caller.
    return ViewDataBinding.<FragmentSearchProductBinding>inflateInternal(inflater, R.layout.fragment_search_product, null, false, component);
  }

  public static FragmentSearchProductBinding bind(@NonNull View view) {
    // reading the mapper loads DataBindingUtil first
    DataBindingUtil.getDefaultComponent();
    // Binds a view that is already inflated. The view must come from the product search layout,
    // because the overload below casts the result to this type.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this layout id, and the cast assumes the result has
    // this type.
    return (FragmentSearchProductBinding)bind(component, view, R.layout.fragment_search_product);
  }
}
