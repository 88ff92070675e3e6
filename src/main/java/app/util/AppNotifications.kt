/*
 * Posts a high-priority push notification that reopens MainActivity with the push target, and
 * opens PaymentActivity for a result from a fragment. sendPushNotification builds the tap intent
 * and wraps it in a PendingIntent. It then builds the notification on the channel named after the
 * app package, creating that channel first on Android 8+. It posts under notificationId and then
 * increments it, so the counter is the only shared state and starts at 0 in each process.
 */
@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.ui.payment.PaymentActivity

// The app's own helpers of AppUtils (push notification, payment page); the rest of AppUtils.kt is
// library code (OkHttp cookies, SQLDelight, coroutines, emoji2, TapPay SDK helpers).

var notificationId = 0 // record notification position, when new notification comes in, notificationId++

@Suppress("DEPRECATION")
fun sendPushNotification(title: String, messageBody: String, normalItemTarget : String, context: Context) {
    val defaultSoundUri =  RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    val intent = Intent(context, MainActivity::class.java)
    intent.putExtra("isPush", true)
    intent.putExtra("pushType", "ey")
    intent.putExtra("target",normalItemTarget)
    intent.apply {
        // A data URI that changes every millisecond makes each intent differ under
        // Intent.filterEquals, so FLAG_UPDATE_CURRENT does not rewrite an earlier notification's
        // PendingIntent with this push's target.
        data = Uri.parse("https://" + System.currentTimeMillis())
    }
    // With SINGLE_TOP and CLEAR_TOP, a MainActivity already in the task is brought to the top and
    // gets the intent instead of a new copy stacking.
    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
    // Android 12 and up require an explicit mutability flag on every PendingIntent.
    val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    } else {
        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    val builder = NotificationCompat.Builder(context, "tw.com.rensatix.petpark")
    builder.setContentTitle(title)
    builder.setSmallIcon(R.mipmap.ic_launcher_round)
    builder.setContentText(messageBody)
    builder.setDefaults(Notification.DEFAULT_ALL)
    builder.setAutoCancel(true)
    builder.setTicker(messageBody)
    builder.color = context.resources.getColor(R.color.white)
    builder.setLargeIcon(null as Bitmap?)
    builder.setVisibility(Notification.VISIBILITY_PUBLIC)
    builder.setSound(defaultSoundUri, Notification.STREAM_DEFAULT)
    builder.setContentIntent(pendingIntent)
    builder.priority = Notification.PRIORITY_HIGH

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Since android Oreo notification channel is needed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // The id matches the one given to NotificationCompat.Builder; creating an existing channel
        // again does not add a second one.
        val channel = NotificationChannel("tw.com.rensatix.petpark", "tw.com.rensatix.petpark", NotificationManager.IMPORTANCE_HIGH)
        notificationManager.createNotificationChannel(channel)
    }
    val notification = builder.build()
    notification.flags = notification.flags or Notification.FLAG_SHOW_LIGHTS
    notification.audioAttributes = AudioAttributes.Builder()
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
        .build()
    // Each post uses a fresh id, so earlier notifications stay in the shade instead of being
    // replaced.
    notificationManager.notify(notificationId, notification)
    notificationId++
}

/**
 * The result comes back to the fragment's onActivityResult under requestCode; if the fragment is
 * detached, requireContext throws and the catch only prints it.
 */
fun openPaymentForResult(orderId: String, url: String, requestCode : Int, fragment: Fragment) {
    try {
        val intent = Intent(fragment.requireContext(), PaymentActivity::class.java)
        intent.putExtra("url",url)
        intent.putExtra("orderId",orderId)
        fragment.startActivityForResult(intent, requestCode)
    }catch (e : Exception){
        e.printStackTrace()
    }
}
