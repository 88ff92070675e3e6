/*
 * A single Runnable that picks its action by the kind given at construction and casts target to
 * the type that action needs. A target that does not match its kind therefore fails with
 * ClassCastException only when run. The secondary constructor fixes kind to 21 and ignores its
 * config argument. Kinds 0 to 28 have their own branches, and every other value, negative ones
 * included, goes to the else branch.
 */
package androidx.activity

import android.util.Log

import androidx.camera.core.impl.s0_2

import app.bridge.MultiTypeDelegate
import app.dispatch2.DelegatingCallback
import app.util.AppUtils

import com.emarsys.Emarsys
import com.emarsys.config.EmarsysConfig
import com.emarsys.core.connection.ConnectivityChangeReceiver
import com.emarsys.mobileengage.geofence.DefaultGeofenceInternal
import com.emarsys.mobileengage.iam.webview.IamWebViewClient
import com.emarsys.service.EmarsysFirebaseMessagingService
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.installations.FirebaseInstallations
import com.zhpan.bannerview.BannerViewPager

import java.util.LinkedHashSet
import java.util.concurrent.Executors

import app.tasks.v0_2
import app.tasks.w0_2

import app.bridge2.n0_2

class d_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    constructor(target: t.w_2, config: s0_2) : this(target, 21)

    private companion object {
        // Created lazily on the first kind-26 run and kept for the life of the class; nothing here
        // shuts it down.
        private val analysisExecutor by lazy { Executors.newSingleThreadExecutor() }
    }

    override fun run() {
        when(kind) {

            0 -> (target as ComponentActivity).invalidateMenu()

            // Runs the task held in b and then clears it, so repeated runs do nothing until b is
            // set again. A null b makes the run a no-op.
            1 -> {
                val executor = target as q_2
                val pending = executor.b
                if (pending != null) {
                    pending.run()
                    executor.b = null
                }
            }

            2 -> s_2.a(target as s_2)
            // Acts only while state u equals PENDING_OPEN; in any other state the run does
            // nothing.
            3 -> {
                val callback = target as o.k_2
                if (callback.c.u == o.l_2.PENDING_OPEN) {
                    callback.c.j(false)
                }
            }

            4 -> (target as com.google.common.util.concurrent.g).cancel(true)
            // Same run-once pattern as kind 1: a() is called on g, and then g is cleared.
            5 -> {
                val owner = target as b0.t_2
                val resource = owner.g
                if (resource != null) {
                    resource.a()
                    owner.g = null
                }
            }

            6 -> ConnectivityChangeReceiver.a(target as ConnectivityChangeReceiver)
            7 -> DefaultGeofenceInternal.c(target as DefaultGeofenceInternal)

            8 -> (target as com.google.android.material.timepicker.e_2).p()
            9 -> FirebaseInstallations.d(target as FirebaseInstallations)

            10 -> IamWebViewClient.a(target as IamWebViewClient)
            // Resets flag c first. If the drag helper exists and h() returns true, tracker.a is
            // called with state b. Otherwise x(b) runs only when y is 2, and any other state
            // leaves the behavior untouched.
            11 -> {
                val tracker = target as d8.f_2
                tracker.c = false
                val behavior = tracker.e as SideSheetBehavior<*>
                val dragHelper = behavior.z
                if (dragHelper != null && dragHelper.h()) {
                    tracker.a(tracker.b)
                } else if (behavior.y == 2) {
                    // Still settling: commit the target state
                    behavior.x(tracker.b)
                }
            }

            12 -> {
                val holder = target as e5.c_2
                val listener = holder.b
                if (listener != null) {
                    listener.b()
                }
            }

            13 -> EmarsysFirebaseMessagingService.c(target as String)

            14 -> (target as CarouselLayoutManager).s()

            15 -> (target as i8.d_2).t(true)
            // Hands the popup's current showing state to t and records the same value in m.
            16 -> {
                val dropdown = target as i8.i_2
                val popupShowing = dropdown.h.isPopupShowing
                dropdown.t(popupShowing)
                dropdown.m = popupShowing
            }

            17 -> (target as TextInputLayout).u.requestLayout()

            18 -> BannerViewPager.a(target as BannerViewPager)

            19 -> Emarsys.b(target as EmarsysConfig)

            20 -> (target as androidx.camera.core.impl.e_2).a()

            21 -> (target as t.w_2).a()
            // Does nothing when flag b is set. Otherwise it passes whether state u is REOPENING to
            // l and then calls j(true).
            22 -> {
                val callback = target as o.n_2
                if (!callback.b) {
                    com.bumptech.glide.c_2.l(callback.c.f.u == o.l_2.REOPENING, null)
                    callback.c.f.j(true)
                }
            }
            23 -> {

                // Calls c on each session in the set's insertion order, with the session as its
                // own argument.
                for (session in target as LinkedHashSet<v0_2>) {
                    session.c(session)
                }

            }
            24 -> {
                val session = target as v0_2
                session.g(session)
            }
            25 -> w0_2.t(target as w0_2)

            // Builds a preview and an image analysis. It passes them, with scanner.d and a
            // selector whose filter set is empty, to a() and stores the result in g. When g is
            // already set, b() is called first. Any exception is logged and leaves g as it was.
            26 -> {
                val scanner = target as qa.e_2
                try {
                    val previewBuilder = n.a_2(1)
                    val preview = o8.e_2.t(previewBuilder)
                    val filters = LinkedHashSet<Any>()
                    val cameraSelector = t.k_2()
                    cameraSelector.a = filters
                    preview.r(scanner.e.surfaceProvider)
                    val analysisBuilder = MultiTypeDelegate(22)
                    val option = androidx.camera.core.impl.w_2.b
                    (analysisBuilder.delegate as androidx.camera.core.impl.h0_2).m(option, 0)
                    val analysis = o8.e_2.s(analysisBuilder)
                    // Every run gives the analysis the same shared single-thread executor.
                    analysis.q(analysisExecutor, qa.d_2(scanner))
                    if (scanner.g != null) {
                        (scanner.f.get() as a0.f_2).b()
                    }
                    scanner.g = (scanner.f.get() as a0.f_2).a(scanner.d, cameraSelector, preview, analysis)
                } catch (e: Exception) {
                    Log.e(AppUtils.logTag(), Log.getStackTraceString(e))
                }
            }

            // Wraps the task in a DelegatingCallback of kind 20 and hands it to v on the task's d.
            27 -> {
                val task = target as s6.i_2
                val callback = DelegatingCallback(task, 20)
                (task.d as t6.j_2).v(callback)
            }

            28 -> {
                val reader = target as n0_2
                // Setting c, calling q, checking b and closing all happen under lock a, so they
                // form one step for any other code that locks a.
                synchronized(reader.a) {
                    reader.c = true
                    reader.u.q()
                    if (reader.b == 0) {
                        reader.close()
                    }
                }
            }

            else -> {
                val processor = target as t.f0_2
                // Takes the pending y and clears it before e runs, so the same value is not handed
                // over twice.
                synchronized(processor.x) {
                    processor.z = null
                    val pending = processor.y
                    if (pending != null) {
                        processor.y = null
                        processor.e(pending)
                    }
                }
            }
        }

    }
}
