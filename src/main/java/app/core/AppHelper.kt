/*
 * Bundles many unrelated callbacks into one class: each instance holds an integer kind and a
 * target object, and each callback casts target to the type it needs, such as a fragment, a
 * floating action button, a popup controller, a byte buffer or a preview view. Which methods work
 * therefore depends on how the instance was built; calling a method meant for another target
 * throws ClassCastException. A few methods also switch on kind: createAdapter picks the fetcher
 * from it, and onToggled and refresh treat kind 27 specially. Kind and target never change after
 * construction.
 */
package app.core

import android.animation.Animator
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.camera.camera2.internal.compat.q_2
import androidx.camera.camera2.internal.compat.r
import androidx.camera.view.PreviewView
import androidx.core.view.l2_2
import androidx.drawerlayout.widget.DrawerLayout

import accessibility.CommandArguments
import accessibility.ViewCommand
import actions.RefreshAction
import cache.DigestUpdater
import camerax.CloseableSurface
import camerax.ListenerDispatch
import camerax.SurfaceInfo
import camerax.SurfaceRequestHandler
import cameraimpl.CameraHandle
import compat.ContextHelper
import defaults.Defaults
import delivery.DeliveryRegistry
import delivery.HomeDeliveryErrorCallback
import fab.SizeSpec
import fetchers.HolderFetcher
import futures.ResultCallback
import insets.InsetsListener
import insets.RelativePadding
import loaders.AssetFetcherFactory
import loaders.ContentFetcher
import loaders.DefaultFetcher
import loaders.FetchParams
import loaders.Fetcher
import loaders.FetcherFactory
import loaders.ResourceOpener
import loaders.UriFetcherFactory
import logging.Logger
import menus.ChoiceAdapter
import menus.HoverListener
import menus.ItemSource
import pager.PageChangeCallback
import preview.CompatibleImplementation
import preview.ImplementationMode
import preview.PerformanceImplementation
import preview.PreviewCallback
import preview.PreviewImplementation
import preview.StreamObserver
import quirks.CompatibleModeQuirk
import quirks.DeviceQuirks
import requests.SurfaceRequest
import tasks.MainThreadTask
import widgets.FocusChangeCallback
import widgets.TextChangeCallback

import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

import layout.MenuModel
import layout.PopupController
import layout.PopupEntry
import layout.ViewModelFactoryProducer

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.FragmentInvoiceListBinding
import tw.com.rensatix.petpark.ui.payment.InvoicesMethodsFragment
import tw.com.rensatix.petpark.ui.shopping.SettingStoreFragment
import tw.com.rensatix.petpark.view.StateListener

