package app.util3

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewAnimationUtils
import android.view.Window
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.v_2
import androidx.camera.core.impl.j_2
import androidx.datastore.preferences.c_2
import app.adapters.AnyType
import app.adapters.FilterWrapper
import app.adapters.Optional
import app.util.AppUtils
import cache.DiskCacheStrategy
import com.apollographql.apollo3.api.http.g
import com.google.android.material.button.MaterialButton
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import compat.ContextColors
import emoji.EmojiFontConfig
import emoji.EmojiFontLoader
import emoji.SignatureReaderApi28
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import java.text.ParseException
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import json.JsonLiteral
import json.JsonWriter
import kotlinx.coroutines.d0_2
import kotlinx.coroutines.e2_2
import kotlinx.coroutines.q0_2
import nav.NavigationHelper
import okhttp3.g0_2
import okhttp3.i_2
import okhttp3.internal.Util
import options.RequestOptions
import payment.PaymentEnvironment
import payment.PaymentSdkInitializer
import reveal.RevealState
import reveal.RevealStateEvaluator
import reveal.RevealStateProperty
import reveal.RevealTarget
import signature.SignatureReader
import status.SdkStatusCode
import transform.RoundedCorners
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.ui.home.HomeFragmentToSettingStoreAction
import tw.com.rensatix.petpark.ui.home.HomeToWebDirections

abstract class CommonUtils {

