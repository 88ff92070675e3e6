/*
 * Static Android helpers live in the companion of an abstract class. They cover Glide image
 * loading, a transparent status bar, view visibility, tint and text styling, WebView settings, log
 * tags, Apollo Optional and JsonWriter conversion, opening URLs and reformatting dates. Many
 * helpers are Kotlin extensions, and the @JvmStatic wrappers at the end re-expose them under one
 * or more plain static names. The only shared state is a main-thread Handler that is created
 * lazily with double-checked locking. Subclasses must supply the two abstract callbacks declared
 * at the bottom.
 */
package app.util3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import androidx.core.content.ContextCompat
import java.text.ParseException
import java.util.Calendar
import java.util.Locale
import nav.NavigationHelper
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.ui.home.HomeFragmentToSettingStoreAction
import tw.com.rensatix.petpark.ui.home.HomeToWebDirections
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonNumber
import com.apollographql.apollo3.api.json.JsonWriter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import android.widget.Toast
import androidx.navigation.NavController
import androidx.core.os.HandlerCompat

/**
 * Holds no instance state: every helper lives in the companion, so only the two abstract callbacks
 * need a subclass.
 */
abstract class CommonUtils {

    companion object {

        /**
         * Volatile so the unsynchronized first read in getMainHandler sees a fully built Handler
         * published by another thread; null until the first call.
         */
        @Volatile
        private var mainHandler: Handler? = null

        /** 이미지 URL과 placeholder, corner radius를 받아 Glide로 둥근 모서리 이미지 로딩 */
        @JvmStatic
        fun loadImageWithCornerRadius(
            imageView: ImageView,
            imageUrl: String?,
            placeholder: Drawable?,
            cornerRadius: Float? = 20f,
        ) {
            val context = imageView.context
            // A null radius falls back to 20 dp, the same as the parameter default; at density
            // 2.0, 20 dp gives 20 * 2 + 0.5 = 40.5, truncated to 40 px.
            val radius = dpToPx(context, cornerRadius ?: 20f)

            // A null URL is passed on as an empty string instead of returning early, and the
            // placeholder also serves as the error drawable; RESOURCE caching stores the
            // transformed, rounded result.
            Glide.with(imageView)
                .load(imageUrl ?: "")
                .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView)
        }

        /**
         * Fixed 5 dp corners; the casts pick the Drawable overloads of placeholder and error, so
         * no drawable is shown while loading or on failure.
         */
        fun loadImageWithCornerRadius2(
            imageView: ImageView,
            imageUrl: String?,
        ) {
            val context = imageView.context
            val radius = dpToPx(context, 5f)

            Glide.with(imageView)
                .load(imageUrl ?: "")
                .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(null as Drawable?)
                .error(null as Drawable?)
                .into(imageView)
        }

        /** AppCompatTextView 선택 상태 설정 */
        fun setSelectedState(
            view: AppCompatTextView,
            isSelected: Boolean,
        ) {
            view.isSelected = isSelected
        }

        /** 투명 상태바 설정 및 시스템 UI 플래그 적용 */
        fun transparentStatusBar(window: Any?) {
            // Accepts a Window or an Activity; anything else, including null, leaves decorView
            // null and changes nothing. Only the Activity branch clears FLAG_TRANSLUCENT_STATUS,
            // which must be off for the transparent statusBarColor to take effect.
            val decorView =
                when (val windowObj = window) {
                    is Window -> applyTransparentStatusBar(windowObj)

                    is Activity -> {
                        windowObj.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        applyTransparentStatusBar(windowObj.window)
                    }

                    else -> null
                }

            // This is an assignment, not an OR, so the LAYOUT_STABLE flag set in
            // applyTransparentStatusBar is replaced; the final flags are light status bar (dark
            // icons) plus layout fullscreen.
            decorView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }

        /** 상태바 뒤로 레이아웃을 확장하고 상태바를 투명하게 만든 뒤 decorView 반환 */
        fun applyTransparentStatusBar(window: Window): View {
            // ORs into the existing flags so earlier bits survive; drawing the bar background is
            // required before statusBarColor is honored, and the color has zero alpha.
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.parseColor("#00000000")
            return window.decorView
        }

