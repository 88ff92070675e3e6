/*
 * Binds the views of a DialogX custom dialog for one coupon, using the mode to pick both the
 * layout binding and the content. The two public constructors choose the layout. The two-argument
 * form fixes mode 2 with the barcode layout. The three-argument form always uses the description
 * layout. In onBind, modes 0 and 1 fill the description layout with the validity period, the HTML
 * description and a channel label, and mode 1 also loads the coupon image. Any other mode fills
 * the barcode layout with a Code 128 image of the coupon code.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

import android.content.Context
import android.util.Log
import android.view.View
import app.bridge2.CommonHelpers
import androidx.core.text.HtmlCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import app.query3.CouponEventChannel
import layout.GlobalLayoutListener
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.DismissClickListener
import tw.com.rensatix.petpark.data.CouponData
import tw.com.rensatix.petpark.databinding.DialogCouponDescriptionBinding
import tw.com.rensatix.petpark.databinding.DialogTicketInformationBarCodeBinding
import tw.com.rensatix.petpark.ui.member.TaggedClickListener
import tw.com.rensatix.petpark.ui.member.viewmodel.CustomDialogDismissCallback
import app.util3.CommonUtils
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * 優惠券詳細資訊與條碼 Dialog。
 *
 * 支援三種顯示模式：
 * 1. **MODE 0**: 顯示優惠券說明、使用期間與適用通路
 * 2. **MODE 1**: 同 MODE 0，另外顯示優惠券圖片
 * 3. **MODE 2**: 顯示條碼 (Code 128)
 *
 * @param coupon 欲顯示的優惠券資料
 * @param context Context
 * @param mode 模式切換參數
 */
