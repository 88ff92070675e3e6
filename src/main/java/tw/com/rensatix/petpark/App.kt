/*
 * Application class that configures the app's libraries at startup and reacts to push and in-app
 * message events. Its overrides supply the notification channel, the default load-more view, the
 * security provider and library setup. It registers itself with Emarsys as the handler for in-app
 * and push events, so handleEvent turns a deep-link click into a sticky EventBus event. Memory
 * callbacks are passed on to Glide's caches.
 */
package tw.com.rensatix.petpark

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import com.bumptech.glide.Glide
import com.emarsys.Emarsys
import com.emarsys.config.EmarsysConfig
import com.emarsys.mobileengage.api.event.EventHandler
import com.google.android.gms.security.ProviderInstaller
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.style.MaterialStyle
import com.kongzue.dialogx.util.TextInfo
import com.evnevo.android.booster.commons.app.BaseApp
import com.bumptech.glide.request.target.ViewTarget
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.chad.library.adapter.base.module.LoadMoreModuleConfig
import org.greenrobot.eventbus.EventBus
import tw.com.rensatix.petpark.data.EmarsysPushEvent
import tw.com.rensatix.petpark.utils.TaggedLogger
import logging.AppLogger
import timber.log.Timber
import java.net.URL
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext
import org.json.JSONObject

open class App : BaseApp(), EventHandler {

    override fun createNotificationChannels() {
        // Notification channels exist only from Android O, so older versions skip this step. The
        // channel id and the visible name are both the app_name string, so notifications must be
        // posted with that same id to use these settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val app = resources.getString(R.string.app_name)
            val channel = NotificationChannel(app, app, NotificationManager.IMPORTANCE_HIGH)
            channel.enableLights(true)
            channel.enableVibration(true)
            channel.setShowBadge(true)
            channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val notificationManager =
                this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun initHttpFactory() {

        LoadMoreModuleConfig.defLoadMoreView = SimpleLoadMoreView()
    }

    override fun installSecurityProvider() {
        try {
            // This runs only when the API level is exactly N; the SSLContext it returns is not
            // kept.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                SSLContext.getInstance("TLSv1.2")
            }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        try {
            // Asks Google Play services to update the security provider when needed. Any failure
            // is printed and swallowed, so startup continues even without Play services.
            ProviderInstaller.installIfNeeded(this)
        } catch (e: Exception) { // or GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException
            e.printStackTrace()
        }
    }

    override fun initLibraries() {
        initLog()
        initDialog()
        initGlide()
        // The Emarsys step registers this class as the event handler, so handleEvent cannot be
        // called until after it.
        initEmarsys()
    }

    private fun initLog() {
        Timber.plant(TaggedLogger(0))
        AppLogger.logger.debug("initLogger successfully, isDebug = ${BuildConfig.DEBUG}")
    }

    private fun initDialog() {
        DialogX.init(this)
        DialogX.messageTextInfo = TextInfo().apply {
            setFontSize(12)
            setFontColor(Color.BLACK)
        }
        DialogX.implIMPLMode = DialogX.IMPL_MODE.VIEW
        DialogX.useHaptic = true
        DialogX.globalStyle = MaterialStyle.style()
        DialogX.globalTheme = DialogX.THEME.LIGHT
        DialogX.onlyOnePopTip = false
    }

    private fun initGlide() {
        // Glide stores its request on this id instead of the view's default tag, so setTag on
        // image views stays free for the app.
        ViewTarget.setTagId(R.id.glide_tag)
    }

    private fun initEmarsys() {
        val emarsysConfig = EmarsysConfig.Builder()
            .application(this)
            .applicationCode("YOUR_APPLICATION_CODE")
            .merchantId("YOUR_MERCHANT_ID")
            .build()
        Emarsys.setup(emarsysConfig)
        Emarsys.getInApp().setEventHandler(this)
       Emarsys.getPush().setNotificationEventHandler(this)
    }

    override fun handleEvent(context: Context, eventName: String, payload: JSONObject?) {
        Log.d("Emarsys-Push-Click", "$eventName--$payload")
        try {
            // Only events whose name contains "DeepLink" are handled. A payload with no "url" key,
            // or a malformed URL, throws, and the catch below logs it and posts nothing.
            if (eventName.contains("DeepLink")) {
                val deeplinkUrl = URL(payload?.getString("url")).toString()
                val query = Uri.parse(deeplinkUrl).query
                deeplinkUrl.let {
                    // The event is posted sticky, so a subscriber that registers later still gets
                    // it. Only the query part of the URL is sent, and an empty string is sent when
                    // there is no query.
                    EventBus.getDefault().postSticky(EmarsysPushEvent(query?:""))
                }
            }
        } catch (e: Exception) {
            Log.d("e", e.message.toString())
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // The platform's trim level is passed to Glide, which decides how much of its caches to
        // free.
        Glide.get(this).trimMemory(level)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
