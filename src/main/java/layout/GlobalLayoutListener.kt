package layout

import android.view.ViewTreeObserver
import tw.com.rensatix.petpark.databinding.DialogCouponDescriptionBinding

/**
 * Layout listener whose kind picks the branch and fixes which type target is cast to.
 * Kind 6: the coupon description dialog. Once the coupon image has been laid out with its
 * picture (or hidden when the coupon has none), the listener takes itself off the image's
 * tree observer, so later layout passes of the dialog no longer call it.
 */
class GlobalLayoutListener(private val target: Any, private val kind: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (kind) {
            6 -> {
                val binding = target as DialogCouponDescriptionBinding
                val image = binding.couponImageView
                if (image.drawable != null || image.visibility == android.view.View.GONE) {
                    image.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        }
    }
}
