/*
 * Builds one static lookup table linking each layout's tag string, written "layout/<layout
 * name>_0", to that layout's R.layout resource id. All filling happens in the class initializer,
 * which the JVM runs once on first use of the class, so any read of layoutNames sees the completed
 * table. Most entries go in two at a time through CommonHelpers.putIntPair, which receives the map
 * with two id and tag pairs. The direct put calls store the tag as key and the boxed id as value.
 * Because the map is a raw HashMap, get returns a plain Object that the reader must cast.
 */
package app.layoutnames;

import java.util.HashMap;

import app.bridge2.CommonHelpers;
import tw.com.rensatix.petpark.R;

/**
 * Holds one table from layout resource id to tag string, filled once by the static block below.
 * The class is abstract and has no instance members, so it is never instantiated and is only read
 * through the static field. The field is final, but that fixes only the reference: the map is a
 * plain HashMap and its contents stay writable. The initial capacity of 199 equals the number of
 * entries the static block adds, which is 97 calls with two layouts each and 5 single puts. It is only a sizing
 * hint, so entries beyond it are still stored, but keeping it equal to the entry count keeps the
 * hint accurate.
 */
public abstract class LayoutNameMap {
   // Layout resource id -> binding tag of that layout
   public static final HashMap layoutNames = new HashMap(199);

