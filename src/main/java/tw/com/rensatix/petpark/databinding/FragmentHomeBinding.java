/*
 * Declares the typed handle for the fragment_home layout. It holds 65 public final view references
 * plus two bindable variables, a MyProfile and a ProductViewModel. The constructor stores each
 * view passed in by a concrete subclass, and that subclass also implements the two abstract
 * setters. The static inflate and bind methods add DataBindingUtil's default component where none
 * is given. They then hand off to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_home, which return the concrete instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zhpan.bannerview.BannerViewPager;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.MyProfile;
import tw.com.rensatix.petpark.ui.home.viewmodel.ProductViewModel;
import tw.com.rensatix.petpark.view.FigureIndicatorView;
import tw.com.rensatix.petpark.view.HorizontalDotsLinearLayout;

/**
 * Abstract, so instances come only from the inflate and bind factories below, which return a
 * subclass implementing setProfile and setVm.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Every view field is public final and assigned exactly once in the constructor, so the
     * references stay fixed for the binding's lifetime.
     */
    public final AppCompatImageView allActivitiesIv;
    public final AppCompatTextView allActivitiesTv;
    public final AppCompatImageView allBestCombinationIv;
    public final AppCompatTextView allBestCombinationTv;
    public final AppCompatTextView allBrandsTv;
    public final AppCompatTextView allPointsRedemptionTv;
    public final AppCompatTextView allScheduleActivitiesTv;
    /**
     * Material AppBarLayout, typed so callers can use its app-bar methods directly.
     */
    public final AppBarLayout appBarLayout;
    public final RecyclerView bestCombinationRecycler;
    public final RelativeLayout bestCombinationRl;
    public final AppCompatTextView bestCombinationTv;
    public final AppCompatImageView bgIv;
    public final RecyclerView bottomRecycler;
    public final RelativeLayout brandPromotionRl;
    public final AppCompatTextView brandPromotionTv;
    public final RecyclerView brandRecycler;
    public final AppCompatImageView catClassifyIv;
    public final LinearLayoutCompat contentLl;
    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatTextView couponsCountTv;
    public final AppCompatImageView dogClassifyIv;
    /**
     * HorizontalDotsLinearLayout is a view class from this app's view package, so its behaviour is
     * defined there rather than in this binding.
     */
    public final HorizontalDotsLinearLayout dotsView;
    public final AppCompatTextView equalMoneyTv;
    public final FrameLayout headerFy;
    public final ConstraintLayout headerImageContainerLayout;
    public final RelativeLayout headerRl;
    /**
     * One of three BannerViewPager fields, with scheduleActivityBanner and storeActivityBanner.
     * The type comes from the imported bannerview library, not from the platform.
     */
    public final BannerViewPager homeBanner;
    /**
     * FigureIndicatorView is this app's own view class and types three fields:
     * homeBannerIndicator, homeScheduleIndicator and homeStoreIndicator.
     */
    public final FigureIndicatorView homeBannerIndicator;
    public final FigureIndicatorView homeScheduleIndicator;
    public final FigureIndicatorView homeStoreIndicator;
    /**
     * Typed only as View, so callers get no widget-specific methods through this field.
     */
    public final View line;
    public final AppCompatTextView loginNoticeTv;
    public final AppCompatImageView magnifyIv;
    public final AppCompatImageView memberBarCodeIv;
    public final ConstraintLayout memberInfo;
    public final LinearLayoutCompat memberLevelLl;
    public final AppCompatTextView memberLevelTagTv;
    public final RecyclerView menuIconsRecycler;
    public final AppCompatTextView messageCount;
    /**
     * NestedScrollView from androidx.core, typed so callers can reach its scrolling methods
     * without a cast.
     */
    public final NestedScrollView nestScrollView;
    public final RelativeLayout notLoginFl;
    public final LinearLayoutCompat notMemberLevelLl;
    public final AppCompatImageView otherAnimalClassifyIv;
    public final RecyclerView pointsRedemptionRecycler;
    public final RelativeLayout pointsRedemptionRl;
    public final AppCompatTextView pointsRedemptionTv;
    public final AppCompatTextView pointsTv;
    public final AppCompatImageView ringBellIv;
    public final LinearLayoutCompat sayHiToMemberLy;
    public final AppCompatTextView sayHiToMemberTv;
    public final BannerViewPager scheduleActivityBanner;
    public final FrameLayout scheduleActivityBannerFl;
    public final RelativeLayout scheduleActivityRl;
    public final AppCompatTextView scheduleActivityTv;
    public final AppCompatImageView scrollBg;
    public final BannerViewPager storeActivityBanner;
    public final FrameLayout storeActivityBannerFl;
    public final RelativeLayout storeActivityRl;
    public final AppCompatTextView storeActivityTv;
    public final AppCompatTextView storeCampaignTitleTv;
    /**
     * Material TabLayout, typed so tabs can be added or selected without a cast.
     */
    public final TabLayout tab;
    public final AppCompatImageView threeMajorFeature1Iv;
    public final AppCompatImageView threeMajorFeature2Iv;
    public final AppCompatImageView threeMajorFeature3Iv;
    public final RecyclerView twoByTwoRecycler;

    @Bindable
    protected MyProfile mProfile;
    /**
     * Same arrangement as mProfile, for the ProductViewModel set through setVm.
     */
    @Bindable
    protected ProductViewModel mVm;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The view arguments are stored in
     * parameter order, so a subclass passing them in another order would put views into the wrong
     * fields without any error here.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView allActivitiesIv, AppCompatTextView allActivitiesTv, AppCompatImageView allBestCombinationIv, AppCompatTextView allBestCombinationTv, AppCompatTextView allBrandsTv, AppCompatTextView allPointsRedemptionTv, AppCompatTextView allScheduleActivitiesTv, AppBarLayout appBarLayout, RecyclerView bestCombinationRecycler, RelativeLayout bestCombinationRl, AppCompatTextView bestCombinationTv, AppCompatImageView bgIv, RecyclerView bottomRecycler, RelativeLayout brandPromotionRl, AppCompatTextView brandPromotionTv, RecyclerView brandRecycler, AppCompatImageView catClassifyIv, LinearLayoutCompat contentLl, CoordinatorLayout coordinatorLayout, AppCompatTextView couponsCountTv, AppCompatImageView dogClassifyIv, HorizontalDotsLinearLayout dotsView, AppCompatTextView equalMoneyTv, FrameLayout headerFy, ConstraintLayout headerImageContainerLayout, RelativeLayout headerRl, BannerViewPager homeBanner, FigureIndicatorView homeBannerIndicator, FigureIndicatorView homeScheduleIndicator, FigureIndicatorView homeStoreIndicator, View line, AppCompatTextView loginNoticeTv, AppCompatImageView magnifyIv, AppCompatImageView memberBarCodeIv, ConstraintLayout memberInfo, LinearLayoutCompat memberLevelLl, AppCompatTextView memberLevelTagTv, RecyclerView menuIconsRecycler, AppCompatTextView messageCount, NestedScrollView nestScrollView, RelativeLayout notLoginFl, LinearLayoutCompat notMemberLevelLl, AppCompatImageView otherAnimalClassifyIv, RecyclerView pointsRedemptionRecycler, RelativeLayout pointsRedemptionRl, AppCompatTextView pointsRedemptionTv, AppCompatTextView pointsTv, AppCompatImageView ringBellIv, LinearLayoutCompat sayHiToMemberLy, AppCompatTextView sayHiToMemberTv, BannerViewPager scheduleActivityBanner, FrameLayout scheduleActivityBannerFl, RelativeLayout scheduleActivityRl, AppCompatTextView scheduleActivityTv, AppCompatImageView scrollBg, BannerViewPager storeActivityBanner, FrameLayout storeActivityBannerFl, RelativeLayout storeActivityRl, AppCompatTextView storeActivityTv, AppCompatTextView storeCampaignTitleTv, TabLayout tab, AppCompatImageView threeMajorFeature1Iv, AppCompatImageView threeMajorFeature2Iv, AppCompatImageView threeMajorFeature3Iv, RecyclerView twoByTwoRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allActivitiesIv = allActivitiesIv;
        this.allActivitiesTv = allActivitiesTv;
        this.allBestCombinationIv = allBestCombinationIv;
        this.allBestCombinationTv = allBestCombinationTv;
        this.allBrandsTv = allBrandsTv;
        this.allPointsRedemptionTv = allPointsRedemptionTv;
        this.allScheduleActivitiesTv = allScheduleActivitiesTv;
        this.appBarLayout = appBarLayout;
        this.bestCombinationRecycler = bestCombinationRecycler;
        this.bestCombinationRl = bestCombinationRl;
        this.bestCombinationTv = bestCombinationTv;
        this.bgIv = bgIv;
        this.bottomRecycler = bottomRecycler;
        this.brandPromotionRl = brandPromotionRl;
        this.brandPromotionTv = brandPromotionTv;
        this.brandRecycler = brandRecycler;
        this.catClassifyIv = catClassifyIv;
        this.contentLl = contentLl;
        this.coordinatorLayout = coordinatorLayout;
        this.couponsCountTv = couponsCountTv;
        this.dogClassifyIv = dogClassifyIv;
        this.dotsView = dotsView;
        this.equalMoneyTv = equalMoneyTv;
        this.headerFy = headerFy;
        this.headerImageContainerLayout = headerImageContainerLayout;
        this.headerRl = headerRl;
        this.homeBanner = homeBanner;
        this.homeBannerIndicator = homeBannerIndicator;
        this.homeScheduleIndicator = homeScheduleIndicator;
        this.homeStoreIndicator = homeStoreIndicator;
        this.line = line;
        this.loginNoticeTv = loginNoticeTv;
        this.magnifyIv = magnifyIv;
        this.memberBarCodeIv = memberBarCodeIv;
        this.memberInfo = memberInfo;
        this.memberLevelLl = memberLevelLl;
        this.memberLevelTagTv = memberLevelTagTv;
        this.menuIconsRecycler = menuIconsRecycler;
        this.messageCount = messageCount;
        this.nestScrollView = nestScrollView;
        this.notLoginFl = notLoginFl;
        this.notMemberLevelLl = notMemberLevelLl;
        this.otherAnimalClassifyIv = otherAnimalClassifyIv;
        this.pointsRedemptionRecycler = pointsRedemptionRecycler;
        this.pointsRedemptionRl = pointsRedemptionRl;
        this.pointsRedemptionTv = pointsRedemptionTv;
        this.pointsTv = pointsTv;
        this.ringBellIv = ringBellIv;
        this.sayHiToMemberLy = sayHiToMemberLy;
        this.sayHiToMemberTv = sayHiToMemberTv;
        this.scheduleActivityBanner = scheduleActivityBanner;
        this.scheduleActivityBannerFl = scheduleActivityBannerFl;
        this.scheduleActivityRl = scheduleActivityRl;
        this.scheduleActivityTv = scheduleActivityTv;
        this.scrollBg = scrollBg;
        this.storeActivityBanner = storeActivityBanner;
        this.storeActivityBannerFl = storeActivityBannerFl;
        this.storeActivityRl = storeActivityRl;
        this.storeActivityTv = storeActivityTv;
        this.storeCampaignTitleTv = storeCampaignTitleTv;
        this.tab = tab;
        this.threeMajorFeature1Iv = threeMajorFeature1Iv;
        this.threeMajorFeature2Iv = threeMajorFeature2Iv;
        this.threeMajorFeature3Iv = threeMajorFeature3Iv;
        this.twoByTwoRecycler = twoByTwoRecycler;
    }

    /**
     * Implemented by the concrete subclass. getProfile only returns mProfile, so it reflects
     * whatever that implementation last stored, or null before any call.
     */
    public abstract void setProfile(@Nullable MyProfile profile);

    @Nullable
    public MyProfile getProfile() {
        return mProfile;
    }

    /**
     * Implemented by the concrete subclass, like setProfile. getVm returns mVm without triggering
     * any binding work.
     */
    public abstract void setVm(@Nullable ProductViewModel vm);

    @Nullable
    public ProductViewModel getVm() {
        return mVm;
    }

    /**
     * Supplies DataBindingUtil's default component. With attachToRoot true the inflated layout is
     * added to root; otherwise root, if given, is only used for layout parameters.
     */
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and false, so the view is not attached anywhere and gets no layout
     * parameters from a parent.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_home instead of inflating a new one, again using
     * the default component.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form that the three-argument inflate delegates to. It does the real
     * inflation through inflateInternal with the fragment_home layout id.
     */
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    /**
     * Same as the previous overload but with a null parent and attachToRoot false.
     */
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general type, so the result is cast to
        // FragmentHomeBinding for callers.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
