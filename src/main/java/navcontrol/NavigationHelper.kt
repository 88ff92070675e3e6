package navcontrol

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

/**
 * androidx Navigation lookups (and the AppCompat drawable lookup) the screens call through one
 * helper.
 */
object NavigationHelper {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun findNavController(view: View): NavController = Navigation.findNavController(view)

    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    /** A barcode image of content (e.g. CODE_128 for the member and coupon codes), black on white. */
    @JvmStatic
    fun createBarCode(content: String?, format: BarcodeFormat, width: Int, height: Int): Bitmap {
        val matrix = MultiFormatWriter().encode(content ?: "", format, width, height)
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }

    /** Loads a product badge / frame picture from url into iv (nothing for a null url). */
    @JvmStatic
    fun loadFrameImage(iv: ImageView, url: String?) {
        if (url == null) return
        Glide.with(iv).load(url).into(iv)
    }

    @JvmStatic
    fun loadImage(iv: ImageView, url: String?) = loadFrameImage(iv, url)
}
