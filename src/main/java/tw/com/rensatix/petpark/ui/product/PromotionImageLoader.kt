package tw.com.rensatix.petpark.ui.product

import com.bumptech.glide.Glide
import tw.com.rensatix.petpark.R

/**
 * 促销图片加载回调
 */
class PromotionImageLoader(private val fragment: PointPromotionListFragment) : (String?) -> Unit {
    override fun invoke(imageUrl: String?) {
        // A null URL loads nothing and leaves the image view as it is.
        imageUrl?.let {
            // The same drawable is passed to both l and f.
            val placeholder = w0.ContextCompat.getDrawable(fragment.requireContext(), R.drawable.placeholder_blog_big)
            Glide.with(fragment.binding.picIv)
                .load(it)
                .d(z3.n_2.d)
                .l(placeholder)
                .f(placeholder)
                .into(fragment.binding.picIv)
        }
    }
}
