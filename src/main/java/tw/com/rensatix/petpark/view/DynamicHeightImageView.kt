/*
 * Once a drawable is set, measuring skips the usual image view rules: the view takes the width
 * from the measure spec and a height computed from the drawable's intrinsic width and height. With
 * no drawable, it measures like a plain AppCompatImageView.
 */
package tw.com.rensatix.petpark.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView whose height follows the drawable's aspect ratio at the measured width.
 * */
class DynamicHeightImageView : AppCompatImageView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val drawable: Drawable? = drawable
        if (drawable != null) {
            // Width over height: a 400x200 drawable gives 2.0, so a spec width of 1080 yields a
            // height of 540.
            val ratio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()
            // The spec size is used whatever the spec mode, so the height scales from whatever
            // width was offered.
            val screenWidth = MeasureSpec.getSize(widthMeasureSpec)
            val height = (screenWidth / ratio).toInt()
            setMeasuredDimension(screenWidth, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