   static {
      // In each putIntPair call, a layout's id is followed by the tag built from that same
      // layout's name, with the map placed between the first id and its tag. Here
      // R.layout.activity_guide_page goes with "layout/activity_guide_page_0" and
      // R.layout.activity_login with "layout/activity_login_0". Keeping each id beside its own tag
      // is what makes the table correct, so an edit to one half of a pair must change both its id
      // and its tag together.
      CommonHelpers.putIntPair(R.layout.activity_guide_page, layoutNames, "layout/activity_guide_page_0", R.layout.activity_login, "layout/activity_login_0");
      // The ids are int fields of the generated R class. A layout file that is renamed or deleted
      // makes its R.layout reference here fail to compile. Its tag string, being plain text, is
      // only tested when someone looks it up at runtime.
      CommonHelpers.putIntPair(R.layout.activity_main, layoutNames, "layout/activity_main_0", R.layout.activity_payment, "layout/activity_payment_0");
      // activity_splash goes in alone because it is the one activity layout left over after the
      // pairs. A direct put uses the map's own argument order, key first, so the tag
      // "layout/activity_splash_0" is the key and R.layout.activity_splash is boxed to an Integer
      // value. Copying putIntPair's id-first order into a direct put would make the id the key and
      // the tag the value, and a lookup by tag would then miss.
      layoutNames.put("layout/activity_splash_0", R.layout.activity_splash);
      // Each tag repeats the resource name exactly as the R field spells it. String keys are
      // matched with equals, so a tag that differs from that name by case or by a single character
      // makes the lookup return null while the id itself still exists.
      CommonHelpers.putIntPair(R.layout.dialog_about_point, layoutNames, "layout/dialog_about_point_0", R.layout.dialog_add_success, "layout/dialog_add_success_0");
      CommonHelpers.putIntPair(R.layout.dialog_add_to_cart, layoutNames, "layout/dialog_add_to_cart_0", R.layout.dialog_add_to_cart_success, "layout/dialog_add_to_cart_success_0");
      CommonHelpers.putIntPair(R.layout.dialog_add_to_cart_with_options, layoutNames, "layout/dialog_add_to_cart_with_options_0", R.layout.dialog_add_to_cart_with_selected_count, "layout/dialog_add_to_cart_with_selected_count_0");
      CommonHelpers.putIntPair(R.layout.dialog_address, layoutNames, "layout/dialog_address_0", R.layout.dialog_avator_selector, "layout/dialog_avator_selector_0");
      CommonHelpers.putIntPair(R.layout.dialog_bind_credit_cart, layoutNames, "layout/dialog_bind_credit_cart_0", R.layout.dialog_bind_line, "layout/dialog_bind_line_0");
      CommonHelpers.putIntPair(R.layout.dialog_bind_store, layoutNames, "layout/dialog_bind_store_0", R.layout.dialog_cancel_order, "layout/dialog_cancel_order_0");
      CommonHelpers.putIntPair(R.layout.dialog_choose_nearset_store, layoutNames, "layout/dialog_choose_nearset_store_0", R.layout.dialog_choose_return_product_layout, "layout/dialog_choose_return_product_layout_0");
      CommonHelpers.putIntPair(R.layout.dialog_city_state_selector, layoutNames, "layout/dialog_city_state_selector_0", R.layout.dialog_content_banner_pop_out, "layout/dialog_content_banner_pop_out_0");
      CommonHelpers.putIntPair(R.layout.dialog_coupon_data, layoutNames, "layout/dialog_coupon_data_0", R.layout.dialog_coupon_description, "layout/dialog_coupon_description_0");
      CommonHelpers.putIntPair(R.layout.dialog_delete_account, layoutNames, "layout/dialog_delete_account_0", R.layout.dialog_delivery_method, "layout/dialog_delivery_method_0");
      CommonHelpers.putIntPair(R.layout.dialog_exchange_bar_code, layoutNames, "layout/dialog_exchange_bar_code_0", R.layout.dialog_normal_dialog, "layout/dialog_normal_dialog_0");
      CommonHelpers.putIntPair(R.layout.dialog_order_status_filter, layoutNames, "layout/dialog_order_status_filter_0", R.layout.dialog_point_expired_data, "layout/dialog_point_expired_data_0");
      // Another single put, placed where this layout falls in name order between its neighbours. A
      // HashMap ignores insertion order, so the position of an entry in this block has no effect
      // on lookups; it only keeps the list readable.
      layoutNames.put("layout/dialog_product_reviews_data_0", R.layout.dialog_product_reviews_data);
      CommonHelpers.putIntPair(R.layout.dialog_products_options_select, layoutNames, "layout/dialog_products_options_select_0", R.layout.dialog_return_option_layout, "layout/dialog_return_option_layout_0");
      CommonHelpers.putIntPair(R.layout.dialog_rules_description_layout, layoutNames, "layout/dialog_rules_description_layout_0", R.layout.dialog_store_filter, "layout/dialog_store_filter_0");
      CommonHelpers.putIntPair(R.layout.dialog_tel_phone, layoutNames, "layout/dialog_tel_phone_0", R.layout.dialog_three_major_feature, "layout/dialog_three_major_feature_0");
      CommonHelpers.putIntPair(R.layout.dialog_ticket_information_bar_code, layoutNames, "layout/dialog_ticket_information_bar_code_0", R.layout.dialog_update_version_dialog, "layout/dialog_update_version_dialog_0");
      // Each tag in this block appears once. If the same tag were put twice, HashMap.put would
      // replace the earlier id with the later one, and the map would hold fewer entries than the
      // 199 the capacity counts on.
      CommonHelpers.putIntPair(R.layout.fragment_address_list, layoutNames, "layout/fragment_address_list_0", R.layout.fragment_all_point_promotion, "layout/fragment_all_point_promotion_0");
      CommonHelpers.putIntPair(R.layout.fragment_blocks_data_list, layoutNames, "layout/fragment_blocks_data_list_0", R.layout.fragment_bought_products_online, "layout/fragment_bought_products_online_0");
      CommonHelpers.putIntPair(R.layout.fragment_bought_products_store, layoutNames, "layout/fragment_bought_products_store_0", R.layout.fragment_buy_record, "layout/fragment_buy_record_0");
      CommonHelpers.putIntPair(R.layout.fragment_check_out, layoutNames, "layout/fragment_check_out_0", R.layout.fragment_common_problem, "layout/fragment_common_problem_0");
      CommonHelpers.putIntPair(R.layout.fragment_consumption_record, layoutNames, "layout/fragment_consumption_record_0", R.layout.fragment_create_my_pet_profile, "layout/fragment_create_my_pet_profile_0");
      CommonHelpers.putIntPair(R.layout.fragment_credit_card_for_select, layoutNames, "layout/fragment_credit_card_for_select_0", R.layout.fragment_creditcard_list, "layout/fragment_creditcard_list_0");
      // To add a layout, a direct put like this one, with the tag first and the id second, can go
      // anywhere in the block. The capacity on the field should then rise by one so that it still
      // equals the entry count.
      layoutNames.put("layout/fragment_data_list_0", R.layout.fragment_data_list);
      CommonHelpers.putIntPair(R.layout.fragment_edit_member_profile, layoutNames, "layout/fragment_edit_member_profile_0", R.layout.fragment_edit_pet_profile, "layout/fragment_edit_pet_profile_0");
      CommonHelpers.putIntPair(R.layout.fragment_fast_shopping, layoutNames, "layout/fragment_fast_shopping_0", R.layout.fragment_find_products, "layout/fragment_find_products_0");
      CommonHelpers.putIntPair(R.layout.fragment_home, layoutNames, "layout/fragment_home_0", R.layout.fragment_invoice_list, "layout/fragment_invoice_list_0");
      CommonHelpers.putIntPair(R.layout.fragment_login, layoutNames, "layout/fragment_login_0", R.layout.fragment_login_with_otp, "layout/fragment_login_with_otp_0");
      CommonHelpers.putIntPair(R.layout.fragment_member_bar_code, layoutNames, "layout/fragment_member_bar_code_0", R.layout.fragment_member_center, "layout/fragment_member_center_0");
      CommonHelpers.putIntPair(R.layout.fragment_message, layoutNames, "layout/fragment_message_0", R.layout.fragment_message_data_layout, "layout/fragment_message_data_layout_0");
      CommonHelpers.putIntPair(R.layout.fragment_message_promote_data_layout, layoutNames, "layout/fragment_message_promote_data_layout_0", R.layout.fragment_my_cart, "layout/fragment_my_cart_0");
      CommonHelpers.putIntPair(R.layout.fragment_my_collection, layoutNames, "layout/fragment_my_collection_0", R.layout.fragment_my_coupon, "layout/fragment_my_coupon_0");
      CommonHelpers.putIntPair(R.layout.fragment_my_order_list, layoutNames, "layout/fragment_my_order_list_0", R.layout.fragment_online_consumption_record_detail, "layout/fragment_online_consumption_record_detail_0");
      CommonHelpers.putIntPair(R.layout.fragment_online_order_record_layout, layoutNames, "layout/fragment_online_order_record_layout_0", R.layout.fragment_online_shopping, "layout/fragment_online_shopping_0");
      CommonHelpers.putIntPair(R.layout.fragment_online_shopping_data, layoutNames, "layout/fragment_online_shopping_data_0", R.layout.fragment_online_shopping_home, "layout/fragment_online_shopping_home_0");
      CommonHelpers.putIntPair(R.layout.fragment_order_detail_buy_products, layoutNames, "layout/fragment_order_detail_buy_products_0", R.layout.fragment_order_detail_delivery, "layout/fragment_order_detail_delivery_0");
      CommonHelpers.putIntPair(R.layout.fragment_order_detail_refund, layoutNames, "layout/fragment_order_detail_refund_0", R.layout.fragment_order_detail_return, "layout/fragment_order_detail_return_0");
      CommonHelpers.putIntPair(R.layout.fragment_order_payment_completed, layoutNames, "layout/fragment_order_payment_completed_0", R.layout.fragment_order_payment_failed, "layout/fragment_order_payment_failed_0");
      CommonHelpers.putIntPair(R.layout.fragment_order_return_product_report, layoutNames, "layout/fragment_order_return_product_report_0", R.layout.fragment_pet_park_style, "layout/fragment_pet_park_style_0");
      CommonHelpers.putIntPair(R.layout.fragment_pic_detail, layoutNames, "layout/fragment_pic_detail_0", R.layout.fragment_point_redemption_product_detail, "layout/fragment_point_redemption_product_detail_0");
      CommonHelpers.putIntPair(R.layout.fragment_points_record, layoutNames, "layout/fragment_points_record_0", R.layout.fragment_product_apply_return, "layout/fragment_product_apply_return_0");
      CommonHelpers.putIntPair(R.layout.fragment_product_detail, layoutNames, "layout/fragment_product_detail_0", R.layout.fragment_product_list, "layout/fragment_product_list_0");
      CommonHelpers.putIntPair(R.layout.fragment_repay_layout, layoutNames, "layout/fragment_repay_layout_0", R.layout.fragment_search_common_problem, "layout/fragment_search_common_problem_0");
      CommonHelpers.putIntPair(R.layout.fragment_search_order, layoutNames, "layout/fragment_search_order_0", R.layout.fragment_search_product, "layout/fragment_search_product_0");
      CommonHelpers.putIntPair(R.layout.fragment_search_store, layoutNames, "layout/fragment_search_store_0", R.layout.fragment_setting_store, "layout/fragment_setting_store_0");
      CommonHelpers.putIntPair(R.layout.fragment_shipping_method, layoutNames, "layout/fragment_shipping_method_0", R.layout.fragment_shopping_gold, "layout/fragment_shopping_gold_0");
      CommonHelpers.putIntPair(R.layout.fragment_store_consumption_record_detail, layoutNames, "layout/fragment_store_consumption_record_detail_0", R.layout.fragment_store_detail, "layout/fragment_store_detail_0");
      CommonHelpers.putIntPair(R.layout.fragment_store_list, layoutNames, "layout/fragment_store_list_0", R.layout.fragment_store_order_record_layout, "layout/fragment_store_order_record_layout_0");
      // A pair need not share a prefix: this call ends the fragment_ layouts with
      // fragment_update_profile and starts the item_ layouts with item_activity. Pairs are formed
      // only by position in the list. Removing one layout therefore means turning its call into a
      // single put for its partner, rather than dropping the whole line.
      CommonHelpers.putIntPair(R.layout.fragment_update_profile, layoutNames, "layout/fragment_update_profile_0", R.layout.item_activity, "layout/item_activity_0");
      CommonHelpers.putIntPair(R.layout.item_address, layoutNames, "layout/item_address_0", R.layout.item_best_combination, "layout/item_best_combination_0");
      CommonHelpers.putIntPair(R.layout.item_best_combination_product, layoutNames, "layout/item_best_combination_product_0", R.layout.item_bought_product_store, "layout/item_bought_product_store_0");
      CommonHelpers.putIntPair(R.layout.item_cart, layoutNames, "layout/item_cart_0", R.layout.item_cart_for_check_out, "layout/item_cart_for_check_out_0");
      CommonHelpers.putIntPair(R.layout.item_cart_rule, layoutNames, "layout/item_cart_rule_0", R.layout.item_check_out_address, "layout/item_check_out_address_0");
      CommonHelpers.putIntPair(R.layout.item_choose_menu, layoutNames, "layout/item_choose_menu_0", R.layout.item_choose_nearest_store, "layout/item_choose_nearest_store_0");
      CommonHelpers.putIntPair(R.layout.item_common_problem, layoutNames, "layout/item_common_problem_0", R.layout.item_consumption_record_online, "layout/item_consumption_record_online_0");
      layoutNames.put("layout/item_content_card_carousel_0", R.layout.item_content_card_carousel);
      CommonHelpers.putIntPair(R.layout.item_content_icons, layoutNames, "layout/item_content_icons_0", R.layout.item_content_two_by_two, "layout/item_content_two_by_two_0");
      CommonHelpers.putIntPair(R.layout.item_coupon_status_bg, layoutNames, "layout/item_coupon_status_bg_0", R.layout.item_credit_card, "layout/item_credit_card_0");
      CommonHelpers.putIntPair(R.layout.item_credit_card_payemnt_method, layoutNames, "layout/item_credit_card_payemnt_method_0", R.layout.item_delete_account_comments, "layout/item_delete_account_comments_0");
      CommonHelpers.putIntPair(R.layout.item_discount_info, layoutNames, "layout/item_discount_info_0", R.layout.item_empty_product_loading, "layout/item_empty_product_loading_0");
      CommonHelpers.putIntPair(R.layout.item_filter_option, layoutNames, "layout/item_filter_option_0", R.layout.item_filter_type, "layout/item_filter_type_0");
      CommonHelpers.putIntPair(R.layout.item_find_product_category, layoutNames, "layout/item_find_product_category_0", R.layout.item_giveaway, "layout/item_giveaway_0");
      CommonHelpers.putIntPair(R.layout.item_giveaway_for_checkout, layoutNames, "layout/item_giveaway_for_checkout_0", R.layout.item_guide_page, "layout/item_guide_page_0");
      CommonHelpers.putIntPair(R.layout.item_home_banner, layoutNames, "layout/item_home_banner_0", R.layout.item_invoice_method, "layout/item_invoice_method_0");
      CommonHelpers.putIntPair(R.layout.item_message, layoutNames, "layout/item_message_0", R.layout.item_my_coupon, "layout/item_my_coupon_0");
      CommonHelpers.putIntPair(R.layout.item_my_coupon_new, layoutNames, "layout/item_my_coupon_new_0", R.layout.item_my_product_review, "layout/item_my_product_review_0");
      // A single put sits wherever one layout is left between two pairs in the name-ordered list.
      // Here that layout is item_online_order_detail_purchase_item. The store layout
      // item_store_order_detail_purchase_item is paired further down under its own tag.
      layoutNames.put("layout/item_online_order_detail_purchase_item_0", R.layout.item_online_order_detail_purchase_item);
      CommonHelpers.putIntPair(R.layout.item_online_order_detail_return_product_item, layoutNames, "layout/item_online_order_detail_return_product_item_0", R.layout.item_order_detail_delivery, "layout/item_order_detail_delivery_0");
      CommonHelpers.putIntPair(R.layout.item_order_discount_info, layoutNames, "layout/item_order_discount_info_0", R.layout.item_order_refund_layout, "layout/item_order_refund_layout_0");
      CommonHelpers.putIntPair(R.layout.item_order_refund_product_layout, layoutNames, "layout/item_order_refund_product_layout_0", R.layout.item_pet_profile, "layout/item_pet_profile_0");
      CommonHelpers.putIntPair(R.layout.item_point_record, layoutNames, "layout/item_point_record_0", R.layout.item_point_record_expired, "layout/item_point_record_expired_0");
      CommonHelpers.putIntPair(R.layout.item_point_redemption_product, layoutNames, "layout/item_point_redemption_product_0", R.layout.item_product, "layout/item_product_0");
      CommonHelpers.putIntPair(R.layout.item_product_detail_promotion, layoutNames, "layout/item_product_detail_promotion_0", R.layout.item_product_flag, "layout/item_product_flag_0");
      CommonHelpers.putIntPair(R.layout.item_product_for_collection, layoutNames, "layout/item_product_for_collection_0", R.layout.item_product_for_product_detail, "layout/item_product_for_product_detail_0");
      CommonHelpers.putIntPair(R.layout.item_product_gift, layoutNames, "layout/item_product_gift_0", R.layout.item_product_horizontal, "layout/item_product_horizontal_0");
      CommonHelpers.putIntPair(R.layout.item_product_label, layoutNames, "layout/item_product_label_0", R.layout.item_product_option, "layout/item_product_option_0");
      CommonHelpers.putIntPair(R.layout.item_product_options, layoutNames, "layout/item_product_options_0", R.layout.item_product_pic, "layout/item_product_pic_0");
      // A name that extends another name still gets a separate key.
      // "layout/item_product_pic_for_description_0" and
      // "layout/item_product_pic_for_description_no_margin_0" share a start but differ as whole
      // strings. HashMap compares keys as whole strings, never by prefix, so one tag cannot reach
      // the other entry.
      CommonHelpers.putIntPair(R.layout.item_product_pic_for_description, layoutNames, "layout/item_product_pic_for_description_0", R.layout.item_product_pic_for_description_no_margin, "layout/item_product_pic_for_description_no_margin_0");
      CommonHelpers.putIntPair(R.layout.item_product_pic_zoom, layoutNames, "layout/item_product_pic_zoom_0", R.layout.item_product_promotion, "layout/item_product_promotion_0");
      CommonHelpers.putIntPair(R.layout.item_product_review, layoutNames, "layout/item_product_review_0", R.layout.item_product_review_for_dialog, "layout/item_product_review_for_dialog_0");
      CommonHelpers.putIntPair(R.layout.item_product_selected_option, layoutNames, "layout/item_product_selected_option_0", R.layout.item_product_spec, "layout/item_product_spec_0");
      CommonHelpers.putIntPair(R.layout.item_record_shipping_info, layoutNames, "layout/item_record_shipping_info_0", R.layout.item_return_detail_product_layout, "layout/item_return_detail_product_layout_0");
      CommonHelpers.putIntPair(R.layout.item_return_option_select_layout, layoutNames, "layout/item_return_option_select_layout_0", R.layout.item_search_key_word, "layout/item_search_key_word_0");
      CommonHelpers.putIntPair(R.layout.item_selected_return_product_item, layoutNames, "layout/item_selected_return_product_item_0", R.layout.item_shipping_method, "layout/item_shipping_method_0");
      // item_shopping_banner_1 shows how every tag is formed. The suffix _0 is added even when the
      // name already ends in a digit, which gives "layout/item_shopping_banner_1_0". A tag is made
      // by taking the full layout name, putting layout/ before it and _0 after it, and never by
      // replacing a trailing number.
      CommonHelpers.putIntPair(R.layout.item_shopping_banner, layoutNames, "layout/item_shopping_banner_0", R.layout.item_shopping_banner_1, "layout/item_shopping_banner_1_0");
      CommonHelpers.putIntPair(R.layout.item_shopping_banner_2, layoutNames, "layout/item_shopping_banner_2_0", R.layout.item_shopping_banner_no_margin, "layout/item_shopping_banner_no_margin_0");
      CommonHelpers.putIntPair(R.layout.item_shopping_gold, layoutNames, "layout/item_shopping_gold_0", R.layout.item_shopping_product, "layout/item_shopping_product_0");
      CommonHelpers.putIntPair(R.layout.item_store, layoutNames, "layout/item_store_0", R.layout.item_store_order_detail_purchase_item, "layout/item_store_order_detail_purchase_item_0");
      CommonHelpers.putIntPair(R.layout.item_store_order_record, layoutNames, "layout/item_store_order_record_0", R.layout.item_store_service_item, "layout/item_store_service_item_0");
      CommonHelpers.putIntPair(R.layout.item_sub_category, layoutNames, "layout/item_sub_category_0", R.layout.item_sub_category_data, "layout/item_sub_category_data_0");
      // The prefix layout/ is added even to names that already begin with layout_. So
      // layout_add_new becomes "layout/layout_add_new_0", with the word layout appearing twice in
      // its tag.
      CommonHelpers.putIntPair(R.layout.item_tab_text, layoutNames, "layout/item_tab_text_0", R.layout.layout_add_new, "layout/layout_add_new_0");
      CommonHelpers.putIntPair(R.layout.layout_add_pet, layoutNames, "layout/layout_add_pet_0", R.layout.layout_checkout_discount_details, "layout/layout_checkout_discount_details_0");
      CommonHelpers.putIntPair(R.layout.layout_content_card_carousel, layoutNames, "layout/layout_content_card_carousel_0", R.layout.layout_content_carousel, "layout/layout_content_carousel_0");
      CommonHelpers.putIntPair(R.layout.layout_content_icons, layoutNames, "layout/layout_content_icons_0", R.layout.layout_content_narrow_banner, "layout/layout_content_narrow_banner_0");
      CommonHelpers.putIntPair(R.layout.layout_content_one_by_two, layoutNames, "layout/layout_content_one_by_two_0", R.layout.layout_content_product_cards, "layout/layout_content_product_cards_0");
      CommonHelpers.putIntPair(R.layout.layout_content_product_carousel, layoutNames, "layout/layout_content_product_carousel_0", R.layout.layout_content_three_icons, "layout/layout_content_three_icons_0");
      CommonHelpers.putIntPair(R.layout.layout_content_two_by_two, layoutNames, "layout/layout_content_two_by_two_0", R.layout.layout_empty_search_data, "layout/layout_empty_search_data_0");
      // Everything in this block runs inside class initialization, so no other code can see the
      // map half filled through this field. Once initialization ends, nothing in this class guards
      // the map against put or remove calls made elsewhere. Any such change would alter the table
      // for every later reader.
      CommonHelpers.putIntPair(R.layout.layout_empty_wrap, layoutNames, "layout/layout_empty_wrap_0", R.layout.layout_loading_recycler, "layout/layout_loading_recycler_0");
      // This last call brings the total to 199 entries. A layout left out of the list has no
      // entry, so get returns null for its id, and callers must handle that null. A layout added
      // here without raising the capacity on the field is still stored.
      CommonHelpers.putIntPair(R.layout.layout_product_apply_return_item, layoutNames, "layout/layout_product_apply_return_item_0", R.layout.layout_two_btn_bottom, "layout/layout_two_btn_bottom_0");
   }
}
