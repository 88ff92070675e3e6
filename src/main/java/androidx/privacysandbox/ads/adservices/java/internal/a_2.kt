package androidx.privacysandbox.ads.adservices.java.internal

import android.database.sqlite.SQLiteDatabase
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.a0_2
import androidx.camera.core.impl.b0_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.window.layout.d0_2

import api.ApiClient
import api.MessageApi

import camera2.CaptureCallbackWrapper
import camera2.CropRegionControl
import camera2.RequestOptionsBuilder
import camera2.RequestOptionsProvider
import camera2.ZoomValue

import capture.SyncCaptureSessionBase

import com.chad.library.adapter.base.BaseQuickAdapter
import com.emarsys.Emarsys
import com.emarsys.config.DefaultConfigInternal
import com.emarsys.core.api.result.CompletionListener
import com.emarsys.core.api.result.ResultListener
import com.emarsys.core.api.result.Try
import com.emarsys.mobileengage.geofence.DefaultGeofenceInternal
import com.emarsys.predict.api.model.Product
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.kongzue.dialogx.util.views.FitSystemBarUtils
import com.evnevo.android.booster.commons.data.UpdateNotificationStatusBody

import datatransport.Priority

import directions.OrderDetailDirections
import directions.ProductDetailDirections

import events.EventInternalBuilder

import futures.AsyncFunction
import futures.ImmediateFuture

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.j0_2
import kotlinx.coroutines.v1_2

import listener.OnItemChildClickListener
import listener.OnItemClickListener

import logging.Logger

import metrics.DropReason

import persistence.CriticalSection
import persistence.EventStore
import persistence.Metadata
import persistence.PersistedEvent

import preview.TextureViewImpl
import preview.ZoomControl

import review.ReviewItem

import scheduling.Uploader

import storage.DatabaseFunction

import strings.StringHelper

import tablayout.TabConfigurationStrategy

import tasks.IndexedRunnable

import transport.TransportContext

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseViewModel
import tw.com.rensatix.petpark.base.UpdateNotificationStatusCall
import tw.com.rensatix.petpark.base.UpdateStatusErrorHandler
import tw.com.rensatix.petpark.base.UpdateStatusSuccessHandler
import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.data.PetProfile
import tw.com.rensatix.petpark.data.ProductAttributeBean
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.StoreOrderBuyProduct
import tw.com.rensatix.petpark.ui.cart.viewmodel.CartViewModel
import tw.com.rensatix.petpark.ui.login.viewmodel.LoginViewModel
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.ui.member.AddressEditErrorCallback
import tw.com.rensatix.petpark.ui.member.AddressEditSuccessCallback
import tw.com.rensatix.petpark.ui.member.AddressListFragment
import tw.com.rensatix.petpark.ui.member.BoughtProductsStoreFragment
import tw.com.rensatix.petpark.ui.member.CollectionRemoveErrorCallback
import tw.com.rensatix.petpark.ui.member.CollectionRemovedCallback
import tw.com.rensatix.petpark.ui.member.CommonProblemFragment
import tw.com.rensatix.petpark.ui.member.DeletePetAfterLoadCallback
import tw.com.rensatix.petpark.ui.member.DeletePetLoadErrorCallback
import tw.com.rensatix.petpark.ui.member.MyCollectionFragment
import tw.com.rensatix.petpark.ui.member.MyOrderListFragment
import tw.com.rensatix.petpark.ui.member.MyProductReviewFragment
import tw.com.rensatix.petpark.ui.member.PetProfileUpdateErrorCallback
import tw.com.rensatix.petpark.ui.member.PetProfileUpdatedCallback
import tw.com.rensatix.petpark.ui.member.ProductSearchErrorCallback
import tw.com.rensatix.petpark.ui.member.ProductSearchSuccessCallback
import tw.com.rensatix.petpark.ui.member.UpdatePetAfterLoadCallback
import tw.com.rensatix.petpark.ui.member.UpdatePetLoadErrorCallback
import tw.com.rensatix.petpark.ui.member.UpdatePetProfileFragment
import tw.com.rensatix.petpark.ui.member.adapter.AddressAdapter
import tw.com.rensatix.petpark.ui.member.adapter.BoughtProductsStoreItemAdapter
import tw.com.rensatix.petpark.ui.member.adapter.CollectionProductAdapter
import tw.com.rensatix.petpark.ui.member.adapter.MyOrderAdapter
import tw.com.rensatix.petpark.ui.member.adapter.PetProfileAdapter
import tw.com.rensatix.petpark.ui.member.adapter.ProductReviewAdapter
import tw.com.rensatix.petpark.ui.message.MarkReadErrorCallback
import tw.com.rensatix.petpark.ui.message.MarkReadSuccessCallback
import tw.com.rensatix.petpark.ui.message.MessageListFragment
import tw.com.rensatix.petpark.ui.message.PromotionalActivitiesFragment
import tw.com.rensatix.petpark.ui.message.adapter.MessageAdapter
import tw.com.rensatix.petpark.ui.product.adapter.FilterOptionAdapter
import tw.com.rensatix.petpark.ui.record.order.adapter.OrderDetailDeliveryItemAdapter
import tw.com.rensatix.petpark.ui.record.order.adapter.OrderDetailDeliveryProductAdapter
import tw.com.rensatix.petpark.utils.UserSession

