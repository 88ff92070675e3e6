/*
 * Each helper is a one-line forward, so screens can reach the view, text, button, image, browser,
 * size and content-block helpers as short calls in package util. The work itself happens in
 * CommonUtils or CommonHelpers, so behaviour is changed there. Several names are aliases for the
 * same call: visible and showView, setBold and setBoldText, delBold and clearBoldText.
 */
package util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.bridge2.CommonHelpers
import app.util3.CommonUtils
import app.util3.CommonUtils.Companion.openBrowser
import app.util3.CommonUtils.Companion.setBoldTypeface
import app.util3.CommonUtils.Companion.setNormalTypeface
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewInvisible
import app.util3.CommonUtils.Companion.viewVisible
import com.google.android.material.button.MaterialButton
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.ContentDataList
import app.util3.CommonUtils.Companion.setTextColorResource as setTextColorRes

/*
 * The view helpers the screens import from this package, as extensions; each one runs the
 * CommonUtils body of the same job.
 */

fun View.showView() = viewVisible()

fun View.visible() = viewVisible()

fun View.hideView() = viewGone()

fun View.makeInvisible() = viewInvisible()

fun TextView.setBoldText() = setBoldTypeface()

fun TextView.setBold() = setBoldTypeface()

fun TextView.clearBoldText() = setNormalTypeface()

fun TextView.delBold() = setNormalTypeface()

/**
 * The alias keeps this call apart from the extension being declared, which has the same name and
 * receiver.
 */
fun TextView.setTextColorResource(resId: Int) = setTextColorRes(resId)

fun MaterialButton.setButtonBackgroundTint(colorResId: Int) = CommonUtils.setBackgroundTintList(this, colorResId)

fun MaterialButton.setButtonStrokeColor(colorResId: Int) = CommonUtils.setStrokeColor(this, colorResId)

fun ImageView.showImageResCornerRadius(url: String?, placeholder: Drawable?, cornerRadius: Float?) =
    CommonUtils.loadImageWithCornerRadius(this, url, placeholder, cornerRadius)

fun openUrl(context: Context, url: String?) = context.openBrowser(url)

@JvmName("openUrlOf")
fun Context.openUrl(url: String?) = openBrowser(url)

fun dpToPx(context: Context, dp: Float): Int = CommonUtils.dpToPx(context, dp)

/**
 * Renamed for the JVM to avoid the same signature clash with dpToPx(Context, Float) above.
 */
@JvmName("dpToPxOf")
fun Context.dpToPx(dp: Float): Int = CommonUtils.dpToPx(this, dp)

fun ContentDataList?.createContentListState() = CommonUtils.newContentListState(this)

/** The content block at index of this list's extension attributes. */
fun ContentDataList.getBlockAt(index: Int): ContentData = CommonHelpers.getBlockAt(this, index)
