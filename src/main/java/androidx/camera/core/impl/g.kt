/*
 * Wraps a single object, [value], so that it can be handed to many callback, factory and visitor
 * interfaces. Each method casts [value] to the type it needs, so a given instance only works for
 * the methods matching what it was built with. The kind-only constructor picks a fresh value for
 * some kinds. The other constructors take the value directly or build it for the API level. The
 * image-reader methods are synchronized on this instance, so calls such as acquire, close and
 * listener changes on one reader never overlap.
 */
package androidx.camera.core.impl

import android.app.Activity
import android.content.ClipDescription
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Typeface
import android.media.Image
import android.media.ImageReader
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import androidx.arch.core.util.Function
import androidx.core.view.i0_2
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import assembly.CompositeResult
import capture.CaptureHandle
import capture.CapturedImage
import capture.ImageAvailableRelay
import capture.ImageWrapper
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.n_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.common.collect.q_2
import com.google.common.util.concurrent.ListenableFuture
import content.ContentInfoApi25
import delegate.CompatDelegate
import dependency.ClockSource
import dependency.ValueFactory
import dom.CDataDomNode
import dom.DomElement
import dom.DomNode
import dom.TextDomNode
import engine.EngineContext
import factory.ObjectSupplier
import font.TypefaceCallback
import futures.CompletedFuture
import futures.FutureTransform
import futures.ResultCallback
import handler.MessageCallback
import inject.ValueProvider
import insets.InsetsControllerImpl
import key.CacheKeyWriter
import key.ValueEncoder
import listener.ItemClickListener
import loader.ContentUriLoader
import loader.DataOpener
import loader.Loader
import loader.LoaderCache
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.OpenerLoader
import loader.UriFetcherFactory
import logging.Logger
import mainthread.MainThreadHandler
import menu.MenuCallback
import menu.MenuModel
import nav.NavigationUtils
import encoding.EncoderEntry
import scheduling.ScheduleConfig
import scheduling.ScheduleFlag
import scheduling.ScheduleValue
import session.CaptureSession
import session.OpenerImpl
import session.SessionState
import strings.StringHelper
import support.KindValue
import text.TextObserver
import textstyle.TypefaceTextHelper
import time.TimeSource
import time.TimeSources
import transport.EventPriority
import traversal.TreeVisitor
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseViewModel
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.InvoiceBean
import tw.com.rensatix.petpark.databinding.FragmentInvoiceListBinding
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.ui.payment.InvoicesMethodsFragment
import tw.com.rensatix.petpark.ui.shopping.ShoppingListNavigateLambda
import tw.com.rensatix.petpark.ui.shopping.ShoppingTextSearchLambda
import tw.com.rensatix.petpark.ui.shopping.ActionToSettingStoreFragment
import tw.com.rensatix.petpark.ui.shopping.ShoppingOnlineHomeFragment
import tw.com.rensatix.petpark.view.OnToggleListener

/**
 * Multi-purpose holder: [kind] selects the behaviour and [value] holds the object that behaviour works on.
 */
