/*
 * Gathers unrelated top-level helpers into the AppUtils facade class. They cover drawable and
 * edge-effect shims that branch on API level, a coroutine runner and a database-transaction
 * runner, request signing and a device profile, error reporting, stack-frame and resource-name
 * formatters, and a cookie parser. Most helpers stand alone. reportClientError builds its body
 * with stackTraceToString, signs it with hmacSha256Base64 and passes the signature to
 * buildRequestHeaders. parseSetCookie calls parseCookieExpires and domainMatches, and
 * parseCookieExpires splits its input into tokens through indexOfUnsafeChar. The file keeps no
 * mutable state of its own; its only top-level value is a constant.
 */
@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EdgeEffect
import androidx.annotation.ColorInt
import androidx.camera.camera2.internal.compat.j_2
import androidx.concurrent.futures.o_2
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import app.bridge.MultiTypeDelegate
import app.channel.NotificationChannels
import androidx.core.content.ContextCompat
import app.db.FrameworkDatabase
import app.device.DeviceIdProvider
import app.drawable.DrawableTint
import app.drawable.WrappedDrawable
import app.drawable.WrappedDrawableImpl
import app.future.ContentDetailArgsFactory
import app.network2.Header
import app.network2.PostTask
import app.notify.AudioAttributesHelper
import app.notify.NotificationBuilder
import app.os.HandlerApi28
import app.payment.ApiConfig
import app.query.Query2
import app.query.QueryBuilder2
import app.setup.AppSetup
import app.widget.EdgeEffectApi21
import app.widget.EdgeEffectApi31
import com.squareup.sqldelight.android.e_2
import com.squareup.sqldelight.android.l_2
import kotlinx.coroutines.g0_2
import kotlinx.coroutines.internal.u_2
import kotlinx.coroutines.k0_2
import kotlinx.coroutines.p_2
import merchant.sdk.Environment2
import merchant.sdk.MerchantClient
import okhttp3.i0_2
import okhttp3.internal.UTC
import okhttp3.internal.canParseAsIpAddress
import okhttp3.internal.delimiterOffset
import okhttp3.internal.indexOfControlOrNonAscii
import okhttp3.internal.publicsuffix.PublicSuffixDatabase
import okhttp3.internal.toCanonicalHost
import okhttp3.internal.trimSubstring
import okhttp3.t_2
import org.json.JSONObject
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.ui.payment.PaymentActivity
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.LinkedList
import java.util.Locale
import java.util.regex.Pattern
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Latest date a cookie may expire at (9999-12-31T23:59:59.999Z).
private const val HTTP_DATE_MAX = 253402300799999L

/**
 * Tints this drawable in place through DrawableTint.setTint; color is a packed ARGB int.
 */
fun Drawable.tintDrawable(@ColorInt color: Int) {
    DrawableTint.setTint(this, color)
}

/**
 * Any drawable that is not a WrappedDrawable comes back as itself, so this can be called on every
 * drawable without checking first.
 */
fun Drawable.unwrapDrawable() : Drawable? {
    if (this is WrappedDrawable) {
        // a wrapped drawable unwraps to the drawable it wraps
        return (this as WrappedDrawableImpl).wrappedDrawable
    } else
        return this
}

// Runs the block without dispatching; returns its result, or COROUTINE_SUSPENDED if it suspended.
fun runInCoroutineContext(
    coroutine: u_2,
    receiver: u_2,
    block: (Any?, Any?) -> Any?
): Any? {
    // A throwable from the block is not rethrown here; it is wrapped as p_2(e, false) and passed
    // to coroutine.N like a normal result.
    val result = try {
        block.invoke(receiver, coroutine)
    } catch (e: Throwable) {
        p_2(e, false)
    }
    // When the block reports COROUTINE_SUSPENDED, N is not called and the marker is returned as
    // is.
    if (result !== COROUTINE_SUSPENDED) {
        val state = coroutine.N(result)
        // If N returns g0_2.e, the function answers COROUTINE_SUSPENDED. Otherwise a p_2 state has
        // its stored throwable rethrown, and any other state passes through g0_2.g before it is
        // returned.
        if (state !== g0_2.e) {
            if (state is p_2) {
                throw state.a
            }
            return g0_2.g(state)
        }
    }
    return COROUTINE_SUSPENDED
}

