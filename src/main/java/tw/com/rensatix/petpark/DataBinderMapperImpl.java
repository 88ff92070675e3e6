/*
 * Turns a view's layout resource id into the generated data-binding object for that layout.
 * getDataBinder first converts the R.layout key into a dense number through the static layoutIds
 * table. It splits that number into blocks of fifty: numbers 1 to 100 go to bindFirstSet and
 * bindSecondSet, and 101 to 206 are switched inline. Each case checks the view's tag against one
 * exact string before it builds the binding, and any other tag throws. The class also lists two
 * dependent mappers, resolves tags to layout ids through LayoutNameMap, and names binding-variable
 * ids from a table that is filled on first use.
 */
package tw.com.rensatix.petpark;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.concurrent.futures.a_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import tw.com.rensatix.petpark.databinding.ActivityGuidePageBindingImpl;
import tw.com.rensatix.petpark.databinding.ActivityLoginBindingImpl;
import tw.com.rensatix.petpark.databinding.ActivityMainBindingImpl;
import tw.com.rensatix.petpark.databinding.ActivityPaymentBindingImpl;
import tw.com.rensatix.petpark.databinding.ActivitySplashBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogAboutPointBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogAddToCartBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogAddToCartSuccessBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogAddToCartWithOptionsBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogAddToCartWithSelectedCountBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogAddressBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogAvatorSelectorBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogBindCreditCartBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogBindLineBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogBindStoreBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogChooseNearsetStoreBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogChooseReturnProductLayoutBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogCityStateSelectorBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogContentBannerPopOutBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogCouponDataBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogCouponDescriptionBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogDeleteAccountBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogDeliveryMethodBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogExchangeBarCodeBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogNormalDialogBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogOrderStatusFilterBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogPointExpiredDataBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogProductReviewsDataBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogProductsOptionsSelectBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogReturnOptionLayoutBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogRulesDescriptionLayoutBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogStoreFilterBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogTelPhoneBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogThreeMajorFeatureBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogTicketInformationBarCodeBindingImpl;
import tw.com.rensatix.petpark.databinding.DialogUpdateVersionDialogBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentAddressListBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentAllPointPromotionBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentBlocksDataListBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentBoughtProductsOnlineBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentBoughtProductsStoreBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentBuyRecordBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentCheckOutBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentCommonProblemBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentConsumptionRecordBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentCreateMyPetProfileBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentCreditCardForSelectBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentCreditcardListBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentDataListBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentEditMemberProfileBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentEditPetProfileBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentFastShoppingBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentFindProductsBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentHomeBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentInvoiceListBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentLoginBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentLoginWithOtpBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentMemberBarCodeBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentMemberCenterBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentMessageBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentMessageDataLayoutBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentMessagePromoteDataLayoutBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentMyCartBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentMyCollectionBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentMyCouponBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentMyOrderListBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentOnlineConsumptionRecordDetailBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentOnlineOrderRecordLayoutBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentOnlineShoppingBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentOnlineShoppingDataBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentOnlineShoppingHomeBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentOrderDetailBuyProductsBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentOrderDetailDeliveryBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentOrderDetailRefundBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentOrderDetailReturnBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentOrderPaymentCompletedBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentOrderPaymentFailedBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentOrderReturnProductReportBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentPetParkStyleBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentPicDetailBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentPointRedemptionProductDetailBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentPointsRecordBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentProductApplyReturnBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentProductDetailBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentProductListBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentRepayLayoutBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentSearchCommonProblemBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentSearchOrderBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentSearchProductBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentSearchStoreBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentSettingStoreBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentShippingMethodBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentShoppingGoldBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentStoreConsumptionRecordDetailBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentStoreDetailBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentStoreListBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentStoreOrderRecordLayoutBindingImpl;
import tw.com.rensatix.petpark.databinding.FragmentUpdateProfileBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemActivityBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemAddressBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemBestCombinationBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemBestCombinationProductBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemBoughtProductStoreBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemCartBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemCartForCheckOutBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemCartRuleBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemCheckOutAddressBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemChooseMenuBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemChooseNearestStoreBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemCommonProblemBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemConsumptionRecordOnlineBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemContentCardCarouselBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemContentIconsBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemContentTwoByTwoBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemCreditCardBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemCreditCardPayemntMethodBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemDeleteAccountCommentsBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemDiscountInfoBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemEmptyProductLoadingBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemFilterOptionBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemFilterTypeBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemFindProductCategoryBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemGiveawayBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemGiveawayForCheckoutBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemGuidePageBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemHomeBannerBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemInvoiceMethodBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemMessageBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemMyCouponBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemMyCouponNewBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemMyProductReviewBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemOnlineOrderDetailPurchaseItemBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemOnlineOrderDetailReturnProductItemBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemOrderDetailDeliveryBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemOrderDiscountInfoBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemOrderRefundLayoutBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemOrderRefundProductLayoutBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemPetProfileBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemPointRecordBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemPointRecordExpiredBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemPointRedemptionProductBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemProductBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemProductDetailPromotionBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemProductFlagBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemProductForCollectionBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemProductForProductDetailBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemProductGiftBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemProductHorizontalBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemProductLabelBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemProductOptionBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemProductOptionsBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemProductPicBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemProductPicForDescriptionBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemProductPicForDescriptionNoMarginBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemProductPicZoomBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemProductPromotionBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemProductReviewBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemProductReviewForDialogBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemProductSelectedOptionBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemProductSpecBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemRecordShippingInfoBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemReturnDetailProductLayoutBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemReturnOptionSelectLayoutBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemSearchKeyWordBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemSelectedReturnProductItemBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemShippingMethodBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemShoppingBanner1BindingImpl;
import tw.com.rensatix.petpark.databinding.ItemShoppingBanner2BindingImpl;
import tw.com.rensatix.petpark.databinding.ItemShoppingBannerBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemShoppingBannerNoMarginBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemShoppingGoldBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemShoppingProductBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemStoreBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemStoreOrderDetailPurchaseItemBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemStoreOrderRecordBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemStoreServiceItemBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemSubCategoryBindingImpl;
import tw.com.rensatix.petpark.databinding.ItemSubCategoryDataBindingImpl;
import tw.com.rensatix.petpark.databinding.LayoutAddNewBindingImpl;
import tw.com.rensatix.petpark.databinding.LayoutAddPetBindingImpl;
import tw.com.rensatix.petpark.databinding.LayoutCheckoutDiscountDetailsBindingImpl;
import tw.com.rensatix.petpark.databinding.LayoutContentCardCarouselBindingImpl;
import tw.com.rensatix.petpark.databinding.LayoutContentCarouselBindingImpl;
import tw.com.rensatix.petpark.databinding.LayoutContentIconsBindingImpl;
import tw.com.rensatix.petpark.databinding.LayoutContentNarrowBannerBindingImpl;
import tw.com.rensatix.petpark.databinding.LayoutContentOneByTwoBindingImpl;
import tw.com.rensatix.petpark.databinding.LayoutContentProductCardsBindingImpl;
import tw.com.rensatix.petpark.databinding.LayoutContentProductCarouselBindingImpl;
import tw.com.rensatix.petpark.databinding.LayoutContentThreeIconsBindingImpl;
import tw.com.rensatix.petpark.databinding.LayoutContentTwoByTwoBindingImpl;
import tw.com.rensatix.petpark.databinding.LayoutLoadingRecyclerBindingImpl;
import tw.com.rensatix.petpark.databinding.LayoutProductApplyReturnItemBindingImpl;
import tw.com.rensatix.petpark.databinding.LayoutTwoBtnBottomBindingImpl;

import app.layoutnames.LayoutNameMap;

