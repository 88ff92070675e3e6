package target

import android.graphics.Bitmap
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide bitmap target whose ready callback gets the loaded resource alone
 * (app/product/ProductPicTarget).
 */
abstract class ResourceTarget : CustomTarget<Bitmap>() {

    abstract fun onResourceReady(resource: Any)

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        onResourceReady(resource as Any)
    }
}