import util.NavUtils

import views.ViewExtensions

import java.util.Calendar
import java.util.Date
import java.util.concurrent.Executor

/**
 * Shared callback holder: [kind] selects which body runs, [primary] and [secondary]
 * are the two values captured for that body.
 */
class a_2(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : CallbackToFutureAdapter.Resolver<Any?>,
    ResultListener<Any?>,
    OnCompleteListener<Any?>,
    Continuation<Any?, Any?>,
    OnApplyWindowInsetsListener,
    OnItemChildClickListener,
    OnItemClickListener,
    AsyncFunction,
    DatabaseFunction,
    RequestOptionsProvider,
    a0_2,
    CriticalSection,
    TabConfigurationStrategy {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return FitSystemBarUtils.a(primary as FitSystemBarUtils, secondary as FitSystemBarUtils.RelativePadding, view, insets)
    }

    override fun a(event: b0_2) {
        // The capture callback from [primary] is handed to the listener in [secondary].
        val callback = primary as CaptureCallbackWrapper
        (secondary as a0_2).a(callback)
    }

    override fun apply(input: Any?): ListenableFuture<*> {
        val surfaces = input as List<*>
        val session = primary as SyncCaptureSessionBase
        Logger.debug("SyncCaptureSessionBase", "[$session] getSurface...done", null)
        val future: ImmediateFuture
        // A null entry means that surface could not be obtained. This check runs before the empty
        // check, and only the first null is reported. It is matched to the DeferrableSurface at
        // the same index in [secondary], so both lists must stay in the same order.
        if (surfaces.contains(null)) {
            val index = surfaces.indexOf(null)
            val surface = (secondary as List<*>)[index] as DeferrableSurface
            val exception = DeferrableSurface.SurfaceClosedException("Surface closed", surface)
            future = ImmediateFuture(exception, 1)
        } else if (surfaces.isEmpty()) {
            val exception = IllegalArgumentException("Unable to open capture session without surfaces")
            future = ImmediateFuture(exception, 1)
        } else {
            // The future succeeds only when every surface is present and the list is non-empty.
            future = ImmediateFuture(surfaces, 0)
        }
        return future
    }

    override fun addRequestOption(builder: RequestOptionsBuilder) {
        val cropRect = (primary as CropRegionControl).cropRect
        // A crop region is set only when one exists. The wrapped provider in [secondary] always
        // adds its options afterwards.
        if (cropRect != null) {
            builder.setCropRegion(cropRect)
        }
        (secondary as RequestOptionsProvider).addRequestOption(builder)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment: Fragment = primary as CommonProblemFragment
        val titles = secondary as List<*>
        // Inflating with a null root means the tab's custom view takes no layout params from a
        // parent.
        val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_tab_text, null)
        val textView: TextView = view.findViewById<AppCompatTextView>(R.id.tab_text_tv)
        val lineView: View = view.findViewById(R.id.view_line)
        // The title list needs an entry for every tab position, or this lookup throws.
        textView.setText(titles[position] as CharSequence)
        // Only the first tab starts out in the selected style: bold, green, with the underline
        // shown. All other tabs start normal, grey and without the line.
        if (position == 0) {
            ViewExtensions.setBold(textView)
            ViewExtensions.setTextColorRes(textView, R.color.green_6CAD1F)
            ViewExtensions.show(lineView)
        } else {
            ViewExtensions.setNormal(textView)
            ViewExtensions.setTextColorRes(textView, R.color.grey_666666)
            ViewExtensions.hide(lineView)
        }
        tab.setCustomView(view)
    }

    /**
     * The return value is the debug tag of the adapted future. Kind 0 returns [secondary], kind 1
     * returns a description of the request, and every other kind returns "setZoomRatio".
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            0 -> {
                val deferred = primary as j0_2
                val handler = b_2(completer, deferred)
                (deferred as v1_2).K(false, true, handler)
                return secondary
            }
            1 -> {
                val textureView = primary as TextureViewImpl
                Logger.debug("TextureViewImpl", "Surface set on Preview.", null)
                val surfaceRequest = textureView.surfaceRequest
                val executor = com.bumptech.glide.c_2.s()
                val consumer = d0_2(completer, 2)
                val surface = secondary as Surface
                surfaceRequest.provideSurface(surface, executor, consumer)
                return "provideSurface[request=" + textureView.surfaceRequest + " surface=" + surface + "]"
            }
            else -> {
                val zoomControl = primary as ZoomControl
                val runnable = IndexedRunnable(zoomControl, completer, secondary as ZoomValue, 9)
                (zoomControl.executor as Executor).execute(runnable)
                return "setZoomRatio"
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            9 -> {
                OrderDetailDeliveryItemAdapter.onProductChildClick(
                    primary as OrderDetailDeliveryProductAdapter,
                    secondary as OrderDetailDeliveryItemAdapter, adapter, view, position
                )
                return
            }
            21 -> {
                val fragment = primary as AddressListFragment
                val addressAdapter = secondary as AddressAdapter
                val addresses = fragment.viewModel.addressList
                // With no saved addresses, the click opens the add-address form instead of
                // editing.
                if (addresses != null && !addresses.isEmpty()) {
                    val bean = adapter.getItem(position) as AddressBean
                    val viewModel: BaseViewModel = fragment.viewModel
                    val context = fragment.requireContext()
                    // The address and the profile are handed over as copies, so the edit works on
                    // separate objects rather than the adapter's item. The profile must already be
                    // loaded, or the `!!` throws.
                    val beanCopy = bean.copy()
                    val list = fragment.viewModel.addressList
                    val value = UserSession.profile.value
                    viewModel.editAddress(
                        context, false, false, beanCopy, list,
                        (value!! as MyProfile).copy(), position,
                        AddressEditSuccessCallback(addressAdapter), AddressEditErrorCallback(fragment)
                    )
                } else {
                    fragment.showAddAddress(true)
                }
                return
            }
            24 -> {
                val collectionAdapter = primary as CollectionProductAdapter
                val fragment = secondary as MyCollectionFragment
                if (androidx.concurrent.futures.a_2.A(adapter, "<anonymous parameter 0>", view, "view", view)) {
                    val bean = collectionAdapter.getItem(position) as ProductBean
                    val id = view.id
                    if (id != R.id.add_to_cart_iv) {
                        if (id == R.id.other_iv) {
                            // In selection mode this icon toggles the item's check. The
                            // all-checked flag is recomputed by counting every checked item in the
                            // adapter data.
                            if (bean.isInSelection) {
                                val checked = bean.isChecked
                                bean.isChecked = !checked
                                var checkedCount = 0
                                for (product in collectionAdapter.data) {
                                    checkedCount += if (product.isChecked) 1 else 0
                                }
                                fragment.viewModel.isAllChecked.value = checkedCount == collectionAdapter.data.size
                                // Payload 0 lets the adapter rebind only the changed part of the
                                // row.
                                collectionAdapter.notifyItemChanged(position, 0)
                            } else {
                                val list = ArrayList<ProductBean>()
                                list.add(bean)
                                val map = LinkedHashMap<String, String>()
                                map["site"] = "shop\u7dda\u4e0a\u8cfc"
                                val sku = bean.sku
                                // A product without a sku is tracked with an empty item value.
                                map["item"] = sku ?: ""
                                Emarsys.trackCustomEvent("remove_from_wishlist", map)
                                fragment.viewModel.removeCollections(
                                    list,
                                    CollectionRemovedCallback(collectionAdapter, position, fragment),
                                    CollectionRemoveErrorCallback(fragment)
                                )
                            }
                        }
                    } else {
                        val list = ArrayList<ProductBean>()
                        list.add(bean)
                        list.toMutableList()
                        MyCollectionFragment.addToCart(fragment, list)
                    }
                }
                return
            }
            26 -> {
                val reviewAdapter = primary as ProductReviewAdapter
                val fragment = secondary as MyProductReviewFragment
                val sku = (reviewAdapter.getItem(position) as ReviewItem).productInfo.sku
                // If the reviewed sku has no matching product in the map, the click does nothing.
                val bean = reviewAdapter.products[sku] as ProductBean?
                if (bean != null) {
                    val navController = NavUtils.findNavController(fragment)
                    navController.navigate(ProductDetailDirections(bean, true))
                }
                return
            }
            else -> {
                val petAdapter = primary as PetProfileAdapter
                val fragment = secondary as UpdatePetProfileFragment
                val profile = petAdapter.getItem(position) as PetProfile
                val id = view.id
                // A profile can be deleted only if it is saved and its index is not 1. Unsaved
                // profiles and index 1 ignore the delete icon.
                if (id != R.id.delete_profile_iv) {
                    if (id == R.id.next_step_tv) {
                        if (!profile.checkDataIsEmpty()) {
                            // The member profile is loaded first when it is missing. The update
                            // then continues in the load callback.
                            if (fragment.viewModel.myProfile.value == null) {
                                fragment.viewModel.loadMyProfile(
                                    UpdatePetAfterLoadCallback(fragment, profile, petAdapter, position),
                                    UpdatePetLoadErrorCallback(fragment), true
                                )
                            } else {
                                val value = fragment.viewModel.myProfile.value
                                val myProfile = (value!! as MyProfile).copy()
                                fragment.viewModel.updatePetProfile(
                                    myProfile, profile, petAdapter.getPetProfileIndex(1, profile),
                                    PetProfileUpdatedCallback(fragment, profile, petAdapter, position),
                                    PetProfileUpdateErrorCallback(fragment)
                                )
                            }
                        } else {
                            // Incomplete pet data is not sent. The row is rebound with payload 2
                            // instead.
                            petAdapter.notifyItemChanged(position, 2)
                        }
                    }
                } else if (!profile.isNewProfile && profile.index != 1) {
                    // As with updating, a missing member profile is loaded before the delete
                    // confirmation is shown.
                    if (fragment.viewModel.myProfile.value == null) {
                        fragment.viewModel.loadMyProfile(
                            DeletePetAfterLoadCallback(fragment, view, position, profile, petAdapter),
                            DeletePetLoadErrorCallback(fragment), true
                        )
                    } else {
                        UpdatePetProfileFragment.showDeleteConfirm(fragment, view, position, profile, petAdapter)
                    }
                }
                return
            }
        }
    }

    override fun execute(): Any? {
        when (kind) {
            13 -> {
                val store = (primary as Uploader).eventStore as EventStore
                val eventIds = secondary as Iterable<*>
                // With no ids, no DELETE statement is compiled or run.
                if (eventIds.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + EventStore.toInClause(eventIds)
                    store.getDb().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = primary as Uploader
                for (entry in (secondary as Map<*, *>).entries) {
                    // Each map entry is a transport name mapped to how many of its events were
                    // dropped as invalid payloads.
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val transportName = entry.key as String
                    (uploader.metricsCounter as EventStore).recordLogEventDropped(count, reason, transportName)
                }
                return null
            }
        }
    }

    fun onDateSelected(date: Date?) {
        @Suppress("UNCHECKED_CAST")
        val ok = primary as (String) -> Unit
        val viewModel = secondary as LoginViewModel
        // A null date sends no value and leaves the picker dialog open.
        if (date != null) {
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Calendar.MONTH is zero-based, hence the +1. Fields 1, 2 and 5 are YEAR, MONTH and
            // DAY_OF_MONTH.
            val month = calendar.get(2) + 1
            // Month and day are zero-padded below 10, so month 3 becomes "03". The result reads
            // year/MM/dd.
            val monthText = if (month >= 10) month.toString() else StringHelper.prefix(month, "0")
            val day = calendar.get(5)
            val dayText = if (day >= 10) day.toString() else StringHelper.prefix(day, "0")
            ok.invoke(calendar.get(1).toString() + "/" + monthText + "/" + dayText)
            val pickerDialog = viewModel.pickerDialog
            if (pickerDialog != null) {
                pickerDialog.dismiss()
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // The result is handled by DefaultGeofenceInternal with the optional completion listener
        // from [secondary].
        DefaultGeofenceInternal.a(primary as DefaultGeofenceInternal, secondary as CompletionListener?, task)
    }

    override fun onResult(result: Any?) {
        when (kind) {
            2 -> {
                val listener = secondary as CompletionListener?
                val tryResult = result as Try<*>
                DefaultConfigInternal.e(primary as DefaultConfigInternal, listener, tryResult)
                return
            }
            else -> {
                val tryResult = result as Try<*>
                @Suppress("UNCHECKED_CAST")
                val ok = primary as (List<Any?>) -> Unit
                val viewModel = secondary as CartViewModel
                val products = tryResult.result as List<*>?
                if (products != null && !products.isEmpty()) {
                    val productList = tryResult.result as List<*>?
                    if (productList != null) {
                        val builder = StringBuilder()
                        // The previous predictions are cleared before refilling. If a product id
                        // appears twice, the later product replaces the earlier one in the map.
                        viewModel.predictProducts.clear()
                        for (product in productList) {
                            product as Product
                            builder.append(product.productId)
                            // Ids are joined with a trailing comma, so two products give "a,b,".
                            builder.append(",")
                            viewModel.predictProducts.put(product.productId, product)
                        }
                        val storeType = viewModel.storeType.value as Int?
                        val storeCode = if (storeType == null || storeType != 1) "fastbuy_storeview" else "default"
                        val productIds = builder.toString()
                        viewModel.loadProducts(storeCode, productIds, ok)
                    }
                } else {
                    ok.invoke(ArrayList<Any?>())
                }
                tryResult.errorCause
                return
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            // Kinds 4 and 5 continue a remote config fetch. Every other kind continues a realtime
            // client task, with [secondary] as the other task.
            4 -> return ConfigFetchHandler.c(primary as ConfigFetchHandler, secondary as Date?, task)
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val customHeaders = secondary as HashMap<String, String>?
                return ConfigFetchHandler.d(primary as ConfigFetchHandler, customHeaders, task)
            }
            else -> return ConfigRealtimeHttpClient.a(primary as ConfigRealtimeHttpClient, secondary as Task<*>?, task)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            8 -> {
                FilterOptionAdapter.onOptionClick(primary as ProductAttributeBean, secondary as FilterOptionAdapter, adapter, view, position)
                return
            }
            22 -> {
                val storeAdapter: BaseQuickAdapter<*, *> = primary as BoughtProductsStoreItemAdapter
                val fragment = secondary as BoughtProductsStoreFragment
                val item = storeAdapter.getItem(position) as StoreOrderBuyProduct
                val viewModel: BaseViewModel = fragment.viewModel
                val name = item.name
                // A product without a name is searched with an empty query.
                viewModel.searchProducts("default", name ?: "", ProductSearchSuccessCallback(fragment), ProductSearchErrorCallback(fragment))
                return
            }
            25 -> {
                val orderAdapter: BaseQuickAdapter<*, *> = primary as MyOrderAdapter
                val fragment = secondary as MyOrderListFragment
                val item = orderAdapter.getItem(position) as OrderBean
                val storeId = item.storeId
                // Only store id 1 maps to "default". A null or any other value maps to
                // "fastbuy_storeview".
                val storeCode = if (storeId == null || storeId != 1) "fastbuy_storeview" else "default"
                val navController = NavUtils.findNavController(fragment)
                val incrementId = item.incrementId
                // A missing order number becomes "" and a missing entity id becomes 0, so
                // navigation always receives non-null arguments.
                val orderNumber = incrementId ?: ""
                val entityId = item.entityId
                val orderId = if (entityId != null) entityId else 0
                navController.navigate(OrderDetailDirections(orderNumber, storeCode, true, orderId, false))
                return
            }
            28 -> {
                val messageAdapter = primary as MessageAdapter
                val fragment = secondary as MessageListFragment
                val item = messageAdapter.getItem(position)
                val read = item.isRead
                // Only items with isRead exactly 0 are marked read. A null isRead is treated as
                // already read.
                if (read != null && read == 0) {
                    val ids = ArrayList<Int>()
                    val id = item.id
                    // A null message id is sent as 0.
                    ids.add(if (id != null) id.toInt() else 0)
                    val viewModel = fragment.viewModel
                    val onSuccess = MarkReadSuccessCallback(messageAdapter, position)
                    val onError = MarkReadErrorCallback(fragment)
                    val profile = UserSession.profile.value as MyProfile?
                    val mobileNumber = if (profile != null) profile.getAttributeValue("mobile_number") else null
                    // Only signed-in users with a mobile number can update the read status remotely.
                    if (UserSession.isLoggedIn && mobileNumber != null && mobileNumber.length > 0 && !ids.isEmpty()) {
                        val bodyRef = Ref.ObjectRef<UpdateNotificationStatusBody>()
                        bodyRef.element = UpdateNotificationStatusBody(ids, mobileNumber)
                        val api = ApiClient.getRetrofit().create(MessageApi::class.java)
                        BaseViewModel.launchRequest(
                            viewModel, UpdateNotificationStatusCall(api, bodyRef, null),
                            UpdateStatusSuccessHandler(onSuccess, ids, onError),
                            UpdateStatusErrorHandler(onError), true, false, null, 2008
                        )
                    }
                }
                // Navigation to the target happens whether or not the read update was attempted.
                val target = item.target
                if (target != null && target.length > 0) {
                    val activity = fragment.requireActivity() as MainActivity
                    // The target is trimmed here before navigating, while the promotional branch
                    // below passes it untrimmed.
                    val route = item.target?.trim() ?: ""
                    activity.navigateToTarget(route)
                }
                return
            }
            else -> {
                val messageAdapter: BaseQuickAdapter<*, *> = primary as MessageAdapter
                val fragment: Fragment = secondary as PromotionalActivitiesFragment
                val item = messageAdapter.getItem(position) as com.evnevo.android.booster.commons.data.NotificationItem
                val target = item.target
                if (target != null && target.length > 0) {
                    val activity = fragment.requireActivity() as MainActivity
                    // A null target can't reach this point because of the length check above. The
                    // fallback to "" only satisfies the type.
                    val route = item.target
                    activity.navigateToTarget(route ?: "")
                }
                return
            }
        }
    }

    override fun applyOnDatabase(input: Any?): Any? {
        when (kind) {
            17 -> {
                val database = input as SQLiteDatabase
                val store = primary as EventStore
                // The statement passed in [secondary] runs before the count, so the threshold
                // query sees whatever that statement changed.
                database.compileStatement(secondary as String).execute()
                // Events are counted per transport_name, so each transport gets its own drop
                // record. For example, 3 rows at 16 or more attempts for one transport produce a
                // single record with count 3.
                val cursor = database.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                    null
                )
                try {
                    while (cursor.moveToNext()) {
                        val count = cursor.getInt(0)
                        val transportName = cursor.getString(1)
                        store.recordLogEventDropped(count.toLong(), DropReason.MAX_RETRIES_REACHED, transportName)
                    }
                } finally {
                    cursor.close()
                }
                // Rows over the retry limit are deleted only after the count above has been
                // recorded. Reversing the two steps would drop those events without any
                // MAX_RETRIES_REACHED entry being logged for their transport.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                return null
            }
            else -> {
                val database = input as SQLiteDatabase
                val store = primary as EventStore
                val config = store.config
                val batchSize = config.loadBatchSize
                val context = secondary as TransportContext
                // The requested priority is loaded first and may use the whole batch. Other
                // priorities only fill whatever room is left.
                val events = store.loadEvents(database, context, batchSize)
                // Fill the remaining batch with events of the other priorities.
                for (priority in Priority.values()) {
                    if (priority != context.priority) {
                        val size = events.size
                        // Worked example: with a batch size of 200 and 150 events already loaded,
                        // the next priority is asked for 50. Once the batch is full, the loop
                        // stops without querying the rest.
                        val remaining = config.loadBatchSize - size
                        if (remaining <= 0) {
                            break
                        }
                        events.addAll(store.loadEvents(database, context.withPriority(priority), remaining))
                    }
                }
                val metadataByEvent = HashMap<Long, MutableSet<Metadata>>()
                // This builds the selection "event_id IN (id1,id2,...)". A comma goes between ids
                // but not after the last one.
                val builder = StringBuilder("event_id IN (")
                for (i in 0 until events.size) {
                    builder.append(events[i].id)
                    if (i < events.size - 1) {
                        builder.append(',')
                    }
                }
                val selection = builder.append(')')
                val cursor = database.query(
                    "event_metadata", arrayOf("event_id", "name", "value"),
                    selection.toString(), null, null, null, null
                )
                try {
                    while (cursor.moveToNext()) {
                        val eventId = cursor.getLong(0)
                        var set = metadataByEvent[eventId]
                        if (set == null) {
                            set = HashSet()
                            metadataByEvent[eventId] = set
                        }
                        set.add(Metadata(cursor.getString(1), cursor.getString(2)))
                    }
                } finally {
                    cursor.close()
                }
                // Events with metadata are replaced in place through the list iterator, so the
                // list keeps its loaded order. Events without metadata are returned unchanged.
                val iterator = events.listIterator()
                while (iterator.hasNext()) {
                    val event = iterator.next()
                    if (!metadataByEvent.containsKey(event.id)) {
                        continue
                    }
                    val eventBuilder: EventInternalBuilder = event.event.toBuilder()
                    val eventId = event.id
                    for (metadata in metadataByEvent[eventId]!!) {
                        eventBuilder.addMetadata(metadata.name, metadata.value)
                    }
                    val rebuilt = eventBuilder.build()
                    iterator.set(PersistedEvent(eventId, event.context, rebuilt))
                }
                return events
            }
        }
    }
}