@Suppress("SameParameterValue")
fun getStyleResourceId(context: Context, themeAttributeId: Int): Int {
    // The attribute is looked up in the platform Animation_Activity style rather than in the
    // context's theme, so the result depends only on that style.
    val themeId = android.R.style.Animation_Activity
    val typedArray = context.obtainStyledAttributes(
        themeId,
        intArrayOf(themeAttributeId))
    // Index 0 is the single requested attribute, and View.NO_ID (-1) comes back when the style
    // gives no resource for it. The value is read before recycle(), since a recycled TypedArray
    // must not be read again.
    val returnValue = typedArray.getResourceId(0, View.NO_ID)
    typedArray.recycle()
    return returnValue
}

// Runs the body inside a database transaction, then notifies changed queries and runs the
// commit or rollback hooks; nested transactions hand their state to the enclosing one.
@Suppress("UNCHECKED_CAST")
fun <T> j_2.runInTransaction(body: () -> T): T {
    val bodyWithReturn = com.apollographql.apollo3.cache.normalized.sql.internal.a_2(body)
    val queries = b as com.apollographql.apollo3.cache.normalized.sql.internal.json.apollonormalizedcachesqlite.p_2
    val driver = queries.a_3 as l_2
    // The ThreadLocal holds the innermost open transaction of the current thread. Reading it first
    // makes a call nested in another runInTransaction on the same thread a child of that one.
    val transactions = driver.b as ThreadLocal<e_2?>
    val enclosing = transactions.get()
    val transaction = e_2(driver, enclosing)
    val postRollbackHooks = transaction.c
    val postCommitHooks = transaction.b
    val registeredQueries = transaction.d
    // The new transaction is published before the body runs, so nested calls made from the body
    // see it as their enclosing transaction.
    transactions.set(transaction)
    // Only the outermost call begins a transaction on the database; nested calls share it.
    if (enclosing == null) {
        (driver.d() as FrameworkDatabase).database.beginTransactionNonExclusive()
    }
    val parent = transaction.g
    var result: Any? = null
    var thrown: Throwable? = null
    // transaction.e becomes true only when the body returns normally. An exception is held in
    // thrown instead of propagating, so the bookkeeping below still runs.
    try {
        result = bodyWithReturn.invoke(QueryBuilder2())
        transaction.e = true
    } catch (e: Throwable) {
        thrown = e
    }
    transaction.a()
    // With no parent, this level decides the outcome: e and f must both be true for the commit
    // branch, otherwise the rollback hooks run.
    if (parent == null) {
        if (transaction.e && transaction.f) {
            val changedQueries = ArrayList<Any?>()
            // Each registered entry is a function that returns queries. Their lists are joined and
            // deduplicated, so entries returning [q1, q2] and [q2] notify q1 and q2 once each.
            for (entry in registeredQueries.entries) {
                changedQueries.addAll((entry.value as () -> List<*>).invoke())
            }
            for (query in changedQueries.distinct()) {
                (query as Query2).notifyDataChanged()
            }
            registeredQueries.clear()
            for (hook in postCommitHooks) {
                (hook as () -> Any?).invoke()
            }
            postCommitHooks.clear()
        } else {
            try {
                for (hook in postRollbackHooks) {
                    (hook as () -> Any?).invoke()
                }
            } catch (rollbackError: Throwable) {
                // If the body did not fail, the rollback hook's error is rethrown unchanged. If it
                // did, a new Throwable carries both, with the rollback error as its cause and the
                // original described in the message.
                val original = thrown ?: throw rollbackError
                throw Throwable(
                    "Exception while rolling back from an exception.\nOriginal exception: " + original +
                        "\nwith cause " + original.cause + "\n\nRollback exception: " + rollbackError,
                    rollbackError
                )
            }
            postRollbackHooks.clear()
        }
    } else {
        // A nested call runs none of its hooks. It overwrites parent.f with its own outcome and
        // moves its hooks and queries up, so they run once when the outermost call finishes; an
        // inner body that throws leaves parent.f false.
        parent.f = transaction.e && transaction.f
        parent.b.addAll(postCommitHooks)
        parent.c.addAll(postRollbackHooks)
        parent.d.putAll(registeredQueries)
    }
    // The body's exception is rethrown only after commit or rollback handling. On success the
    // result is cast to T without a check.
    thrown?.let { throw it }
    return result as T
}

/**
 * Each character in the fixed reserved set, space and '%' included, becomes '%' plus its uppercase
 * hex code; all other characters, non-ASCII ones too, are copied unchanged. Example: "a b/c"
 * becomes "a%20b%2Fc". Every listed character is at least 0x20, so the hex part is always two
 * digits.
 */