    companion object {

        @Volatile
        var mainHandler: Handler? = null

        /** 이미지 URL과 placeholder, corner radius를 받아 Glide로 둥근 모서리 이미지 로딩 */
        fun loadImageWithCornerRadius(
            imageView: ImageView,
            imageUrl: String?,
            placeholder: Drawable?,
            cornerRadius: Float? = 20f,
        ) {
            val context = imageView.context
            // A null radius falls back to 20 dp. The radius is converted to pixels before the
            // rounded-corner transform.
            val radius = dpToPx(context, cornerRadius ?: 20f)

            // A null url becomes an empty string, so the request is still issued and ends on the
            // placeholder drawable. loadImage instead returns early on null.
            com.bumptech.glide.b_2.f(imageView)
                .k(imageUrl ?: "")
                .a(RequestOptions.w(RoundedCorners(radius)))
                .d(DiskCacheStrategy.d)
                .f(placeholder)
                .l(placeholder)
                .A(imageView)
        }

        fun loadImageWithCornerRadius2(
            imageView: ImageView,
            imageUrl: String?,
        ) {
            val context = imageView.context
            val radius = dpToPx(context, 5f)

            com.bumptech.glide.b_2.f(imageView)
                .k(imageUrl ?: "")
                .a(RequestOptions.w(RoundedCorners(radius)))
                .d(DiskCacheStrategy.d)
                .f(null)
                .l(null)
                .A(imageView)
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
            val decorView =
                when (val windowObj = window) {
                    is Window -> applyTransparentStatusBar(windowObj)

                    is Activity -> {
                        // The status bar color has no effect while FLAG_TRANSLUCENT_STATUS is set,
                        // so the Activity path clears it first. The Window path does not.
                        windowObj.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        applyTransparentStatusBar(windowObj.window)
                    }

                    else -> null
                }

            // This assigns rather than ORs, so only these two flags remain. LAYOUT_STABLE, set in
            // applyTransparentStatusBar, is cleared. A window argument that is neither a Window
            // nor an Activity changes nothing.
            decorView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }

        /** 상태바 뒤로 레이아웃을 확장하고 상태바를 투명하게 만든 뒤 decorView 반환 */
        fun applyTransparentStatusBar(window: Window): View {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // statusBarColor is applied only when the window draws system bar backgrounds, so this
            // flag must be set before the color.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.parseColor("#00000000")
            return window.decorView
        }

        fun setBackgroundTint(
            colorResId: Int,
            view: View,
        ) {
            // This replaces the whole background drawable instead of tinting the existing one.
            view.background = ContextColors.getDrawable(view.context, colorResId)
        }

        fun setBackgroundTintList(
            button: MaterialButton,
            colorResId: Int,
        ) {
            button.backgroundTintList = ContextColors.getColorStateList(button.context, colorResId)
        }

        fun setStrokeColor(
            button: MaterialButton,
            colorResId: Int,
        ) {
            button.strokeColor = ContextColors.getColorStateList(button.context, colorResId)
        }

        fun setImageTint(
            view: ImageView,
            colorResId: Int,
        ) {
            view.imageTintList = ColorStateList.valueOf(ContextColors.getColor(view.context, colorResId))
        }

        /**
         * Paint에 Fake Bold 적용
         */
        fun TextView.setBoldNumberText() {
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
            // defaultFromStyle returns the default font family, so any custom font on the view is
            // dropped.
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
            // Assigning replaces every other paint flag, anti-alias and fake bold included,
            // instead of adding underline to them.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
        }

        fun loadImageFallback(
            image: ImageView,
            url: String?,
            placeholder: Drawable?,
        ) {
            // A null url returns early and leaves whatever image the view already shows.
            if (url == null) return
            com.bumptech.glide.b_2
                .e(image.context)
                .k(url)
                .l(placeholder)
                .d(DiskCacheStrategy.d)
                .f(placeholder)
                .A(image)
        }

        fun loadImage(
            image: ImageView,
            url: String?,
            errorResId: Int,
        ) {
            if (url == null) return
            // Glide rejects loads started for a destroyed Activity, so a closing screen is skipped
            // here.
            if (image.context is Activity) {
                if ((image.context as Activity).isDestroyed ||
                    (image.context as Activity).isFinishing
                ) {
                    return
                }
            }
            com.bumptech.glide.b_2
                .e(image.context)
                .k(url)
                .d(DiskCacheStrategy.d)
                .k(errorResId)
                .e(errorResId)
                .A(image)
        }

        /**
         * Null maps to AnyType; any other value is wrapped.
         */
        fun Any?.toOptional(): Optional<*> {
            return if (this == null) {
                AnyType
            } else {
                FilterWrapper(this)
            }
        }

        fun roundHalfUp(float: Float): Int {
            // Rounds half away from zero, because toInt truncates toward zero. For example, 2.5
            // gives 3, -2.5 gives -3 and 2.4 gives 2.
            val addition = if (float < 0) -0.5f else 0.5f
            return (float + addition).toInt()
        }

        fun WebView.loadUrlItem(
            fontSizeSelected: Boolean,
        ) {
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
                // textZoom is a percentage, so 220 more than doubles text size. LOAD_NO_CACHE
                // always fetches from the network.
                textZoom = if (fontSizeSelected) 220 else 100
            }
        }

        fun createLinkItem(
            link: String,
            title: String,
            isNeedShowBottomTab: Boolean = false,
        ) = HomeToWebDirections(
            isNeedShowBottomTab = isNeedShowBottomTab,
            linkItem = link,
            htmlItem = false,
            title = title,
        )

        /**
         * An empty argument list gives 0, and overflow wraps.
         */
        fun sumOf(vararg values: Int): Int = values.sum()

        /** 해시 값을 섞어 분포를 고르게 함 */
        fun Int.hashCodeMix(): Int = (this * -862048943).rotateLeft(15) * 461845907

        /**
         * Null hashes to 0, and the mix maps 0 to 0, so null collides with any value whose
         * hashCode is 0. Multiplications wrap on overflow.
         */
        fun Any?.hashCodeOrZero(): Int = (this?.hashCode() ?: 0).hashCodeMix()

