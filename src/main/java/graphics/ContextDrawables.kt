/*
 * Turns a drawable resource into a Google Maps marker icon: the drawable is drawn at its own size
 * onto a new ARGB bitmap, which BitmapDescriptorFactory then wraps.
 */
package graphics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Map-marker icons made from drawables (shape or bitmap drawables alike).
 */
object ContextDrawables {
    fun bitmapDescriptorFromResource(context: Context, @DrawableRes id: Int): BitmapDescriptor {
        // The !! throws a NullPointerException if the id resolves to no drawable.
        val drawable = ContextCompat.getDrawable(context, id)!!
        // Shape drawables without a set size report -1, so both sides are raised to 1, because
        // createBitmap rejects a zero or negative size.
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        drawable.setBounds(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
