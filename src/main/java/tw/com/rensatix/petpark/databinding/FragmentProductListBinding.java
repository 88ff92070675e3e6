/*
 * Gives typed access to the views of the fragment_product_list layout and carries three binding
 * variables the layout reads: two Strings, pic and openContent, and a ProductListViewModel. It has
 * the same shape as FragmentProductDetailBinding. The factories pass
 * R.layout.fragment_product_list to the data-binding library, the constructor stores each view in
 * a final field, and each variable has an abstract setter and a plain getter over a Bindable
 * field.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zhpan.bannerview.BannerViewPager;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.product.viewmodel.ProductListViewModel;

/**
 * Abstract, so instances come only from the inflate and bind factories, which return the subclass
 * matched to this layout.
 */
public abstract class FragmentProductListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final AppBarLayout appBarLayout2;

  /**
   * bestSellerLine and priceLine are typed as plain View, so only View methods such as
   * setVisibility are available on them without a cast.
   */
  @NonNull
  public final View bestSellerLine;

  @NonNull
  public final AppCompatTextView bestSellerTv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatTextView countOfProductsTv;

  @NonNull
  public final LinearLayoutCompat dataLl;

  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final NestedScrollView dataRecyclerScrollview;

  @NonNull
  public final LinearLayoutCompat emarsysInlineView;

  @NonNull
  public final RelativeLayout fastShoppingRl;

  @NonNull
  public final AppCompatImageView filterIv;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final RecyclerView loadingRecycler;

  @NonNull
  public final AppCompatImageView locationIv;

  @NonNull
  public final LinearLayoutCompat populateLl;

  @NonNull
  public final View priceLine;

  @NonNull
  public final RelativeLayout priceLl;

  @NonNull
  public final FrameLayout searchDataResultFl;

  @NonNull
  public final AppCompatImageView searchIv;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final AppCompatTextView sortByPriceTv;

  /**
   * storeCloseBtn and storeCloseV use the framework ImageView and LinearLayout rather than the
   * AppCompat types used by most other fields here, so AppCompat-only methods need a cast.
   */
  @NonNull
  public final ImageView storeCloseBtn;

  @NonNull
  public final LinearLayout storeCloseV;

  @NonNull
  public final AppCompatTextView storeNameTv;

  /**
   * Unlike the tab field of the detail binding, this one is a FrameLayout, so TabLayout methods do
   * not apply to it.
   */
  @NonNull
  public final FrameLayout tab;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatImageView triangleIv;

  @NonNull
  public final BannerViewPager viewpager;

  @NonNull
  public final AppCompatTextView errorTv;

  @NonNull
  public final RelativeLayout openStoreBackgroundRl;

  @NonNull
  public final AppCompatImageView openStateIv;

  /**
   * pic and openContent hold raw String values for the layout's expressions. Both stay null until
   * their setters run.
   */
  @Bindable
  protected String mPic;

  @Bindable
  protected ProductListViewModel mVm;

  @Bindable
  protected String mOpenContent;

  /**
   * Parameters follow the field order up to viewpager, then continue with errorTv,
   * openStoreBackgroundRl and openStateIv. Check the full list against the subclass's call when
   * adding or moving a view, since a mismatch of same-typed views compiles silently.
   */
  public FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addressTv, AppBarLayout appBarLayout2, View bestSellerLine,
      AppCompatTextView bestSellerTv, AppCompatImageView closeIv,
      AppCompatTextView countOfProductsTv, LinearLayoutCompat dataLl, RecyclerView dataRecycler,
      NestedScrollView dataRecyclerScrollview, LinearLayoutCompat emarsysInlineView,
      RelativeLayout fastShoppingRl, AppCompatImageView filterIv, RelativeLayout headerRl,
      RecyclerView loadingRecycler, AppCompatImageView locationIv, LinearLayoutCompat populateLl,
      View priceLine, RelativeLayout priceLl, FrameLayout searchDataResultFl,
      AppCompatImageView searchIv, ShimmerFrameLayout shimmerView, AppCompatTextView sortByPriceTv,
      ImageView storeCloseBtn, LinearLayout storeCloseV, AppCompatTextView storeNameTv,
      FrameLayout tab, AppCompatTextView titleTv, AppCompatImageView triangleIv,
      BannerViewPager viewpager, AppCompatTextView errorTv, RelativeLayout openStoreBackgroundRl,
      AppCompatImageView openStateIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.appBarLayout2 = appBarLayout2;
    this.bestSellerLine = bestSellerLine;
    this.bestSellerTv = bestSellerTv;
    this.closeIv = closeIv;
    this.countOfProductsTv = countOfProductsTv;
    this.dataLl = dataLl;
    this.dataRecycler = dataRecycler;
    this.dataRecyclerScrollview = dataRecyclerScrollview;
    this.emarsysInlineView = emarsysInlineView;
    this.fastShoppingRl = fastShoppingRl;
    this.filterIv = filterIv;
    this.headerRl = headerRl;
    this.loadingRecycler = loadingRecycler;
    this.locationIv = locationIv;
    this.populateLl = populateLl;
    this.priceLine = priceLine;
    this.priceLl = priceLl;
    this.searchDataResultFl = searchDataResultFl;
    this.searchIv = searchIv;
    this.shimmerView = shimmerView;
    this.sortByPriceTv = sortByPriceTv;
    this.storeCloseBtn = storeCloseBtn;
    this.storeCloseV = storeCloseV;
    this.storeNameTv = storeNameTv;
    this.tab = tab;
    this.titleTv = titleTv;
    this.triangleIv = triangleIv;
    this.viewpager = viewpager;
    this.errorTv = errorTv;
    this.openStoreBackgroundRl = openStoreBackgroundRl;
    this.openStateIv = openStateIv;
  }

  /**
   * Accepts null. What a null or empty pic does on screen depends on the layout expressions that
   * read it.
   */
  public abstract void setPic(@Nullable String pic);

  @Nullable
  public String getPic() {
    return mPic;
  }

  public abstract void setOpenContent(@Nullable String openContent);

  @Nullable
  public String getOpenContent() {
    return mOpenContent;
  }

  public abstract void setVm(@Nullable ProductListViewModel vm);

  @Nullable
  public ProductListViewModel getVm() {
    return mVm;
  }

  /**
   * Passes the default component to the four-argument overload. root supplies LayoutParams and
   * becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing fragment_product_list view tree and creates no views; view must be that
   * tree's root.
   */
  @NonNull
  public static FragmentProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_product_list, because the layout id
    // selects which binding subclass is returned.
    return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
  }
}
