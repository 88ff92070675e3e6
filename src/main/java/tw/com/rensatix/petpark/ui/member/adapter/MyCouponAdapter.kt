/*
 * Binds coupons to item_my_coupon rows in one of two modes set at construction. With dialog true,
 * each row shows a selection checkmark and is dimmed and made unclickable when total is below the
 * coupon's applyTotal. Otherwise orderStatus chooses between the normal layout and a used or
 * expired state. Both modes then set the labels for online or barcode use, the channel text and
 * the valid date range. A payload refresh redraws only the checkmark.
 */
package tw.com.rensatix.petpark.ui.member.adapter

import android.view.View
import logging.AppLogger
import app.query3.CouponEventChannel
import app.query3.CouponEventType
import util.hideView
import util.setButtonBackgroundTint
import util.showView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.text.SimpleDateFormat
import java.util.TimeZone
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CouponData
import tw.com.rensatix.petpark.databinding.ItemMyCouponBinding

/**
 * orderStatus and isOnlineCoupon apply to every row; changing them shows only on rows bound after
 * the change.
 */
class MyCouponAdapter(
    var orderStatus: Int,
    var isOnlineCoupon: Boolean,
    val dialog: Boolean = false,
    val total: Int = 0
) : BaseQuickAdapter<CouponData, BaseDataBindingHolder<ItemMyCouponBinding>>(R.layout.item_my_coupon) {

    /**
     * The quoted 'T' and 'Z' are literal characters, so this pattern reads no zone from the text;
     * the zone comes from sdf.timeZone, set before each use.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    /**
     * Display pattern in the device's default zone, passed with sdf to getStartTimeToEndTime.
     */
    private val sdf1 = SimpleDateFormat("yyyy/MM/dd HH:mm")

    override fun convert(holder: BaseDataBindingHolder<ItemMyCouponBinding>, item: CouponData) {
        val binding = holder?.dataBinding
        binding?.let { b ->
            b.coupon = item

            if (dialog) {
                b.selectIv.showView()
                // isChecked must not be null in dialog mode; the !! throws if it is.
                b.selectIv.setImageResource(if (item.isChecked!!) R.drawable.ic_coupon_cb else R.drawable.ic_collection_uncheck)

                // The four listed types share one rule: usable when total >= applyTotal, a null
                // applyTotal counting as 0. With total 500 and applyTotal 800 the row drops to
                // alpha 0.3 and ignores clicks; any other type stays usable.
                when (item.couponType) {
                    CouponEventType.FREEBIE_CHANGE.rawValue -> {
                        if (total >= (item.applyTotal ?: 0)) {
                            b.couponCt.alpha = 1f
                            b.couponCt.isClickable = true
                        } else {
                            b.couponCt.alpha = 0.3f
                            b.couponCt.isClickable = false
                        }
                    }

                    CouponEventType.FREE_SHIPPING_FEE.rawValue -> {
                        if (total >= (item.applyTotal ?: 0)) {
                            b.couponCt.alpha = 1f
                            b.couponCt.isClickable = true
                        } else {
                            b.couponCt.alpha = 0.3f
                            b.couponCt.isClickable = false
                        }
                    }

                    CouponEventType.PERCENT_DISCOUNT.rawValue -> {
                        if (total >= (item.applyTotal ?: 0)) {
                            b.couponCt.alpha = 1f
                            b.couponCt.isClickable = true
                        } else {
                            b.couponCt.alpha = 0.3f
                            b.couponCt.isClickable = false
                        }
                    }

                    CouponEventType.PRICE_DISCOUNT.rawValue -> {
                        if (total >= (item.applyTotal ?: 0)) {
                            b.couponCt.alpha = 1f
                            b.couponCt.isClickable = true
                        } else {
                            b.couponCt.alpha = 0.3f
                            b.couponCt.isClickable = false
                        }
                    }
                    else -> {
                        b.couponCt.alpha = 1f
                        b.couponCt.isClickable = true
                    }
                }
                // Store coupons get their own frame; this is set in both branches because rows are
                // reused.
                if (!item.isStoreCoupon()) {
                    b.couponCt.setBackgroundResource(R.drawable.frame_coupon_1)
                } else {
                    b.couponCt.setBackgroundResource(R.drawable.frame_store_coupon)
                }
            } else {
                b.selectIv.hideView()
                // Status 4 reads as expired and 3 as used; both hide the normal buttons and use
                // the invalid frame, while any other status restores them.
                if (orderStatus == 4 || orderStatus == 3) {
                    b.normalBtnLayout.visibility = View.GONE
                    b.canNotUseTv.visibility = View.VISIBLE
                    b.canNotUseTv.text = if (orderStatus == 4) "已過期" else "已使用"
                    b.couponCt.setBackgroundResource(R.drawable.frame_coupon_invalid)

                } else {
                    b.normalBtnLayout.visibility = View.VISIBLE
                    b.canNotUseTv.visibility = View.GONE
                    if (!item.isStoreCoupon()) {
                        b.couponCt.setBackgroundResource(R.drawable.frame_coupon_1)
                    } else {
                        b.couponCt.setBackgroundResource(R.drawable.frame_store_coupon)
                    }
                }
            }
            AppLogger.logger.log("isOnlineCoupon=$isOnlineCoupon, name=${item.couponDisplayName}, channel=${item.couponUseChannel}")
            // Offline coupons get the barcode label in green; online ones get the
            // applicable-products label in orange.
            if (!isOnlineCoupon) {
                b.applicableProductsTv.text = b.applicableProductsTv.context.getString(R.string.exchange_barcode)
                b.applicableProductsTv.setButtonBackgroundTint(R.color.material_green_bg_selector)
                b.instructionsForUseTv.setStrokeColorResource(R.color.green_6CAD1F)
            } else {
                b.applicableProductsTv.text = b.applicableProductsTv.context.getString(R.string.coupon_applicable_products)
                b.applicableProductsTv.setButtonBackgroundTint(R.color.material_orange_bg_selector)
                b.instructionsForUseTv.setStrokeColorResource(R.color.orange_fc6b32)
            }
            // Both buttons are made visible on every bind.
            b.applicableProductsTv.visibility = View.VISIBLE
            b.instructionsForUseTv.visibility = View.VISIBLE
            // There is no else branch: a channel matching none of these four leaves the text it
            // had before.
            when (item.couponUseChannel) {
                CouponEventChannel.MA_SHOP.rawValue -> {
                    b.couponApplicableTv.text = b.couponApplicableTv.context.getString(R.string.coupon_online)
                }
                CouponEventChannel.MA_FAST_BUY.rawValue -> {
                    b.couponApplicableTv.text = b.couponApplicableTv.context.getString(R.string.coupon_fast)
                }
                CouponEventChannel.STORE.rawValue -> {
                    b.couponApplicableTv.text = b.couponApplicableTv.context.getString(R.string.coupon_store)
                }
                CouponEventChannel.SALON.rawValue -> {
                    b.couponApplicableTv.text = b.couponApplicableTv.context.getString(R.string.coupon_salon)
                }
            }
            // Sets GMT on the shared parser each bind before handing it on, so times read through
            // it are taken as GMT.
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            b.titleValidDateTv.text = item.getStartTimeToEndTime(sdf, sdf1)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemMyCouponBinding>, item: CouponData, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Checked first, so an empty payload list changes nothing here.
        if (payloads.isEmpty()) return
        val binding = holder.dataBinding
        binding?.let { b ->
            if (dialog) {
                b.selectIv.showView()
                b.selectIv.setImageResource(if (item.isChecked!!) R.drawable.ic_coupon_cb else R.drawable.ic_collection_uncheck)
            }
        }
    }

    /**
     * The id is just the row position, so it follows the position and not the coupon in it.
     */
    override fun getItemId(position: Int): Long = position.toLong()

}
