/*
 * Binds each coupon to its card in one of two modes. When dialog is true, the card shows a check
 * icon driven by isChecked. In that mode four coupon types are also dimmed when total falls short
 * of applyTotal. Otherwise orderStatus picks an expired, redeemed or active look, each with its
 * own date line. In both modes isOnlineCoupon picks the accent color and button label, and the use
 * channel picks the applicability text. A rebind with a payload redraws only the check icon.
 */
package tw.com.rensatix.petpark.ui.member.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.text.SimpleDateFormat
import java.util.TimeZone
import logging.AppLogger
import app.query3.CouponEventChannel
import app.query3.CouponEventType
import app.util3.CommonUtils
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CouponData
import tw.com.rensatix.petpark.databinding.ItemMyCouponNewBinding

/**
 * orderStatus and isOnlineCoupon are vars read on each bind, so a change affects rows bound
 * afterwards. total is the order amount compared with each coupon's applyTotal in dialog mode.
 */
class MyCouponNewAdapter(var orderStatus: Int, var isOnlineCoupon: Boolean, val dialog: Boolean = false, val total: Int = 0) :
    BaseQuickAdapter<CouponData, BaseDataBindingHolder<ItemMyCouponNewBinding>>(R.layout.item_my_coupon_new) {

    /**
     * Parses server timestamps. The trailing Z is a quoted literal, not a zone pattern, so the
     * zone comes only from the timeZone set on this formatter before use.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    /**
     * Display pattern handed to the CouponData date helpers together with sdf.
     */
    private val sdf1 = SimpleDateFormat("yyyy/MM/dd HH:mm")

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemMyCouponNewBinding>, item: CouponData) {
        val couponDataBean = holder.dataBinding
        couponDataBean?.let { db ->
            db.coupon = item
            // Despite its name this holds a color resource, orange for online coupons and green
            // otherwise. It is reused below for the stroke and the applicability text color.
            val stringResId = if (isOnlineCoupon) {
                db.applicableProductsTv.setText(db.applicableProductsTv.context.getString(R.string.coupon_applicable_products))
                CommonUtils.setButtonBackgroundTint(
                    db.applicableProductsTv,
                    R.color.material_orange_bg_selector
                )
                R.color.orange_fc6b32
            } else {
                db.applicableProductsTv.setText(db.applicableProductsTv.context.getString(R.string.exchange_barcode))
                CommonUtils.setButtonBackgroundTint(
                    db.applicableProductsTv,
                    R.color.material_green_bg_selector
                )
                R.color.green_6CAD1F
            }
            db.instructionsForUseTv.setStrokeColorResource(stringResId)
            db.couponApplicableTv.setTextColor(
                context.getColor(
                    stringResId
                )
            )
            if (dialog) {
                CommonUtils.showView(db.selectIv)
                // isChecked is asserted non-null, so in dialog mode a coupon without a checked
                // flag throws here.
                db.selectIv.setImageResource((if (item.isChecked!!) R.drawable.ic_coupon_cb else R.drawable.ic_collection_uncheck))

                // Dim coupons whose minimum spend is not reached by the order total
                when (item.couponType) {
                    CouponEventType.FREEBIE_CHANGE.rawValue -> {
                        // A missing applyTotal counts as 0, which keeps the card opaque. For
                        // example, total 500 against applyTotal 800 gives alpha 0.3, while against
                        // 500 it gives 1.
                        db.couponCt.alpha = (if (total >= (item.applyTotal ?: 0)) 1f else 0.3f)
                    }

                    CouponEventType.FREE_SHIPPING_FEE.rawValue -> {
                        db.couponCt.alpha = (if (total >= (item.applyTotal ?: 0)) 1f else 0.3f)
                    }

                    CouponEventType.PERCENT_DISCOUNT.rawValue -> {
                        db.couponCt.alpha = (if (total >= (item.applyTotal ?: 0)) 1f else 0.3f)
                    }

                    CouponEventType.PRICE_DISCOUNT.rawValue -> {
                        db.couponCt.alpha = (if (total >= (item.applyTotal ?: 0)) 1f else 0.3f)
                    }

                    else -> {
                        db.couponCt.alpha = 1f
                    }
                }


                // Store coupons get a different card background from other coupons, here and in
                // the active branch below.
                if (item.isStoreCoupon()) {
                    db.couponCt.setBackgroundResource(R.drawable.ic_coupon_sourcebox)
                } else {
                    db.couponCt.setBackgroundResource(R.drawable.ic_coupon_box)
                }
            } else {
                CommonUtils.hideView(db.selectIv)
                // Set on every bind before sdf reaches the date helpers, so literal-Z stamps are
                // read as GMT. The dialog branch never uses sdf.
                sdf.timeZone = TimeZone.getTimeZone("GMT")

                // 4: expired, 3: redeemed
                if (orderStatus == 4 || orderStatus == 3) {
                    db.normalBtnLayout.visibility = View.GONE
                    db.canNotUseTv.visibility = View.VISIBLE
                    if (orderStatus == 4) {
                        db.canNotUseTv.setText("已過期")
                        db.titleValidDateTv.text =
                            "過期時間 " + item.getFormatTime(item.endDate, sdf, sdf1, true)
                    } else {
                        db.canNotUseTv.text = "已兌換"
                        db.titleValidDateTv.text =
                            "兌換時間 " + item.getFormatTime(item.useAt, sdf, sdf1, false)
                    }
                    // The grey background and grey text replace the accent color set above, so
                    // this has to stay after the earlier setTextColor.
                    db.couponCt.setBackgroundResource(R.drawable.ic_coupon_box_grey)
                    db.couponApplicableTv.setTextColor(context.getColor(R.color.grey_b0b0b0))
                } else {
                    db.normalBtnLayout.visibility = View.VISIBLE
                    db.canNotUseTv.visibility = View.GONE
                    if (item.isStoreCoupon()) {
                        db.couponCt.setBackgroundResource(R.drawable.ic_coupon_sourcebox)
                    } else {
                        db.couponCt.setBackgroundResource(R.drawable.ic_coupon_box)
                    }

                    // Active coupons show their validity range instead of a single expiry or
                    // redemption date.
                    db.titleValidDateTv.text = item.getStartTimeToEndTime(sdf, sdf1)
                }
            }

            AppLogger.logger.debug("isOnlineCoupon=$isOnlineCoupon, name=${item.couponDisplayName}, channel=${item.couponUseChannel}")
            // These two views are made visible on every bind, whatever the mode or status.
            db.applicableProductsTv.visibility = View.VISIBLE
            db.instructionsForUseTv.visibility = View.VISIBLE
            // Only these four channels set a label, each matched against the enum's rawValue.
            if (item.couponUseChannel == CouponEventChannel.MA_SHOP.rawValue) {
                db.couponApplicableTv.text = db.couponApplicableTv.context.getString(R.string.coupon_online)
            } else if (item.couponUseChannel == CouponEventChannel.MA_FAST_BUY.rawValue) {
                db.couponApplicableTv.text = db.couponApplicableTv.context.getString(R.string.coupon_fast)
            } else if (item.couponUseChannel == CouponEventChannel.STORE.rawValue) {
                db.couponApplicableTv.text = db.couponApplicableTv.context.getString(R.string.coupon_store)
            } else if (item.couponUseChannel == CouponEventChannel.SALON.rawValue) {
                db.couponApplicableTv.text = db.couponApplicableTv.context.getString(R.string.coupon_salon)
            }

        }
    }

    /**
     * Partial rebind. With a non-empty payload only the check icon is redrawn, and only in dialog
     * mode.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemMyCouponNewBinding>,
        item: CouponData,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            holder.dataBinding?.let { db ->
                if (dialog) {
                    CommonUtils.showView(db.selectIv)
                    db.selectIv.setImageResource((if (item.isChecked!!) R.drawable.ic_coupon_cb else R.drawable.ic_collection_uncheck))
                }
            }
        }
    }

    /**
     * Each row's id is its adapter position, so ids shift when items are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