fun String.percentEncode() : String{
    val sb = StringBuilder()
    for (chunk in this){
        if ("!#\$&'\"()*+,/:;=?@[]{}% ".contains(chunk)){
            sb.append("%"+ Integer.toHexString(chunk.code).uppercase())
        }else{
            sb.append(chunk)
        }
    }
    return sb.toString()
}

/**
 * The key is a fixed prefix followed by the receiver, and it and the message are converted to
 * UTF-8 bytes. The 32-byte HMAC-SHA256 is returned as Base64 with DEFAULT flags, which end the
 * text with a newline.
 */
fun String.hmacSha256Base64(message : String) : String {
    val HMAC_SHA256 = "HmacSHA256"
    val secretKeyString = "HMAC_SECRET_PLACEHOLDER" + this
    val secretKey = SecretKeySpec(secretKeyString.toByteArray(), HMAC_SHA256)
    val bytes = message.toByteArray()
    val signature = try {
        val mac = Mac.getInstance(secretKey.algorithm)
        mac.init(secretKey)
        mac.doFinal(bytes)
    }catch (e : Exception){
        null
    }

    return String(Base64.encode(signature, Base64.DEFAULT))
}

/**
 * Each frame is written as "class: line " with a trailing space and no method or file name, so two
 * frames give "a.B: 12 c.D: 7 ". A null or empty array gives "".
 */
fun Array<StackTraceElement>?.stackTraceToString() : String{
    this?.let {
        return if (it.isNotEmpty()){
            val stringBuilder = StringBuilder()
            for (item in it){
                stringBuilder.append(item.className + ": " + item.lineNumber + " ")
            }
            stringBuilder.toString()
        } else ""
    }?: run {
        return ""
    }
}

/**
 * Returns seven headers in a fixed order, and hmacValue is sent unchanged as security-code. App id
 * and key are read from a shared-preferences file through MerchantClient's context and default to
 * "0" and "NA". The language header is the default locale's language code, such as "en".
 */
fun Context.buildRequestHeaders(hmacValue : String) : LinkedList<Header>{
    val appIdKey = "app-id"
    val appKeyKey = "app-key"
    val hostKey = "h2"
    val mobileSdkVersionKey = "sdk-version"
    val mobileSdkVersionValue = "A1.0.2"
    val contentTypeKey = "Content-Type"
    val contentTypeValue = "application/json"
    val contentLangKey = "Content-Language"
    val contentLangValue = Locale.getDefault().language
    val securityCheckKey = "security-code"
    val appId = MerchantClient.getInstance(this).context
        .getSharedPreferences("tech.velreto.CDMerchantRBA", 0)
        .getString("DDCA_APP_ID", "0").toString()
    val appKey = MerchantClient.getInstance(this).context
        .getSharedPreferences("tech.velreto.CDMerchantRBA", 0)
        .getString("DDCA_APP_KEY", "NA")

    val headerList = LinkedList<Header>().apply {
        add(Header(contentTypeKey, contentTypeValue))
        add(Header(appIdKey, appId))
        add(Header(appKeyKey, appKey))
        add(Header(hostKey, packageName))
        add(Header(mobileSdkVersionKey, mobileSdkVersionValue))
        add(Header(contentLangKey, contentLangValue))
        add(Header(securityCheckKey, hmacValue))
    }
    return headerList
}