/**
 * Lookups read only static tables, and no instance fields exist, so every instance resolves the
 * same layouts the same way. layoutIds is fully filled by the time any method here runs, because
 * the static block finishes during class initialization, before an instance can be created or a
 * static method called.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The capacity of 206 is not below the number of puts in the static block, so filling the table never
   * regrows the array. The field is public and static and is read on every getDataBinder call. Any put
   * made elsewhere changes which layouts those methods resolve and which dense number they use.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(206);

  static {
    // Three places must agree for every layout. They are the number stored here, the case label
    // with that number in the group the formula picks, and the tag string and binding class inside
    // that case. The numbers run from 1 in layout-name order (the numbers of layouts that are only
    // inflated plainly, with no binding, are left out), and must stay above 0
    // because 0 is the not-found value of the lookup. If the same R.layout key were put twice, the
    // later number would silently replace the earlier one.
    layoutIds.put(R.layout.activity_guide_page, 1);
    // Keys are R.layout resource ids and values are the dense numbers that the switches test.
    // get() in getDataBinder returns the value, so the key side must match the id the caller
    // passes as internalId, while the value side must match a case label.
    layoutIds.put(R.layout.activity_login, 2);
    layoutIds.put(R.layout.activity_main, 3);
    layoutIds.put(R.layout.activity_payment, 4);
    layoutIds.put(R.layout.activity_splash, 5);
    // The dense number 6 is never stored, so no layout can reach it and bindFirstSet has no case
    // 6. If a put with value 6 were added without a matching case, getDataBinder would fall out of
    // the switch and return null instead of throwing.
    layoutIds.put(R.layout.dialog_about_point, 7);
    // Number 8 is skipped the same way as 6. A lookup that finds this entry gets 9, and (9 - 1) /
    // 50 = 0, so the call is routed to bindFirstSet, where case 9 checks for
    // "layout/dialog_add_to_cart_0".
    layoutIds.put(R.layout.dialog_add_to_cart, 9);
    layoutIds.put(R.layout.dialog_add_to_cart_success, 10);
    layoutIds.put(R.layout.dialog_add_to_cart_with_options, 11);
    layoutIds.put(R.layout.dialog_add_to_cart_with_selected_count, 12);
    layoutIds.put(R.layout.dialog_address, 13);
    layoutIds.put(R.layout.dialog_avator_selector, 14);
    layoutIds.put(R.layout.dialog_bind_credit_cart, 15);
    layoutIds.put(R.layout.dialog_bind_line, 16);
    layoutIds.put(R.layout.dialog_bind_store, 17);
    // No entry carries the value 18, so case 18 is absent from bindFirstSet. This layout's 19 is
    // computed as group (19 - 1) / 50 = 0 and is handled there.
    layoutIds.put(R.layout.dialog_choose_nearset_store, 19);
    layoutIds.put(R.layout.dialog_choose_return_product_layout, 20);
    layoutIds.put(R.layout.dialog_city_state_selector, 21);
    layoutIds.put(R.layout.dialog_content_banner_pop_out, 22);
    layoutIds.put(R.layout.dialog_coupon_data, 23);
    layoutIds.put(R.layout.dialog_coupon_description, 24);
    layoutIds.put(R.layout.dialog_delete_account, 25);
    layoutIds.put(R.layout.dialog_delivery_method, 26);
    layoutIds.put(R.layout.dialog_exchange_bar_code, 27);
    layoutIds.put(R.layout.dialog_normal_dialog, 28);
    layoutIds.put(R.layout.dialog_order_status_filter, 29);
    layoutIds.put(R.layout.dialog_point_expired_data, 30);
    // The values 31, 32 and 33 are not stored, so the numbering jumps from 30 to 34. The switch in
    // bindFirstSet mirrors the jump, and any number inside the gap returns null from there.
    layoutIds.put(R.layout.dialog_product_reviews_data, 34);
    layoutIds.put(R.layout.dialog_products_options_select, 35);
    layoutIds.put(R.layout.dialog_return_option_layout, 36);
    layoutIds.put(R.layout.dialog_rules_description_layout, 37);
    layoutIds.put(R.layout.dialog_store_filter, 38);
    layoutIds.put(R.layout.dialog_tel_phone, 39);
    layoutIds.put(R.layout.dialog_three_major_feature, 40);
    layoutIds.put(R.layout.dialog_ticket_information_bar_code, 41);
    layoutIds.put(R.layout.dialog_update_version_dialog, 42);
    // The value 43 lies in block 0, since (43 - 1) / 50 = 0, so fragment_address_list is bound by
    // bindFirstSet even though it is the first fragment entry.
    layoutIds.put(R.layout.fragment_address_list, 43);
    layoutIds.put(R.layout.fragment_all_point_promotion, 44);
    layoutIds.put(R.layout.fragment_blocks_data_list, 45);
    layoutIds.put(R.layout.fragment_bought_products_online, 46);
    layoutIds.put(R.layout.fragment_bought_products_store, 47);
    layoutIds.put(R.layout.fragment_buy_record, 48);
    layoutIds.put(R.layout.fragment_check_out, 49);
    // The value 50 is the last number in block 0, because (50 - 1) / 50 = 0. It is the final case
    // in bindFirstSet. The next value, 51, moves to bindSecondSet.
    layoutIds.put(R.layout.fragment_common_problem, 50);
    // The value 51 opens block 1, since (51 - 1) / 50 = 1, so getDataBinder passes it to
    // bindSecondSet rather than bindFirstSet. Renumbering across this boundary means moving the
    // case between the two methods.
    layoutIds.put(R.layout.fragment_consumption_record, 51);
    layoutIds.put(R.layout.fragment_create_my_pet_profile, 52);
    layoutIds.put(R.layout.fragment_credit_card_for_select, 53);
    layoutIds.put(R.layout.fragment_creditcard_list, 54);
    layoutIds.put(R.layout.fragment_data_list, 55);
    // The value 56 is never put, so bindSecondSet jumps from case 55 to case 57. A lookup cannot
    // yield 56 unless a put is added here.
    layoutIds.put(R.layout.fragment_edit_member_profile, 57);
    layoutIds.put(R.layout.fragment_edit_pet_profile, 58);
    layoutIds.put(R.layout.fragment_fast_shopping, 59);
    layoutIds.put(R.layout.fragment_find_products, 60);
    layoutIds.put(R.layout.fragment_home, 61);
    layoutIds.put(R.layout.fragment_invoice_list, 62);
    layoutIds.put(R.layout.fragment_login, 63);
    layoutIds.put(R.layout.fragment_login_with_otp, 64);
    layoutIds.put(R.layout.fragment_member_bar_code, 65);
    layoutIds.put(R.layout.fragment_member_center, 66);
    layoutIds.put(R.layout.fragment_message, 67);
    layoutIds.put(R.layout.fragment_message_data_layout, 68);
    layoutIds.put(R.layout.fragment_message_promote_data_layout, 69);
    layoutIds.put(R.layout.fragment_my_cart, 70);
    layoutIds.put(R.layout.fragment_my_collection, 71);
    layoutIds.put(R.layout.fragment_my_coupon, 72);
    layoutIds.put(R.layout.fragment_my_order_list, 73);
    layoutIds.put(R.layout.fragment_online_consumption_record_detail, 74);
    layoutIds.put(R.layout.fragment_online_order_record_layout, 75);
    layoutIds.put(R.layout.fragment_online_shopping, 76);
    layoutIds.put(R.layout.fragment_online_shopping_data, 77);
    layoutIds.put(R.layout.fragment_online_shopping_home, 78);
    layoutIds.put(R.layout.fragment_order_detail_buy_products, 79);
    layoutIds.put(R.layout.fragment_order_detail_delivery, 80);
    layoutIds.put(R.layout.fragment_order_detail_refund, 81);
    layoutIds.put(R.layout.fragment_order_detail_return, 82);
    layoutIds.put(R.layout.fragment_order_payment_completed, 83);
    layoutIds.put(R.layout.fragment_order_payment_failed, 84);
    layoutIds.put(R.layout.fragment_order_return_product_report, 85);
    layoutIds.put(R.layout.fragment_pet_park_style, 86);
    layoutIds.put(R.layout.fragment_pic_detail, 87);
    layoutIds.put(R.layout.fragment_point_redemption_product_detail, 88);
    layoutIds.put(R.layout.fragment_points_record, 89);
    layoutIds.put(R.layout.fragment_product_apply_return, 90);
    layoutIds.put(R.layout.fragment_product_detail, 91);
    layoutIds.put(R.layout.fragment_product_list, 92);
    layoutIds.put(R.layout.fragment_repay_layout, 93);
    layoutIds.put(R.layout.fragment_search_common_problem, 94);
    layoutIds.put(R.layout.fragment_search_order, 95);
    layoutIds.put(R.layout.fragment_search_product, 96);
    layoutIds.put(R.layout.fragment_search_store, 97);
    layoutIds.put(R.layout.fragment_setting_store, 98);
    layoutIds.put(R.layout.fragment_shipping_method, 99);
    // The value 100 is the top of block 1, because (100 - 1) / 50 = 1. Its case is the last one in
    // bindSecondSet.
    layoutIds.put(R.layout.fragment_shopping_gold, 100);
    // The value 101 falls in block 2, since (101 - 1) / 50 = 2. Blocks 2 to 4 are not split into
    // helper methods; their switches sit inside getDataBinder itself.
    layoutIds.put(R.layout.fragment_store_consumption_record_detail, 101);
    layoutIds.put(R.layout.fragment_store_detail, 102);
    layoutIds.put(R.layout.fragment_store_list, 103);
    layoutIds.put(R.layout.fragment_store_order_record_layout, 104);
    layoutIds.put(R.layout.fragment_update_profile, 105);
    layoutIds.put(R.layout.item_activity, 106);
    layoutIds.put(R.layout.item_address, 107);
    layoutIds.put(R.layout.item_best_combination, 108);
    layoutIds.put(R.layout.item_best_combination_product, 109);
    layoutIds.put(R.layout.item_bought_product_store, 110);
    layoutIds.put(R.layout.item_cart, 111);
    layoutIds.put(R.layout.item_cart_for_check_out, 112);
    layoutIds.put(R.layout.item_cart_rule, 113);
    layoutIds.put(R.layout.item_check_out_address, 114);
    layoutIds.put(R.layout.item_choose_menu, 115);
    layoutIds.put(R.layout.item_choose_nearest_store, 116);
    layoutIds.put(R.layout.item_common_problem, 117);
    layoutIds.put(R.layout.item_consumption_record_online, 118);
    // The value 119 is skipped, so the inline block-2 switch goes from case 118 to case 120.
    layoutIds.put(R.layout.item_content_card_carousel, 120);
    layoutIds.put(R.layout.item_content_icons, 121);
    layoutIds.put(R.layout.item_content_two_by_two, 122);
    // The value 123 is skipped, so the switch goes from case 122 to case 124. A new put using 123
    // would also need a case 123 in the block-2 switch, or its views would get null back.
    layoutIds.put(R.layout.item_credit_card, 124);
    layoutIds.put(R.layout.item_credit_card_payemnt_method, 125);
    layoutIds.put(R.layout.item_delete_account_comments, 126);
    layoutIds.put(R.layout.item_discount_info, 127);
    layoutIds.put(R.layout.item_empty_product_loading, 128);
    layoutIds.put(R.layout.item_filter_option, 129);
    layoutIds.put(R.layout.item_filter_type, 130);
    layoutIds.put(R.layout.item_find_product_category, 131);
    layoutIds.put(R.layout.item_giveaway, 132);
    layoutIds.put(R.layout.item_giveaway_for_checkout, 133);
    layoutIds.put(R.layout.item_guide_page, 134);
    layoutIds.put(R.layout.item_home_banner, 135);
    layoutIds.put(R.layout.item_invoice_method, 136);
    layoutIds.put(R.layout.item_message, 137);
    layoutIds.put(R.layout.item_my_coupon, 138);
    layoutIds.put(R.layout.item_my_coupon_new, 139);
    layoutIds.put(R.layout.item_my_product_review, 140);
    // The value 141 is skipped, leaving case 140 followed by case 142 in block 2.
    layoutIds.put(R.layout.item_online_order_detail_purchase_item, 142);
    layoutIds.put(R.layout.item_online_order_detail_return_product_item, 143);
    layoutIds.put(R.layout.item_order_detail_delivery, 144);
    layoutIds.put(R.layout.item_order_discount_info, 145);
    layoutIds.put(R.layout.item_order_refund_layout, 146);
    layoutIds.put(R.layout.item_order_refund_product_layout, 147);
    layoutIds.put(R.layout.item_pet_profile, 148);
    layoutIds.put(R.layout.item_point_record, 149);
    // The value 150 closes block 2, because (150 - 1) / 50 = 2. Its case is the last one before
    // the block-2 switch falls through to return null.
    layoutIds.put(R.layout.item_point_record_expired, 150);
    // The value 151 starts block 3, since (151 - 1) / 50 = 3. It is handled by the second inline
    // switch.
    layoutIds.put(R.layout.item_point_redemption_product, 151);
    layoutIds.put(R.layout.item_product, 152);
    layoutIds.put(R.layout.item_product_detail_promotion, 153);
    layoutIds.put(R.layout.item_product_flag, 154);
    layoutIds.put(R.layout.item_product_for_collection, 155);
    layoutIds.put(R.layout.item_product_for_product_detail, 156);
    layoutIds.put(R.layout.item_product_gift, 157);
    layoutIds.put(R.layout.item_product_horizontal, 158);
    layoutIds.put(R.layout.item_product_label, 159);
    layoutIds.put(R.layout.item_product_option, 160);
    layoutIds.put(R.layout.item_product_options, 161);
    layoutIds.put(R.layout.item_product_pic, 162);
    layoutIds.put(R.layout.item_product_pic_for_description, 163);
    layoutIds.put(R.layout.item_product_pic_for_description_no_margin, 164);
    layoutIds.put(R.layout.item_product_pic_zoom, 165);
    layoutIds.put(R.layout.item_product_promotion, 166);
    layoutIds.put(R.layout.item_product_review, 167);
    layoutIds.put(R.layout.item_product_review_for_dialog, 168);
    layoutIds.put(R.layout.item_product_selected_option, 169);
    layoutIds.put(R.layout.item_product_spec, 170);
    layoutIds.put(R.layout.item_record_shipping_info, 171);
    layoutIds.put(R.layout.item_return_detail_product_layout, 172);
    layoutIds.put(R.layout.item_return_option_select_layout, 173);
    layoutIds.put(R.layout.item_search_key_word, 174);
    layoutIds.put(R.layout.item_selected_return_product_item, 175);
    layoutIds.put(R.layout.item_shipping_method, 176);
    // item_shopping_banner takes 177 and the two suffixed names below take 178 and 179. Each of
    // the three has its own case and its own exact tag string, so the views cannot be swapped
    // between them.
    layoutIds.put(R.layout.item_shopping_banner, 177);
    layoutIds.put(R.layout.item_shopping_banner_1, 178);
    layoutIds.put(R.layout.item_shopping_banner_2, 179);
    layoutIds.put(R.layout.item_shopping_banner_no_margin, 180);
    layoutIds.put(R.layout.item_shopping_gold, 181);
    layoutIds.put(R.layout.item_shopping_product, 182);
    layoutIds.put(R.layout.item_store, 183);
    layoutIds.put(R.layout.item_store_order_detail_purchase_item, 184);
    layoutIds.put(R.layout.item_store_order_record, 185);
    layoutIds.put(R.layout.item_store_service_item, 186);
    layoutIds.put(R.layout.item_sub_category, 187);
    layoutIds.put(R.layout.item_sub_category_data, 188);
    // The value 189 is skipped, so block 3 jumps from case 188 to case 190.
    layoutIds.put(R.layout.layout_add_new, 190);
    layoutIds.put(R.layout.layout_add_pet, 191);
    layoutIds.put(R.layout.layout_checkout_discount_details, 192);
    layoutIds.put(R.layout.layout_content_card_carousel, 193);
    layoutIds.put(R.layout.layout_content_carousel, 194);
    layoutIds.put(R.layout.layout_content_icons, 195);
    layoutIds.put(R.layout.layout_content_narrow_banner, 196);
    layoutIds.put(R.layout.layout_content_one_by_two, 197);
    layoutIds.put(R.layout.layout_content_product_cards, 198);
    layoutIds.put(R.layout.layout_content_product_carousel, 199);
    // The value 200 is the last of block 3, because (200 - 1) / 50 = 3.
    layoutIds.put(R.layout.layout_content_three_icons, 200);
    // The value 201 begins block 4, since (201 - 1) / 50 = 4. It is the first case of the last
    // inline switch.
    layoutIds.put(R.layout.layout_content_two_by_two, 201);
    // The values 202 and 203 are skipped, so block 4 goes from case 201 straight to case 204. The
    // largest value, 206, gives (206 - 1) / 50 = 4, so no higher block is ever needed.
    layoutIds.put(R.layout.layout_loading_recycler, 204);
    layoutIds.put(R.layout.layout_product_apply_return_item, 205);
    layoutIds.put(R.layout.layout_two_btn_bottom, 206);
  }

  /**
   * Handles dense numbers 1 to 50. For each number the method either returns a fresh binding or
   * throws. A number outside that range, or one of the skipped values, matches no case and returns
   * null. getDataBinder rejects a null tag earlier, but when this public method is called directly
   * with a null tag, the equals check fails and it throws IllegalArgumentException instead.
   */
  public static ViewDataBinding bindFirstSet(final Object tag, final View view, final int internalId) {
      switch(internalId) {
        case 1: {
          // The match is an exact, case-sensitive String.equals on the literal, so the tag must be
          // "layout/", the layout name and "_0" with nothing added. Calling equals on the literal
          // rather than on tag keeps a null tag from raising NullPointerException here.
          if ("layout/activity_guide_page_0".equals(tag)) {
            // The binding is built with null in the first argument. This and every other case
            // ignore the DataBindingComponent given to getDataBinder and pass null in that
            // position.
            return new ActivityGuidePageBindingImpl(null, view);
          }
          // A number that maps to this layout but a view whose tag is some other string ends here.
          // The message comes from a_2.m given the received tag and the fixed text, so the
          // offending tag can be read from the exception.
          throw new IllegalArgumentException(a_2.m(tag, "The tag for activity_guide_page is invalid. Received: "));
        }
        case 2: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for activity_login is invalid. Received: "));
        }
        case 3: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for activity_main is invalid. Received: "));
        }
        case 4: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for activity_payment is invalid. Received: "));
        }
        case 5: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for activity_splash is invalid. Received: "));
        }
        // Case 6 is absent here, matching the missing put. Case 7 is reached only when layoutIds
        // maps dialog_about_point to 7.
        case 7: {
          if ("layout/dialog_about_point_0".equals(tag)) {
            return new DialogAboutPointBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_about_point is invalid. Received: "));
        }
        case 9: {
          if ("layout/dialog_add_to_cart_0".equals(tag)) {
            return new DialogAddToCartBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_add_to_cart is invalid. Received: "));
        }
        case 10: {
          if ("layout/dialog_add_to_cart_success_0".equals(tag)) {
            return new DialogAddToCartSuccessBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_add_to_cart_success is invalid. Received: "));
        }
        case 11: {
          if ("layout/dialog_add_to_cart_with_options_0".equals(tag)) {
            return new DialogAddToCartWithOptionsBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_add_to_cart_with_options is invalid. Received: "));
        }
        case 12: {
          if ("layout/dialog_add_to_cart_with_selected_count_0".equals(tag)) {
            return new DialogAddToCartWithSelectedCountBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_add_to_cart_with_selected_count is invalid. Received: "));
        }
        case 13: {
          if ("layout/dialog_address_0".equals(tag)) {
            return new DialogAddressBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_address is invalid. Received: "));
        }
        case 14: {
          if ("layout/dialog_avator_selector_0".equals(tag)) {
            return new DialogAvatorSelectorBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_avator_selector is invalid. Received: "));
        }
        case 15: {
          if ("layout/dialog_bind_credit_cart_0".equals(tag)) {
            return new DialogBindCreditCartBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_bind_credit_cart is invalid. Received: "));
        }
        case 16: {
          if ("layout/dialog_bind_line_0".equals(tag)) {
            return new DialogBindLineBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_bind_line is invalid. Received: "));
        }
        case 17: {
          if ("layout/dialog_bind_store_0".equals(tag)) {
            return new DialogBindStoreBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_bind_store is invalid. Received: "));
        }
        // Case 18 is absent, so case 17 is followed by case 19.
        case 19: {
          if ("layout/dialog_choose_nearset_store_0".equals(tag)) {
            return new DialogChooseNearsetStoreBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_choose_nearset_store is invalid. Received: "));
        }
        case 20: {
          if ("layout/dialog_choose_return_product_layout_0".equals(tag)) {
            return new DialogChooseReturnProductLayoutBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_choose_return_product_layout is invalid. Received: "));
        }
        case 21: {
          if ("layout/dialog_city_state_selector_0".equals(tag)) {
            return new DialogCityStateSelectorBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_city_state_selector is invalid. Received: "));
        }
        case 22: {
          if ("layout/dialog_content_banner_pop_out_0".equals(tag)) {
            return new DialogContentBannerPopOutBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_content_banner_pop_out is invalid. Received: "));
        }
        case 23: {
          if ("layout/dialog_coupon_data_0".equals(tag)) {
            return new DialogCouponDataBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_coupon_data is invalid. Received: "));
        }
        case 24: {
          if ("layout/dialog_coupon_description_0".equals(tag)) {
            return new DialogCouponDescriptionBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_coupon_description is invalid. Received: "));
        }
        case 25: {
          if ("layout/dialog_delete_account_0".equals(tag)) {
            return new DialogDeleteAccountBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_delete_account is invalid. Received: "));
        }
        case 26: {
          if ("layout/dialog_delivery_method_0".equals(tag)) {
            return new DialogDeliveryMethodBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_delivery_method is invalid. Received: "));
        }
        case 27: {
          if ("layout/dialog_exchange_bar_code_0".equals(tag)) {
            return new DialogExchangeBarCodeBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_exchange_bar_code is invalid. Received: "));
        }
        case 28: {
          if ("layout/dialog_normal_dialog_0".equals(tag)) {
            return new DialogNormalDialogBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_normal_dialog is invalid. Received: "));
        }
        case 29: {
          if ("layout/dialog_order_status_filter_0".equals(tag)) {
            return new DialogOrderStatusFilterBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_order_status_filter is invalid. Received: "));
        }
        case 30: {
          if ("layout/dialog_point_expired_data_0".equals(tag)) {
            return new DialogPointExpiredDataBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_point_expired_data is invalid. Received: "));
        }
        // Cases 31 to 33 are absent, so any of those numbers falls through to the final return
        // null in this method.
        case 34: {
          if ("layout/dialog_product_reviews_data_0".equals(tag)) {
            return new DialogProductReviewsDataBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_product_reviews_data is invalid. Received: "));
        }
        case 35: {
          if ("layout/dialog_products_options_select_0".equals(tag)) {
            return new DialogProductsOptionsSelectBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_products_options_select is invalid. Received: "));
        }
        case 36: {
          if ("layout/dialog_return_option_layout_0".equals(tag)) {
            return new DialogReturnOptionLayoutBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_return_option_layout is invalid. Received: "));
        }
        case 37: {
          if ("layout/dialog_rules_description_layout_0".equals(tag)) {
            return new DialogRulesDescriptionLayoutBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_rules_description_layout is invalid. Received: "));
        }
        case 38: {
          if ("layout/dialog_store_filter_0".equals(tag)) {
            return new DialogStoreFilterBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_store_filter is invalid. Received: "));
        }
        case 39: {
          if ("layout/dialog_tel_phone_0".equals(tag)) {
            return new DialogTelPhoneBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_tel_phone is invalid. Received: "));
        }
        case 40: {
          if ("layout/dialog_three_major_feature_0".equals(tag)) {
            return new DialogThreeMajorFeatureBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_three_major_feature is invalid. Received: "));
        }
        case 41: {
          if ("layout/dialog_ticket_information_bar_code_0".equals(tag)) {
            return new DialogTicketInformationBarCodeBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_ticket_information_bar_code is invalid. Received: "));
        }
        case 42: {
          if ("layout/dialog_update_version_dialog_0".equals(tag)) {
            return new DialogUpdateVersionDialogBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_update_version_dialog is invalid. Received: "));
        }
        case 43: {
          if ("layout/fragment_address_list_0".equals(tag)) {
            return new FragmentAddressListBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_address_list is invalid. Received: "));
        }
        case 44: {
          if ("layout/fragment_all_point_promotion_0".equals(tag)) {
            return new FragmentAllPointPromotionBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_all_point_promotion is invalid. Received: "));
        }
        case 45: {
          if ("layout/fragment_blocks_data_list_0".equals(tag)) {
            return new FragmentBlocksDataListBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_blocks_data_list is invalid. Received: "));
        }
        case 46: {
          if ("layout/fragment_bought_products_online_0".equals(tag)) {
            return new FragmentBoughtProductsOnlineBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_bought_products_online is invalid. Received: "));
        }
        case 47: {
          if ("layout/fragment_bought_products_store_0".equals(tag)) {
            return new FragmentBoughtProductsStoreBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_bought_products_store is invalid. Received: "));
        }
        case 48: {
          if ("layout/fragment_buy_record_0".equals(tag)) {
            return new FragmentBuyRecordBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_buy_record is invalid. Received: "));
        }
        case 49: {
          if ("layout/fragment_check_out_0".equals(tag)) {
            return new FragmentCheckOutBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_check_out is invalid. Received: "));
        }
        // Case 50 is the highest number this method accepts. A dense number of 51 would skip every
        // case here and return null.
        case 50: {
          if ("layout/fragment_common_problem_0".equals(tag)) {
            return new FragmentCommonProblemBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_common_problem is invalid. Received: "));
        }
      }
    // Reached only when the number matches no case. Through getDataBinder that cannot happen for
    // the stored values, which all have cases. A direct call with an out-of-range number, such as
    // 75, returns null here instead of throwing.
    return null;
  }

  /**
   * Handles dense numbers 51 to 100 in the same check-then-build pattern as bindFirstSet. It has
   * no tag null check of its own and relies on getDataBinder having thrown first for a null tag.
   */
  public static ViewDataBinding bindSecondSet(final Object tag, final View view, final int internalId) {
      switch(internalId) {
        case 51: {
          if ("layout/fragment_consumption_record_0".equals(tag)) {
            return new FragmentConsumptionRecordBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_consumption_record is invalid. Received: "));
        }
        case 52: {
          if ("layout/fragment_create_my_pet_profile_0".equals(tag)) {
            return new FragmentCreateMyPetProfileBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_create_my_pet_profile is invalid. Received: "));
        }
        case 53: {
          if ("layout/fragment_credit_card_for_select_0".equals(tag)) {
            return new FragmentCreditCardForSelectBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_credit_card_for_select is invalid. Received: "));
        }
        case 54: {
          if ("layout/fragment_creditcard_list_0".equals(tag)) {
            return new FragmentCreditcardListBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_creditcard_list is invalid. Received: "));
        }
        case 55: {
          if ("layout/fragment_data_list_0".equals(tag)) {
            return new FragmentDataListBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_data_list is invalid. Received: "));
        }
        // Case 56 is absent, matching the skipped value in layoutIds, so case 55 is followed
        // directly by this one.
        case 57: {
          if ("layout/fragment_edit_member_profile_0".equals(tag)) {
            return new FragmentEditMemberProfileBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_edit_member_profile is invalid. Received: "));
        }
        case 58: {
          if ("layout/fragment_edit_pet_profile_0".equals(tag)) {
            return new FragmentEditPetProfileBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_edit_pet_profile is invalid. Received: "));
        }
        case 59: {
          if ("layout/fragment_fast_shopping_0".equals(tag)) {
            return new FragmentFastShoppingBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_fast_shopping is invalid. Received: "));
        }
        case 60: {
          if ("layout/fragment_find_products_0".equals(tag)) {
            return new FragmentFindProductsBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_find_products is invalid. Received: "));
        }
        case 61: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_home is invalid. Received: "));
        }
        case 62: {
          if ("layout/fragment_invoice_list_0".equals(tag)) {
            return new FragmentInvoiceListBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_invoice_list is invalid. Received: "));
        }
        case 63: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_login is invalid. Received: "));
        }
        case 64: {
          if ("layout/fragment_login_with_otp_0".equals(tag)) {
            return new FragmentLoginWithOtpBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_login_with_otp is invalid. Received: "));
        }
        case 65: {
          if ("layout/fragment_member_bar_code_0".equals(tag)) {
            return new FragmentMemberBarCodeBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_member_bar_code is invalid. Received: "));
        }
        case 66: {
          if ("layout/fragment_member_center_0".equals(tag)) {
            return new FragmentMemberCenterBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_member_center is invalid. Received: "));
        }
        case 67: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_message is invalid. Received: "));
        }
        case 68: {
          if ("layout/fragment_message_data_layout_0".equals(tag)) {
            return new FragmentMessageDataLayoutBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_message_data_layout is invalid. Received: "));
        }
        case 69: {
          if ("layout/fragment_message_promote_data_layout_0".equals(tag)) {
            return new FragmentMessagePromoteDataLayoutBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_message_promote_data_layout is invalid. Received: "));
        }
        case 70: {
          if ("layout/fragment_my_cart_0".equals(tag)) {
            return new FragmentMyCartBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_my_cart is invalid. Received: "));
        }
        case 71: {
          if ("layout/fragment_my_collection_0".equals(tag)) {
            return new FragmentMyCollectionBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_my_collection is invalid. Received: "));
        }
        case 72: {
          if ("layout/fragment_my_coupon_0".equals(tag)) {
            return new FragmentMyCouponBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_my_coupon is invalid. Received: "));
        }
        case 73: {
          if ("layout/fragment_my_order_list_0".equals(tag)) {
            return new FragmentMyOrderListBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_my_order_list is invalid. Received: "));
        }
        case 74: {
          if ("layout/fragment_online_consumption_record_detail_0".equals(tag)) {
            return new FragmentOnlineConsumptionRecordDetailBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_online_consumption_record_detail is invalid. Received: "));
        }
        case 75: {
          if ("layout/fragment_online_order_record_layout_0".equals(tag)) {
            return new FragmentOnlineOrderRecordLayoutBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_online_order_record_layout is invalid. Received: "));
        }
        case 76: {
          if ("layout/fragment_online_shopping_0".equals(tag)) {
            return new FragmentOnlineShoppingBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_online_shopping is invalid. Received: "));
        }
        case 77: {
          if ("layout/fragment_online_shopping_data_0".equals(tag)) {
            return new FragmentOnlineShoppingDataBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_online_shopping_data is invalid. Received: "));
        }
        case 78: {
          if ("layout/fragment_online_shopping_home_0".equals(tag)) {
            return new FragmentOnlineShoppingHomeBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_online_shopping_home is invalid. Received: "));
        }
        case 79: {
          if ("layout/fragment_order_detail_buy_products_0".equals(tag)) {
            return new FragmentOrderDetailBuyProductsBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_order_detail_buy_products is invalid. Received: "));
        }
        case 80: {
          if ("layout/fragment_order_detail_delivery_0".equals(tag)) {
            return new FragmentOrderDetailDeliveryBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_order_detail_delivery is invalid. Received: "));
        }
        case 81: {
          if ("layout/fragment_order_detail_refund_0".equals(tag)) {
            return new FragmentOrderDetailRefundBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_order_detail_refund is invalid. Received: "));
        }
        case 82: {
          if ("layout/fragment_order_detail_return_0".equals(tag)) {
            return new FragmentOrderDetailReturnBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_order_detail_return is invalid. Received: "));
        }
        case 83: {
          if ("layout/fragment_order_payment_completed_0".equals(tag)) {
            return new FragmentOrderPaymentCompletedBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_order_payment_completed is invalid. Received: "));
        }
        case 84: {
          if ("layout/fragment_order_payment_failed_0".equals(tag)) {
            return new FragmentOrderPaymentFailedBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_order_payment_failed is invalid. Received: "));
        }
        case 85: {
          if ("layout/fragment_order_return_product_report_0".equals(tag)) {
            return new FragmentOrderReturnProductReportBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_order_return_product_report is invalid. Received: "));
        }
        case 86: {
          if ("layout/fragment_pet_park_style_0".equals(tag)) {
            return new FragmentPetParkStyleBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_pet_park_style is invalid. Received: "));
        }
        case 87: {
          if ("layout/fragment_pic_detail_0".equals(tag)) {
            return new FragmentPicDetailBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_pic_detail is invalid. Received: "));
        }
        case 88: {
          if ("layout/fragment_point_redemption_product_detail_0".equals(tag)) {
            return new FragmentPointRedemptionProductDetailBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_point_redemption_product_detail is invalid. Received: "));
        }
        case 89: {
          if ("layout/fragment_points_record_0".equals(tag)) {
            return new FragmentPointsRecordBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_points_record is invalid. Received: "));
        }
        case 90: {
          if ("layout/fragment_product_apply_return_0".equals(tag)) {
            return new FragmentProductApplyReturnBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_product_apply_return is invalid. Received: "));
        }
        case 91: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_product_detail is invalid. Received: "));
        }
        case 92: {
          if ("layout/fragment_product_list_0".equals(tag)) {
            return new FragmentProductListBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_product_list is invalid. Received: "));
        }
        case 93: {
          if ("layout/fragment_repay_layout_0".equals(tag)) {
            return new FragmentRepayLayoutBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_repay_layout is invalid. Received: "));
        }
        case 94: {
          if ("layout/fragment_search_common_problem_0".equals(tag)) {
            return new FragmentSearchCommonProblemBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_search_common_problem is invalid. Received: "));
        }
        case 95: {
          if ("layout/fragment_search_order_0".equals(tag)) {
            return new FragmentSearchOrderBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_search_order is invalid. Received: "));
        }
        case 96: {
          if ("layout/fragment_search_product_0".equals(tag)) {
            return new FragmentSearchProductBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_search_product is invalid. Received: "));
        }
        case 97: {
          if ("layout/fragment_search_store_0".equals(tag)) {
            return new FragmentSearchStoreBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_search_store is invalid. Received: "));
        }
        case 98: {
          if ("layout/fragment_setting_store_0".equals(tag)) {
            return new FragmentSettingStoreBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_setting_store is invalid. Received: "));
        }
        case 99: {
          if ("layout/fragment_shipping_method_0".equals(tag)) {
            return new FragmentShippingMethodBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_shipping_method is invalid. Received: "));
        }
        case 100: {
          if ("layout/fragment_shopping_gold_0".equals(tag)) {
            return new FragmentShoppingGoldBindingImpl(null, view);
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_shopping_gold is invalid. Received: "));
        }
      }
    // Returns null for numbers this switch does not list, such as 56, or for numbers from the
    // other blocks.
    return null;
  }

  /**
   * Lists the other mappers whose layouts should also be resolvable. A new list and new mapper
   * instances are created on each call, so a caller that modifies the list does not affect later
   * calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 equals the number of mappers added below, so the backing array is
    // not grown while the list is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Adds the mapper from the data-binding base adapters library as the first dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Adds the second dependency's own generated mapper, so that layouts defined in that module
    // can be resolved as well.
    result.add(new com.evnevo.android.booster.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Despite its name, internalId is used as an R.layout key into layoutIds. The value found there,
   * not the parameter, selects the switch case. The component argument is never read; every
   * binding built here gets null in that position.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int internalId) {
    // SparseIntArray.get returns 0 for a key that was never put. A layout id this module does not
    // bind therefore reads as 0 and skips straight to the final return null.
    int localizedLayoutId = layoutIds.get(internalId);
    // Only positive numbers proceed, which is why the stored numbers start at 1. This check
    // happens before the view is touched, so a null view with an unknown layout id returns null
    // without an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by whichever switch handles the number. For a known
      // layout, a null view throws NullPointerException at this call.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view carries no tag is rejected with RuntimeException, before any
        // group or case is examined.
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in groups of 50.
      int group = (localizedLayoutId - 1) / 50;
      // The minus one before dividing keeps each block's top number inside it. For example, 50
      // gives 49 / 50 = 0 and stays in block 0, while 51 gives 50 / 50 = 1. Without the
      // subtraction, 50 would land in block 1, where no case 50 exists, and the view would get
      // null.
      if (group == 0) {
        return bindFirstSet(tag, view, localizedLayoutId);
      }
      // Numbers 51 to 100 are routed here. The helper's return value is passed back unchanged,
      // including a thrown IllegalArgumentException for a wrong tag.
      if (group == 1) {
        return bindSecondSet(tag, view, localizedLayoutId);
      }
      // Block 2 covers 101 to 150. The switch uses the full number, not an offset within the
      // block, so the case labels equal the stored values exactly.
      if (group == 2) {
        // Every case in this switch returns a new binding or throws, so control reaches the return
        // null below only for a number that has no case.
        switch(localizedLayoutId) {
          case 101: {
            if ("layout/fragment_store_consumption_record_detail_0".equals(tag)) {
              // A new binding object is created on every call. Nothing here caches an earlier
              // binding for the same view.
              return new FragmentStoreConsumptionRecordDetailBindingImpl(null, view);
            }
            // The same tag check applies inside the inline blocks. A view tagged for another
            // layout but mapped to 101 throws here with that tag in its message.
            throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_store_consumption_record_detail is invalid. Received: "));
          }
          case 102: {
            if ("layout/fragment_store_detail_0".equals(tag)) {
              return new FragmentStoreDetailBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_store_detail is invalid. Received: "));
          }
          case 103: {
            if ("layout/fragment_store_list_0".equals(tag)) {
              return new FragmentStoreListBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_store_list is invalid. Received: "));
          }
          case 104: {
            if ("layout/fragment_store_order_record_layout_0".equals(tag)) {
              return new FragmentStoreOrderRecordLayoutBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_store_order_record_layout is invalid. Received: "));
          }
          case 105: {
            if ("layout/fragment_update_profile_0".equals(tag)) {
              return new FragmentUpdateProfileBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_update_profile is invalid. Received: "));
          }
          case 106: {
            if ("layout/item_activity_0".equals(tag)) {
              return new ItemActivityBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_activity is invalid. Received: "));
          }
          case 107: {
            if ("layout/item_address_0".equals(tag)) {
              return new ItemAddressBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_address is invalid. Received: "));
          }
          case 108: {
            if ("layout/item_best_combination_0".equals(tag)) {
              return new ItemBestCombinationBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_best_combination is invalid. Received: "));
          }
          case 109: {
            if ("layout/item_best_combination_product_0".equals(tag)) {
              return new ItemBestCombinationProductBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_best_combination_product is invalid. Received: "));
          }
          case 110: {
            if ("layout/item_bought_product_store_0".equals(tag)) {
              return new ItemBoughtProductStoreBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_bought_product_store is invalid. Received: "));
          }
          case 111: {
            if ("layout/item_cart_0".equals(tag)) {
              return new ItemCartBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_cart is invalid. Received: "));
          }
          case 112: {
            if ("layout/item_cart_for_check_out_0".equals(tag)) {
              return new ItemCartForCheckOutBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_cart_for_check_out is invalid. Received: "));
          }
          case 113: {
            if ("layout/item_cart_rule_0".equals(tag)) {
              return new ItemCartRuleBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_cart_rule is invalid. Received: "));
          }
          case 114: {
            if ("layout/item_check_out_address_0".equals(tag)) {
              return new ItemCheckOutAddressBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_check_out_address is invalid. Received: "));
          }
          case 115: {
            if ("layout/item_choose_menu_0".equals(tag)) {
              return new ItemChooseMenuBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_choose_menu is invalid. Received: "));
          }
          case 116: {
            if ("layout/item_choose_nearest_store_0".equals(tag)) {
              return new ItemChooseNearestStoreBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_choose_nearest_store is invalid. Received: "));
          }
          case 117: {
            if ("layout/item_common_problem_0".equals(tag)) {
              return new ItemCommonProblemBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_common_problem is invalid. Received: "));
          }
          case 118: {
            if ("layout/item_consumption_record_online_0".equals(tag)) {
              return new ItemConsumptionRecordOnlineBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_consumption_record_online is invalid. Received: "));
          }
          // Case 119 is absent, matching the skipped value. For 119 this switch would fall through
          // to return null.
          case 120: {
            if ("layout/item_content_card_carousel_0".equals(tag)) {
              return new ItemContentCardCarouselBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_content_card_carousel is invalid. Received: "));
          }
          case 121: {
            if ("layout/item_content_icons_0".equals(tag)) {
              return new ItemContentIconsBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_content_icons is invalid. Received: "));
          }
          case 122: {
            if ("layout/item_content_two_by_two_0".equals(tag)) {
              return new ItemContentTwoByTwoBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_content_two_by_two is invalid. Received: "));
          }
          case 124: {
            if ("layout/item_credit_card_0".equals(tag)) {
              return new ItemCreditCardBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_credit_card is invalid. Received: "));
          }
          case 125: {
            if ("layout/item_credit_card_payemnt_method_0".equals(tag)) {
              return new ItemCreditCardPayemntMethodBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_credit_card_payemnt_method is invalid. Received: "));
          }
          case 126: {
            if ("layout/item_delete_account_comments_0".equals(tag)) {
              return new ItemDeleteAccountCommentsBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_delete_account_comments is invalid. Received: "));
          }
          case 127: {
            if ("layout/item_discount_info_0".equals(tag)) {
              return new ItemDiscountInfoBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_discount_info is invalid. Received: "));
          }
          case 128: {
            if ("layout/item_empty_product_loading_0".equals(tag)) {
              return new ItemEmptyProductLoadingBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_empty_product_loading is invalid. Received: "));
          }
          case 129: {
            if ("layout/item_filter_option_0".equals(tag)) {
              return new ItemFilterOptionBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_filter_option is invalid. Received: "));
          }
          case 130: {
            if ("layout/item_filter_type_0".equals(tag)) {
              return new ItemFilterTypeBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_filter_type is invalid. Received: "));
          }
          case 131: {
            if ("layout/item_find_product_category_0".equals(tag)) {
              return new ItemFindProductCategoryBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_find_product_category is invalid. Received: "));
          }
          case 132: {
            if ("layout/item_giveaway_0".equals(tag)) {
              return new ItemGiveawayBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_giveaway is invalid. Received: "));
          }
          case 133: {
            if ("layout/item_giveaway_for_checkout_0".equals(tag)) {
              return new ItemGiveawayForCheckoutBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_giveaway_for_checkout is invalid. Received: "));
          }
          case 134: {
            if ("layout/item_guide_page_0".equals(tag)) {
              return new ItemGuidePageBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_guide_page is invalid. Received: "));
          }
          case 135: {
            if ("layout/item_home_banner_0".equals(tag)) {
              return new ItemHomeBannerBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_home_banner is invalid. Received: "));
          }
          case 136: {
            if ("layout/item_invoice_method_0".equals(tag)) {
              return new ItemInvoiceMethodBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_invoice_method is invalid. Received: "));
          }
          case 137: {
            if ("layout/item_message_0".equals(tag)) {
              return new ItemMessageBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_message is invalid. Received: "));
          }
          case 138: {
            if ("layout/item_my_coupon_0".equals(tag)) {
              return new ItemMyCouponBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_my_coupon is invalid. Received: "));
          }
          case 139: {
            if ("layout/item_my_coupon_new_0".equals(tag)) {
              return new ItemMyCouponNewBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_my_coupon_new is invalid. Received: "));
          }
          case 140: {
            if ("layout/item_my_product_review_0".equals(tag)) {
              return new ItemMyProductReviewBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_my_product_review is invalid. Received: "));
          }
          case 142: {
            if ("layout/item_online_order_detail_purchase_item_0".equals(tag)) {
              return new ItemOnlineOrderDetailPurchaseItemBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_online_order_detail_purchase_item is invalid. Received: "));
          }
          case 143: {
            if ("layout/item_online_order_detail_return_product_item_0".equals(tag)) {
              return new ItemOnlineOrderDetailReturnProductItemBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_online_order_detail_return_product_item is invalid. Received: "));
          }
          case 144: {
            if ("layout/item_order_detail_delivery_0".equals(tag)) {
              return new ItemOrderDetailDeliveryBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_order_detail_delivery is invalid. Received: "));
          }
          case 145: {
            if ("layout/item_order_discount_info_0".equals(tag)) {
              return new ItemOrderDiscountInfoBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_order_discount_info is invalid. Received: "));
          }
          case 146: {
            if ("layout/item_order_refund_layout_0".equals(tag)) {
              return new ItemOrderRefundLayoutBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_order_refund_layout is invalid. Received: "));
          }
          case 147: {
            if ("layout/item_order_refund_product_layout_0".equals(tag)) {
              return new ItemOrderRefundProductLayoutBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_order_refund_product_layout is invalid. Received: "));
          }
          case 148: {
            if ("layout/item_pet_profile_0".equals(tag)) {
              return new ItemPetProfileBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_pet_profile is invalid. Received: "));
          }
          case 149: {
            if ("layout/item_point_record_0".equals(tag)) {
              return new ItemPointRecordBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_point_record is invalid. Received: "));
          }
          case 150: {
            if ("layout/item_point_record_expired_0".equals(tag)) {
              return new ItemPointRecordExpiredBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_point_record_expired is invalid. Received: "));
          }
        }
        // Reached only for numbers in 101 to 150 without a case, namely the skipped 119, 123 and
        // 141.
        return null;
      }
      // Block 3 covers 151 to 200. The test runs only when blocks 0 to 2 did not match, and each
      // earlier block returns before reaching it.
      if (group == 3) {
        // Like the block-2 switch, this one tests the full number, so 152 matches case 152
        // directly.
        switch(localizedLayoutId) {
          case 151: {
            if ("layout/item_point_redemption_product_0".equals(tag)) {
              return new ItemPointRedemptionProductBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_point_redemption_product is invalid. Received: "));
          }
          case 152: {
            if ("layout/item_product_0".equals(tag)) {
              return new ItemProductBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_product is invalid. Received: "));
          }
          case 153: {
            if ("layout/item_product_detail_promotion_0".equals(tag)) {
              return new ItemProductDetailPromotionBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_product_detail_promotion is invalid. Received: "));
          }
          case 154: {
            if ("layout/item_product_flag_0".equals(tag)) {
              return new ItemProductFlagBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_product_flag is invalid. Received: "));
          }
          case 155: {
            if ("layout/item_product_for_collection_0".equals(tag)) {
              return new ItemProductForCollectionBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_product_for_collection is invalid. Received: "));
          }
          case 156: {
            if ("layout/item_product_for_product_detail_0".equals(tag)) {
              return new ItemProductForProductDetailBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_product_for_product_detail is invalid. Received: "));
          }
          case 157: {
            if ("layout/item_product_gift_0".equals(tag)) {
              return new ItemProductGiftBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_product_gift is invalid. Received: "));
          }
          case 158: {
            if ("layout/item_product_horizontal_0".equals(tag)) {
              return new ItemProductHorizontalBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_product_horizontal is invalid. Received: "));
          }
          case 159: {
            if ("layout/item_product_label_0".equals(tag)) {
              return new ItemProductLabelBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_product_label is invalid. Received: "));
          }
          case 160: {
            if ("layout/item_product_option_0".equals(tag)) {
              return new ItemProductOptionBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_product_option is invalid. Received: "));
          }
          case 161: {
            if ("layout/item_product_options_0".equals(tag)) {
              return new ItemProductOptionsBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_product_options is invalid. Received: "));
          }
          case 162: {
            if ("layout/item_product_pic_0".equals(tag)) {
              return new ItemProductPicBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_product_pic is invalid. Received: "));
          }
          case 163: {
            if ("layout/item_product_pic_for_description_0".equals(tag)) {
              return new ItemProductPicForDescriptionBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_product_pic_for_description is invalid. Received: "));
          }
          case 164: {
            if ("layout/item_product_pic_for_description_no_margin_0".equals(tag)) {
              return new ItemProductPicForDescriptionNoMarginBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_product_pic_for_description_no_margin is invalid. Received: "));
          }
          case 165: {
            if ("layout/item_product_pic_zoom_0".equals(tag)) {
              return new ItemProductPicZoomBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_product_pic_zoom is invalid. Received: "));
          }
          case 166: {
            if ("layout/item_product_promotion_0".equals(tag)) {
              return new ItemProductPromotionBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_product_promotion is invalid. Received: "));
          }
          case 167: {
            if ("layout/item_product_review_0".equals(tag)) {
              return new ItemProductReviewBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_product_review is invalid. Received: "));
          }
          case 168: {
            if ("layout/item_product_review_for_dialog_0".equals(tag)) {
              return new ItemProductReviewForDialogBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_product_review_for_dialog is invalid. Received: "));
          }
          case 169: {
            if ("layout/item_product_selected_option_0".equals(tag)) {
              return new ItemProductSelectedOptionBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_product_selected_option is invalid. Received: "));
          }
          case 170: {
            if ("layout/item_product_spec_0".equals(tag)) {
              return new ItemProductSpecBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_product_spec is invalid. Received: "));
          }
          case 171: {
            if ("layout/item_record_shipping_info_0".equals(tag)) {
              return new ItemRecordShippingInfoBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_record_shipping_info is invalid. Received: "));
          }
          case 172: {
            if ("layout/item_return_detail_product_layout_0".equals(tag)) {
              return new ItemReturnDetailProductLayoutBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_return_detail_product_layout is invalid. Received: "));
          }
          case 173: {
            if ("layout/item_return_option_select_layout_0".equals(tag)) {
              return new ItemReturnOptionSelectLayoutBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_return_option_select_layout is invalid. Received: "));
          }
          case 174: {
            if ("layout/item_search_key_word_0".equals(tag)) {
              return new ItemSearchKeyWordBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_search_key_word is invalid. Received: "));
          }
          case 175: {
            if ("layout/item_selected_return_product_item_0".equals(tag)) {
              return new ItemSelectedReturnProductItemBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_selected_return_product_item is invalid. Received: "));
          }
          case 176: {
            if ("layout/item_shipping_method_0".equals(tag)) {
              return new ItemShippingMethodBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_shipping_method is invalid. Received: "));
          }
          case 177: {
            // Accepts only "layout/item_shopping_banner_0". A view tagged for
            // item_shopping_banner_1 but mapped to 177 would fail this equals check and throw.
            if ("layout/item_shopping_banner_0".equals(tag)) {
              return new ItemShoppingBannerBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_shopping_banner is invalid. Received: "));
          }
          case 178: {
            // The layout name here already ends in _1, and the tag still needs _0 appended, giving
            // "layout/item_shopping_banner_1_0". Leaving off the trailing _0 would throw.
            if ("layout/item_shopping_banner_1_0".equals(tag)) {
              return new ItemShoppingBanner1BindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_shopping_banner_1 is invalid. Received: "));
          }
          case 179: {
            if ("layout/item_shopping_banner_2_0".equals(tag)) {
              return new ItemShoppingBanner2BindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_shopping_banner_2 is invalid. Received: "));
          }
          case 180: {
            if ("layout/item_shopping_banner_no_margin_0".equals(tag)) {
              return new ItemShoppingBannerNoMarginBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_shopping_banner_no_margin is invalid. Received: "));
          }
          case 181: {
            if ("layout/item_shopping_gold_0".equals(tag)) {
              return new ItemShoppingGoldBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_shopping_gold is invalid. Received: "));
          }
          case 182: {
            if ("layout/item_shopping_product_0".equals(tag)) {
              return new ItemShoppingProductBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_shopping_product is invalid. Received: "));
          }
          case 183: {
            if ("layout/item_store_0".equals(tag)) {
              return new ItemStoreBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_store is invalid. Received: "));
          }
          case 184: {
            if ("layout/item_store_order_detail_purchase_item_0".equals(tag)) {
              return new ItemStoreOrderDetailPurchaseItemBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_store_order_detail_purchase_item is invalid. Received: "));
          }
          case 185: {
            if ("layout/item_store_order_record_0".equals(tag)) {
              return new ItemStoreOrderRecordBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_store_order_record is invalid. Received: "));
          }
          case 186: {
            if ("layout/item_store_service_item_0".equals(tag)) {
              return new ItemStoreServiceItemBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_store_service_item is invalid. Received: "));
          }
          case 187: {
            if ("layout/item_sub_category_0".equals(tag)) {
              return new ItemSubCategoryBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_sub_category is invalid. Received: "));
          }
          case 188: {
            if ("layout/item_sub_category_data_0".equals(tag)) {
              return new ItemSubCategoryDataBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for item_sub_category_data is invalid. Received: "));
          }
          // Case 189 is absent, so case 188 is followed directly by case 190.
          case 190: {
            if ("layout/layout_add_new_0".equals(tag)) {
              return new LayoutAddNewBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for layout_add_new is invalid. Received: "));
          }
          case 191: {
            if ("layout/layout_add_pet_0".equals(tag)) {
              return new LayoutAddPetBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for layout_add_pet is invalid. Received: "));
          }
          case 192: {
            if ("layout/layout_checkout_discount_details_0".equals(tag)) {
              return new LayoutCheckoutDiscountDetailsBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for layout_checkout_discount_details is invalid. Received: "));
          }
          case 193: {
            if ("layout/layout_content_card_carousel_0".equals(tag)) {
              return new LayoutContentCardCarouselBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for layout_content_card_carousel is invalid. Received: "));
          }
          case 194: {
            if ("layout/layout_content_carousel_0".equals(tag)) {
              return new LayoutContentCarouselBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for layout_content_carousel is invalid. Received: "));
          }
          case 195: {
            if ("layout/layout_content_icons_0".equals(tag)) {
              return new LayoutContentIconsBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for layout_content_icons is invalid. Received: "));
          }
          case 196: {
            if ("layout/layout_content_narrow_banner_0".equals(tag)) {
              return new LayoutContentNarrowBannerBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for layout_content_narrow_banner is invalid. Received: "));
          }
          case 197: {
            if ("layout/layout_content_one_by_two_0".equals(tag)) {
              return new LayoutContentOneByTwoBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for layout_content_one_by_two is invalid. Received: "));
          }
          case 198: {
            if ("layout/layout_content_product_cards_0".equals(tag)) {
              return new LayoutContentProductCardsBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for layout_content_product_cards is invalid. Received: "));
          }
          case 199: {
            if ("layout/layout_content_product_carousel_0".equals(tag)) {
              return new LayoutContentProductCarouselBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for layout_content_product_carousel is invalid. Received: "));
          }
          case 200: {
            if ("layout/layout_content_three_icons_0".equals(tag)) {
              return new LayoutContentThreeIconsBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for layout_content_three_icons is invalid. Received: "));
          }
        }
        // Reached for numbers 151 to 200 that have no case, here only 189.
        return null;
      }
      // Block 4 covers 201 and up. Since the largest stored value is 206, this is the last block
      // any stored number can reach.
      if (group == 4) {
        switch(localizedLayoutId) {
          case 201: {
            if ("layout/layout_content_two_by_two_0".equals(tag)) {
              return new LayoutContentTwoByTwoBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for layout_content_two_by_two is invalid. Received: "));
          }
          // Cases 202 and 203 are absent, so case 201 is followed directly by case 204.
          case 204: {
            if ("layout/layout_loading_recycler_0".equals(tag)) {
              return new LayoutLoadingRecyclerBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for layout_loading_recycler is invalid. Received: "));
          }
          case 205: {
            if ("layout/layout_product_apply_return_item_0".equals(tag)) {
              return new LayoutProductApplyReturnItemBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for layout_product_apply_return_item is invalid. Received: "));
          }
          case 206: {
            if ("layout/layout_two_btn_bottom_0".equals(tag)) {
              return new LayoutTwoBtnBottomBindingImpl(null, view);
            }
            throw new IllegalArgumentException(a_2.m(tag, "The tag for layout_two_btn_bottom is invalid. Received: "));
          }
        }
        // Reached in block 4 only for the skipped 202 and 203, or for a number above 206 that
        // could appear only if layoutIds were changed at runtime.
        return null;
      }
    }
    // Returns null when the layout is unknown to this module, so other mappers can be consulted
    // for it. It is also reached if a computed group is above 4, which the stored values never
    // produce.
    return null;
  }

  /**
   * The multi-view counterpart of getDataBinder(component, view, id). Every path that does not throw returns null, so no binding is
   * ever built by this method.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int internalId) {
    // An empty array returns null before the lookup, so views[0] below is never read out of
    // bounds. A null array fails at views.length with NullPointerException.
    if(views.length == 0) {
      return null;
    }
    // Uses the same R.layout-keyed table as the single-view method. An unknown layout reads 0 and
    // skips the tag check.
    int localizedLayoutId = layoutIds.get(internalId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and only to reject null. Tags on the remaining
      // views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag, so a
    // known layout with a tagged view still gets null here.
    return null;
  }

  /**
   * Resolves a tag string to a layout id through the shared LayoutNameMap.layoutNames map instead
   * of a table in this class. A result of 0 means the tag is not known.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 at once, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The map's value is cast to Integer. A missing key gives null and leads to 0 on the next
    // line.
    Integer tmpVal = (Integer) LayoutNameMap.layoutNames.get(tag);
    // Unboxing happens only after the null test, so an absent tag cannot throw
    // NullPointerException here. A present tag returns its stored int as is.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name of a BR id, or null for an id this module does not define.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put. For example, id 7, the only gap
    // between 0 and 44, returns null, and so does any id above 44.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holding the names in a nested class delays filling the table until sKeys is first read, which
   * is the first convertBrIdToString call. Loading DataBinderMapperImpl or binding a layout does
   * not fill it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 44 equals the number of puts below (keys 0 to 44 without 7), so filling the
     * table does not regrow its arrays.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      // Key 0 holds the name "_all". Keys then rise by one in the alphabetical order of their
      // names, apart from the unused 7. A repeated key in a put would replace the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "attribte");
      sKeys.put(3, "banner");
      sKeys.put(4, "buyerName");
      sKeys.put(5, "card");
      sKeys.put(6, "cart");
      // The value 7 is never stored, so the keys go from 6 to 8 and a lookup of 7 yields null.
      sKeys.put(8, "content");
      sKeys.put(9, "count");
      sKeys.put(10, "countDownStr");
      sKeys.put(11, "coupon");
      sKeys.put(12, "data");
      sKeys.put(13, "discount");
      sKeys.put(14, "fm");
      sKeys.put(15, "guide");
      sKeys.put(16, "icons");
      sKeys.put(17, "imageUrl");
      sKeys.put(18, "info");
      sKeys.put(19, "isLocalKeyWord");
      sKeys.put(20, "item");
      sKeys.put(21, "label");
      sKeys.put(22, "method");
      sKeys.put(23, "name");
      sKeys.put(24, "num");
      sKeys.put(25, "orderBean");
      sKeys.put(26, "pet");
      sKeys.put(27, "pic");
      sKeys.put(28, "problem");
      sKeys.put(29, "prod");
      sKeys.put(30, "product");
      sKeys.put(31, "profile");
      sKeys.put(32, "promo");
      sKeys.put(33, "redeem");
      sKeys.put(34, "returnItem");
      sKeys.put(35, "review");
      sKeys.put(36, "rule");
      sKeys.put(37, "selectedIndex");
      sKeys.put(38, "status");
      sKeys.put(39, "store");
      sKeys.put(40, "tempStatus");
      sKeys.put(41, "text");
      sKeys.put(42, "type");
      sKeys.put(43, "version");
      sKeys.put(44, "vm");
    }
  }
}
