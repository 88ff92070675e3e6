/*
 * Runs one of several fixed actions when a Runnable is executed. The action is chosen by a number
 * stored at construction, together with two untyped values that the chosen branch casts to the
 * types it needs. Most branches pass both values straight to a single static or instance call. A
 * few do their work inline: they update shared sets under a lock, wait on a result, reset surface
 * state, chain a serial queue, or schedule delayed work on the main looper. A caller must pair
 * each number with values of the matching types, because a mismatch only fails, with
 * ClassCastException, when run executes.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.util.Log
import android.util.Size

import androidx.camera.core.impl.j_2
import androidx.camera.core.impl.s_2
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.l_2
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.window.layout.g0_2
import androidx.window.layout.y_2

import app.dispatch3.SurfaceViewPreview
import app.dispatch3.TextureViewPreview

import app.cart.action.ArgumentsProducer
import app.core.AppHelper
import app.tasks.CameraController
import app.tasks.CameraHandle
import app.tasks.CameraStateCallback
import app.ui2.ContextRunnable
import app.ui2.SerialExecutor

import binding.TextBindingAdapter

import card.CardInfo

import com.emarsys.config.DefaultConfigInternal
import com.emarsys.config.EmarsysConfig
import com.emarsys.core.activity.ActivityLifecycleAction
import com.emarsys.core.activity.ActivityLifecycleActionRegistry
import com.emarsys.core.api.result.CompletionListener
import com.emarsys.core.api.result.ResultListener
import com.emarsys.core.handler.ConcurrentHandlerHolder
import com.emarsys.core.response.ResponseModel
import com.emarsys.di.DefaultEmarsysDependencies
import com.emarsys.inapp.ui.InlineInAppView
import com.emarsys.mobileengage.event.CacheableEventHandler
import com.emarsys.mobileengage.geofence.GeofenceBroadcastReceiver
import com.emarsys.mobileengage.iam.AppStartAction
import com.emarsys.mobileengage.iam.OverlayInAppPresenter
import com.emarsys.mobileengage.iam.dialog.action.SaveDisplayedIamAction
import com.emarsys.mobileengage.iam.webview.IamWebView
import com.emarsys.mobileengage.iam.webview.MessageLoadedListener
import com.emarsys.mobileengage.notification.NotificationCommandFactory
import com.emarsys.mobileengage.notification.command.AppEventCommand
import com.emarsys.mobileengage.service.NotificationActionUtils
import com.emarsys.predict.`DefaultPredictInternal$recommendProducts$1`
import com.emarsys.service.EmarsysFirebaseMessagingServiceUtils
import com.google.android.gms.location.GeofencingEvent
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.zhpan.bannerview.BannerViewPager

import java.util.ArrayList
import java.util.HashSet
import java.util.Random

import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * kind picks the branch in run, and target and argument are cast inside that branch; nothing is
 * checked at construction, so wrong types surface only when run is called.
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    /**
     * Each call performs exactly one branch; running the same instance again repeats that action
     * with the same target and argument, and any kind outside 0 to 28, including negatives, falls
     * to the last branch.
     */
    override fun run() {
        when (kind) {
            0 -> AppStartAction.a(target as AppStartAction, argument as ConcurrentHandlerHolder)

            1 -> OverlayInAppPresenter.c(target as MessageLoadedListener, argument as OverlayInAppPresenter)

            // Removes one observer from the set held by app, all under the lock app.b, so the
            // removal and the emptiness check below cannot interleave with another thread using
            // the same lock.
            2 -> {
                val app = target as j_2
                val observer = argument as CameraHandle
                synchronized(app.b) {
                    @Suppress("UNCHECKED_CAST")
                    (app.u_3 as HashSet<Any?>).remove(observer)
                    // The check runs right after the removal while the lock is still held, so the
                    // clearing below happens only when the last observer leaves.
                    if ((app.u_3 as HashSet<*>).isEmpty()) {
                        (app.w as l_2).a(null)
                        app.w = null
                        app.v_3 = null
                    }
                }
            }
            // get blocks until e finishes; on normal completion the shared counter h is
            // decremented and its new value is reported together with the current value of g.
            3 -> {
                val app = target as s_2
                val deferrableSurface = argument as String
                try {
                    app.e.get()
                    app.d(s_2.h.decrementAndGet(), s_2.g.get(), "Surface terminated")
                } catch (exception: Exception) {
                    TextBindingAdapter.warn(
                        "DeferrableSurface",
                        "Unexpected surface termination for $app\nStack Trace:\n$deferrableSurface",
                        null,
                    )
                    synchronized(app.a) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                app,
                                app.c,
                                app.b,
                            ),
                            exception,
                        )
                    }
                }
            }

            4 -> DispatchQueue.a(target as DispatchQueue, argument as Runnable)

            // Forwards the new layout info to consumer c on whichever thread runs this runnable.
            5 -> {
                val app = target as y_2
                val newLayoutInfo = argument as g0_2
                app.c.accept(newLayoutInfo)
            }

            6 -> ((target as AppHelper).target as PreviewView).y.s(argument as CardInfo)

            // Replaces the surface request: the current one is closed first, then the new request
            // and its size are stored before any attempt to provide a surface.
            7 -> {
                val app = (target as SurfaceViewPreview).surfaceHandler
                app.closeCurrent()
                app.request = argument as CardInfo
                val size = app.request!!.size as Size
                app.targetSize = size
                // provided is reset so tryProvide judges the new request afresh; when it returns
                // false, setting the holder's fixed size to the request, for example 1280 by 720
                // giving setFixedSize(1280, 720), leaves the code waiting for a new surface at
                // that size.
                app.provided = false
                if (!app.tryProvide()) {
                    TextBindingAdapter.debug("SurfaceViewImpl", "Wait for new Surface creation.", null)
                    app.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight())
                }
            }

            // Clears the stored request and its result only when the argument equals the request
            // currently held, so a stale request cannot wipe a newer one; any pending action is
            // cancelled in either case.
            8 -> {
                val app = target as TextureViewPreview
                if (app.request != null) {
                    if (app.request == argument as CardInfo) {
                        app.request = null
                        app.requestResult = null
                    }
                }
                if (app.pendingAction != null) {
                    app.pendingAction!!.cancelPending()
                    app.pendingAction = null
                }
            }

            // Logs the violation with the tag, then throws it, so this branch never returns
            // normally and the exception propagates out of run.
            9 -> {
                val violation = argument as Violation
        
                val tag = target as String
        
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                throw violation
            }

            10 -> SaveDisplayedIamAction.a(target as String, argument as SaveDisplayedIamAction)

            11 -> DefaultConfigInternal.b(target as CompletionListener, argument as Ref.ObjectRef<*>)

            12 -> DefaultEmarsysDependencies.a(target as DefaultEmarsysDependencies, argument as EmarsysConfig)

            13 -> InlineInAppView.a(target as InlineInAppView, argument as IamWebView)

            14 -> InlineInAppView.b(target as InlineInAppView, argument as String)

            15 -> GeofenceBroadcastReceiver.a(target as GeofenceBroadcastReceiver, argument as GeofencingEvent)

            16 -> AppEventCommand.a(target as CacheableEventHandler, argument as AppEventCommand)

            17 -> `DefaultPredictInternal$recommendProducts$1`.c(target as ResultListener, argument as ResponseModel)

            18 -> `DefaultPredictInternal$recommendProducts$1`.a(target as ResultListener, argument as Exception)

            19 -> `DefaultPredictInternal$recommendProducts$1`.b(target as ResultListener, argument as List<*>)

            20 -> DeviceCacheManager.a(target as DeviceCacheManager, argument as Context)

            21 -> AppStartTrace.a(target as AppStartTrace, argument as TraceMetric.Builder)

            // finally guarantees scheduleNext runs even when the task throws, so one failing task
            // does not stall the queue behind it.
            22 -> {
                val runnable = argument as Runnable
                val app = target as SerialExecutor
                try {
                    runnable.run()
                } finally {
                    app.scheduleNext()
                }
            }

            23 -> NotificationActionUtils.a(target as NotificationCommandFactory, argument as Intent)

            24 -> EmarsysFirebaseMessagingServiceUtils.a(target as Context, argument as RemoteMessage)

            25 -> BannerViewPager.b(
                target as BannerViewPager,
                argument as ArrayList<*>
            )

            // Schedules a ContextRunnable for the given context on the main looper after a
            // randomized delay; the target is cast but not otherwise used.
            26 -> {
                @Suppress("UNUSED_VARIABLE")
val app = target as ProfileInstallerInitializer
                val handler =
                    if (Build.VERSION.SDK_INT >= 28) {
                        ArgumentsProducer.createAsync(
                            Looper.getMainLooper(),
                        )
                    } else {
                        val looper = Looper.getMainLooper()
                        Handler(looper)
                    }
                val maxDelayMs: Int = 1000
                // The delay is 5000 plus a random value from 0 to maxDelayMs minus 1, so 5000 to
                // 5999 ms here; max(..., 1) keeps the bound positive, since nextInt rejects a
                // bound of zero or less.
                val delayMs = 5000 + Random().nextInt(max(maxDelayMs, 1))
                val context = argument as Context
                handler.postDelayed(ContextRunnable(context, 1), delayMs.toLong())
            }

            27 -> ActivityLifecycleActionRegistry.b(target as ActivityLifecycleActionRegistry, argument as ActivityLifecycleAction)

            // Drops the closed request from both tracker collections in the same step, so the set
            // and the keyed map stay in agreement.
            28 -> {
                val app = target as CameraController
                val tracker = app.requestTracker
                val closedRequest = argument as androidx.camera.core.impl.e_2
                @Suppress("UNCHECKED_CAST")
                (tracker.entries as HashSet<Any?>).remove(closedRequest)
                @Suppress("UNCHECKED_CAST")
                (tracker.entriesByKey as ArrayMap<Any?, Any?>).remove(closedRequest)
            }

            else -> (target as androidx.camera.core.impl.e_2).b(argument as CameraStateCallback)
        }
    }
}
