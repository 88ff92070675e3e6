/*
 * Declares typed view references for the fragment_member_center layout plus two bindable values, a
 * version string and a MemberCenterViewModel, whose setters are abstract and left to a subclass.
 * The constructor passes its first three arguments to ViewDataBinding and copies every view into a
 * public final field. Instances come from the static inflate and bind methods: overloads without a
 * component pass DataBindingUtil's default component on, and the component-taking overloads reach
 * ViewDataBinding with this layout's resource id. The getters return what the setters last stored.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kyleduo.switchbutton.SwitchButton;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberCenterViewModel;
import tw.com.rensatix.petpark.view.MemberCenterPurchaseProgressBar;

/**
 * A fragment reaches each view through its field rather than by a lookup by id; the field's
 * declared type sets which calls work without a cast.
 */
public abstract class FragmentMemberCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayoutCompat boughtProductsLl;

  /**
   * Declared as a plain TextView, unlike most text fields here, so AppCompat-specific calls need a
   * cast.
   */
  @NonNull
  public final TextView checkMemberLevelTv;

  @NonNull
  public final LinearLayoutCompat collectionLl;

  @NonNull
  public final LinearLayoutCompat consumerHotlineLl;

  @NonNull
  public final AppCompatTextView consumerHotlinePhoneTv;

  @NonNull
  public final AppCompatTextView consumerHotlineTv;

  @NonNull
  public final AppCompatTextView contactUs;

  @NonNull
  public final AppCompatTextView countOfCouponTv;

  @NonNull
  public final AppCompatTextView countOfWishTv;

  @NonNull
  public final LinearLayoutCompat couponLl;

  @NonNull
  public final AppCompatTextView deleteAccountTv;

  @NonNull
  public final LinearLayoutCompat dmLl;

  @NonNull
  public final AppCompatImageView facebookIv;

  /**
   * Typed as the library SwitchButton rather than a platform switch, so code handling it works
   * against that class.
   */
  @NonNull
  public final SwitchButton generalSwitch;

  @NonNull
  public final AppCompatTextView giveMeFiveTv;

  @NonNull
  public final AppCompatImageView igIv;

  @NonNull
  public final AppCompatTextView levelValidity;

  @NonNull
  public final AppCompatTextView levelValidityDate;

  @NonNull
  public final AppCompatImageView lineIv;

  /**
   * Held as a plain View, so only base View calls such as setVisibility apply without a cast.
   */
  @NonNull
  public final View lineView;

  /**
   * Despite the Tv suffix this is a MaterialButton, so its text and clicks go through the button
   * API.
   */
  @NonNull
  public final MaterialButton logOutTv;

  /**
   * Also a plain TextView rather than an AppCompatTextView.
   */
  @NonNull
  public final TextView memberBarCodeBtn;

  @NonNull
  public final AppCompatTextView memberLevel;

  /**
   * One of two CardView fields, with otherWarningView; both are containers, not text views.
   */
  @NonNull
  public final CardView memberLevelCard;

  @NonNull
  public final AppCompatTextView membershipStatementTv;

  @NonNull
  public final AppCompatTextView miniTitleMessageCount;

  @NonNull
  public final FrameLayout msgFl;

  @NonNull
  public final LinearLayoutCompat myPetLl;

  @NonNull
  public final AppCompatTextView onetimeUpgradeBlackNeeded;

  @NonNull
  public final AppCompatTextView onetimeUpgradeGoldNeeded;

  @NonNull
  public final CardView otherWarningView;

  @NonNull
  public final AppCompatTextView pendingPackingCount;

  @NonNull
  public final AppCompatTextView pendingPaymentCount;

  @NonNull
  public final AppCompatImageView petAvatarIv;

  @NonNull
  public final LinearLayoutCompat pointCampaignLl;

  @NonNull
  public final LinearLayoutCompat pointsLl;

  @NonNull
  public final AppCompatTextView pointsTv;

  @NonNull
  public final AppCompatTextView profileCreditCardManagementTv;

  @NonNull
  public final LinearLayoutCompat profileLl;

  @NonNull
  public final AppCompatTextView profilePicsTv;

  @NonNull
  public final AppCompatTextView profileStoreTv;

  @NonNull
  public final AppCompatTextView profileVersionInformationTv;

  /**
   * Typed as the app's MemberCenterPurchaseProgressBar, so any methods that class adds are
   * callable straight from this field.
   */
  @NonNull
  public final MemberCenterPurchaseProgressBar progressBar;

  /**
   * The three purchaseAmount fields and the four upgradeLevelNeeded fields share one type and
   * differ only by number, so swapping two constructor arguments swaps the views without a compile
   * error.
   */
  @NonNull
  public final AppCompatTextView purchaseAmount1;

  @NonNull
  public final AppCompatTextView purchaseAmount2;

  @NonNull
  public final AppCompatTextView purchaseAmount3;

  @NonNull
  public final AppCompatTextView pushNotificationTv;

  @NonNull
  public final AppCompatTextView returnExchangeNotice;

  @NonNull
  public final AppCompatImageView ringBellIv;

  @NonNull
  public final AppCompatTextView sayHiTv;

  @NonNull
  public final AppCompatTextView storeProfileTv;

  @NonNull
  public final AppCompatTextView titleMessageCount;

  @NonNull
  public final RelativeLayout toolbarContainer;

  /**
   * The androidx Toolbar, not android.widget.Toolbar, as the import shows.
   */
  @NonNull
  public final Toolbar toolbarLayout;

  /**
   * toolbarMemberLevel, toolbarMsgFl, toolbarRingBellIv and toolbarTitle are fields apart from
   * memberLevel, msgFl and ringBellIv, each holding its own reference.
   */
  @NonNull
  public final AppCompatTextView toolbarMemberLevel;

  @NonNull
  public final FrameLayout toolbarMsgFl;

  @NonNull
  public final AppCompatImageView toolbarRingBellIv;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * A platform LinearLayout, while the other linear layout fields are LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayout topBg;

  @NonNull
  public final AppCompatTextView totalPurchaseAmount;

  @NonNull
  public final AppCompatTextView upgradeLevelNeeded1;

  @NonNull
  public final AppCompatTextView upgradeLevelNeeded2;

  @NonNull
  public final AppCompatTextView upgradeLevelNeeded3;

  @NonNull
  public final AppCompatTextView upgradeLevelNeeded4;

  /**
   * Last string given to setVersion; null until then.
   */
  @Bindable
  protected String mVersion;

  /**
   * Last view model given to setVm, read back through getVm; null until set.
   */
  @Bindable
  protected MemberCenterViewModel mVm;

  /**
   * View arguments follow the alphabetical order of the fields and many share a type, so the
   * compiler cannot catch two swapped views; each is stored unchanged in its same-named field.
   */
  public FragmentMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayoutCompat boughtProductsLl, TextView checkMemberLevelTv,
      LinearLayoutCompat collectionLl, LinearLayoutCompat consumerHotlineLl,
      AppCompatTextView consumerHotlinePhoneTv, AppCompatTextView consumerHotlineTv,
      AppCompatTextView contactUs, AppCompatTextView countOfCouponTv, AppCompatTextView countOfWishTv,
      LinearLayoutCompat couponLl, AppCompatTextView deleteAccountTv, LinearLayoutCompat dmLl,
      AppCompatImageView facebookIv, SwitchButton generalSwitch, AppCompatTextView giveMeFiveTv,
      AppCompatImageView igIv, AppCompatTextView levelValidity, AppCompatTextView levelValidityDate,
      AppCompatImageView lineIv, View lineView, MaterialButton logOutTv, TextView memberBarCodeBtn,
      AppCompatTextView memberLevel, CardView memberLevelCard,
      AppCompatTextView membershipStatementTv, AppCompatTextView miniTitleMessageCount,
      FrameLayout msgFl, LinearLayoutCompat myPetLl,
      AppCompatTextView onetimeUpgradeBlackNeeded, AppCompatTextView onetimeUpgradeGoldNeeded,
      CardView otherWarningView, AppCompatTextView pendingPackingCount,
      AppCompatTextView pendingPaymentCount, AppCompatImageView petAvatarIv,
      LinearLayoutCompat pointCampaignLl, LinearLayoutCompat pointsLl, AppCompatTextView pointsTv,
      AppCompatTextView profileCreditCardManagementTv, LinearLayoutCompat profileLl,
      AppCompatTextView profilePicsTv, AppCompatTextView profileStoreTv,
      AppCompatTextView profileVersionInformationTv, MemberCenterPurchaseProgressBar progressBar,
      AppCompatTextView purchaseAmount1, AppCompatTextView purchaseAmount2,
      AppCompatTextView purchaseAmount3, AppCompatTextView pushNotificationTv,
      AppCompatTextView returnExchangeNotice, AppCompatImageView ringBellIv,
      AppCompatTextView sayHiTv, AppCompatTextView storeProfileTv,
      AppCompatTextView titleMessageCount, RelativeLayout toolbarContainer, Toolbar toolbarLayout,
      AppCompatTextView toolbarMemberLevel, FrameLayout toolbarMsgFl,
      AppCompatImageView toolbarRingBellIv, AppCompatTextView toolbarTitle, LinearLayout topBg,
      AppCompatTextView totalPurchaseAmount, AppCompatTextView upgradeLevelNeeded1,
      AppCompatTextView upgradeLevelNeeded2, AppCompatTextView upgradeLevelNeeded3,
      AppCompatTextView upgradeLevelNeeded4) {
    // _localFieldCount goes up unchanged and sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.boughtProductsLl = boughtProductsLl;
    this.checkMemberLevelTv = checkMemberLevelTv;
    this.collectionLl = collectionLl;
    this.consumerHotlineLl = consumerHotlineLl;
    this.consumerHotlinePhoneTv = consumerHotlinePhoneTv;
    this.consumerHotlineTv = consumerHotlineTv;
    this.contactUs = contactUs;
    this.countOfCouponTv = countOfCouponTv;
    this.countOfWishTv = countOfWishTv;
    this.couponLl = couponLl;
    this.deleteAccountTv = deleteAccountTv;
    this.dmLl = dmLl;
    this.facebookIv = facebookIv;
    this.generalSwitch = generalSwitch;
    this.giveMeFiveTv = giveMeFiveTv;
    this.igIv = igIv;
    this.levelValidity = levelValidity;
    this.levelValidityDate = levelValidityDate;
    this.lineIv = lineIv;
    this.lineView = lineView;
    this.logOutTv = logOutTv;
    this.memberBarCodeBtn = memberBarCodeBtn;
    this.memberLevel = memberLevel;
    this.memberLevelCard = memberLevelCard;
    this.membershipStatementTv = membershipStatementTv;
    this.miniTitleMessageCount = miniTitleMessageCount;
    this.msgFl = msgFl;
    this.myPetLl = myPetLl;
    this.onetimeUpgradeBlackNeeded = onetimeUpgradeBlackNeeded;
    this.onetimeUpgradeGoldNeeded = onetimeUpgradeGoldNeeded;
    this.otherWarningView = otherWarningView;
    this.pendingPackingCount = pendingPackingCount;
    this.pendingPaymentCount = pendingPaymentCount;
    this.petAvatarIv = petAvatarIv;
    this.pointCampaignLl = pointCampaignLl;
    this.pointsLl = pointsLl;
    this.pointsTv = pointsTv;
    this.profileCreditCardManagementTv = profileCreditCardManagementTv;
    this.profileLl = profileLl;
    this.profilePicsTv = profilePicsTv;
    this.profileStoreTv = profileStoreTv;
    this.profileVersionInformationTv = profileVersionInformationTv;
    this.progressBar = progressBar;
    this.purchaseAmount1 = purchaseAmount1;
    this.purchaseAmount2 = purchaseAmount2;
    this.purchaseAmount3 = purchaseAmount3;
    this.pushNotificationTv = pushNotificationTv;
    this.returnExchangeNotice = returnExchangeNotice;
    this.ringBellIv = ringBellIv;
    this.sayHiTv = sayHiTv;
    this.storeProfileTv = storeProfileTv;
    this.titleMessageCount = titleMessageCount;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
    this.toolbarMemberLevel = toolbarMemberLevel;
    this.toolbarMsgFl = toolbarMsgFl;
    this.toolbarRingBellIv = toolbarRingBellIv;
    this.toolbarTitle = toolbarTitle;
    this.topBg = topBg;
    this.totalPurchaseAmount = totalPurchaseAmount;
    this.upgradeLevelNeeded1 = upgradeLevelNeeded1;
    this.upgradeLevelNeeded2 = upgradeLevelNeeded2;
    this.upgradeLevelNeeded3 = upgradeLevelNeeded3;
    this.upgradeLevelNeeded4 = upgradeLevelNeeded4;
  }

  /**
   * Left abstract; the subclass decides how a new version marks views for rebinding, and null is
   * accepted.
   */
  public abstract void setVersion(@Nullable String version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  /**
   * getVm reads mVm, so it sees a new view model only once the subclass has stored it there.
   */
  public abstract void setVm(@Nullable MemberCenterViewModel vm);

  @Nullable
  public MemberCenterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; the deprecated four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMemberCenterBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_member_center; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and returns the binding for that layout, cast to
    // this type.
    return ViewDataBinding.<FragmentMemberCenterBinding>inflateInternal(inflater, R.layout.fragment_member_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is not attached and parent layout params are not applied; the
    // caller adds it to a container.
    return ViewDataBinding.<FragmentMemberCenterBinding>inflateInternal(inflater, R.layout.fragment_member_center, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMemberCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_member_center.
    return (FragmentMemberCenterBinding)bind(component, view, R.layout.fragment_member_center);
  }
}
