package app.dispatch3

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.util.Rational
import android.util.Size
import android.view.Surface
import android.view.View
import androidx.camera.core.impl.e0_2
import androidx.camera.core.impl.k0_2
import androidx.camera.core.impl.s0_2
import androidx.camera.view.PreviewView
import androidx.fragment.app.d2_2
import camera2options.Camera2Options
import camera2options.CameraEventCallbacks
import camerainternal.CameraInfoImpl
import camerainternal.CaptureCallbackRegistry
import camerainternal.CaptureSession
import camerainternal.CaptureSessionState
import camerainternal.FocusMeteringControl
import camerainternal.OpenerStateCallback
import camerainternal.SessionOpener
import camerainternal.SessionStateCallback
import camerainternal.StateCallbacks
import cancellation.OnCancelListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.emarsys.config.DefaultConfigInternal
import com.emarsys.core.api.result.CompletionListener
import com.emarsys.core.api.result.ResultListener
import com.emarsys.core.api.result.Try
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.kongzue.dialogx.dialogs.CustomDialog
import compat.OutputConfigurationCompat
import compat.SessionConfigurationCompat
import content.ContextCompat
import encoding.Encoding
import events.EventBuilder
import eventstore.EventStoreConfig
import eventstore.PersistedEvent
import eventstore.SQLiteEventStore
import eventstore.StoreFunction
import eventstore.TimeWindowReader
import futures.AsyncFunction
import futures.FutureChain
import futures.ImmediateFuture
import futures.IndexedTask
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import listener.ItemChildClickListener
import listener.LoadMoreListener
import logging.Logger
import logs.Logging
import metrics.ClientMetrics
import metrics.DropReason
import metrics.DroppedEvent
import metrics.GlobalMetrics
import metrics.SourceMetrics
import metrics.StorageStats
import metrics.TimeWindow
import pairs.ValuePair
import previewhost.SurfaceProviderImpl
import priority.PriorityMapping
import quirks.DeviceQuirks
import quirks.WidePreviewQuirk
import runnables.IndexedRunnable
import scheduling.EventScheduler
import support.AdapterItemHelper
import support.FocusMeteringAction
import support.RequestOptionApplier
import support.TransformationInfo
import synchronization.CriticalSection
import transitions.Transition
import transport.EncodedPayload
import transport.EventInternal
import transport.TransportContext
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CouponData
import tw.com.rensatix.petpark.ui.cart.viewmodel.CouponInstructionsBinder
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.ui.product.adapter.ProductReviewsAdapter
import tw.com.rensatix.petpark.ui.product.viewmodel.ProductReviewsViewModel
import tw.com.rensatix.petpark.ui.product.viewmodel.ReviewsErrorCallback
import tw.com.rensatix.petpark.ui.product.viewmodel.ReviewsPageCallback

/**
 * One class serves many callback interfaces, and `kind` selects the behaviour where one method
 * covers several cases. The three untyped slots `first`, `second` and `third` are cast to whatever
 * that case needs, so a constructor call must put each value in the slot its method reads.
 */