class g : ImageReaderProxy, OnCompleteListener<Any?>, LoaderFactory, UriFetcherFactory, MenuCallback,
    CacheKeyWriter, ItemClickListener, TypefaceCallback, ResultCallback, ValueProvider, ObjectSupplier, b0_2,
    TreeVisitor, OnToggleListener, TextObserver, FutureTransform, ValueFactory {
    companion object {
        @JvmField
        var instance: g? = null
    }

    /**
     * Fixed at construction; only the kind-only constructor and [build] branch on it, so the other
     * methods rely on [value] alone.
     */
    @JvmField
    val kind: Int

    /**
     * Never reassigned, but several targets are mutable (deque, maps, lists, byte buffer,
     * StringBuilder) and are changed in place by the methods that use them.
     */
    @JvmField
    val value: Any

    constructor(kind: Int) {
        this.kind = kind
        // Kinds not listed here, including any unexpected number, get a KindValue(4), so no kind
        // makes this constructor throw.
        when (kind) {
            2 -> value = ArrayDeque<Any?>()
            5 -> value = HashMap<Any?, Any?>()
            6 -> value = DataOpener(7)
            7 -> value = LoaderCache(500L)
            11 -> {
                value = Any()
                // The Handler is built on the main looper with a callback pointing back to this
                // instance, and is not stored in any field.
                Handler(Looper.getMainLooper(), MessageCallback(this, 0))
            }
            // Four bytes, exactly enough for the single putInt that [update] writes after
            // rewinding.
            12 -> value = ByteBuffer.allocate(4)
            18 -> value = ArrayList<Any?>()
            21 -> {
                val clockSource: ClockSource = TimeSources.DEFAULT
                value = clockSource
            }
            else -> value = KindValue(4)
        }
    }

    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) {
        kind = 16
        // From API 25 up a ContentInfoApi25 holds the content URI, description and link; below
        // that, the same three arguments plus 19 go to a different holder.
        value = if (Build.VERSION.SDK_INT >= 25) ContentInfoApi25(contentUri, description, linkUri)
        else androidx.navigation.i_2(contentUri, description, linkUri, 19)
    }

    constructor(view: View) {
        kind = 1
        val controller: InsetsControllerImpl
        // From API 30 the i0_2 form is used and the view is assigned to it afterwards; older
        // devices get an InsetsControllerImpl built from the view.
        if (Build.VERSION.SDK_INT >= 30) {
            val impl30 = i0_2(view, 2)
            controller = impl30
            impl30.c = view
        } else {
            controller = InsetsControllerImpl(view, 2)
        }
        value = controller
    }

    constructor(insetsController: WindowInsetsController) {
        kind = 1
        // No view is available on this path, so the i0_2 form is built with null and given the
        // platform controller instead.
        val impl30 = i0_2(null, 2)
        impl30.u = insetsController
        value = impl30
    }

    constructor(value: Any, kind: Int) {
        this.kind = kind
        this.value = value
    }

    @Synchronized
    override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) {
        // The reader's own callback always runs on the main-thread handler; the caller's executor
        // and listener are passed to the relay.
        val imageListener = ImageAvailableRelay(this, executor, listener)
        (value as ImageReader).setOnImageAvailableListener(imageListener, MainThreadHandler.getHandler())
    }

    @Synchronized
    fun findByClass(clazz: Class<*>): ValueEncoder? {
        // Requires [value] to be an ArrayList of EncoderEntry. The first entry whose dataClass is
        // clazz or a supertype of it wins, so list order decides between overlapping entries; null
        // means nothing matches.
        val entries = value as ArrayList<*>
        val size = entries.size
        for (i in 0 until size) {
            val entry = entries[i] as EncoderEntry
            if (entry.dataClass.isAssignableFrom(clazz)) {
                return entry.encoder
            }
        }
        return null
    }

    fun startActivity2(intent: Intent) { (value as Activity).startActivity(intent) }

    override fun onToggle(checked: Boolean) {
        if (checked) {
            val fragment = value as InvoicesMethodsFragment
            val invoice: InvoiceBean? = fragment.selectedInvoice
            // A null selected invoice also counts as different, so toggling on with nothing
            // selected still performs the click.
            if (invoice?.name != fragment.resources.getString(R.string.checkout_tax_id)) {
                (fragment.binding as FragmentInvoiceListBinding).taxInvoice.invoiceCt.performClick()
            }
        }
    }

    override fun apply(input: Any?): ListenableFuture<*> {
        // A null result maps to the shared CompletedFuture.NULL_RESULT; any other result gets its
        // own completed future.
        val output = (value as Function<Any?, Any?>).apply(input)
        return if (output == null) CompletedFuture.NULL_RESULT else CompletedFuture(output, 0)
    }

    @Synchronized
    override fun close() {
        (value as ImageReader).close()
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        (value as CompatDelegate).checkCloseActionMenu(menu)
    }

    override fun get(): Any {
        // The clock comes from the wrapped provider and is checked for null only after all
        // priority configs are built.
        val clock = (value as ValueProvider).get() as TimeSource?
        val configs = HashMap<EventPriority, ScheduleValue>()
        val defaultPriority = EventPriority.DEFAULT
        val defaultFlags: Set<ScheduleFlag>? = Collections.emptySet()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        val defaultDelta: Long = 30000L
        val defaultMaxDelay: Long = 86400000L
        // Default priority: delta 30000, maximum 86400000, no flags.
        configs[defaultPriority] = ScheduleValue(defaultDelta, defaultMaxDelay, defaultFlags)
        val highestPriority = EventPriority.HIGHEST
        val highestFlags: Set<ScheduleFlag>? = Collections.emptySet()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        val highestDelta: Long = 1000L
        val highestMaxDelay: Long = 86400000L
        // Highest priority: delta 1000, same maximum, no flags.
        configs[highestPriority] = ScheduleValue(highestDelta, highestMaxDelay, highestFlags)
        val lowPriority = EventPriority.VERY_LOW
        if (Collections.emptySet<ScheduleFlag>() == null) {
            throw NullPointerException("Null flags")
        }
        val lowDelta: Long = 86400000L
        val lowMaxDelay: Long = 86400000L
        // Very-low priority: delta and maximum both 86400000, and it is the only entry with a
        // flag, DEVICE_IDLE.
        val idleFlags = arrayOf(ScheduleFlag.DEVICE_IDLE)
        val lowFlags: Set<ScheduleFlag>? = Collections.unmodifiableSet(HashSet(Arrays.asList(*idleFlags)))
        if (lowFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[lowPriority] = ScheduleValue(lowDelta, lowMaxDelay, lowFlags)
        if (clock == null) {
            throw NullPointerException("missing required property: clock")
        }
        // Only three priorities are put in the map, so this passes only if EventPriority has no
        // more than three constants; otherwise every call throws.
        if (configs.keys.size < EventPriority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any?, Any?>()
        return ScheduleConfig(clock, configs)
    }

    override fun getConfig(): r = k0_2.c

    override fun build(registry: LoaderRegistry): Loader {
        // Kind 6 loads through the DataOpener made by the kind-only constructor; every other kind
        // gets a URI loader that calls back into [openUriFetcher], so [value] must then be a
        // ContentResolver.
        return when (kind) {
            6 -> OpenerLoader(value as DataOpener, 1)
            else -> ContentUriLoader(this)
        }
    }

    override fun onTextChanged(text: CharSequence) {}

    override fun update(keyBytes: ByteArray, option: Any?, digest: MessageDigest) {
        // A null option leaves the digest untouched, including keyBytes.
        val integer = option as Int?
        if (integer != null) {
            digest.update(keyBytes)
            val buffer = value as ByteBuffer
            // The buffer is shared by every call on this instance, so the rewind, write and read
            // happen under its lock. Rewinding first keeps putInt from overflowing the four-byte
            // buffer. For option 7 the digest receives keyBytes and then the bytes 00 00 00 07,
            // because ByteBuffer is big-endian by default.
            synchronized(buffer) {
                (buffer as Buffer).position(0)
                digest.update(buffer.putInt(integer).array())
            }
        }
    }

    @Synchronized
    override fun acquireLatestImage(): CapturedImage? {
        val image: Image? = try {
            (value as ImageReader).acquireLatestImage()
        } catch (e: RuntimeException) {
            // Only a RuntimeException with exactly this message is turned into a null result; any
            // other exception propagates.
            if ("ImageReaderContext is not initialized" != e.message) {
                throw e
            }
            null
        }
        if (image == null) {
            return null
        }
        // A non-null platform image is returned wrapped, not raw.
        return ImageWrapper(image)
    }

    override fun teardown() {}

    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val continuation = value as kotlinx.coroutines.f_2<Any?>
        val result: Result<Any?>
        if (exception == null) {
            // A cancelled task with no exception does not resume with a Result; the continuation's
            // k is called with null instead.
            if (task.isCanceled) {
                continuation.k(null)
                return
            }
            result = Result.success(task.result)
        } else {
            result = Result.failure(exception)
        }
        continuation.resumeWith(result)
    }

    override fun onFailure(t: Throwable) {
        val session = value as CaptureSession
        (session.opener.impl as OpenerImpl).stop()
        synchronized(session.stateLock) {
            when (session.state) {
                // In OPENING, CLOSED or RELEASING, a cancellation is ignored and any other failure
                // is logged and closes the session. In every other state the failure is dropped
                // after the opener stop.
                SessionState.OPENING, SessionState.CLOSED, SessionState.RELEASING -> {
                    if (t !is CancellationException) {
                        Logger.error("CaptureSession", "Opening session with fail " + session.state, t)
                        session.finishClose()
                    }
                }
                else -> {}
            }
        }
    }

    override fun onSuccess(result: Any?) {
        result as Void?
    }

    override fun create(): Any {
        val parts = value as q_2
        // Takes the b and c members of the wrapped pair as the engine context and capture handle,
        // in that order.
        return CompositeResult(parts.b as EngineContext, parts.c as CaptureHandle)
    }

    @Synchronized
    override fun clearOnImageAvailableListener() {
        (value as ImageReader).setOnImageAvailableListener(null, null)
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val callback: Window.Callback? = (value as CompatDelegate).window.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        // Always reports the submenu as handled, even when the window has no callback.
        return true
    }

    /**
     * Builds plain text into the shared StringBuilder during a tree walk; [tail] runs after a
     * node's children and adds the matching separators.
     */
    override fun head(node: DomNode, depth: Int) {
        val isText = node is TextDomNode
        val accum = value as StringBuilder
        if (isText) {
            val textNode = node as TextDomNode
            val text = textNode.wholeText()
            // Text under a whitespace-preserving parent, or CDATA, is appended unchanged.
            if (!DomElement.preservesWhitespace(textNode.parentNode) && textNode !is CDataDomNode) {
                // Append the text with each run of whitespace collapsed to a single space.
                val stripLeading = TextDomNode.endsWithWhitespace(accum)
                val padding = StringHelper.padding
                val length = text.length
                var reachedNonWhite = false
                var lastWasWhite = false
                var offset = 0
                while (offset < length) {
                    val codePoint = text.codePointAt(offset)
                    // Each of the listed code points counts as whitespace. Any run of them yields
                    // at most one space, and only after real text has been seen or when stripping
                    // is off. For example, "a   b" appends "a b".
                    if (codePoint != 32 && codePoint != 9 && codePoint != 10 && codePoint != 12
                        && codePoint != 13 && codePoint != 160) {
                        // These two code points are dropped entirely. They do not reset
                        // lastWasWhite, so whitespace on both sides of one still collapses to one
                        // space.
                        if (codePoint != 8203 && codePoint != 173) {
                            accum.appendCodePoint(codePoint)
                            lastWasWhite = false
                            reachedNonWhite = true
                        }
                    } else if ((!stripLeading || reachedNonWhite) && !lastWasWhite) {
                        accum.append(' ')
                        lastWasWhite = true
                    }
                    // Advances by one or two chars so that surrogate pairs are read as one code
                    // point.
                    offset += Character.charCount(codePoint)
                }
            } else {
                accum.append(text)
            }
        } else if (node is DomElement) {
            val element = node
            // A block element or br adds a separating space before its content, unless the builder
            // is empty or already ends in whitespace.
            if (accum.length > 0 && (element.tag.isBlock || element.normalName() == "br")
                && !TextDomNode.endsWithWhitespace(accum)) {
                accum.append(' ')
            }
        }
    }

    override fun onTypeface(typeface: Typeface) {
        val helper = value as TypefaceTextHelper
        // The layout is recalculated only when the helper reports that the typeface actually
        // changed.
        if (helper.setTypefaceIfChanged(typeface)) {
            helper.recalculate(false)
        }
    }

    override fun tail(node: DomNode, depth: Int) {
        if (node is DomElement) {
            val element = node
            val next = node.nextSibling()
            // After a block element, a space is added only when the next sibling is text or an
            // element that does not format as a block. A block followed by another block, or by
            // nothing, adds nothing here.
            if (element.tag.isBlock && (next is TextDomNode || next is DomElement && !next.tag.formatAsBlock)) {
                val accum = value as StringBuilder
                if (!TextDomNode.endsWithWhitespace(accum)) {
                    accum.append(' ')
                }
            }
        }
    }

    @Synchronized
    override fun getSurface(): Surface {
        return (value as ImageReader).surface
    }

    /**
     * Works only when [value] is a ContentResolver; this is the fetcher used by the loader that
     * [build] creates for kinds other than 6.
     */
    override fun openUriFetcher(uri: Uri): DataFetcher<*> = n_2(1, uri, value as ContentResolver)

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (androidx.concurrent.futures.a_2.A(adapter, "adapter", view, "view", view)) {
            val item = adapter.getItem(position) as ContentSubItem
            val linkToCategoryId = item.linkToCategoryId
            val fragment = value as ShoppingOnlineHomeFragment
            // A category link takes precedence, then an app-page link, then a deep link. An item
            // with none of the three does nothing.
            if (linkToCategoryId != null && linkToCategoryId.length != 0) {
                fragment.openCategory(item.linkToCategoryId)
            } else {
                val linkToAppPageId = item.linkToAppPageId
                if (linkToAppPageId != null && linkToAppPageId.length != 0) {
                    val appPageId = item.linkToAppPageId
                    // Only the page ids "28" and "25" are handled; any other app-page id is
                    // ignored.
                    if (appPageId == "28") {
                        fragment.viewModel.setOnlineShopping(true)
                        fragment.viewModel.loadAppPage(
                            "28", ShoppingListNavigateLambda(fragment), ShoppingTextSearchLambda(fragment))
                    } else if (appPageId == "25") {
                        fragment.viewModel.setOnlineShopping(false)
                        // Navigation happens only from the expected current destination, which
                        // differs between online and fast mode; otherwise the click does nothing
                        // beyond updating the online-shopping flag.
                        if (fragment.isOnlineMode()) {
                            val destination: NavDestination? =
                                NavigationUtils.findNavController(fragment).currentDestination
                            if (destination != null && destination.id == R.id.shoppingOnlineFragment) {
                                NavigationUtils.findNavController(fragment).navigate(
                                    ActionToSettingStoreFragment(null, false, null, false, null, false, false, null, false))
                            }
                        } else {
                            val destination: NavDestination? =
                                NavigationUtils.findNavController(fragment).currentDestination
                            if (destination != null && destination.id == R.id.fastShoppingFragment) {
                                NavigationUtils.findNavController(fragment).navigate(
                                    com.google.common.util.concurrent.d_2.c(null, false, 511))
                            }
                        }
                    }
                } else {
                    val linkToDeepLink = item.linkToDeepLink
                    if (linkToDeepLink != null && linkToDeepLink.length != 0) {
                        // The stripped link is written back into the item and then re-prefixed for
                        // the activity. For example "type=shop" is stored as "shop" and handled as
                        // "type=shop"; a second click gives the same result.
                        item.linkToDeepLink = linkToDeepLink.replace("type=", "")
                        val activity: FragmentActivity = fragment.requireActivity()
                        (activity as MainActivity).handleDeepLink("type=" + item.linkToDeepLink)
                    }
                }
            }
        }
    }

    /**
     * Same error handling as [acquireLatestImage], but it takes the next queued image instead of
     * skipping to the newest one.
     */
    @Synchronized
    override fun acquireNextImage(): CapturedImage? {
        val image: Image? = try {
            (value as ImageReader).acquireNextImage()
        } catch (e: RuntimeException) {
            if ("ImageReaderContext is not initialized" != e.message) {
                throw e
            }
            null
        }
        if (image == null) {
            return null
        }
        return ImageWrapper(image)
    }
}