        fun createEmojiConfig(context: Context): EmojiFontConfig? {
            val contentQuery: SignatureReader =
                if (Build.VERSION.SDK_INT >= 28) SignatureReaderApi28(9) else SignatureReader(9)
            val packageManager = context.packageManager
            com.bumptech.glide.c_2.k(packageManager, "Package manager required to locate emoji font provider")
            val installedProviders =
                packageManager.queryIntentContentProviders(
                    Intent("androidx.content.action.LOAD_EMOJI_FONT"),
                    0,
                )
            // Only a provider from an app with FLAG_SYSTEM is accepted, and the first match wins.
            // Returns null when none is found or its package can't be read.
            val providerInfo =
                installedProviders
                    .map { it.providerInfo }
                    .firstOrNull { info ->
                        info != null && info.applicationInfo != null &&
                            (info.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_SYSTEM) ==
                            android.content.pm.ApplicationInfo.FLAG_SYSTEM
                    }
            val providerConfig =
                if (providerInfo != null) {
                    try {
                        val signatures =
                            contentQuery.getSignatures(
                                packageManager,
                                providerInfo.packageName,
                            )
                        val providCerts =
                            signatures.map { it.toByteArray() }
                        val query =
                            j_2(
                                providerInfo.authority,
                                providerInfo.packageName,
                                "emojicompat-emoji-font",
                                Collections.singletonList(providCerts),
                            )
                        query
                    } catch (ex: PackageManager.NameNotFoundException) {
                        Log.wtf("emoji2.text.DefaultEmojiConfig", ex)
                        null
                    }
                } else {
                    null
                }
            return providerConfig?.let {
                EmojiFontConfig(EmojiFontLoader(context, it))
            }
        }

        /**
         * TextView의 텍스트 색상을 색상 리소스로 설정
         *
         * @param colorResId 색상 Resource ID
         */
        fun TextView.setTextColorResource(colorResId: Int) {
            setTextColor(ColorStateList.valueOf(ContextColors.getColor(context, colorResId)))
        }

        /**
         * 메인 Looper용 Handler를 한 번만 생성해 재사용
         */
        fun getMainHandler(): Handler = mainHandler ?: synchronized(CommonUtils::class.java) {
            // Double-checked creation: the second null check inside the lock stops two threads
            // from each creating a Handler. @Volatile on mainHandler makes the published instance
            // visible to other threads.
            mainHandler ?: AppUtils.createHandler(Looper.getMainLooper()).also { mainHandler = it }
        }

        fun ImageView.imageResource(iconRes: Int?, drawable: Drawable?) {
            // iconRes takes priority over drawable. If both are null, the current image is left
            // unchanged.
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
            this.visibility = View.INVISIBLE
        }

        fun View.viewGone() {
            this.visibility = View.GONE
        }

        fun logDebug(
            tag: String,
            message: String,
            value: Any?,
        ) {
            val cleanTag = buildCleanTag(tag)
            if (Log.isLoggable(cleanTag, Log.DEBUG)) {
                // message is a format string taking one argument, so a stray '%' in it throws.
                Log.d(cleanTag, String.format(message, value))
            }
        }

        fun logError(
            tag: String,
            message: String,
            throwable: Exception?,
        ) {
            val cleanTag = buildCleanTag(tag)
            if (Log.isLoggable(cleanTag, Log.ERROR)) {
                Log.e(cleanTag, message, throwable)
            }
        }

