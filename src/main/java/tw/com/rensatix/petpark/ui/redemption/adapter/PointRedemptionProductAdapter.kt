/*
 * Binds each redeemable product into a list row. The item goes into the row's data binding, and
 * its picture is loaded through Glide with only the left corners rounded. An out-of-stock marker
 * shows when remainRedeemAmount is null or 0. A bind with payloads re-checks only that marker and
 * leaves the picture and the other bound fields as they were. The placeholder drawable and corner
 * radius are built once per adapter from BaseApp.instance.
 */
package tw.com.rensatix.petpark.ui.redemption.adapter

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.app.BaseApp
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.RedeemProductBean
import tw.com.rensatix.petpark.databinding.ItemPointRedemptionProductBinding
import app.util3.CommonUtils

class PointRedemptionProductAdapter : BaseQuickAdapter<RedeemProductBean, BaseDataBindingHolder<ItemPointRedemptionProductBinding>>(
    R.layout.item_point_redemption_product
) {
    /**
     * Set once in init and used as both the placeholder and the error image, so a missing or
     * failed picture looks the same as one still loading.
     */
    private var defaultDrawable: Drawable? = null
    /**
     * Converted once per adapter from the application context, so BaseApp.instance must be set
     * before the adapter is built, or the !! throws.
     */
    private var defaultRadius = CommonUtils.dpToPx(BaseApp.instance!!, 10F)

    val productInventoryMapper = mutableMapOf<String, ProductBean>()

    /**
     * Property initializers and init blocks run in declaration order, so this runs after
     * defaultRadius is computed and needs the same non-null BaseApp.instance.
     */
    init {
        defaultDrawable = ContextCompat.getDrawable(
            BaseApp.instance!!,
            R.drawable.ic_placeholder_product_left
        )
    }

    override fun convert(holder: BaseDataBindingHolder<ItemPointRedemptionProductBinding>, item: RedeemProductBean) {
        holder.dataBinding?.let { binding ->
            binding.info = item
            // The argument order is top-left, top-right, bottom-right, bottom-left, so only the
            // left side is rounded. For example, 10dp at density 3 gives 30 px on both left
            // corners.
            val substituteLeftPart = GranularRoundedCorners(defaultRadius.toFloat(), 0f, 0f, defaultRadius.toFloat())
            Glide.with(binding.picIv)
                .load(item.pic)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(substituteLeftPart))
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .into(binding.picIv)
            // Full bind shows the marker when remainRedeemAmount is null or 0. For
            // example, 0 shows it, and 5 hides it.
            if (item.remainRedeemAmount == null || item.remainRedeemAmount == 0) {
                CommonUtils.showView(binding.oosIv)
            } else {
                CommonUtils.hideView(binding.oosIv)
            }
        }
    }

    /**
     * This condition is the exact negation of the full bind's, so both paths agree: 7 hides the
     * marker, while null or 0 shows it.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemPointRedemptionProductBinding>, item: RedeemProductBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.let { binding ->
            if (item.remainRedeemAmount != null && item.remainRedeemAmount != 0) {
                CommonUtils.hideView(binding.oosIv) //show stock
            } else {
                CommonUtils.showView(binding.oosIv)
            }
        }
    }
}
