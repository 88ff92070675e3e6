package extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.util3.CommonUtils
import bindingadapters.TextBindingAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

/*
 * View and list helpers the screens import from this package; the CommonUtils and
 * TextBindingAdapter bodies do the work.
 */

fun View.showView() = CommonUtils.showView(this)

fun View.show() = CommonUtils.showView(this)

fun View.hideView() = CommonUtils.hideView(this)

fun View.gone() = CommonUtils.hideView(this)

fun ImageView.setImageTintResource(colorResId: Int) = CommonUtils.setImageTint(this, colorResId)

fun Context.dpToPx(dp: Float): Int = CommonUtils.dpToPx(this, dp)

fun BaseQuickAdapter<*, *>.setupLoadMore() = TextBindingAdapter.setupLoadMore(this)

/** end: the last page is in, so the list shows its end; otherwise this page's load is done. */
fun BaseQuickAdapter<*, *>.setEnableLoadMore(end: Boolean) = TextBindingAdapter.setLoadMoreEnd(this, end)

/** A filled 8 dp dot before the text (the selected coupon tab). */
fun TextView.makeDrawableStartWithFilledCircle() = setStartCircle(filled = true)

/** An outlined 8 dp dot before the text (the other coupon tabs). */
fun TextView.makeDrawableStartWithEmptyCircle() = setStartCircle(filled = false)

/** Colours the drawable before the text. */
fun TextView.changeDrawableStartColor(colorResId: Int) {
    TextViewCompat.setCompoundDrawableTintList(
        this, ColorStateList.valueOf(ContextCompat.getColor(context, colorResId))
    )
}

private fun TextView.setStartCircle(filled: Boolean) {
    val size = CommonUtils.dpToPx(context, 8f)
    val dot = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setSize(size, size)
        if (filled) {
            setColor(currentTextColor)
        } else {
            setStroke(CommonUtils.dpToPx(context, 1f), currentTextColor)
        }
    }
    compoundDrawablePadding = CommonUtils.dpToPx(context, 4f)
    setCompoundDrawablesRelativeWithIntrinsicBounds(dot, null, null, null)
}
