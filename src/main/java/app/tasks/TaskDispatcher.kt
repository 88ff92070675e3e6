package app.tasks

import adapters.FutureAdapter
import android.app.job.JobParameters
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.bridge2.DispatchRunnable
import app.bridge2.ProfileBaseFragment
import app.core.AppHelper
import card.CardInfo
import com.emarsys.core.handler.ConcurrentHandlerHolder
import com.emarsys.core.request.RequestManager
import com.emarsys.core.request.model.RequestModel
import com.emarsys.core.shard.ShardModel
import com.emarsys.core.worker.DefaultWorker
import com.emarsys.mobileengage.device.DeviceInfoStartAction
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import fonts.FontLoadCallback
import futures.FutureUtils
import futures.ImmediateFuture
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.MainErrorEvent
import tw.com.rensatix.petpark.databinding.FragmentCheckOutBinding
import tw.com.rensatix.petpark.ui.payment.CheckOutFragment
import tw.com.rensatix.petpark.ui.payment.PaymentPosition
import views.AggregationOkLambda
import java.util.HashSet

// Runs one of several small deferred tasks, selected by taskId, on its two arguments.
class TaskDispatcher(
    val taskId: Int,
    val arg1: Any?,
    val arg2: Any?
) : Runnable {
    /**
     * Each branch casts both arguments to fixed types, so a mismatched pair throws
     * ClassCastException.
     */
    override fun run() {
        // Any taskId outside 0 to 14, negatives included, falls to the DeviceInfoStartAction
        // branch.
        when (taskId) {
            0 -> (arg1 as androidx.camera.core.impl.e_2).c(arg2 as androidx.camera.core.impl.f_2)
            1 -> {
                arg1 as androidx.camera.camera2.internal.compat.e_2
                arg2 as TotalCaptureResult
                // Collect first and remove after the loop, because removing from the HashSet while
                // iterating it would throw ConcurrentModificationException. Listeners returning
                // true are dropped and the rest stay registered.
                val listeners = arg1.c as HashSet<CaptureResultListener>
                val listenersToComplete: MutableSet<CaptureResultListener> = HashSet()
                for (listener in listeners) {
                    if (listener.onCaptureResult(arg2)) {
                        listenersToComplete.add(listener)
                    }
                }
                if (listenersToComplete.isNotEmpty()) {
                    listeners.removeAll(listenersToComplete)
                }
            }
            2 -> {
                arg1 as CameraImpl
                arg2 as androidx.concurrent.futures.l_2
                // The release future is created once, so repeated release calls share it. A camera
                // already RELEASED gets an immediately completed future.
                if (arg1.releaseFuture == null) {
                    if (arg1.state !== CameraState.RELEASED) {
                        arg1.releaseFuture = FutureAdapter.getFuture(FutureResolver(arg1, 0))
                    } else {
                        arg1.releaseFuture = ImmediateFuture.EMPTY
                    }
                }
                // Captured before the state switch so the caller always gets the same future,
                // whichever branch runs.
                val terminationFuture = arg1.releaseFuture
                when (arg1.state) {
                    CameraState.INITIALIZED, CameraState.PENDING_OPEN -> {
                        com.bumptech.glide.c_2.l(arg1.cameraDevice == null, null)
                        arg1.setState(CameraState.RELEASING)
                        com.bumptech.glide.c_2.l(arg1.isSessionClosed(), null)
                        arg1.finishClose()
                    }
                    CameraState.CLOSING, CameraState.OPENING, CameraState.REOPENING, CameraState.RELEASING -> {
                        // finishClose runs here only when cancelScheduledReopen returns true.
                        val tearDownDeferrableSurfaces = arg1.stateCallback.cancelScheduledReopen()
                        arg1.setState(CameraState.RELEASING)
                        if (tearDownDeferrableSurfaces) {
                            com.bumptech.glide.c_2.l(arg1.isSessionClosed(), null)
                            arg1.finishClose()
                        }
                    }
                    CameraState.OPENED -> {
                        arg1.setState(CameraState.RELEASING)
                        arg1.closeCamera()
                    }
                    else -> arg1.debugLog(
                        "release() ignored due to being in state: " + arg1.state,
                        null
                    )
                }
                FutureUtils.propagate(true, terminationFuture, arg2, com.bumptech.glide.c_2.s())
            }
            3 -> {
                (arg1 as Surface).release()
                (arg2 as SurfaceTexture).release()
            }
            4 -> {
                arg1 as AggregationOkLambda
                arg2 as Array<View>
                // A key of -1 means that tag is skipped. nanoTime is read once per view, so views
                // get slightly different stamps.
                if (arg1.timestampTagKey != -1) {
                    arg2.forEach { view ->
                        view.setTag(arg1.timestampTagKey, System.nanoTime())
                    }
                }

                if (arg1.clearTagKey != -1) {
                    arg2.forEach { view ->
                        view.setTag(arg1.clearTagKey, null)
                    }
                }
            }
            5 -> ConcurrentHandlerHolder.a(
                arg1 as ConcurrentHandlerHolder,
                arg2 as Runnable
            )
            6 -> {
                arg1 as JobInfoSchedulerService
                arg2 as JobParameters
                // False tells JobScheduler the job is done and should not be rescheduled.
                val wantsReschedule = false
                arg1.jobFinished(arg2, wantsReschedule)
            }
            7 -> {
                arg1 as androidx.camera.core.impl.g
                arg2 as androidx.camera.core.impl.a0_2
                arg2.a(arg1)
            }
            8 -> {
                // arg1 must be both a ProfileBaseFragment and an AppHelper.
                arg1 as ProfileBaseFragment
                arg2 as CardInfo
                (arg1 as AppHelper).handleCardInfo(arg2)
            }
            9 -> {
                arg1 as RequestManager
                arg2 as ShardModel
                RequestManager.b(arg1, arg2)
            }
            10 -> {
                arg1 as BaseBindingFragment
                arg2 as MainErrorEvent
                // A null title or content becomes an empty string, and a null useSpecifyTitle
                // defaults to true.
                arg1.showErrorDialog(
                    arg2.title ?: "",
                    arg2.content ?: "",
                    (arg2.useSpecifyTitle ?: true)
                )
            }
            11 -> {
                arg1 as PaymentPosition
                arg2 as CheckOutFragment

                when(arg1) {
                    PaymentPosition.TOP -> {
                        (arg2.binding as FragmentCheckOutBinding).scroll.apply {
                            // The deltas are minus the current offsets. For example, scrollY 420
                            // gives -420.
                            v(0 - scrollX, 0 - scrollY, false)
                        }
                    }

                    // Posted to the scroll view's queue, so it runs later rather than inline.
                    PaymentPosition.BOTTOM -> {
                        (arg2.binding as FragmentCheckOutBinding).scroll.post(
                            DispatchRunnable(arg2, 4)
                        )
                    }

                    else -> {}
                }
            }
            12 -> {
                arg1 as EditText
                arg2 as InputMethodManager
                // Focus comes first because the input method only attaches to a focused view.
                arg1.requestFocus()
                arg2.showSoftInput(arg1, InputMethodManager.SHOW_FORCED)
            }
            13 -> DefaultWorker.a(arg1 as DefaultWorker, arg2 as RequestModel)
            14 -> (arg1 as FontLoadCallback).onTypefaceLoaded(arg2 as Typeface)
            else -> DeviceInfoStartAction.a(arg1 as DeviceInfoStartAction, arg2 as ConcurrentHandlerHolder)
        }
    }
}