@SuppressLint("HardwareIds", "MissingPermission")
@Suppress("DEPRECATION")
fun buildDeviceInfo(context: Context , time: String , uid : String) : JSONObject{

    // Builds a flat JSON object and nests the hardware identifiers under "extra". The locale is
    // written as "language-COUNTRY", for example "en-US", and the root flag as 0 or 1.
    val deviceInfo = JSONObject()
    deviceInfo.put("c1", time)
    deviceInfo.put("language", Locale.getDefault().language + "-" + Locale.getDefault().country)
    // The root checks run in order and stop at the first hit: build tags containing "test-keys",
    // then a "su" file under any DeviceIdProvider prefix, then a "busybox" file, then running
    // which for su.
    var isRoot = false
    val TAGS = android.os.Build.TAGS
    isRoot = TAGS != null && TAGS.contains("test-keys")
    if (!isRoot) {
        val targetPrefixes = DeviceIdProvider.targetPrefixes
        val prefixCount = targetPrefixes.size
        var index = 0
        while (index < prefixCount) {
            val prefix = targetPrefixes[index]
            if (File(prefix, "su").exists()) {
                isRoot = true
                break
            }
            index++
        }

        if (!isRoot) {
            index = 0
            while (index < prefixCount) {
                val prefix = targetPrefixes[index]
                if (File(prefix, "busybox").exists()) {
                    isRoot = true
                    break
                }
                index++
            }
        }

        if (!isRoot) {
            var process: Process? = null

            try {
                process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
                val reader = BufferedReader(InputStreamReader(process.inputStream))
                // Any line of output from which counts as root. If the command cannot start or be
                // read, the exception is swallowed and the flag stays false.
                val line = reader.readLine()
                process.destroy()
                if (line != null) {
                    isRoot = true
                }
            } catch (e: Exception) {
                process?.destroy()
            }
        }
    }
    deviceInfo.put("isRoot", if (isRoot) 1 else 0)
    deviceInfo.put("osVersion", "Android " + Build.VERSION.RELEASE)
    deviceInfo.put("sdkVersion", "A1.0.2")
    deviceInfo.put("model", Build.MODEL)
    deviceInfo.put("identifier", uid)
    var pIdentifier: String? = ""
    pIdentifier = try{
        // The device id is read only when READ_PHONE_STATE is granted. A missing permission, a
        // missing TelephonyManager or any exception gives "" instead.
        if (ContextCompat.checkSelfPermission(context,Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            if (telephonyManager != null) telephonyManager.deviceId else ""
        } else ""
    } catch (e : Exception){""}
    deviceInfo.put("imei", pIdentifier)
    val extraInfo = JSONObject()
    // A failing ANDROID_ID lookup is recorded as "" so that the rest of the profile is still
    // built.
    val androidId = try {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }catch (e : Exception){""}
    extraInfo.put("android_id", androidId)
    extraInfo.put("product", Build.PRODUCT)
    extraInfo.put("device", Build.DEVICE)
    extraInfo.put("brand", Build.BRAND)
    extraInfo.put("serial", DeviceIdProvider.getSerial(context))
    extraInfo.put("manufacturer", Build.MANUFACTURER)
    extraInfo.put("user_platform", "android")
    // Every environment other than Sandbox is reported as "production".
    extraInfo.put("server_type", if(MerchantClient.getEnvironment(MerchantClient.getInstance(context).context)==Environment2.Sandbox) "sandbox" else "production")
    deviceInfo.put("extra", extraInfo)
    return deviceInfo
}

fun Exception.reportClientError(context: Context){

    try {
        // Everything sits in one try, so a failure while building, signing or sending the report
        // is dropped and never reaches the caller.
        val errorInfo = JSONObject()
        errorInfo.put("errorMessage", this.message)
        errorInfo.put("errorStack", this.stackTrace.stackTraceToString())
        val body = errorInfo.toString()
        // The HMAC key ends with the package name. The same body string is signed and posted, so
        // the signature covers the exact payload.
        val headers = context.buildRequestHeaders(context.packageName.hmacSha256Base64(body))
        val environment = MerchantClient.getEnvironment(MerchantClient.getInstance(context).context)
        // Only an environment equal to Production selects the first endpoint; Sandbox and every
        // other value select the second.
        val url = if (environment != Environment2.Sandbox && environment == Environment2.Production)
            "https://service.example/shadow/clientError"
        else
            "https://service-uat.example/shadow/clientError"
        val post = PostTask()
        post.connectTimeout = 4000
        post.readTimeout = 30000
        post.url = url
        post.headers = headers
        post.execute(body)
    }catch (ignored : Exception){
        // no need report again if this exception occur
    }
}

/**
 * Wraps the receiver in a_2 with 0 and a fixed tag string, then returns the object that
 * ContentDetailArgsFactory.getFuture builds from it.
 */
fun <T> k0_2<T>.toListenableFuture() : o_2<T>{
    val future = ContentDetailArgsFactory.getFuture(
        androidx.privacysandbox.ads.adservices.java.internal.a_2(0, this, "Deferred.asListenableFuture")
    )
    return future
}

/**
 * The three values must be strictly increasing, so equal values fail too. (1, 1, 3) throws the
 * minimum message and (1, 3, 3) throws the medium one.
 */
fun checkZoomLevels(minZoom: Float, midZoom: Float, maxZoom: Float) {
    if (minZoom >= midZoom) {
        throw IllegalArgumentException(
            "Minimum zoom has to be less than Medium zoom. " + "Call setMinimumZoom() with a more appropriate value",
        )
    } else if (midZoom >= maxZoom) {
        throw IllegalArgumentException(
            "Medium zoom has to be less than Maximum zoom. " + "Call setMaximumZoom() with a more appropriate value",
        )
    }
}

/**
 * A maxSdk above 1073741823 (2^30 - 1) throws. Otherwise the larger argument is returned, capped
 * at that limit: (5, 3) gives 5 and (2000000000, 10) gives 1073741823.
 */
fun clampMaxSize(minSdk: Int, maxSdk: Int): Int {
    val maxSize = 1073741823
    if (maxSdk > maxSize) {
        throw IllegalArgumentException(
            ContentDetailArgsFactory.lenientFormat(
                "min (%s) must be less than or equal to max (%s)",
                maxSdk,
                maxSize
            )
        )
    }
    return Math.min(Math.max(minSdk, maxSdk), maxSize)
}

fun createHandler(looper: Looper): Handler {
    // From API 28 the public async factory is used. Older releases go through the three-argument
    // constructor found by reflection, with true as the async flag.
    if (Build.VERSION.SDK_INT >= 28) {
        return HandlerApi28.createAsync(looper)
    }
    try {
        val myConstructor = Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType!!)
        return myConstructor.newInstance(looper, null, true)
    } catch (e: IllegalAccessException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: InstantiationException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: NoSuchMethodException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: InvocationTargetException) {
        // An exception thrown by the constructor itself is unwrapped. Runtime exceptions and
        // errors are rethrown as they are, and checked ones are wrapped in RuntimeException.
        val cause = e.cause
        if (cause is RuntimeException) {
            throw cause
        }
        if (cause is Error) {
            throw cause
        }
        throw RuntimeException(cause)
    }
    return Handler(looper)
}

