/*
 * Holds typed references to the views of the fragment_product_detail layout, plus two binding
 * variables the layout's expressions read: a ProductBean and a RelatedProductsViewModel. Callers
 * get an instance from inflate or bind, which pass R.layout.fragment_product_detail to the
 * data-binding library and return the object it builds. The constructor stores each view once in a
 * final field, so later code reaches any view without a findViewById lookup. The variables change
 * through setProd and setVm, whose bodies belong to the concrete subclass, while getProd and getVm
 * read the protected fields.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.ProductBean;
import tw.com.rensatix.petpark.ui.product.viewmodel.RelatedProductsViewModel;
import per.wsj.library.AndRatingBar;

/**
 * Being abstract, it cannot be created with new. Each inflate and bind factory below returns an
 * instance of the concrete subclass that the data-binding library picks for
 * R.layout.fragment_product_detail.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  /**
   * View fields are final and marked NonNull: each is assigned once in the constructor and is
   * declared present in the inflated layout, so callers use it directly without null checks.
   */
  @NonNull
  public final MaterialButton addToCartTv;

  @NonNull
  public final AppCompatImageView allIv;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final AppCompatImageView brandIv;

  @NonNull
  public final MaterialButton buyNowTv;

  @NonNull
  public final LinearLayoutCompat categoryLl;

  @NonNull
  public final AppCompatTextView categoryNameTv;

  @NonNull
  public final AppCompatTextView checkOutAmountTv;

  @NonNull
  public final AppCompatImageView collectionIv;

  @NonNull
  public final LinearLayoutCompat commentsLl;

  @NonNull
  public final AppCompatTextView commentsTv;

  @NonNull
  public final AppCompatImageView discountIv;

  @NonNull
  public final LinearLayoutCompat emarsysInlineView;

  @NonNull
  public final LinearLayoutCompat featureLl;

  @NonNull
  public final AppCompatTextView flagTv;

  @NonNull
  public final AppCompatImageView giftIv;

  @NonNull
  public final LinearLayoutCompat goToCheckoutLl;

  @NonNull
  public final LinearLayoutCompat goToShoppingCartLl;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final AppCompatTextView headerTv;

  @NonNull
  public final FrameLayout oosFl;

  @NonNull
  public final AppCompatTextView originalPriceTitle;

  @NonNull
  public final AppCompatTextView originalPriceTv;

  /**
   * This RelativeLayout and the otherPeopleWatch fields after it form one group. The
   * recommendedProduct and relatedProducts groups further down repeat the same mix: a
   * RecyclerView, a second RecyclerView whose name contains Empty, an IndicatorView, a
   * ShimmerFrameLayout and a title text view.
   */
  @NonNull
  public final RelativeLayout otherPeopleSawLayout;

  @NonNull
  public final IndicatorView otherPeopleWatchIndicator;

  @NonNull
  public final RecyclerView otherPeopleWatchRecycler;

  @NonNull
  public final ShimmerFrameLayout otherPeopleWatchShimmer;

  @NonNull
  public final AppCompatTextView otherPeopleWatchTv;

  @NonNull
  public final RecyclerView otherPeopleWatchTvEmptyRecycler;

  @NonNull
  public final AppCompatTextView pageTv;

  @NonNull
  public final AppCompatTextView paymentMethodDetailTv;

  @NonNull
  public final RelativeLayout paymentMethodRl;

  @NonNull
  public final AppCompatTextView paymentMethodTv;

  @NonNull
  public final AppCompatTextView paymentShipTv;

  /**
   * A BannerViewPager from the imported bannerview library rather than a plain ViewPager, so its
   * paging and adapter setup follow that library's API.
   */
  @NonNull
  public final BannerViewPager picVp;

  @NonNull
  public final AppCompatTextView presetTv;

  @NonNull
  public final AppCompatTextView priceTitle;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final RecyclerView productDescriptionDetailRecycler;

  @NonNull
  public final AppCompatTextView productDescriptionShortTv;

  @NonNull
  public final LinearLayoutCompat productDetailLl;

  @NonNull
  public final AppCompatTextView productDetailTv;

  @NonNull
  public final FrameLayout productFrameContainer;

  @NonNull
  public final AppCompatTextView productFreightThresholdDetailTv;

  @NonNull
  public final AppCompatTextView productFreightThresholdTv;

  @NonNull
  public final AppCompatImageView productIcon;

  @NonNull
  public final RelativeLayout productInfoRl;

  @NonNull
  public final AppCompatTextView productNameTv;

  @NonNull
  public final RecyclerView productReviewRecycler;

  @NonNull
  public final RelativeLayout productReviewRl;

  @NonNull
  public final AppCompatTextView productReviewTv;

  @NonNull
  public final RecyclerView productSpecRecycler;

  @NonNull
  public final AppCompatTextView productSpecTv;

  @NonNull
  public final AppCompatTextView productSpecifyTv;

  @NonNull
  public final LinearLayoutCompat promotionsInfoRl;

  @NonNull
  public final RecyclerView promotionsList;

  @NonNull
  public final AppCompatTextView promotionsTv;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final RecyclerView recommendedProductEmptyRecycler;

  @NonNull
  public final IndicatorView recommendedProductIndicator;

  @NonNull
  public final RelativeLayout recommendedProductLayout;

  @NonNull
  public final RecyclerView recommendedProductRecycler;

  @NonNull
  public final ShimmerFrameLayout recommendedProductShimmer;

  @NonNull
  public final AppCompatTextView recommendedProductTv;

  @NonNull
  public final RecyclerView relatedProductsEmptyRecycler;

  @NonNull
  public final IndicatorView relatedProductsIndicator;

  @NonNull
  public final RecyclerView relatedProductsRecycler;

  @NonNull
  public final RelativeLayout relatedProductsRl;

  @NonNull
  public final ShimmerFrameLayout relatedProductsShimmer;

  @NonNull
  public final AppCompatTextView relatedProductsTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView searchIv;

  @NonNull
  public final AppCompatTextView shippingMethodDetailTv;

  @NonNull
  public final AppCompatTextView shippingMethodTv;

  @NonNull
  public final AppCompatTextView skuTv;

  @NonNull
  public final TabLayout tab;

  /**
   * The product the layout's expressions read. It is null until setProd runs, so any expression
   * reading it must cope with a null product. Bindable gives the property an id that change
   * notifications refer to.
   */
  @Bindable
  protected ProductBean mProd;

  /**
   * The view model, following the same pattern as mProd. It is null until setVm runs, and getVm
   * returns whatever reference was last stored here.
   */
  @Bindable
  protected RelatedProductsViewModel mVm;

  /**
   * Only a subclass can call this, passing views it found in the inflated tree. The argument order
   * must match that call exactly: many neighbouring parameters share a type (several
   * AppCompatTextView in a row), so a swap would compile but wire the wrong view to a field.
   */
  public FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addToCartTv, AppCompatImageView allIv, AppBarLayout appbar,
      AppCompatImageView backIv, AppCompatImageView brandIv, MaterialButton buyNowTv,
      LinearLayoutCompat categoryLl, AppCompatTextView categoryNameTv,
      AppCompatTextView checkOutAmountTv, AppCompatImageView collectionIv,
      LinearLayoutCompat commentsLl, AppCompatTextView commentsTv, AppCompatImageView discountIv,
      LinearLayoutCompat emarsysInlineView, LinearLayoutCompat featureLl, AppCompatTextView flagTv,
      AppCompatImageView giftIv, LinearLayoutCompat goToCheckoutLl,
      LinearLayoutCompat goToShoppingCartLl, RelativeLayout headerRl, AppCompatTextView headerTv,
      FrameLayout oosFl, AppCompatTextView originalPriceTitle, AppCompatTextView originalPriceTv,
      RelativeLayout otherPeopleSawLayout, IndicatorView otherPeopleWatchIndicator,
      RecyclerView otherPeopleWatchRecycler, ShimmerFrameLayout otherPeopleWatchShimmer,
      AppCompatTextView otherPeopleWatchTv, RecyclerView otherPeopleWatchTvEmptyRecycler,
      AppCompatTextView pageTv, AppCompatTextView paymentMethodDetailTv,
      RelativeLayout paymentMethodRl, AppCompatTextView paymentMethodTv,
      AppCompatTextView paymentShipTv, BannerViewPager picVp, AppCompatTextView presetTv,
      AppCompatTextView priceTitle, AppCompatTextView priceTv,
      RecyclerView productDescriptionDetailRecycler, AppCompatTextView productDescriptionShortTv,
      LinearLayoutCompat productDetailLl, AppCompatTextView productDetailTv,
      FrameLayout productFrameContainer, AppCompatTextView productFreightThresholdDetailTv,
      AppCompatTextView productFreightThresholdTv, AppCompatImageView productIcon,
      RelativeLayout productInfoRl, AppCompatTextView productNameTv,
      RecyclerView productReviewRecycler, RelativeLayout productReviewRl,
      AppCompatTextView productReviewTv, RecyclerView productSpecRecycler,
      AppCompatTextView productSpecTv, AppCompatTextView productSpecifyTv,
      LinearLayoutCompat promotionsInfoRl, RecyclerView promotionsList,
      AppCompatTextView promotionsTv, AndRatingBar ratingBar,
      RecyclerView recommendedProductEmptyRecycler, IndicatorView recommendedProductIndicator,
      RelativeLayout recommendedProductLayout, RecyclerView recommendedProductRecycler,
      ShimmerFrameLayout recommendedProductShimmer, AppCompatTextView recommendedProductTv,
      RecyclerView relatedProductsEmptyRecycler, IndicatorView relatedProductsIndicator,
      RecyclerView relatedProductsRecycler, RelativeLayout relatedProductsRl,
      ShimmerFrameLayout relatedProductsShimmer, AppCompatTextView relatedProductsTv,
      NestedScrollView scrollView, AppCompatImageView searchIv,
      AppCompatTextView shippingMethodDetailTv, AppCompatTextView shippingMethodTv,
      AppCompatTextView skuTv, TabLayout tab) {
    // super must run first. It records the binding component and the root view, and uses
    // _localFieldCount to size the listeners kept for the observable variables the layout watches.
    super(_bindingComponent, _root, _localFieldCount);
    // One-to-one copies. No view is created, checked or changed here; each field simply points at
    // a view that already sits inside the root view's tree.
    this.addToCartTv = addToCartTv;
    this.allIv = allIv;
    this.appbar = appbar;
    this.backIv = backIv;
    this.brandIv = brandIv;
    this.buyNowTv = buyNowTv;
    this.categoryLl = categoryLl;
    this.categoryNameTv = categoryNameTv;
    this.checkOutAmountTv = checkOutAmountTv;
    this.collectionIv = collectionIv;
    this.commentsLl = commentsLl;
    this.commentsTv = commentsTv;
    this.discountIv = discountIv;
    this.emarsysInlineView = emarsysInlineView;
    this.featureLl = featureLl;
    this.flagTv = flagTv;
    this.giftIv = giftIv;
    this.goToCheckoutLl = goToCheckoutLl;
    this.goToShoppingCartLl = goToShoppingCartLl;
    this.headerRl = headerRl;
    this.headerTv = headerTv;
    this.oosFl = oosFl;
    this.originalPriceTitle = originalPriceTitle;
    this.originalPriceTv = originalPriceTv;
    this.otherPeopleSawLayout = otherPeopleSawLayout;
    this.otherPeopleWatchIndicator = otherPeopleWatchIndicator;
    this.otherPeopleWatchRecycler = otherPeopleWatchRecycler;
    this.otherPeopleWatchShimmer = otherPeopleWatchShimmer;
    this.otherPeopleWatchTv = otherPeopleWatchTv;
    this.otherPeopleWatchTvEmptyRecycler = otherPeopleWatchTvEmptyRecycler;
    this.pageTv = pageTv;
    this.paymentMethodDetailTv = paymentMethodDetailTv;
    this.paymentMethodRl = paymentMethodRl;
    this.paymentMethodTv = paymentMethodTv;
    this.paymentShipTv = paymentShipTv;
    this.picVp = picVp;
    this.presetTv = presetTv;
    this.priceTitle = priceTitle;
    this.priceTv = priceTv;
    this.productDescriptionDetailRecycler = productDescriptionDetailRecycler;
    this.productDescriptionShortTv = productDescriptionShortTv;
    this.productDetailLl = productDetailLl;
    this.productDetailTv = productDetailTv;
    this.productFrameContainer = productFrameContainer;
    this.productFreightThresholdDetailTv = productFreightThresholdDetailTv;
    this.productFreightThresholdTv = productFreightThresholdTv;
    this.productIcon = productIcon;
    this.productInfoRl = productInfoRl;
    this.productNameTv = productNameTv;
    this.productReviewRecycler = productReviewRecycler;
    this.productReviewRl = productReviewRl;
    this.productReviewTv = productReviewTv;
    this.productSpecRecycler = productSpecRecycler;
    this.productSpecTv = productSpecTv;
    this.productSpecifyTv = productSpecifyTv;
    this.promotionsInfoRl = promotionsInfoRl;
    this.promotionsList = promotionsList;
    this.promotionsTv = promotionsTv;
    this.ratingBar = ratingBar;
    this.recommendedProductEmptyRecycler = recommendedProductEmptyRecycler;
    this.recommendedProductIndicator = recommendedProductIndicator;
    this.recommendedProductLayout = recommendedProductLayout;
    this.recommendedProductRecycler = recommendedProductRecycler;
    this.recommendedProductShimmer = recommendedProductShimmer;
    this.recommendedProductTv = recommendedProductTv;
    this.relatedProductsEmptyRecycler = relatedProductsEmptyRecycler;
    this.relatedProductsIndicator = relatedProductsIndicator;
    this.relatedProductsRecycler = relatedProductsRecycler;
    this.relatedProductsRl = relatedProductsRl;
    this.relatedProductsShimmer = relatedProductsShimmer;
    this.relatedProductsTv = relatedProductsTv;
    this.scrollView = scrollView;
    this.searchIv = searchIv;
    this.shippingMethodDetailTv = shippingMethodDetailTv;
    this.shippingMethodTv = shippingMethodTv;
    this.skuTv = skuTv;
    this.tab = tab;
  }

  /**
   * Being abstract, the effect on mProd and on the views is defined by the concrete subclass. The
   * Nullable parameter lets callers pass null, for example to clear the shown product.
   */
  public abstract void setProd(@Nullable ProductBean prod);

  /**
   * Returns the field directly with no fallback, so the result is null until setProd has stored a
   * product.
   */
  @Nullable
  public ProductBean getProd() {
    return mProd;
  }

  /**
   * Same contract as setProd: the subclass defines the effect, and null is an accepted argument.
   */
  public abstract void setVm(@Nullable RelatedProductsViewModel vm);

  @Nullable
  public RelatedProductsViewModel getVm() {
    return mVm;
  }

  /**
   * The usual entry point. root supplies the LayoutParams for the layout's root element, and the
   * inflated tree is added to root only when attachToRoot is true; a fragment's onCreateView
   * normally passes its container and false, and the fragment then adds the view itself.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the app-wide default DataBindingComponent, which
    // is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element get no
   * parent-built LayoutParams. Use the three-argument form when the view will live in a known
   * container.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view tree already inflated from fragment_product_detail instead of inflating a new
   * one; view must be the root of that tree.
   */
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These overloads take the DataBindingComponent explicitly; the non-deprecated forms above reach
   * them with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding library and returns its
    // binding, typed by the explicit type argument. The layout id determines which binding class
    // is built.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above with root null and attachToRoot false, which is what the
    // one-argument inflate relies on.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a ViewDataBinding. It holds when view
    // came from fragment_product_detail, because that layout id maps to a subclass of this class.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