class DispatchTask :
    androidx.concurrent.futures.m_2, ResultListener<Any?>, Continuation<Any?, Any?>, OnSuccessListener<Any?>,
    AsyncFunction, CriticalSection, StoreFunction, ItemChildClickListener, LoadMoreListener,
    OnCancelListener {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(previewHost: SurfaceProviderImpl, observer: StreamStateObserver, cameraInfo: CameraInfoImpl) {
        kind = 2
        first = previewHost
        second = observer
        third = cameraInfo
    }

    /**
     * Arguments are given as second, first, third, then kind, and each one goes to the field of
     * the same name. For example, `DispatchTask(store, event, context, 11)` leaves the store in
     * `second`, the event in `first` and the context in `third`, which is what kind 11 in
     * `applyToStore` expects.
     */
    constructor(second: Any?, first: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Kind 10 reads events from a cursor. Each row is appended to `third` and tagged with the
     * context held in `first`.
     */
    constructor(store: SQLiteEventStore, results: ArrayList<*>, context: TransportContext) {
        kind = 10
        second = store
        third = results
        first = context
    }

    /**
     * `second` is null for this kind, so `onCancel` always cancels the transition and then runs
     * `third`.
     */
    constructor(transition: Transition, completeRunnable: d2_2) {
        kind = 15
        second = null
        first = transition
        third = completeRunnable
    }

    fun cancelPending() {
        val previewHost = first as SurfaceProviderImpl
        val observer = second as StreamStateObserver
        val cameraInfo = third as CameraInfoImpl
        val atomicReference = (previewHost.previewView as PreviewView).v
        // The reference is cleared only while it still holds this observer, and only the call that
        // clears it reports IDLE. If another observer has replaced it, the loop stops and leaves
        // that one alone.
        while (true) {
            if (atomicReference.compareAndSet(observer, null)) {
                observer.updateStreamState(StreamState.IDLE)
                break
            } else if (atomicReference.get() !== observer) {
                break
            }
        }
        val future: Future<*>? = observer.flowFuture as FutureChain?
        if (future != null) {
            // Passing false lets a running step finish instead of interrupting it. Clearing the
            // field stops a second call from cancelling the same future again.
            future.cancel(false)
            observer.flowFuture = null
        }
        val registry = cameraInfo.stateRegistry
        // Removal happens under the lock on the registry's observer map. The entry's flag is
        // cleared before the follow-up task is posted, and that task runs on an executor rather
        // than inline while the lock is held.
        synchronized(registry.observers as HashMap<Any?, Any?>) {
            val removed = (registry.observers as HashMap<Any?, Any?>).remove(observer) as e0_2?
            if (removed != null) {
                removed.a.set(false)
                com.bumptech.glide.c_2.T().execute(IndexedTask(registry, removed, 3, false))
            }
        }
    }

    override fun apply(input: Any?): ListenableFuture<*> {
        val captureSession = this.second as CaptureSession
        val sessionConfig = this.first as s0_2
        val cameraDevice = this.third as CameraDevice?
        val surfaces = input as List<*>
        // Every state check and state change happens under the session lock. A wrong state comes
        // back as an already-failed future instead of a thrown exception. UNINITIALIZED,
        // INITIALIZED and OPENED give IllegalStateException, and every state other than
        // GET_SURFACE gives CancellationException.
        return synchronized(captureSession.lock) {
            when (captureSession.state) {
                CaptureSessionState.UNINITIALIZED, CaptureSessionState.INITIALIZED, CaptureSessionState.OPENED ->
                    ImmediateFuture(
                        IllegalStateException("openCaptureSession() should not be possible in state: " + captureSession.state),
                        1
                    )
                CaptureSessionState.GET_SURFACE -> {
                    captureSession.configuredSurfaceMap.clear()
                    // Resolved surfaces are matched to the configured deferrable surfaces by
                    // index. `surfaces` must be in the same order and no longer than that list,
                    // otherwise `get` throws.
                    for (i in surfaces.indices) {
                        val s1 = captureSession.configuredDeferrableSurfaces.get(i) as androidx.camera.core.impl.s_2
                        val s2 = surfaces.get(i) as Surface
                        captureSession.configuredSurfaceMap.put(s1, s2)
                    }
                    // Going through the HashSet gives each distinct Surface a single output
                    // configuration, but the order is not kept.
                    val arrayList = ArrayList(HashSet(surfaces))
                    // Moving to OPENING before the open starts means a repeat call falls to the
                    // CancellationException branch.
                    captureSession.state = CaptureSessionState.OPENING
                    var captureRequest: CaptureRequest? = null
                    Logger.debug("CaptureSession", "Opening capture session.", null)
                    val sessionStateCallback = captureSession.captureSessionStateCallback
                    val callbackList = Arrays.asList<SessionStateCallback>(
                        sessionStateCallback,
                        StateCallbacks(sessionConfig.c, 1)
                    )
                    val combinedCallback = StateCallbacks(callbackList, 2)

                    val options = sessionConfig.f.b
                    val emptyCallbacks = CameraEventCallbacks.createEmpty()
                    val eventCallbacks = options.i(Camera2Options.EVENT_CALLBACK_OPTION, emptyCallbacks) as CameraEventCallbacks
                    captureSession.cameraEventCallbacks = eventCallbacks
                    val callbacks = Collections.unmodifiableList(ArrayList<Any?>(eventCallbacks.callbacks))
                    val arrayList3 = ArrayList<Any?>()
                    for (callback in callbacks) {
                        androidx.concurrent.futures.a_2.x(callback)
                        arrayList3.add(null)
                    }
                    val presetConfigs = ArrayList<androidx.camera.core.impl.o_2>()
                    val iterator = arrayList3.iterator()
                    if (iterator.hasNext()) {
                        androidx.concurrent.futures.a_2.x(iterator.next())
                        throw NullPointerException()
                    }

                    val sharedValues = sessionConfig.f
                    val captureConfigBuilder = androidx.camera.core.impl.n_2(sharedValues)
                    for (config in presetConfigs) {
                        captureConfigBuilder.b(config.b)
                    }
                    val arrayList4 = ArrayList<OutputConfigurationCompat>()
                    for (surface in arrayList) {
                        arrayList4.add(OutputConfigurationCompat(surface as Surface))
                    }
                    val opener = captureSession.openerHolder.value as SessionOpener
                    opener.stateCallback = combinedCallback
                    val openerCallback = OpenerStateCallback(opener)
                    val executor: Executor = opener.executor
                    val sessionConfiguration = SessionConfigurationCompat(arrayList4, executor, openerCallback)
                    // If `cameraDevice` is null, no session parameters are set. A
                    // CameraAccessException while the request is built ends the call with a failed
                    // future, and `openCaptureSession` is never reached.
                    try {
                        val captureConfig = captureConfigBuilder.c()
                        if (cameraDevice != null) {
                            val requestBuilder = cameraDevice.createCaptureRequest(captureConfig.c)
                            RequestOptionApplier.applyImplementationOptions(requestBuilder, captureConfig.b as k0_2)
                            captureRequest = requestBuilder.build()
                        }
                        if (captureRequest != null) {
                            sessionConfiguration.impl.setSessionParameters(captureRequest)
                        }
                    } catch (e: CameraAccessException) {
                        return ImmediateFuture(e, 1)
                    }

                    val openerHolder = captureSession.openerHolder
                    val deferrableSurfaces = captureSession.configuredDeferrableSurfaces
                    (openerHolder.value as SessionOpener).openCaptureSession(
                        cameraDevice,
                        sessionConfiguration,
                        deferrableSurfaces
                    )
                }
                else ->
                    ImmediateFuture(
                        CancellationException("openCaptureSession() not execute in state: " + captureSession.state),
                        1
                    )
            }
        }
    }

    /**
     * Asks for the current page with 20 items. The success callback receives `page + 1`, so the
     * next load-more continues after this page.
     */
    override fun refreshReviews() {
        val viewModel = this.second as ProductReviewsViewModel
        val adapter = this.first as ProductReviewsAdapter
        val error = this.third as Function1<String?, Unit>

        val page = viewModel.currentPage
        val pageSize = 20
        viewModel.loadReviews(
            false, page, pageSize,
            ReviewsPageCallback(viewModel, page + 1, adapter),
            ReviewsErrorCallback(adapter, error)
        )
    }

    fun updateTransform(g1: TransformationInfo) {
        val previewHost = this.second as SurfaceProviderImpl
        Logger.debug("PreviewView", "Preview transformation info updated. $g1", null)
        // A lens-facing value of 0 is stored as `isFrontCamera`.
        val z = (this.first as CameraInfoImpl).lensFacing.current().toInt() == 0
        val previewView = previewHost.previewView as PreviewView
        val previewTransform: PreviewTransformation = previewView.c
        val size = (this.third as ValuePair).second as Size
        Logger.debug(
            "PreviewTransform",
            "Transformation info set: $g1 $size $z",
            null
        )
        var crop_rect = g1.cropRect

        // Devices with this quirk get the crop rect narrowed to three quarters of its width around its center.
        if (DeviceQuirks.QUIRKS.get(WidePreviewQuirk::class.java) != null) {
            val rectF = RectF(crop_rect)
            val matrix = Matrix()
            // The scale is applied around the centre, so only the width changes. For example, (0,
            // 0, 1600, 1200) becomes (200, 0, 1400, 1200) after rounding.
            matrix.setScale(0.75f, 1.0f, crop_rect.centerX().toFloat(), crop_rect.centerY().toFloat())
            matrix.mapRect(rectF)
            crop_rect = Rect()
            rectF.round(crop_rect)
        }

        // The narrowed rect and the untouched original are both stored, so either one stays
        // available.
        previewTransform.cropRect = crop_rect
        previewTransform.originalCropRect = g1.cropRect
        previewTransform.rotationDegrees = g1.rotationDegrees
        previewTransform.targetRotation = g1.targetRotation
        previewTransform.resolution = size
        previewTransform.isFrontCamera = z
        previewView.a()
    }

    /**
     * Kind 0 registers a capture-result callback, and every other kind starts focus and metering.
     * The returned string is only a label for the future.
     */
    override fun d(l_: androidx.concurrent.futures.l_2): Any? {
        if (this.kind == 0) {
            val registry = this.first as CaptureCallbackRegistry
            val callbacks = this.third as MutableList<Any?>
            val callback = CaptureResultCallback(l_, registry)
            callbacks.add(callback)
            val executor = com.bumptech.glide.c_2.s()
            // With no control attached yet, the callback and its executor are queued in
            // `pendingCallbacks`, which is created on first use. Once a control exists, the
            // callback is posted straight to the control's executor.
            synchronized(registry.lock) {
                val control = registry.control
                if (control == null) {
                    if (registry.pendingCallbacks == null) {
                        registry.pendingCallbacks = ArrayList<Any?>()
                    }
                    registry.pendingCallbacks.add(Pair(callback, executor))
                } else {
                    control.executor.execute(IndexedRunnable(control, executor, callback, 8))
                }
            }
            return "waitForCaptureResult"
        } else {
            val control = this.second as FocusMeteringControl
            control.executor.execute(
                MeteringStartTask(3, control, l_, this.first as FocusMeteringAction, this.third as Rational)
            )
            return "startFocusAndMetering"
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        val context: Context = this.first as Context
        val window: CustomDialog = this.third as CustomDialog

        val data = AdapterItemHelper.getItem(adapter, "adapter", view, "view", i) as CouponData
        val id = view.id
        if (id == R.id.applicable_products_tv) {
            val linkParams = data.getLinkParams()
            // Navigation happens only for a non-empty `linkParams` and a host that is
            // MainActivity. The dialog is dismissed first. In any other case the click does
            // nothing.
            if (linkParams != null && linkParams.length != 0 && context is MainActivity) {
                window.dismiss()
                context.handleLinkParams(data.getLinkParams()!!)
            }
        } else if (id == R.id.instructions_for_use_tv) {
            // The instructions dialog is anchored at the bottom and cannot be closed by cancelling
            // it.
            CustomDialog.show(CouponInstructionsBinder(data, context, 0))
                .setCancelable(false)
                .setAlign(CustomDialog.ALIGN.BOTTOM)
                .setMaskColor(ContextCompat.getColor(context, R.color.mask))
        }
    }

    /**
     * Logging is on at level 3, which is `Log.DEBUG`. The event is written inside a store
     * transaction by the kind 11 task.
     */
    override fun execute(): Any? {
        val scheduler = this.second as EventScheduler
        val store = scheduler.eventStore as SQLiteEventStore
        val context = this.first as TransportContext
        val priority = context.priority
        val event = this.third as EventInternal
        val transportName = event.transportName
        val tag = Logging.getTag("SQLiteEventStore")
        if (Log.isLoggable(tag, 3)) {
            Log.d(
                tag,
                "Storing event with priority=" + priority + ", name=" + transportName +
                    " for destination " + context.backendName
            )
        }
        store.inTransaction(DispatchTask(store, event, context, 11)) as Long
        // The insert result is discarded, so scheduling runs even when the store was full and the
        // insert returned -1.
        scheduler.workScheduler.schedule(context, 1, false)
        return null
    }

    /**
     * A non-null `second` runnable is run by itself. Otherwise the transition is cancelled first
     * and `third` is run after it.
     */
    override fun onCancel() {
        var runnable = this.second as Runnable?
        if (runnable == null) {
            (this.first as Transition).cancel()
            runnable = this.third as Runnable
        }
        runnable.run()
    }

    override fun onResult(result: Any?) {
        val listener = this.third as CompletionListener
        DefaultConfigInternal.a(
            this.second as DefaultConfigInternal,
            this.first as String,
            listener,
            result as Try<*>
        )
    }

    override fun onSuccess(obj: Any?) {
        RolloutsStateSubscriptionsHandler.a(
            this.second as RolloutsStateSubscriptionsHandler,
            this.first as Task<*>,
            this.third as RolloutsStateSubscriber,
            obj as ConfigContainer
        )
    }

    override fun then(task: Task<Any?>): Any? {
        val task2 = this.first as Task<*>
        val task3 = this.third as Task<*>
        // Kind 4 hands off to FirebaseRemoteConfig, and every other kind hands off to
        // ConfigRealtimeHttpClient.
        if (this.kind == 4) {
            return FirebaseRemoteConfig.h(this.second as FirebaseRemoteConfig, task2, task3, task)
        }
        return ConfigRealtimeHttpClient.b(this.second as ConfigRealtimeHttpClient, task2, task3, task)
    }

    override fun applyToStore(obj: Any?): Any? {
        when (kind) {
            // The cursor columns are 0 id, 1 transport name, 2 event ms, 3 uptime ms, 4 encoding,
            // 5 inline payload, 6 code and 7 inline flag. A null transport name throws and stops
            // the whole read. A null encoding falls back to `DEFAULT_ENCODING`.
            10 -> {
                val cursor = obj as Cursor
                val store = this.second as SQLiteEventStore
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    val inline = if (cursor.getInt(7) != 0) 1 else 0
                    val builder = EventBuilder()
                    builder.autoMetadata = HashMap<Any?, Any?>()
                    val transportName = cursor.getString(1)
                    if (transportName == null) {
                        throw NullPointerException("Null transportName")
                    }
                    builder.transportName = transportName
                    builder.eventMillis = cursor.getLong(2)
                    builder.uptimeMillis = cursor.getLong(3)
                    if (inline != 0) {
                        val encodingName = cursor.getString(4)
                        val encoding = if (encodingName == null) SQLiteEventStore.DEFAULT_ENCODING else Encoding(encodingName)
                        val blob = cursor.getBlob(5)
                        builder.encodedPayload = EncodedPayload(encoding, blob)
                    } else {
                        val encodingName = cursor.getString(4)
                        val encoding = if (encodingName == null) SQLiteEventStore.DEFAULT_ENCODING else Encoding(encodingName)
                        val rawQuery = store.getDb().query(
                            "event_payloads",
                            arrayOf("bytes"),
                            "event_id = ?",
                            arrayOf(eventId.toString()),
                            null,
                            null,
                            "sequence_num"
                        )
                        // Payloads too large for one row are stored in chunks and joined back in sequence order.
                        val bArr = try {
                            // The first pass adds up the chunk sizes and the second copies the
                            // chunks in `sequence_num` order. For example, chunks of 3 and 2 bytes
                            // become one 5-byte array. No chunk rows gives an empty payload.
                            val arrayList = ArrayList<ByteArray>()
                            var total = 0
                            while (rawQuery.moveToNext()) {
                                val bArr2 = rawQuery.getBlob(0)
                                arrayList.add(bArr2)
                                total += bArr2.size
                            }
                            val joined = ByteArray(total)
                            var offset = 0
                            for (i2 in 0 until arrayList.size) {
                                val bArr3 = arrayList.get(i2)
                                System.arraycopy(bArr3, 0, joined, offset, bArr3.size)
                                offset += bArr3.size
                            }
                            joined
                        } finally {
                            rawQuery.close()
                        }
                        builder.encodedPayload = EncodedPayload(encoding, bArr)
                    }
                    // A NULL code column leaves the builder's code unset.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6)
                    }
                    val event = builder.build()
                    val context = this.first as TransportContext
                    val persisted = PersistedEvent(eventId, context, event)
                    (this.third as MutableList<Any?>).add(persisted)
                }
                return null
            }
            11 -> {
                val database = obj as SQLiteDatabase
                val store = this.second as SQLiteEventStore
                // The database size is page_size × page_count, for example 4096 × 250 = 1,024,000
                // bytes. At or above the configured maximum, nothing is inserted, the drop is
                // recorded as CACHE_FULL and -1 is returned.
                val pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val sizeLong = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val config = store.config
                val maxSize = config.maxStorageSizeInBytes
                val event = this.first as EventInternal
                val result: Long
                if (sizeLong >= maxSize) {
                    store.recordLogEventDropped(1L, DropReason.CACHE_FULL, event.transportName)
                    result = -1L
                } else {
                    val context = this.third as TransportContext
                    // An existing row for the context is reused. A new row starts with
                    // `next_request_ms` 0 and stores the extras as Base64 with flag 0 (DEFAULT),
                    // only when extras are present.
                    val existingId = SQLiteEventStore.getTransportContextId(database, context)
                    val contextId: Long
                    if (existingId != null) {
                        contextId = existingId
                    } else {
                        val contentValues = ContentValues()
                        contentValues.put("backend_name", context.backendName)
                        contentValues.put("priority", PriorityMapping.toInt(context.priority))
                        contentValues.put("next_request_ms", 0)
                        val extras = context.extras
                        if (extras != null) {
                            contentValues.put("extras", Base64.encodeToString(extras, 0))
                        }
                        contextId = database.insert("transport_contexts", null, contentValues)
                    }
                    val blob = event.encodedPayload.bytes
                    val maxBlobSize = config.maxBlobByteSizePerRow
                    // A payload of up to `maxBlobByteSizePerRow` bytes is stored inline. A larger
                    // one leaves an empty inline payload and goes to `event_payloads` in chunks.
                    val z2 = blob.size <= maxBlobSize
                    val contentValues2 = ContentValues()
                    contentValues2.put("context_id", contextId)
                    contentValues2.put("transport_name", event.transportName)
                    contentValues2.put("timestamp_ms", event.eventMillis)
                    contentValues2.put("uptime_ms", event.uptimeMillis)
                    contentValues2.put("payload_encoding", event.encodedPayload.encoding.name)
                    contentValues2.put("code", event.code)
                    contentValues2.put("num_attempts", 0)
                    contentValues2.put("inline", z2)
                    contentValues2.put("payload", if (z2) blob else ByteArray(0))
                    val insert = database.insert("events", null, contentValues2)
                    if (!z2) {
                        // Chunks are numbered from 1, matching the reader's order by
                        // `sequence_num`. For example, 2500 bytes with a 1000-byte limit gives 3
                        // chunks: [0,1000), [1000,2000) and [2000,2500).
                        val chunkCount = Math.ceil(blob.size.toDouble() / maxBlobSize).toInt()
                        for (sequence in 1..chunkCount) {
                            val chunk = Arrays.copyOfRange(
                                blob,
                                (sequence - 1) * maxBlobSize,
                                Math.min(sequence * maxBlobSize, blob.size)
                            )
                            val contentValues3 = ContentValues()
                            contentValues3.put("event_id", insert)
                            contentValues3.put("sequence_num", sequence)
                            contentValues3.put("bytes", chunk)
                            database.insert("event_payloads", null, contentValues3)
                        }
                    }
                    // Each metadata entry becomes its own row, and both key and value must be
                    // Strings.
                    for (entry in Collections.unmodifiableMap(event.autoMetadata).entries) {
                        val contentValues4 = ContentValues()
                        contentValues4.put("event_id", insert)
                        contentValues4.put("name", entry.key as String)
                        contentValues4.put("value", entry.value as String)
                        database.insert("event_metadata", null, contentValues4)
                    }
                    result = insert
                }
                return result
            }
            else -> {
                // Any kind other than 10 or 11 builds client metrics from rows of source, reason
                // code and count. Rows for the same source are grouped together, and repeated
                // reasons become separate entries.
                val cursor = obj as Cursor
                val store = this.second as SQLiteEventStore
                val map = this.first as MutableMap<String, MutableList<DroppedEvent>>
                while (cursor.moveToNext()) {
                    val logSource = cursor.getString(0)
                    val code = cursor.getInt(1)
                    var reason = DropReason.REASON_UNKNOWN
                    // Codes that match no DropReason are logged and counted as REASON_UNKNOWN
                    // instead of failing.
                    if (code != reason.getNumber()) {
                        var candidate = DropReason.MESSAGE_TOO_OLD
                        if (code != candidate.getNumber()) {
                            candidate = DropReason.CACHE_FULL
                            if (code != candidate.getNumber()) {
                                candidate = DropReason.PAYLOAD_TOO_BIG
                                if (code != candidate.getNumber()) {
                                    candidate = DropReason.MAX_RETRIES_REACHED
                                    if (code != candidate.getNumber()) {
                                        candidate = DropReason.INVALID_PAYLOD
                                        if (code != candidate.getNumber()) {
                                            candidate = DropReason.SERVER_ERROR
                                            if (code != candidate.getNumber()) {
                                                Logging.debug(
                                                    "SQLiteEventStore",
                                                    "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                                    code
                                                )
                                            } else {
                                                reason = candidate
                                            }
                                        } else {
                                            reason = candidate
                                        }
                                    } else {
                                        reason = candidate
                                    }
                                } else {
                                    reason = candidate
                                }
                            } else {
                                reason = candidate
                            }
                        } else {
                            reason = candidate
                        }
                    }
                    val droppedCount = cursor.getLong(2)
                    if (!map.containsKey(logSource)) {
                        map.put(logSource, ArrayList())
                    }
                    (map.get(logSource) as MutableList<DroppedEvent>).add(DroppedEvent(droppedCount, reason))
                }
                val metricsBuilder = this.third as androidx.datastore.preferences.protobuf.o0_2
                for (entry in map.entries) {
                    val key = entry.key
                    val list = Collections.unmodifiableList(entry.value)
                    val sourceMetrics = SourceMetrics(key, list)
                    (metricsBuilder.c as ArrayList<Any?>).add(sourceMetrics)
                }
                // The time window ends at `now` and is read in its own transaction, which is
                // always ended, even if the read throws.
                val now = store.clock.getTime()
                val database = store.getDb()
                database.beginTransaction()
                val timeWindow: TimeWindow
                try {
                    timeWindow = SQLiteEventStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            arrayOf<String>()
                        ),
                        TimeWindowReader(now)
                    ) as TimeWindow
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                metricsBuilder.b = timeWindow
                val pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val sizeLong = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                // The reported maximum comes from `EventStoreConfig.DEFAULT`, not from this
                // store's config.
                val maxSize = EventStoreConfig.DEFAULT.maxStorageSizeInBytes
                val storageStats = StorageStats(sizeLong, maxSize)
                metricsBuilder.u = GlobalMetrics(storageStats)
                metricsBuilder.v = store.appNamespace.get() as String
                return ClientMetrics(
                    metricsBuilder.b as TimeWindow,
                    Collections.unmodifiableList(metricsBuilder.c as ArrayList<SourceMetrics>),
                    metricsBuilder.u as GlobalMetrics,
                    metricsBuilder.v as String
                )
            }
        }
    }
}