// Returns the first index in [pos, limit) holding a date character, or, when forbidWhitespace
// is true, the first index holding a delimiter.
fun String.indexOfUnsafeChar(pos: Int, limit: Int, forbidWhitespace: Boolean): Int {
    for (i in pos until limit) {
        val c = this[i]
        // Date characters are control characters other than tab, anything at or above 0x7f,
        // digits, ASCII letters and ':'; everything else is a delimiter. In "Wed, 09 Jun", a
        // search from 0 without forbidWhitespace returns 0, and one from 1 with it returns 3, the
        // comma.
        if (c < '\u0020' && c != '\t' || c >= '\u007f' || c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':') {
            if (!forbidWhitespace) {
                return i
            }
        } else {
            if (forbidWhitespace) {
                return i
            }
        }
    }
    return limit
}

/**
 * Equal strings always match. Otherwise the receiver must end with domain preceded by a dot and
 * must not be an IP address: "a.b.c" matches "b.c" but "ab.c" does not. The index is in range
 * because a suffix of equal length is caught by the first branch.
 */
fun String.domainMatches(domain: String): Boolean {
    return when {
        this == domain -> true
        endsWith(domain) &&
                get(length - domain.length - 1) == '.' &&
                !canParseAsIpAddress() -> true
        else -> false
    }
}

fun callerInfo() : String{
    val stacks: Array<StackTraceElement> = Thread.currentThread().stackTrace
    // The fixed index 5 makes the reported frame depend on how many calls lie between the logging
    // site and this function.
    val caller: StackTraceElement = stacks[5]
    val className = caller.className
    // Only the simple class name after the last dot is kept. The output has the form
    // "Foo.bar(Foo.kt:42)" behind a fixed prefix and '|'.
    val tag = className.substring(className.lastIndexOf(".") + 1)

    val info = String.format("%s.%s(%s:%d)", tag,
        caller.methodName, caller.fileName, caller.lineNumber)
    return "ZXingLite".plus("|").plus(info)
}

@Suppress("deprecation")
fun EdgeEffect.getEdgeDistance() : Float{
   // EdgeEffect has no distance getter before API 31, so those releases report 0.
   return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        EdgeEffectApi31.getDistance(this)
    } else{
        0f
    }
}