class AppHelper : SurfaceRequestHandler, FocusChangeCallback, FetcherFactory, AssetFetcherFactory,
        UriFetcherFactory, ItemSource, SizeSpec, DigestUpdater, HoverListener, ChoiceAdapter,
        PageChangeCallback, RefreshAction, TextChangeCallback, ResultCallback, InsetsListener,
        StateListener, ViewCommand {
  /**
   * Read by onToggled, refresh and createAdapter; every other method relies on target alone.
   */
  val kind: Int
  /**
   * Only hideKeyboard and requestFocusAndShow tolerate a null target; every other method casts it
   * to a non-null type and throws if it is null.
   */
  val target: Any?

  constructor(callback: HomeDeliveryErrorCallback) {
    kind = 18
    target = DeliveryRegistry()
  }

  constructor(cameraDevice: CameraDevice, handler: Handler?) {
    kind = 1
    // From SDK 28 on, the device goes through requireNonNull into q_2, so a null device throws
    // NullPointerException right here; older releases pass the device and r(handler) to p_2
    // instead.
    target = if (Build.VERSION.SDK_INT >= 28) {
      q_2(
        Objects.requireNonNull<CameraDevice>(cameraDevice), null
      )
    } else {
      androidx.camera.camera2.internal.compat.p_2(
        cameraDevice,
        r(handler)
      )
    }
  }

  constructor(target: Any?, kind: Int) {
    this.kind = kind
    this.target = target
  }

  /**
   * Builds the target from the kind alone: 13 gives an 8-byte buffer that holds exactly one long
   * for updateDigest, 14 the Defaults.EMPTY instance, 20 an empty list for getCount and getItem,
   * and any other kind a g(7) that the default branch of createAdapter wraps in a HolderFetcher.
   */
  constructor(kind: Int) {
    this.kind = kind
    target = when (kind) {
      13 -> ByteBuffer.allocate(8)
      14 -> Defaults.EMPTY
      20 -> ArrayList<Any>()
      else -> androidx.camera.core.impl.g(7)
    }
  }

  private fun setFlag(z: Boolean) {
  }

  private fun reset() {
  }

  override fun onToggled(z: Boolean) {
    // Only kind 27 reacts, and only when toggled on; the target must then be an
    // InvoicesMethodsFragment.
    when (kind) {
      27 -> if (z) {
        val fragment = target as InvoicesMethodsFragment
        val invoiceBean = fragment.selectedInvoice
        // A null selection also passes this test, since null never equals the resource string, so
        // the click happens then too.
        if (invoiceBean?.name
          != fragment.resources.getString(R.string.checkout_mobile_phone_barcode)
        ) {
          // getBinding must be non-null here; the !! throws NullPointerException otherwise.
          val binding = fragment.getBinding() as FragmentInvoiceListBinding?
          binding!!.mobileInvoice.invoiceCt.performClick()
        }
      }
    }
  }

  override fun onStateChanged(i: Int) {
  }

  override val extraPadding: Int
    get() = (target as ExtendedFloatingActionButton).e0

  /**
   * Drops only the pending work posted with this menu as its token, which is the token
   * scheduleRemoval passes to postAtTime.
   */
  override fun cancelPending(menu: MenuModel, item: ViewModelFactoryProducer) {
    (target as PopupController).handler.removeCallbacksAndMessages(menu)
  }

  override fun getCount(): Int {
    return (target as List<*>).size
  }

  /**
   * Copies into the bar only the inset values it opts into via K0, L0 and M0; a change in R0 alone
   * never cancels the animators or calls J and I, and the insets are returned as received.
   */
  override fun onApplyInsets(view: View, insets: l2_2, padding: RelativePadding): l2_2 {
    val bar = target as BottomAppBar
    if (bar.K0) {
      bar.R0 = insets.a()
    }
    var bottomChanged = false
    var sidesChanged = false
    if (bar.L0) {
      bottomChanged = bar.T0 != insets.b()
      bar.T0 = insets.b()
    }
    if (bar.M0) {
      sidesChanged = bar.S0 != insets.c()
      bar.S0 = insets.c()
    }
    // Example: with L0 set, T0 at 0 and insets.b() at 48, T0 becomes 48, both animators B0 and A0
    // are cancelled, then J() and I() run; a repeat call with 48 changes nothing.
    if (bottomChanged || sidesChanged) {
      val animator: Animator? = bar.B0
      animator?.cancel()
      val animator1: Animator? = bar.A0
      animator1?.cancel()
      bar.J()
      bar.I()
    }
    return insets
  }

  /**
   * Removes the entry holding this menu after a delay by posting a b_2 task built from this
   * helper, the following entry, obj2 and obj.
   */
  override fun scheduleRemoval(obj: MenuModel, obj2: ViewModelFactoryProducer) {
    val controller: PopupController = target as PopupController
    // A null token clears every pending callback and message, not only those for obj, and they
    // stay cleared even when obj is not found below.
    controller.handler.removeCallbacksAndMessages(null)
    val arrayList: List<*> = controller.entries
    var indexOf: Int = -1
    var i: Int = 0
    for (entry in arrayList) {
      // Comparison is by identity, so an equal but distinct menu object is not found and nothing
      // is posted.
      if (obj === (entry as PopupEntry).menu) {
        indexOf = i
        break
      }
      i++
    }
    if (indexOf == -1) {
      return
    }
    // With entries [A, B] and obj in A, next is B; with obj in B, index 2 is past the end, so next
    // is null.
    val next =
      if (indexOf + 1 < controller.entries.size) controller.entries.get(indexOf + 1) as PopupEntry? else null
    // The deadline uses the uptime clock, 200 ms after now; obj is the token cancelPending removes
    // by.
    controller.handler.postAtTime(
      androidx.camera.camera2.internal.compat.b_2(
        4,
        this,
        next,
        obj2,
        obj
      ), obj, SystemClock.uptimeMillis() + 200
    )
  }

  override fun onItemSelected(i: Int) {
  }

  override val height: Int
    get() = (target as ExtendedFloatingActionButton).measuredHeight

  /**
   * Indexes outside 0 until getCount give an empty string instead of throwing; with three items,
   * getItem(3) and getItem(-1) both return "".
   */
  override fun getItem(i: Int): Any? {
    return if (i < 0 || i >= (target as List<Any>).size) "" else (target as List<Any>)[i]
  }

  override fun getWidth(): Int {
    val extendedFloatingActionButton: ExtendedFloatingActionButton =
      this.target as ExtendedFloatingActionButton
    // Measured width minus twice the collapsed padding plus d0 and e0, the values startPadding and
    // extraPadding report; e.g. 200 - 2 * 16 + 8 + 12 = 188.
    return extendedFloatingActionButton.getMeasuredWidth() - extendedFloatingActionButton.getCollapsedPadding() * 2 + extendedFloatingActionButton.d0 + extendedFloatingActionButton.e0
  }

  override fun createLayoutParams(): ViewGroup.LayoutParams {
    return ViewGroup.LayoutParams(-2, -2)
  }

  override val startPadding: Int
    get() = (target as ExtendedFloatingActionButton).d0

  /**
   * Picks the fetcher by kind; kinds 7 and 6 need a Resources or AssetManager target from the
   * two-argument constructor, and any unlisted kind needs a g target such as the kind-only
   * constructor builds.
   */
  override fun createAdapter(key: FetchParams): Fetcher {
    return when (kind) {
      8 -> ContentFetcher(this)
      7 -> DefaultFetcher(target as Resources, ResourceOpener.DEFAULT)
      6 -> DefaultFetcher(0, target as AssetManager, this)
      else -> HolderFetcher(target as androidx.camera.core.impl.g)
    }
  }

  override fun onTextChanged(charSequence: CharSequence) {
  }

  override fun updateDigest(
    bArr: ByteArray,
    obj: Any,
    messageDigest: MessageDigest
  ) {
    // obj must be a Long; the cast throws ClassCastException otherwise.
    val longValue: Long = obj as Long
    messageDigest.update(bArr)
    // Feeds bArr first, then the long's eight big-endian bytes; locking the shared buffer and
    // rewinding it to position 0 stops concurrent calls from interleaving and keeps putLong from
    // overflowing the 8-byte buffer on a second call.
    synchronized((target as ByteBuffer)) {
      (target as Buffer).position(0)
      // Example: obj 1L adds bytes 00 00 00 00 00 00 00 01 after bArr.
      messageDigest.update((target as ByteBuffer).putLong(longValue).array())
      return
    }
  }

  override fun openFetcher(
    assetManager: AssetManager,
    str: String
  ): com.bumptech.glide.load.data.e_2 {
    return com.bumptech.glide.load.data.k_2(
      assetManager,
      str,
      1
    )
  }

  /**
   * Kind 27 does nothing; every other kind casts target to SettingStoreFragment and calls
   * requestLocationPermission on it.
   */
  override fun refresh() {
    when (kind) {
      27 -> {}
      else -> SettingStoreFragment.requestLocationPermission(target as SettingStoreFragment)
    }
  }

  override fun onScroll(f: Int, f2: Float) {
  }

  /**
   * The target must be a CloseableSurface; onSuccess leaves it untouched.
   */
  override fun onFailure(th: Throwable) {
    (target as CloseableSurface).close()
  }

  override fun onSuccess(result: Any?) {
  }

  fun hideKeyboard() {
    val view: View? = target as View?
    if (view != null) {
      val inputMethodManager: InputMethodManager =
        view.context
          .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      // The view should be attached: a detached view has a null window token, which this non-null
      // declaration rejects with NullPointerException.
      val windowToken: IBinder = view.windowToken
      inputMethodManager
        .hideSoftInputFromWindow(windowToken, 0)
    }
  }

  override fun perform(view: View, arguments: CommandArguments?): Boolean {
    val drawer = target as DrawerLayout
    // Returns true only after calling drawer.b(view, true), which needs DrawerLayout.k(view) to
    // hold and drawer.g(view) to differ from 2; otherwise nothing is called and false is returned.
    if (DrawerLayout.k(view) && drawer.g(view) != 2) {
      drawer.b(view, true)
      return true
    }
    return false
  }

  /**
   * Sets up a preview surface for the request, but only when called on the main thread: it
   * attaches an info listener, picks a preview implementation, registers a stream observer with
   * the camera's state observable and finally requests the surface.
   */
  fun onSurfaceRequested(request: SurfaceRequest) {
    if (Looper.getMainLooper().thread === Thread.currentThread()) {
      Logger.debug("PreviewView", "Surface requested by Preview.", null)
      val camera = request.camera as CameraHandle
      val mainExecutor: Executor = ContextHelper.getMainExecutor((target as PreviewView).context)
      val infoListener = PreviewCallback(this, camera, request, 1)
      request.infoListener = infoListener
      request.infoExecutor = mainExecutor
      // Info that already exists is handed to the new listener at once through ListenerDispatch on
      // the main executor.
      val info = request.info as SurfaceInfo?
      if (info != null) {
        mainExecutor.execute(ListenerDispatch(infoListener, info, 1))
      }
      val previewView = target as PreviewView
      val mode = previewView.a
      // Implementation level 2 maps to the legacy name, so the string comparison amounts to
      // checking that the level equals 2.
      val isLegacy = (if (camera.cameraInfo.getImplementationLevel() == 2) "androidx.camera.camera2.legacy" else "androidx.camera.camera2")
        .equals("androidx.camera.camera2.legacy")
      val hasQuirk = DeviceQuirks.QUIRKS.get(CompatibleModeQuirk::class.java) != null
      // Legacy cameras, old devices and quirky devices always use the compatible mode.
      val useCompatible = if (Build.VERSION.SDK_INT > 24 && !isLegacy && !hasQuirk) {
        // Only here does the view's mode matter; e.g. SDK 30, non-legacy, no quirk and PERFORMANCE
        // give a PerformanceImplementation, while SDK 24 always gets the compatible one because
        // the check is strictly above 24.
        when (mode) {
          ImplementationMode.COMPATIBLE -> true
          ImplementationMode.PERFORMANCE -> false
          else -> throw IllegalArgumentException("Invalid implementation mode: $mode")
        }
      } else {
        true
      }
      val implementation: PreviewImplementation
      if (useCompatible) {
        val compatible = CompatibleImplementation(previewView, previewView.c)
        implementation = compatible
        // A fresh compatible implementation starts inactive with an empty pending-request
        // reference.
        compatible.active = false
        compatible.pendingRequest = AtomicReference()
      } else {
        implementation = PerformanceImplementation(previewView, previewView.c)
      }
      // Must be set before the observer is built and before requestSurface at the end, since both
      // read previewView.b.
      previewView.b = implementation
      val observer = StreamObserver(camera.cameraInfo, previewView.u, previewView.b)
      previewView.v.set(observer)
      val stateObservable = camera.stateObservable
      val observerExecutor: Executor = ContextHelper.getMainExecutor(previewView.context)
      // Under the map's lock, any earlier registration for this observer has its a set to false, a
      // new e0_2 takes its place, and the swap is passed as an h_2 task with both entries to the
      // executor from T().
      synchronized(stateObservable.lookup as HashMap<*, *>) {
        val previous = (stateObservable.lookup as HashMap<*, *>).get(observer) as androidx.camera.core.impl.e0_2?
        if (previous != null) {
          previous.a.set(false)
        }
        val current = androidx.camera.core.impl.e0_2(observerExecutor, observer)
        (stateObservable.lookup as HashMap<Any?, Any?>).put(observer, current)
        com.bumptech.glide.c_2.T().execute(
          androidx.camera.camera2.internal.compat.h_2(stateObservable, previous, current, 1)
        )
      }
      // Requests the surface only after the implementation and observer are in place, through a
      // PreviewCallback holding the observer and camera.
      previewView.b.requestSurface(request, PreviewCallback(this, observer, camera))
      return
    }
    // Off the main thread none of the above runs; the request is wrapped with this helper in a
    // MainThreadTask and queued on the preview view's main executor.
    ContextHelper.getMainExecutor((target as PreviewView).context).execute(MainThreadTask(6, this, request))
  }

  /**
   * Picks a view: one in edit mode or a text editor requests focus itself, otherwise the focused
   * view under the root is used, falling back to the root's view with id 16908290; an f0_2 task is
   * posted to it only when it has window focus.
   */
  fun requestFocusAndShow() {
    val view: View? = target as View?
    val focus: View?
    if (view !is View) {
      return
    }
    if (view.isInEditMode || view.onCheckIsTextEditor()) {
      view.requestFocus()
      focus = view
    } else {
      focus = view.rootView.findFocus()
    }
    var view2: View? = focus
    if (focus == null) {
      view2 = view.rootView.findViewById(16908290)
    }
    if (view2 != null && view2.hasWindowFocus()) {
      view2.post(androidx.core.view.f0_2(view2, 0))
    }
  }

  override fun openUriFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
    return com.bumptech.glide.load.data.a_2(
      target as ContentResolver,
      uri,
      1
    )
  }

}