class CouponDialogBinder2 private constructor(
    private val coupon: CouponData,
    private val context: Context,
    private val mode: Int,
    layoutRes: Int,
) : OnBindView<CustomDialog>(layoutRes) {

    /**
     * Fixes mode to 2 and the barcode layout, so onBind always takes its else branch and casts to
     * the barcode binding.
     */
    constructor(coupon: CouponData, context: Context) : this(
        coupon,
        context,
        2,
        R.layout.dialog_ticket_information_bar_code,
    )

    /**
     * Pairs whatever mode is passed with the description layout; onBind's branches for 0 and 1
     * cast to that layout's binding class.
     */
    constructor(coupon: CouponData, context: Context, mode: Int) : this(
        coupon,
        context,
        mode,
        R.layout.dialog_coupon_description,
    )

    /**
     * Called by DialogX with the inflated custom view v. Each branch does nothing if
     * bindDialogView yields null, because of the safe-call let.
     */
    override fun onBind(
        dialog: CustomDialog,
        v: View,
    ) {
        when (mode) {
            // Text-only variant: period, description and channel, with no image handling.
            0 -> {
                (CommonHelpers.bindDialogView(dialog, "dialog", v, "v", v) as DialogCouponDescriptionBinding?)?.let { dialogBinding ->
                    dialogBinding.closeIv.setOnClickListener(DismissClickListener(dialog, 9))
                    // Setting the data-binding variable lets layout expressions read coupon fields
                    // directly.
                    dialogBinding.coupon = coupon
                    val displayFormatter =
                        SimpleDateFormat("yyyy/MM/dd HH:mm")
                    // The quoted 'Z' is a literal, not a zone pattern, so the parser would use the
                    // device zone unless the time zone is set to GMT on the next line.
                    val serverFormatter =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    serverFormatter.timeZone = TimeZone.getTimeZone("GMT")
                    // displayFormatter keeps the device's default zone, so the shown times are
                    // local while the parsed ones are UTC.
                    dialogBinding.couponTimeTv.text =
                        coupon.getStartTimeToEndTime(serverFormatter, displayFormatter)
                    // HTML collapses raw newlines, so each blank-line pair becomes one line break.
                    // For example, "A\n\nB" shows on two lines, while "A\nB" shows as "A B". Flag
                    // 0 is the legacy parsing mode.
                    val content =
                        HtmlCompat.fromHtml(
                            coupon.couponDescription.orEmpty().replace("\n\n", "<br/>"),
                            0,
                        )
                    dialogBinding.descriptionTv.text = content
                    // A channel value matching none of the four cases leaves couponApplicableTv
                    // unchanged from the layout's default.
                    when (coupon.couponUseChannel) {
                        CouponEventChannel.MA_SHOP.rawValue -> {
                            dialogBinding.couponApplicableTv.text =
                                context.getString(R.string.coupon_online)
                        }

                        CouponEventChannel.MA_FAST_BUY.rawValue -> {
                            dialogBinding.couponApplicableTv.text =
                                context.getString(R.string.coupon_fast)
                        }

                        CouponEventChannel.STORE.rawValue -> {
                            dialogBinding.couponApplicableTv.text =
                                context.getString(R.string.coupon_store)
                        }

                        CouponEventChannel.SALON.rawValue -> {
                            dialogBinding.couponApplicableTv.text =
                                context.getString(R.string.coupon_salon)
                        }
                    }
                }
            }

            // Same content as mode 0, plus the coupon image. The formatter order differs here, but
            // the result is the same.
            1 -> {
                (CommonHelpers.bindDialogView(dialog, "dialog", v, "v", v) as DialogCouponDescriptionBinding?)?.let { dialogBinding ->
                    dialogBinding.closeIv.setOnClickListener(DismissClickListener(dialog, 20))
                    dialogBinding.coupon = coupon
                    val serverFormatter =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    serverFormatter.timeZone = TimeZone.getTimeZone("GMT")
                    val displayFormatter =
                        SimpleDateFormat("yyyy/MM/dd HH:mm")
                    dialogBinding.couponTimeTv.text =
                        coupon.getStartTimeToEndTime(serverFormatter, displayFormatter)
                    // The listener gets the whole binding, so it can act on views other than the
                    // image once layout completes.
                    dialogBinding.couponImageView.viewTreeObserver.addOnGlobalLayoutListener(
                        GlobalLayoutListener(dialogBinding, 6),
                    )
                    val imageUrl = coupon.couponImage

                    // A null or empty image name hides the image view entirely instead of showing
                    // the placeholder.
                    if (imageUrl.isNullOrEmpty()) {
                        dialogBinding.couponImageView.visibility = View.GONE
                    } else {
                        // The image name is appended to a fixed base path. Only that combined
                        // string is logged and loaded.
                        val encodeUrl =
                            "https://cdn.storefront.example/優惠券_圖片/" + coupon.couponImage
                        Log.d(
                            "AppBaseViewModel",
                            "onBind: " + encodeUrl
                        )
                        // Glide shows ic_no_product_pic while loading and also on failure, so a
                        // bad URL still leaves a visible image.
                        Glide.with(context)
                            .load(URLDecoder.decode(encodeUrl, "utf-8"))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .placeholder(R.drawable.ic_no_product_pic)
                            .error(R.drawable.ic_no_product_pic)
                            .into(dialogBinding.couponImageView)
                        // Visibility is set right after the asynchronous load is queued, not when
                        // the image arrives.
                        dialogBinding.couponImageView.visibility = View.VISIBLE
                    }
                    val content =
                        HtmlCompat.fromHtml(
                            coupon.couponDescription.orEmpty().replace("\n\n", "<br/>"),
                            0,
                        )
                    dialogBinding.descriptionTv.text = content

                    when (coupon.couponUseChannel) {
                        CouponEventChannel.MA_SHOP.rawValue -> {
                            dialogBinding.couponApplicableTv.text =
                                context.getString(R.string.coupon_online)
                        }

                        CouponEventChannel.MA_FAST_BUY.rawValue -> {
                            dialogBinding.couponApplicableTv.text =
                                context.getString(R.string.coupon_fast)
                        }

                        CouponEventChannel.STORE.rawValue -> {
                            dialogBinding.couponApplicableTv.text =
                                context.getString(R.string.coupon_store)
                        }

                        CouponEventChannel.SALON.rawValue -> {
                            dialogBinding.couponApplicableTv.text =
                                context.getString(R.string.coupon_salon)
                        }
                    }
                }
            }

            else -> {
                (CommonHelpers.bindDialogView(dialog, "dialog", v, "v", v) as DialogTicketInformationBarCodeBinding?)?.let { dialogBinding ->
                    dialogBinding.closeIv.setOnClickListener(DismissClickListener(dialog, 21))
                    // Barcode variant: the period goes to titleValidDateTv instead of
                    // couponTimeTv, and no channel label is shown.
                    dialogBinding.coupon = coupon
                    val startDisplayFormatter =
                        SimpleDateFormat("yyyy/MM/dd HH:mm")
                    val startServerFormatter =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    startServerFormatter.timeZone = TimeZone.getTimeZone("GMT")
                    dialogBinding.titleValidDateTv.text =
                        coupon.getStartTimeToEndTime(startServerFormatter, startDisplayFormatter)
                    // Unlike modes 0 and 1, blank-line pairs are not converted to <br/> here, so
                    // they collapse into spaces.
                    dialogBinding.descriptionTv.text = HtmlCompat.fromHtml(coupon.couponDescription.orEmpty(), 0)
                    // The target size is given in dp and converted to pixels, so the barcode keeps
                    // the same physical width across screen densities.
                    val barCodeW = CommonUtils.dpToPx(context, 300f)
                    val barCodeH = CommonUtils.dpToPx(context, 51f)
                    // Encodes coupon.code as Code 128 at the pixel size computed above, and the
                    // bitmap goes straight into barCodeIv.
                    val barCodeContent =
                        NavigationHelper.createBarCode(
                            coupon.code,
                            BarcodeFormat.CODE_128,
                            barCodeW,
                            barCodeH,
                        )
                    dialogBinding.barCodeIv.setImageBitmap(barCodeContent)
                    // Disabled views do not deliver clicks, so the listener attached next stays
                    // inactive unless something enables the row later.
                    dialogBinding.refreshCodeLl.setEnabled(false)
                    dialogBinding.refreshCodeLl.setOnClickListener(TaggedClickListener(1))
                    // Installs a dismiss-aware lifecycle callback only for the barcode variant;
                    // modes 0 and 1 set none.
                    dialog.setDialogLifecycleCallback(CustomDialogDismissCallback())
                }
            }
        }
    }
}