@Suppress("UNCHECKED_CAST")
fun getEmojiConsistencySet() : Set<Any>{
    return try {
        // The class and method are found by name through reflection. Devices without them end in
        // the catch and get an empty set.
        val clazz: Class<*> = Class.forName("android.text.EmojiConsistency")
        val method: Method = clazz.getMethod("getEmojiConsistencySet")
        val array = method.invoke(null)
        if (array == null) Collections.emptySet() else {
            val emojiSet: Set<Any> = array as Set<Any>
            val iterator = emojiSet.iterator()
            // One element that is not an IntArray empties the whole result instead of being
            // filtered out. A value that is not a Set fails the cast and is caught the same way.
            while(iterator.hasNext()) {
                val any: Any? = iterator.next()
                if (any !is IntArray) {
                    return Collections.emptySet()
                }
            }

           emojiSet
        }

    } catch (e: Throwable) {
        Collections.emptySet()
    }
}

/**
 * getDeclaredField sees only fields declared on this class, not inherited ones. Making the field
 * accessible lets private fields be read, and a missing name becomes an AssertionError.
 */
fun Class<*>.createFieldAccessor(name : String) : MultiTypeDelegate {
    return try {
        val json = MultiTypeDelegate()
        json.delegate = this.getDeclaredField(name)
        json.delegate.isAccessible = true
        json
    } catch (err: NoSuchFieldException) {
        throw AssertionError(err)
    }
}

fun callerLocationWithMethod(): String {
    val stacks: Array<StackTraceElement> = Throwable().stackTrace
    // Index 0 of a new Throwable's trace is this function, so index 1 is its direct caller. The
    // output looks like ".(Main.kt:42) onCreate()".
    val caller: StackTraceElement = stacks[1]
    val logInfo = ".(${caller.fileName}:${caller.lineNumber}) ${caller.methodName}()"

    return logInfo
}

fun callerLocation(): String {
    val stacks: Array<StackTraceElement> = Throwable().stackTrace
    // Picks the same frame as callerLocationWithMethod but leaves out the method name, giving
    // ".(Main.kt:42)".
    val caller: StackTraceElement = stacks[1]
    val logInfo = ".(${caller.fileName}:${caller.lineNumber})"
    return logInfo
}

fun getResourceName(context: Context, resId: Int): String? {
    return try {
        // -1 is answered with "UNKNOWN" without a lookup. Any other id that cannot be resolved
        // gives "?" plus the number, such as "?123".
        if (-1 != resId) {
            context.resources.getResourceEntryName(resId)
        } else "UNKNOWN"
    } catch (e: Exception) {
        "?$resId"
    }
}

/**
 * Any lookup failure, including a view whose id is View.NO_ID, yields "UNKNOWN".
 */
fun View.getViewResourceName(): String? {
    return try {
        context.resources
            .getResourceEntryName(id)
    } catch (e: Exception) {
        "UNKNOWN"
    }
}

/**
 * -1 maps to "UNDEFINED". This helper has no catch, so an id that cannot be resolved throws from
 * getResourceEntryName.
 */
fun Int.getLayoutResourceName(motionLayout: MotionLayout): String? {
    return if (this == -1) "UNDEFINED" else motionLayout.context.resources
        .getResourceEntryName(this)
}

// Walks up to the outermost View parent when there is a connection and no hint text.
fun findRootParent(ic: InputConnection?, attribute: EditorInfo?, view: View) {
    // attribute must be non-null whenever ic is non-null, or the !! throws NullPointerException.
    if (ic != null && attribute!!.hintText == null) {
        var mView: ViewParent? = view.parent
        while (mView is View) {
            mView = mView.parent
        }
    }
}

@Suppress("deprecation")
fun EdgeEffect.onPullEdgeEffect(deltaDistance: Float, displacement: Float) : Float{
    // From API 31 the returned value is the distance the effect consumed. Older releases apply
    // onPull and report the whole deltaDistance as consumed.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        EdgeEffectApi31.onPullDistance(this, deltaDistance, displacement)
    } else{
        EdgeEffectApi21.onPull(this,deltaDistance,displacement)
        deltaDistance
    }
}

