/*
 * Loads a promotion image URL into the fragment's picIv with Glide, using automatic disk caching.
 */
package tw.com.rensatix.petpark.ui.product

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import tw.com.rensatix.petpark.R

/**
 * 促销图片加载回调
 */
class PromotionImageLoader(private val fragment: PointPromotionListFragment) : (String?) -> Unit {
    override fun invoke(imageUrl: String?) {
        // A null URL starts no request and leaves picIv showing whatever it already had.
        imageUrl?.let {
            // The same drawable is the placeholder and the error image.
            val placeholder = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.placeholder_blog_big)
            Glide.with(fragment.binding.picIv)
                .load(it)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(placeholder)
                .error(placeholder)
                .into(fragment.binding.picIv)
        }
    }
}
