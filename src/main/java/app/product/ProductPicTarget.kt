/*
 * Receives a loaded bitmap and shows it in the bound ImageView. The view is sized to the screen
 * width minus 30dp, and its height is scaled to keep the bitmap's aspect ratio.
 */
package app.product

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.evnevo.android.booster.commons.app.BaseApp
import target.ResourceTarget
import tw.com.rensatix.petpark.App
import tw.com.rensatix.petpark.databinding.ItemProductPicForDescriptionNoMarginBinding

/**
 * 圖片自適應（依寬度
 */
class ProductPicTarget(
    private val binding: ItemProductPicForDescriptionNoMarginBinding
) : ResourceTarget() {

    /**
     * Nothing happens when the load is cleared, so the view keeps its last bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Any) {

        // The cast sits outside the try, so a resource that is not a Bitmap throws instead of
        // falling back.
        val bitmap = resource as Bitmap
        try {
            // 圖片的原始高度
            val bitmapHeight: Int = bitmap.height
            // 圖片的原始寬度
            val bitmapWidth: Int = bitmap.width

            val dmW = App.DEFAULT_MODE.run {
                val wm =
                    BaseApp.instance
                        .getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.defaultDisplay.width
            }
            // 左右邊距合計 30dp
            val paddingDp = 30
            val scale: Float = BaseApp.instance.resources.displayMetrics.density
            // This rounds to the nearest pixel: at density 3, 30dp gives 90.5, which becomes 90.
            val pxPadding = (paddingDp * scale + 0.5f).toInt()
            // For example, a 1080px screen gives w = 990. A 500x1000 bitmap then gets a height of
            // 1000*990/500 = 1980.
            val w = dmW - pxPadding

            // 這邊設定 LayoutContainer 改成螢幕寬度扣掉左右邊距，圖片的高度就可以隨比例改變
            binding.picIv.layoutParams.width = w
            // 這邊設定 LayoutContainer 的高度
            binding.picIv.layoutParams.height = bitmapHeight * w / bitmapWidth

            binding.picIv.setImageBitmap(bitmap)
        } catch (e: Exception) {
            Glide
                .with(binding.picIv)
                .load(bitmap)
                .into(binding.picIv)
        }
    }
}