        /**
         * Loads a drawable resource and replaces the whole background; no tint list is applied, so
         * a selector or shape drawable id works here.
         */
        fun setBackgroundTint(
            colorResId: Int,
            view: View,
        ) {
            view.background = ContextCompat.getDrawable(view.context, colorResId)
        }

        /**
         * A color state list keeps per-state colors, so pressed or disabled states follow the
         * resource's selector.
         */
        fun setBackgroundTintList(
            button: MaterialButton,
            colorResId: Int,
        ) {
            button.backgroundTintList = ContextCompat.getColorStateList(button.context, colorResId)
        }

        fun setStrokeColor(
            button: MaterialButton,
            colorResId: Int,
        ) {
            button.strokeColor = ContextCompat.getColorStateList(button.context, colorResId)
        }

        fun setImageTint(
            view: ImageView,
            colorResId: Int,
        ) {
            // getColor resolves only the default color, so a selector resource collapses to one
            // color for every state.
            view.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, colorResId))
        }

        /**
         * Paint에 Fake Bold 적용
         */
        fun TextView.setBoldNumberText() {
            // Fake bold thickens the strokes without changing the typeface, so a custom font stays
            // in place, unlike setBoldTypeface.
            paint.isFakeBoldText = true
        }

        /**
         * Fake Bold 해제
         */
        fun TextView.setNormalNumberText() {
            paint.isFakeBoldText = false
        }

        /**
         * 기본 Bold Typeface 적용
         */
        fun TextView.setBoldTypeface() {
            // Replaces the view's typeface with the system default family, so any custom font set
            // on the view is lost.
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }

        /**
         * 일반 굵기로 설정
         */
        fun TextView.setNormalTypeface() {
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        /** TextView의 Paint 플래그를 언더라인으로 설정 */
        fun TextView.setKadWideUnderline() {
            // Underline is added to the existing paint flags, so anti-alias and fake bold are
            // kept.
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }

        fun loadImageFallback(
            image: ImageView,
            url: String?,
            placeholder: Drawable?,
        ) {
            // A null URL returns without touching the view, so it keeps whatever image it had; the
            // request is bound to the view's context rather than to the view.
            if (url == null) return
            Glide
                .with(image.context)
                .load(url)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(placeholder)
                .into(image)
        }

        fun loadImage(
            image: ImageView,
            url: String?,
            errorResId: Int,
        ) {
            if (url == null) return
            // Glide.with throws for a destroyed Activity, hence the early return; only a context
            // that is itself an Activity is checked, and wrapped contexts are not unwrapped.
            if (image.context is Activity) {
                if ((image.context as Activity).isDestroyed ||
                    (image.context as Activity).isFinishing
                ) {
                    return
                }
            }
            Glide
                .with(image.context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(errorResId)
                .error(errorResId)
                .into(image)
        }

        /**
         * Null maps to Optional.Absent; any other value is wrapped in Optional.Present.
         */
        fun Any?.toOptional(): Optional<*> {
            return if (this == null) {
                Optional.Absent
            } else {
                Optional.Present(this)
            }
        }

        fun roundHalfUp(float: Float): Int {
            // toInt truncates toward zero, so the offset follows the sign to round halves away
            // from zero: 2.5 becomes 3, -2.5 becomes -3, 2.4 becomes 2.9 and then 2.
            val addition = if (float < 0) -0.5f else 0.5f
            return (float + addition).toInt()
        }

        fun WebView.loadUrlItem(
            fontSizeSelected: Boolean,
        ) {
            // Only configures settings and loads nothing, so callers must load the URL themselves;
            // JavaScript, DOM storage and popup windows are always enabled, and caching is
            // bypassed on every load.
            this.settings.apply {
                defaultTextEncodingName = "utf-8"
                javaScriptEnabled = true
                saveFormData = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                databaseEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_NO_CACHE

                allowContentAccess = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                allowFileAccess = false
                builtInZoomControls = false
                setSupportZoom(false)
                // Text is scaled as a percentage: 220 draws text at 2.2 times normal size, and 100
                // leaves it unchanged.
                textZoom = if (fontSizeSelected) 220 else 100
            }
        }

        /**
         * Builds navigation arguments for the web screen with the confirm layout hidden; the
         * bottom tab stays hidden unless the caller asks for it.
         */
        fun createLinkItem(
            link: String,
            title: String,
            isNeedShowBottomTab: Boolean = false,
        ) = HomeToWebDirections(
            isNeedShowBottomTab = isNeedShowBottomTab,
            link = link,
            showConfirmLayout = false,
            title = title,
        )

        /**
         * With no arguments the sum is 0; Int overflow wraps silently.
         */
        fun sumOf(vararg values: Int): Int = values.sum()

        /** 해시 값을 섞어 분포를 고르게 함 */
        fun Int.hashCodeMix(): Int = (this * -862048943).rotateLeft(15) * 461845907

        /**
         * Null hashes as 0, and mixing 0 yields 0 (0 times anything, rotated, is still 0), so null
         * and objects whose hash is 0 collide.
         */
        fun Any?.hashCodeOrZero(): Int = (this?.hashCode() ?: 0).hashCodeMix()

        /**
         * TextView의 텍스트 색상을 색상 리소스로 설정
         *
         * @param colorResId 색상 Resource ID
         */
        fun TextView.setTextColorResource(colorResId: Int) {
            // Wraps a single resolved color, so the text color no longer varies with view state.
            setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, colorResId)))
        }

        /**
         * 메인 Looper용 Handler를 한 번만 생성해 재사용
         */
        fun getMainHandler(): Handler = mainHandler ?: synchronized(CommonUtils::class.java) {
            // Re-checked under the lock so two racing threads create only one Handler; createAsync
            // makes messages asynchronous, so they are not held back by sync barriers.
            mainHandler ?: HandlerCompat.createAsync(Looper.getMainLooper()).also { mainHandler = it }
        }

        fun ImageView.imageResource(iconRes: Int?, drawable: Drawable?) {
            // iconRes takes precedence over drawable; when both are null the view keeps its
            // current image.
            if (iconRes != null) {
                this.setImageResource(iconRes)
            } else if (drawable != null) {
                this.setImageDrawable(drawable)
            }
        }

        fun View.viewVisible() {
            this.visibility = View.VISIBLE
        }

        fun View.viewInvisible() {
            // INVISIBLE keeps the view's layout space, while GONE below removes it from layout.
            this.visibility = View.INVISIBLE
        }

        fun View.viewGone() {
            this.visibility = View.GONE
        }

        @JvmStatic
        fun logDebug(
            tag: String,
            message: String,
            value: Any?,
        ) {
            // isLoggable defaults to INFO, so debug output appears only if the tag's level is
            // raised; the message is a format string filled with value, and it is formatted only
            // when logging will happen.
            val cleanTag = buildCleanTag(tag)
            if (Log.isLoggable(cleanTag, Log.DEBUG)) {
                Log.d(cleanTag, String.format(message, value))
            }
        }

        @JvmStatic
        fun logError(
            tag: String,
            message: String,
            throwable: Exception?,
        ) {
            val cleanTag = buildCleanTag(tag)
            // ERROR passes isLoggable by default, and throwable may be null, in which case only
            // the message is logged.
            if (Log.isLoggable(cleanTag, Log.ERROR)) {
                Log.e(cleanTag, message, throwable)
            }
        }

        /**
         * API 26 미만에서는 로그 태그 길이를 23자로 제한
         */
        fun buildCleanTag(tag: String): String {
            // isLoggable throws for tags over 23 chars before API 26. The prefix is 9 chars, so a
            // 20-char tag (total 29) is cut to its first 14 chars to make 23, and tags of 14 chars
            // or fewer are never cut.
            val prefix = "TRuntime."
            val tlen = prefix.length + tag.length
            return if (Build.VERSION.SDK_INT < 26 && tlen > 23) {
                val remainingLength = 23 - prefix.length
                prefix + tag.substring(0, remainingLength)
            } else {
                prefix + tag
            }
        }

        /**
         * View에 연결된 NavController 조회
         */
        fun findNavControllerSafe(view: View): NavController =
            NavigationHelper.findNavController(view)

        /**
         * Passes the list plus fixed defaults positionally; the order must match the action's
         * constructor parameters.
         */
        fun newContentListState(list: ContentDataList?) =
            HomeFragmentToSettingStoreAction(
                list,
                false,
                null,
                false,
                null,
                false,
                false,
                null,
                false,
            )

        /**
         * Adding 0.5 before truncation rounds to the nearest pixel for positive values: 5 dp at
         * density 2.75 gives 13.75 + 0.5 = 14.25, which becomes 14.
         */
        @JvmStatic
        fun dpToPx(
            context: Context,
            dp: Float,
        ): Int = (dp * context.resources.displayMetrics.density + 0.5).toInt()

        fun distance(
            x1: Float,
            y1: Float,
            x2: Float,
            y2: Float,
        ): Float {
            val dx = x1 - x2
            val dy = y1 - y2
            // The squares are computed in Float before the conversion to Double, so precision is
            // that of Float.
            return Math.sqrt((dy * dy + dx * dx).toDouble()).toFloat()
        }

        fun String.formatIsoDete(): String {
            // The pattern requires milliseconds and a numeric offset; replacing Z with +0000 lets
            // UTC strings parse, and input without milliseconds throws ParseException, which is
            // rethrown unchecked.
            val sourceFormat = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", java.util.Locale.US)
            try {
                val parsedDate =
                    sourceFormat.parse(this.replace("Z", "+0000"))
                val calendar = Calendar.getInstance()
                calendar.time = parsedDate
                // The output uses the default locale and time zone, so the printed day can differ
                // from the UTC day in the input.
                val targetFormat = java.text.SimpleDateFormat("yyyy/MM/dd")
                return targetFormat.format(calendar.time)
            } catch (e: ParseException) {
                throw RuntimeException(e)
            }
        }

        @JvmStatic
        fun writeJsonValue(
            writer: JsonWriter,
            value: Any?,
        ) {
            // Recurses through nested maps and lists; map keys go through toString, so a null key
            // is written as "null", and unsupported types such as Float throw.
            when (value) {
                null -> writer.nullValue()
                is Map<*, *> -> {
                    writer.beginObject()
                    value.forEach { entry ->
                        writer.name(entry.key.toString())
                        writeJsonValue(writer, entry.value)
                    }
                    writer.endObject()
                }

                is List<*> -> {
                    writer.beginArray()
                    value.forEach {
                        writeJsonValue(writer, it)
                    }
                    writer.endArray()
                }

                is Boolean -> writer.value(value)
                is Int -> writer.value(value)
                is Long -> writer.value(value)
                is Double -> writer.value(value)
                is JsonNumber -> writer.value(value)
                is String -> writer.value(value)
                else -> throw IllegalStateException("Cannot write $value to Json")
            }
        }

        /** 스킴이 없으면 https를 붙이고, 대문자가 섞인 http 스킴은 https로 바꿔 브라우저로 연다 */
        fun Context.openBrowser(url: String?) {
            if (url != null) {
                if (url.length == 0) {
                    return
                }
                var targetUrl: String = url
                val lowerUrl = url.lowercase(Locale.getDefault())
                val isLowerCase = lowerUrl == url
                val intent = Intent(Intent.ACTION_VIEW)
                if (lowerUrl.startsWith("http://") || lowerUrl.startsWith("https://")) {
                    if (!isLowerCase && !url.startsWith(lowerUrl.substringBefore("://"))) {
                        targetUrl = "https://" + url.substring(url.indexOf("://") + 3)
                    }
                } else {
                    targetUrl = "https://" + url
                }
                intent.data = Uri.parse(targetUrl)
                // NEW_TASK lets a non-Activity context start the browser;
                // ActivityNotFoundException is not caught when no app handles the URL.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }

        // The names the screens call, each pointing at the body above.
        @JvmStatic
        fun showView(view: View) = view.viewVisible()

        @JvmStatic
        fun show(view: View) = view.viewVisible()

        @JvmStatic
        fun hideView(view: View) = view.viewGone()

        @JvmStatic
        fun hide(view: View) = view.viewGone()

        @JvmStatic
        fun makeInvisible(view: View) = view.viewInvisible()

        @JvmStatic
        fun setBoldText(textView: TextView) = textView.setBoldTypeface()

        @JvmStatic
        fun clearBoldText(textView: TextView) = textView.setNormalTypeface()

        /**
         * The JvmName avoids a JVM signature clash with the TextView.setBoldTypeface extension,
         * which also compiles to a method taking a TextView.
         */
        @JvmStatic
        @JvmName("setBoldTypefaceOf")
        fun setBoldTypeface(textView: TextView) = textView.setBoldTypeface()

        @JvmStatic
        @JvmName("setNormalTypefaceOf")
        fun setNormalTypeface(textView: TextView) = textView.setNormalTypeface()

        /**
         * Renamed for the same reason: the extension TextView.setTextColorResource(Int) has the
         * same JVM signature.
         */
        @JvmStatic
        @JvmName("setTextColorResourceOf")
        fun setTextColorResource(textView: TextView, resId: Int) = textView.setTextColorResource(resId)

        @JvmStatic
        fun setBackgroundResource(resId: Int, view: View) = setBackgroundTint(resId, view)

        @JvmStatic
        fun setBackgroundRes(resId: Int, view: View) = setBackgroundTint(resId, view)

        @JvmStatic
        fun setButtonBackgroundTint(button: MaterialButton, colorResId: Int) = setBackgroundTintList(button, colorResId)

        @JvmStatic
        fun setButtonStrokeColor(button: MaterialButton, colorResId: Int) = setStrokeColor(button, colorResId)

        @JvmStatic
        fun setImageTintResource(view: ImageView, colorResId: Int) = setImageTint(view, colorResId)

        @JvmStatic
        fun setUnderline(textView: TextView) = textView.setKadWideUnderline()

        @JvmStatic
        fun setImageOrDrawable(view: ImageView, iconRes: Int?, drawable: Drawable?) = view.imageResource(iconRes, drawable)

        @JvmStatic
        fun loadImageWithFallback(image: ImageView, url: String?, placeholder: Drawable?) =
            loadImageFallback(image, url, placeholder)

        @JvmStatic
        fun loadImageWithPlaceholder(image: ImageView, url: String?, placeholderResId: Int) =
            loadImage(image, url, placeholderResId)

        @JvmStatic
        fun optionalOf(value: Any?): Optional<*> = value.toOptional()

        @JvmStatic
        fun openUrl(context: Context, url: String?) = context.openBrowser(url)

        /**
         * The javascript flag is passed as fontSizeSelected and only picks the text zoom;
         * JavaScript is enabled either way.
         */
        @JvmStatic
        fun configureWebView(webView: WebView, javascript: Boolean) = webView.loadUrlItem(javascript)

        @JvmStatic
        fun formatIsoDate(date: String): String = date.formatIsoDete()

        @JvmStatic
        fun toPx(context: Context, dp: Float): Int = dpToPx(context, dp)

        @JvmStatic
        fun findNavController(view: View): NavController = findNavControllerSafe(view)

        @JvmStatic
        fun navController(view: View): NavController = findNavControllerSafe(view)

        @JvmStatic
        fun getNavController(view: View): NavController = findNavControllerSafe(view)

        /**
         * Takes the Activity branch of transparentStatusBar; no system bars are hidden.
         */
        @JvmStatic
        fun enableImmersiveMode(activity: Activity) = transparentStatusBar(activity)

        /** A short toast with message, shown from the context of controlView. */
        @JvmStatic
        fun showToast(message: String, controlView: View) =
            Toast.makeText(controlView.context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Subclasses must implement this; nothing in this class calls it.
     */
    abstract fun onPosionChanged(value: Int)

    /**
     * Subclasses must implement this; nothing in this class calls it either.
     */
    abstract fun onTypefaceChanged(
        defaultFont: Typeface,
        isBold: Boolean,
    )
}