        /**
         * API 26 미만에서는 로그 태그 길이를 23자로 제한
         */
        fun buildCleanTag(tag: String): String {
            val prefix = "TRuntime."
            val tlen = prefix.length + tag.length
            // Before API 26, Log.isLoggable rejects tags longer than 23 characters. The prefix
            // uses 9 characters, which leaves 14 for the tag. For example, "NetworkRepository"
            // becomes "TRuntime.NetworkReposit".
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
        fun findNavControllerSafe(view: View): androidx.navigation.d0_2 =
            NavigationHelper.findNavController(view)

        fun createRevealAnimator(
            circularRevealScrimView: RevealTarget,
            centerX: Float,
            centerY: Float,
            endRadius: Float,
        ): AnimatorSet {
            val revealAnimator: Animator =
                ObjectAnimator.ofObject(
                    circularRevealScrimView,
                    RevealStateProperty.INSTANCE,
                    RevealStateEvaluator.INSTANCE,
                    RevealState(
                        centerX,
                        centerY,
                        endRadius,
                    ),
                )
            val revealInfo = circularRevealScrimView.revealInfo
            // Throws IllegalStateException when revealInfo is null. The circular reveal starts
            // from the current radius, so it continues from where a previous reveal left off. Both
            // animators play together so the clip and the stored state stay in step.
            revealInfo ?: error("Caller must set a non-null RevealInfo before calling this.")
            val endRadiusSafe = revealInfo.radius
            val reveal = ViewAnimationUtils.createCircularReveal(
                circularRevealScrimView as View,
                centerX.toInt(),
                centerY.toInt(),
                endRadiusSafe,
                endRadius,
            )
            return AnimatorSet().apply {
                playTogether(revealAnimator, reveal)
            }
        }

        fun newContentListState(list: ContentDataList) =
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

        fun createPreferencesDataStore(
            name: String,
            initializer: PaymentSdkInitializer?,
        ): c_2 {
            val scope = d0_2.a(q0_2.b.plus(e2_2(null)))
            return c_2(name, initializer, androidx.datastore.preferences.a_2.a, scope)
        }

        /** 0, 1번 카메라가 모두 있을 때 렌즈 방향에 따라 대상 카메라 ID 결정 */
        @Throws(CameraAccessExceptionCompat::class)
        fun resolveCameraId(
            cameraManager: v_2,
            lensFacing: Int?,
            cameraIds: List<String>,
        ): String? {
            var cameraId: String? = null
            if (lensFacing == null) {
                return null
            }
            // The result is non-null only when both "0" and "1" are listed. Requesting facing 1
            // yields "1" when camera "0" reports facing 1. Requesting facing 0 yields "0" when
            // camera "1" reports facing 0. Every other case yields null.
            if (cameraIds.contains("0") && cameraIds.contains("1")) {
                if (lensFacing == 1) {
                    if ((cameraManager.b("0").a(CameraCharacteristics.LENS_FACING) as Int) == 1) {
                        cameraId = "1"
                    }
                } else if (lensFacing == 0 &&
                    (cameraManager.b("1").a(CameraCharacteristics.LENS_FACING) as Int) == 0
                ) {
                    cameraId = "0"
                }
            }
            return cameraId
        }

        /**
         * Adding 0.5 rounds to the nearest pixel for non-negative dp. For example, 20 dp at
         * density 2.625 gives 52.5 + 0.5, which is 53 px.
         */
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
            // Euclidean distance; for example, (0,0) to (3,4) gives 5.
            return Math.sqrt((dy * dy + dx * dx).toDouble()).toFloat()
        }

        @Throws(IOException::class)
        fun openCertificateConnection(context: Context): HttpsURLConnection {
            PaymentSdkInitializer.initialize(context)
            val isProduction = PaymentSdkInitializer.getEnvironment() == PaymentEnvironment.Production
            val certificateUrl = if (isProduction) {
                "https://prod-crt.tappaysdk.com/certificate-server/certificate/get"
            } else {
                "https://sandbox-crt.tappaysdk.com/certificate-server/certificate/get"
            }
            val httpsURLConnection = (FirebasePerfUrlConnection.instrument(
                URL(certificateUrl).openConnection(),
            ) as HttpsURLConnection).apply {
                // Connect timeout is 2 s and read timeout is 3 s. The production or sandbox
                // endpoint is chosen only after the SDK is initialized, because the environment is
                // read from it.
                connectTimeout = 2000
                readTimeout = 3000
                requestMethod = "GET"
                doInput = true
            }
            return httpsURLConnection
        }