fun parseSetCookie(currentTimeMillis: Long, url: i0_2, setCookie: String): t_2? {
    // The name=value pair is the text before the first ';'. "id=42; Path=/x" gives name "id" and
    // value "42", and a pair without '=' returns null.
    val otherAttributesOffset = setCookie.delimiterOffset(';')
    val pairEqualsSign = setCookie.delimiterOffset('=', endIndex = otherAttributesOffset)
    if (pairEqualsSign == otherAttributesOffset) return null

    val cookieName = setCookie.trimSubstring(endIndex = pairEqualsSign)
    if (cookieName.isEmpty() || cookieName.indexOfControlOrNonAscii() != -1) return null

    val cookieValue = setCookie.trimSubstring(pairEqualsSign + 1, otherAttributesOffset)
    if (cookieValue.indexOfControlOrNonAscii() != -1) return null

    // expiresAt is used in computation of maxAge and is initialized to the default value.
    // maxAge has no default value, and is initialized/used as a flag that maxAge is set.
    var expiresAt = HTTP_DATE_MAX
    var maxAge: Long = -1L
    var domain: String? = null
    var path: String? = null
    var secureOnly = false
    var httpOnly = false
    var persistent = false
    var hostOnly = true

    // Each attribute runs up to the next ';' and gets "" as its value when it has no '='. A
    // repeated attribute overwrites the earlier one.
    var offset = otherAttributesOffset + 1
    val limit = setCookie.length

    while (offset < limit) {
        val attributeNameDelimiterOffset = setCookie.delimiterOffset(';', offset, limit)
        val attributeEqualsSign =
            setCookie.delimiterOffset('=', offset, attributeNameDelimiterOffset)
        val attributeName = setCookie.trimSubstring(offset, attributeEqualsSign)
        val attributeValue = if (attributeEqualsSign < attributeNameDelimiterOffset) {
            setCookie.trimSubstring(attributeEqualsSign + 1, attributeNameDelimiterOffset)
        } else {
            ""
        }

        when {
            attributeName.equals("expires", ignoreCase = true) -> try {
                expiresAt = parseCookieExpires(attributeValue.length, attributeValue)
                persistent = true
            } catch (e: IllegalArgumentException) {
                // Ignore this attribute, it isn't recognizable as a HTTP date.
            }

            attributeName.equals("max-age", ignoreCase = true) -> try {
                val parsedMaxAge = attributeValue.toLong()
                // A zero or negative max-age is stored as Long.MIN_VALUE, which later sets
                // expiresAt to the earliest possible time.
                maxAge = if (parsedMaxAge > 0L) parsedMaxAge else Long.MIN_VALUE
                persistent = true
            } catch (e: NumberFormatException) {
                // Ignore this attribute, it isn't recognizable as a max age.
                // A value made only of digits that overflows a Long still counts.
                if (Regex("-?\\d+").matches(attributeValue)) {
                    maxAge = if (attributeValue.startsWith("-")) Long.MIN_VALUE else Long.MAX_VALUE
                    persistent = true
                }
            }

            attributeName.equals("domain", ignoreCase = true) -> try {
                // A trailing dot makes the domain attribute ignored, and so does a null from
                // toCanonicalHost; in both cases domain stays null and hostOnly stays true.
                require(!attributeValue.endsWith(".")) { "Failed requirement." }
                // Ignore leading '.' characters.
                domain = attributeValue.removePrefix(".").toCanonicalHost()
                    ?: throw IllegalArgumentException()
                hostOnly = false
            } catch (e: IllegalArgumentException) {
                // Ignore this attribute, it isn't recognizable as a domain.
            }

            attributeName.equals("path", ignoreCase = true) -> path = attributeValue
            attributeName.equals("secure", ignoreCase = true) -> secureOnly = true
            attributeName.equals("httponly", ignoreCase = true) -> httpOnly = true
        }
        offset = attributeNameDelimiterOffset + 1
    }

    // If 'Max-Age' is specified, it takes precedence over 'Expires' (regardless of the order of the
    // Max-Age and Expires attribute).
    if (maxAge == Long.MIN_VALUE) {
        // We got an unparsable max age. Use the lowest possible expiration date.
        expiresAt = Long.MIN_VALUE
    } else if (maxAge != -1L) {
        // We got a parsable max age. Use max age for expires date
        val maxAgeMillis = if (maxAge <= Long.MAX_VALUE / 1000L) {
            maxAge * 1000L
        } else {
            Long.MAX_VALUE
        }
        // maxAge 3600 at currentTimeMillis 1000000 gives 1000000 + 3600000 = 4600000 ms. A sum
        // that wraps or passes HTTP_DATE_MAX is clamped below.
        expiresAt = currentTimeMillis + maxAgeMillis
        // We are careful about overflow. Clamp to HTTP_DATE_MAX if it occurs.
        if (expiresAt < currentTimeMillis || expiresAt > HTTP_DATE_MAX) {
            expiresAt = HTTP_DATE_MAX
        }
    }

    val urlHost: String = url.e
    // Without a domain attribute the result is bound to url.e's value. With one, url.e must equal
    // it or end in it after a dot, or the header is rejected.
    if (domain == null) {
        domain = urlHost
    } else if (!urlHost.domainMatches(domain)) {
        return null
    }

    // A domain shorter than the host must have a registrable part in the public suffix list, so
    // naming a bare public suffix is rejected.
    if (urlHost.length != domain.length &&
        PublicSuffixDatabase.get().getEffectiveTldPlusOne(domain) == null) {
        return null
    }

    // A missing path, or one that does not start with '/', becomes url.b() up to its last slash.
    // "/a/b/c" gives "/a/b", and "/x" has its slash at 0 and gives "/".
    if (path == null || !path.startsWith("/")) {
        val encodedPath = url.b()
        val lastSlash = encodedPath.lastIndexOf('/')
        path = if (lastSlash != 0) encodedPath.substring(0, lastSlash) else "/"
    }

    // persistent is true only when a usable expires or max-age attribute was seen; otherwise
    // expiresAt stays HTTP_DATE_MAX.
    return t_2(cookieName, cookieValue, expiresAt, domain, path, secureOnly, httpOnly, persistent, hostOnly)
}

