package app.bridge2

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Trace
import android.view.View
import androidx.core.graphics.TypefaceCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.emoji2.text.MetadataRepo
import app.storage.MmkvJsonStore
import card.CardInfo
import com.kongzue.dialogx.dialogs.CustomDialog
import compat.ActivityRecreator
import compat.LifecycleCheckCallbacks
import emoji.FontRequestMetadataLoader
import tw.com.rensatix.petpark.ui.cart.MyCartFragment
import tw.com.rensatix.petpark.ui.login.LoginActivity
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.ui.member.UpdatePetProfileFragment
import tw.com.rensatix.petpark.ui.message.MessageFragment
import tw.com.rensatix.petpark.ui.payment.CheckOutFragment
import tw.com.rensatix.petpark.ui.product.PointPromotionListFragment
import tw.com.rensatix.petpark.ui.start.GuidePageActivity
import tw.com.rensatix.petpark.ui.start.SplashActivity
import tw.com.rensatix.petpark.utils.AppState
import viewevent.ViewEvent
import viewevent.ViewEventCallback
import java.util.concurrent.Future

/**
 * Runs one action chosen by type. target must be the class that type casts to, or run throws
 * ClassCastException.
 */
class DispatchRunnable : Runnable {
    @JvmField
    val type: Int
    @JvmField
    val target: Any

    constructor(`object`: Any, type: Int) {
        this.type = type
        target = `object`
    }

    override fun run() {
        when (type) {
            // cancel(true) also interrupts the task if it is already running.
            0 -> ((target as CardInfo).issuer as Future<*>).cancel(true)
            1 -> MyCartFragment.refreshCartItems(target as MyCartFragment)
            2 -> (target as UpdatePetProfileFragment).petAdapter.setList(
                (target as UpdatePetProfileFragment).viewModel.petList
            )
            3 -> (target as MessageFragment).viewModel.loadMessages((target as MessageFragment).navArgs.messageType)
            4 -> {
                val itemCount = (target as CheckOutFragment).binding.scroll.childCount
                var h = 0

                // Sums the heights of the direct children; with no children the range is empty and
                // h stays 0.
                for (i in 0..itemCount - 1) {
                    h += (target as CheckOutFragment).binding.scroll.getChildAt(i).height
                }

                // Scroll to the bottom of the content
                (target as CheckOutFragment).binding.scroll.smoothScrollBy(
                    0 - (target as CheckOutFragment).binding.scroll.scrollX,
                    h - (target as CheckOutFragment).binding.scroll.scrollY
                )
            }
            5 -> (target as PointPromotionListFragment).adapter.notifyDataSetChanged()

            6 -> {
                val mainActivity = target as SplashActivity
                val kv = MmkvJsonStore.mmkv
                val intent: Intent
                // 是否是第一次启动app
                val first: Boolean = kv.getBoolean("FIRST_TIME_USE", true)
                // A first launch always goes to the guide page, whatever token is stored.
                if (first) {
                    intent = Intent(mainActivity, GuidePageActivity::class.java)
                } else {
                    // A null stored string is treated like an empty token.
                    val token: String = kv.getString("LOGIN_USER_TOKEN", "") ?: ""
                    if (token.isEmpty()) { // 登录
                        intent = Intent(mainActivity, LoginActivity::class.java)
                    } else {
                        // isLogin is always true in this branch, since the token is non-empty.
                        AppState.isLogin = !token.isEmpty()
                        AppState.token = token
                        intent = Intent(mainActivity, MainActivity::class.java)
                    }
                }
                mainActivity.startActivity(intent)
                // The splash screen finishes after starting the next screen, so it does not stay
                // on the back stack.
                mainActivity.finish()
            }

            7 -> if ((target as CustomDialog).isShow) {
                (target as CustomDialog).dismiss()
            }

            8 -> {
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    // From API 28 on, recreate() is used directly.
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // Try a relaunch through the hidden ActivityThread API; plain recreate() is the fallback
                        val needsRelaunchCall = sdk == 26 || sdk == 27
                        val relaunchMethod = ActivityRecreator.requestRelaunchActivityMethod
                        val recreated = run {
                            // The relaunch is abandoned when the reflected methods this path needs
                            // were not found.
                            if ((needsRelaunchCall && relaunchMethod == null) ||
                                (ActivityRecreator.performStopActivity2ParamsMethod == null &&
                                    ActivityRecreator.performStopActivity3ParamsMethod == null)
                            ) {
                                return@run false
                            }
                            try {
                                val token = ActivityRecreator.tokenField.get(activity) ?: return@run false
                                val activityThread = ActivityRecreator.mainThreadField.get(activity) ?: return@run false
                                val application = activity.application
                                val callbacks = LifecycleCheckCallbacks(activity)
                                application.registerActivityLifecycleCallbacks(callbacks)
                                // The token is set through a main-thread post, so the callbacks
                                // only learn it once the main handler runs it.
                                ActivityRecreator.mainHandler.post { callbacks.currentlyRecreatingToken = token }
                                try {
                                    if (needsRelaunchCall) {
                                        // Arguments are positional and must match the reflected
                                        // method's parameter count and order.
                                        relaunchMethod!!.invoke(
                                            activityThread, token, null, null, 0, false, null, null, false, false
                                        )
                                    } else {
                                        activity.recreate()
                                    }
                                } finally {
                                    // Unregistering is posted too, so it runs after the earlier
                                    // token post on the same handler.
                                    ActivityRecreator.mainHandler.post {
                                        application.unregisterActivityLifecycleCallbacks(callbacks)
                                    }
                                }
                                true
                            } catch (e: Throwable) {
                                // Any reflective failure yields false, which falls back to plain
                                // recreate() below.
                                false
                            }
                        }
                        if (!recreated) {
                            activity.recreate()
                        }
                    }
                }
            }

            // A null callback means no event is delivered.
            9 -> ((target as KeyBuilder).callback as ViewEventCallback?)?.onViewEvent(
                (target as KeyBuilder).event as ViewEvent?,
                (target as KeyBuilder).view as View?,
                true
            )
            else -> {
                // Loads the emoji font and builds its metadata, reporting to the loader's callback
                val loader = target as FontRequestMetadataLoader
                // Without a registered callback there is nobody to report to, so loading is
                // skipped.
                synchronized(loader.lock) {
                    if (loader.callback == null) return
                }
                try {
                    val result = loader.retrieveFontInfo()
                    val resultCode = result.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    // Any non-zero result is thrown and ends in onFailed through the catch below.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
                    }
                    val metadataRepo = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceCompat.createFromFontInfo(
                            loader.context,
                            null,
                            arrayOf(result),
                            0
                        )
                        val buffer = TypefaceCompatUtil.mmap(loader.context, null, result.uri)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        MetadataRepo.create(typeface, buffer)
                    } finally {
                        // Ends the trace section even when typeface or buffer creation throws.
                        Trace.endSection()
                    }

                    synchronized(loader.lock) {
                        // The callback is read again under the lock and may have been cleared
                        // meanwhile.
                        loader.callback?.onLoaded(metadataRepo)
                    }
                    // cleanUp runs after both success and failure.
                    loader.cleanUp()
                } catch (e: Throwable) {
                    synchronized(loader.lock) {
                        loader.callback?.onFailed(e)
                    }
                    loader.cleanUp()
                }
            }
        }
    }
}