        /** 인증서 서버 응답 본문을 읽어 결과로 변환 */
        fun fetchCertificate(context: Context): com.google.common.collect.q_2 {
            try {
                val connection = openCertificateConnection(context)
                val responseCode = connection.responseCode
                val builder = StringBuilder("")
                val reader = BufferedReader(InputStreamReader(connection.inputStream, "utf-8"))
                while (true) {
                    val line = reader.readLine() ?: break
                    builder.append(line)
                }
                reader.close()
                // HttpsURLConnection throws from inputStream for status 400 and above. Those
                // responses end in the catch as a local exception, so this branch only sees other
                // non-200 codes. Lines are joined without separators.
                if (responseCode != 200) {
                    val statusCode = SdkStatusCode.CERTIFICATE_POST_SERVER_FAILED
                    return com.google.common.collect.q_2.c(
                        statusCode.status,
                        statusCode.getMsg(responseCode.toString()),
                    )
                }
                return com.google.common.collect.q_2.a(builder.toString())
            } catch (e: Exception) {
                val statusCode = SdkStatusCode.CERTIFICATE_POST_SERVER_LOCAL_EXCEPTION
                return com.google.common.collect.q_2.c(statusCode.status, statusCode.getMsg(e.message))
            }
        }

        /** Cache-Control / Pragma 헤더 파싱 */
        fun parseCacheControl(headers: g0_2): i_2 {
            var mustRevalidate = false
            var onlyIfCached = false
            var directNoTransform = false
            var directImmutable = false
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var directPrivate = false
            var directPublic = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var canUseHeaderValue = true
            var headerValue: String? = null
            var directNoCache = false
            var directNoStore = false

            for (i in 0 until headers.size) {
                val field = headers.f(i)
                val value = headers.h(i)

                if (field.equals("Cache-Control", ignoreCase = true) ||
                    field.equals("Pragma", ignoreCase = true)
                ) {
                    if (field.equals("Cache-Control", ignoreCase = true)) {
                        if (headerValue == null) {
                            headerValue = value
                        } else {
                            canUseHeaderValue = false
                        }
                    } else {
                        canUseHeaderValue = false
                    }

                    var pos = 0
                    while (pos < value.length) {
                        val tokenStart = pos
                        val terminators = "=,;"
                        run {
                            var idx = pos
                            while (idx < value.length && !terminators.contains(value[idx])) idx++
                            pos = idx
                        }
                        val directive = value.substring(tokenStart, pos).trim()

                        val parameter: String?
                        val next = pos
                        // A directive with no "=" ends at a comma, a semicolon or the end of the
                        // string and has a null parameter. pos++ steps over that terminator, or
                        // one past the end, which also ends the loop.
                        if (next == value.length || value[next] == ',' || value[next] == ';') {
                            pos++
                            parameter = null
                        } else {
                            pos = next + 1
                            val paramStart = Util.indexOfNonWhitespace(value, pos)
                            // A quoted parameter takes the text between the quotes exactly as
                            // written. An unquoted one runs up to the next comma or semicolon and
                            // is trimmed.
                            if (paramStart < value.length && value[paramStart] == '"') {
                                val endQuote = value.indexOf('"', paramStart + 1)
                                parameter = value.substring(paramStart + 1, endQuote)
                                pos = endQuote + 1
                            } else {
                                var paramEnd = paramStart
                                val paramBreaks = ",;"
                                while (paramEnd < value.length && !paramBreaks.contains(value[paramEnd])) {
                                    paramEnd++
                                }
                                parameter = value.substring(paramStart, paramEnd).trim()
                                pos = paramEnd
                            }
                        }

                        when {
                            directive.equals("no-cache", ignoreCase = true) -> directNoCache = true
                            directive.equals("no-store", ignoreCase = true) -> directNoStore = true
                            // Numeric directives default to -1, meaning absent. If a directive
                            // repeats, the last occurrence wins. For example, "max-age=60,
                            // no-cache" gives maxAge 60 and noCache true. Unknown directives fall
                            // through the when and are ignored.
                            directive.equals("max-age", ignoreCase = true) -> maxAgeSeconds = Util.toNonNegativeInt(parameter, -1)
                            directive.equals("s-maxage", ignoreCase = true) -> sMaxAgeSeconds = Util.toNonNegativeInt(parameter, -1)
                            directive.equals("private", ignoreCase = true) -> directPrivate = true
                            directive.equals("public", ignoreCase = true) -> directPublic = true
                            directive.equals("must-revalidate", ignoreCase = true) -> mustRevalidate = true
                            // A bare "max-stale" with no value becomes Integer.MAX_VALUE, meaning
                            // any staleness is accepted. The other numeric directives fall back to
                            // -1.
                            directive.equals("max-stale", ignoreCase = true) -> maxStaleSeconds = Util.toNonNegativeInt(parameter, Integer.MAX_VALUE)
                            directive.equals("min-fresh", ignoreCase = true) -> minFreshSeconds = Util.toNonNegativeInt(parameter, -1)
                            directive.equals("only-if-cached", ignoreCase = true) -> onlyIfCached = true
                            directive.equals("no-transform", ignoreCase = true) -> directNoTransform = true
                            directive.equals("immutable", ignoreCase = true) -> directImmutable = true
                        }
                    }
                }
            }

            return i_2(
                directNoCache,
                directNoStore,
                maxAgeSeconds,
                sMaxAgeSeconds,
                directPrivate,
                directPublic,
                mustRevalidate,
                maxStaleSeconds,
                minFreshSeconds,
                onlyIfCached,
                directNoTransform,
                directImmutable,
                if (canUseHeaderValue) headerValue else null,
            )
        }