fun parseCookieExpires(limit: Int, input: String): Long {
    // Each token is a run of date characters. The outer search skips to a token's start, and the
    // inner one finds its end, so region() lets each pattern test see exactly one token.
    var pos = input.indexOfUnsafeChar(0, limit, forbidWhitespace = false)

    var hour = -1
    var minute = -1
    var second = -1
    var dayOfMonth = -1
    var month = -1
    var year = -1
    val matcher = t_2.m.matcher(input)

    // Each field keeps its first match. A later token of the same kind fails the -1 guard, and
    // tokens that match nothing are skipped.
    while (pos < limit) {
        val end = input.indexOfUnsafeChar(pos + 1, limit, forbidWhitespace = true)
        matcher.region(pos, end)

        // 1) a time of the form "hh:mm:ss"; and
        if (hour == -1 && matcher.usePattern(t_2.m).matches()) {
            hour = matcher.group(1).toInt()
            minute = matcher.group(2).toInt()
            second = matcher.group(3).toInt()
            // 2) a digit: a 1 or 2-digit number, followed by anything but a colon; and
        } else if (dayOfMonth == -1 && matcher.usePattern(t_2.l).matches()) {
            dayOfMonth = matcher.group(1).toInt()
            // 3) a month: the full English name or 3-letter prefix of a month name; and
        } else if (month == -1 && matcher.usePattern(t_2.k).matches()) {
            val monthString = matcher.group(1).lowercase(Locale.US)
            // The month number is the matched name's position in t_2.k's pattern text divided by
            // 4, so the layout of that text fixes the mapping.
            month = t_2.k.pattern().indexOf(monthString) / 4
            // 4) a year: a 2 or 4-digit number.
        } else if (year == -1 && matcher.usePattern(t_2.j).matches()) {
            year = matcher.group(1).toInt()
        }

        pos = input.indexOfUnsafeChar(end + 1, limit, forbidWhitespace = false)
    }

    // Convert two-digit years into four-digit years.
    if (year in 70..99) year += 1900
    // Two-digit years map to 1970 through 2069: "94" becomes 1994 and "21" becomes 2021.
    if (year in 0..69) year += 2000

    // Each require throws IllegalArgumentException, which parseSetCookie catches in order to
    // ignore the expires attribute.
    require(year >= 1601) { "Failed requirement." }

    require(
        month != -1) { "Failed requirement." }

    require(
        dayOfMonth in 1..31) {
        "Failed requirement."
    }

    require(
        hour in 0..23) {
        "Failed requirement."
    }

    require(
        minute in 0..59) {
        "Failed requirement."
    }

    require(
        second in 0..59) {
        "Failed requirement."
    }

    val calendar = GregorianCalendar(UTC)
    // With leniency off, a date such as 31 February is not rolled over. timeInMillis throws
    // IllegalArgumentException instead, which parseSetCookie also catches.
    calendar.isLenient = false
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month - 1)
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minute)
    calendar.set(Calendar.SECOND, second)
    calendar.set(Calendar.MILLISECOND, 0)
    // Returns epoch milliseconds in UTC, with the millisecond field cleared so the value depends
    // only on the parsed fields.
    return calendar.timeInMillis
}