        /**
         * Header names are matched case-insensitively and the first match wins. Returns null when
         * there is none.
         */
        fun getContentTypeHeader(headers: ArrayList<g>): String? =
            headers.firstOrNull { it.a.equals("Content-Type", ignoreCase = true) }?.b

        fun String.formatIsoDete(): String {
            val sourceFormat = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", java.util.Locale.US)
            try {
                // SimpleDateFormat's Z expects an offset like +0000, not a literal "Z", so every
                // "Z" is replaced first. Input without milliseconds throws, and the error is
                // rethrown as RuntimeException.
                val parsedDate =
                    sourceFormat.parse(this.replace("Z", "+0000"))
                val calendar = Calendar.getInstance()
                calendar.time = parsedDate
                // The output uses the device time zone, so the printed day can differ from the day
                // in the source offset.
                val targetFormat = java.text.SimpleDateFormat("yyyy/MM/dd")
                return targetFormat.format(calendar.time)
            } catch (e: ParseException) {
                throw RuntimeException(e)
            }
        }

        fun writeJsonValue(
            writer: JsonWriter,
            value: Any?,
        ) {
            // Only these types are written; for example, a Float, Short or Set reaches the else
            // branch and throws. Map keys are written with toString, and nested maps and lists
            // recurse.
            when (value) {
                null -> writer.e0()
                is Map<*, *> -> {
                    writer.h()
                    value.forEach { entry ->
                        writer.i0(entry.key.toString())
                        writeJsonValue(writer, entry.value)
                    }
                    writer.f()
                }

                is List<*> -> {
                    writer.j()
                    value.forEach {
                        writeJsonValue(writer, it)
                    }
                    writer.i()
                }

                is Boolean -> writer.G(value)
                is Int -> writer.p(value)
                is Long -> writer.o(value)
                is Double -> writer.t(value)
                is JsonLiteral -> writer.f0(value)
                is String -> writer.x(value)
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
                if (lowerUrl.startsWith("http")) {
                    if (!isLowerCase) {
                        targetUrl = "https://" + url.substring(url.indexOf("://") + 3)
                    }
                } else {
                    targetUrl = "https://" + url
                }
                intent.data = Uri.parse(targetUrl)
                // NEW_TASK is required when this Context is not an Activity. If no app handles the
                // intent, startActivity throws ActivityNotFoundException.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    abstract fun onPosionChanged(value: Int)

    abstract fun onTypefaceChanged(
        defaultFont: Typeface,
        isBold: Boolean,
    )
}
