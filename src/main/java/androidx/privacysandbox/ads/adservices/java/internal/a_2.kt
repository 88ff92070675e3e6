/*
 * Handles list-row clicks, child-view clicks, FAQ tab setup and a birthday-picker result for
 * several member, message and help screens in one holder class. The integer kind picks the branch,
 * and the two untyped fields carry whatever adapter, fragment, lambda or view model that branch
 * casts them to. A holder built with a kind whose pair doesn't match those casts throws
 * ClassCastException on its first callback. Most branches read the tapped row through the
 * adapter's getItem, then call a view model with callback objects, or navigate through
 * NavigationHelper or a MainActivity deep link.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.network3.ApiClientFactory
import app.network3.ShopApiService
import app.util3.CommonUtils
import db.ClickGuard
import com.chad.library.adapter.base.BaseQuickAdapter
import com.emarsys.Emarsys
import com.evnevo.android.booster.commons.data.UpdateNotificationStatusBody
import com.google.android.material.tabs.TabLayout
import app.layoutnames.ActionGlobalOrderDetailFragment
import app.layoutnames.ProductDetailAction
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.review.ProductReview2
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseViewModel
import tw.com.rensatix.petpark.base.ErrorForwarder
import tw.com.rensatix.petpark.base.updateNotificationStatus
import tw.com.rensatix.petpark.base.UpdateResponseHandler
import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.data.PetProfile
import tw.com.rensatix.petpark.data.ProductAttributeBean
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.StoreOrderBuyProduct
import tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.ui.member.AddressAddClickListener
import tw.com.rensatix.petpark.ui.member.AddressListMessageCallback
import tw.com.rensatix.petpark.ui.member.AddressListUpdater
import tw.com.rensatix.petpark.ui.member.AddressListFragment
import tw.com.rensatix.petpark.ui.member.BoughtProductsStoreFragment
import tw.com.rensatix.petpark.ui.member.DeleteCheckedHandler
import tw.com.rensatix.petpark.ui.member.MyCollectionMessageLambda2
import tw.com.rensatix.petpark.ui.member.CommonProblemFragment
import tw.com.rensatix.petpark.ui.member.DeletePetAfterLoadCallback
import tw.com.rensatix.petpark.ui.member.DeletePetLoadErrorCallback
import tw.com.rensatix.petpark.ui.member.MyCollectionFragment
import tw.com.rensatix.petpark.ui.member.MyOrderListFragment
import tw.com.rensatix.petpark.ui.member.MyProductReviewFragment
import tw.com.rensatix.petpark.ui.member.PetProfileUpdateErrorCallback
import tw.com.rensatix.petpark.ui.member.PetProfileUpdatedCallback
import tw.com.rensatix.petpark.ui.member.ProductNavigationAction
import tw.com.rensatix.petpark.ui.member.UpdatePetAfterLoadCallback
import tw.com.rensatix.petpark.ui.member.UpdatePetLoadErrorCallback
import tw.com.rensatix.petpark.ui.member.UpdatePetProfileFragment
import tw.com.rensatix.petpark.ui.member.adapter.AddressAdapter
import tw.com.rensatix.petpark.ui.member.adapter.BoughtProductsStoreItemAdapter
import tw.com.rensatix.petpark.ui.member.adapter.CollectionProductAdapter
import tw.com.rensatix.petpark.ui.member.adapter.MyOrderAdapter
import tw.com.rensatix.petpark.ui.member.adapter.PetProfileAdapter
import tw.com.rensatix.petpark.ui.member.adapter.ProductReviewAdapter
import tw.com.rensatix.petpark.ui.message.ShowMessageLambda
import tw.com.rensatix.petpark.ui.message.MarkItemReadLambda
import tw.com.rensatix.petpark.ui.message.MessageListFragment
import tw.com.rensatix.petpark.ui.message.PromotionalActivitiesNotificationFragment
import tw.com.rensatix.petpark.ui.message.adapter.MessageAdapter
import tw.com.rensatix.petpark.ui.product.adapter.FilterOptionAdapter
import tw.com.rensatix.petpark.ui.record.order.adapter.OrderDetailDeliveryItemAdapter
import tw.com.rensatix.petpark.ui.record.order.adapter.OrderDetailDeliveryProductAdapter
import tw.com.rensatix.petpark.utils.AppState
import navcontrol.NavigationHelper

/**
 * Shared callback holder: [kind] selects which body runs, [primary] and [secondary]
 * are the two values captured for that body. The app's list clicks, the FAQ tab titles and the
 * birthday picker result live here; the other bodies R8 merged into this class (CameraX,
 * Guava/AndroidX futures, Firebase RemoteConfig and Emarsys tasks, datatransport event store,
 * DialogX window insets) are library code the real libraries hold, and are taken out.
 */
class a_2(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : OnItemChildClickListener,
    OnItemClickListener,
    TabConfigurationStrategy {

    /**
     * Ignores kind and always treats primary as the FAQ fragment and secondary as the title list,
     * so titles must hold at least position+1 entries. Only position 0 gets the selected look
     * (bold, green, underline shown), so tab 0 starts highlighted and every other tab starts grey
     * with the line hidden.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment: Fragment = primary as CommonProblemFragment
        val titles = secondary as List<*>
        // Inflated with a null parent because setCustomView below attaches the view to the tab.
        val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_tab_text, null)
        val textView: TextView = view.findViewById<AppCompatTextView>(R.id.tab_text_tv)
        val lineView: View = view.findViewById(R.id.view_line)
        textView.setText(titles[position] as CharSequence)
        if (position == 0) {
            CommonUtils.setBoldText(textView)
            CommonUtils.setTextColorResource(textView, R.color.green_6CAD1F)
            CommonUtils.show(lineView)
        } else {
            CommonUtils.clearBoldText(textView)
            CommonUtils.setTextColorResource(textView, R.color.grey_666666)
            CommonUtils.hide(lineView)
        }
        tab.setCustomView(view)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Any kind other than 21, 24 and 26 falls to the else branch, which assumes a pet-profile
        // adapter and fragment.
        when (kind) {
            // Kind 9 (order-detail "buy again") is taken out: OrderDetailDeliveryItemAdapter
            // sets its own child-click lambda, nothing builds this holder with kind 9.
            21 -> {
                val fragment = primary as AddressListFragment
                val addressAdapter = secondary as AddressAdapter
                val addresses = fragment.vm.addressList
                // A row count of zero on the view model's list means the tapped row is the add
                // placeholder, so the click opens the add flow instead of the edit dialog.
                if (addresses != null && addresses.isNotEmpty()) {
                    val bean = adapter.getItem(position) as AddressBean
                    val viewModel: BaseViewModel = fragment.vm
                    val context = fragment.requireContext()
                    // The dialog receives copy() results of the row bean and the profile rather
                    // than the instances held by the adapter and AppState.
                    val beanCopy = bean.copy()
                    val list = fragment.vm.addressList
                    val value = AppState.profile.value
                    viewModel.showAddressDialog(
                        context, false, false, beanCopy, list,
                        (value!! as MyProfile).copy(), position,
                        { p, e, a -> AddressListUpdater(addressAdapter).invoke(p, e, a ?: AddressBean()) }, AddressListMessageCallback(fragment)
                    )
                } else {
                    AddressAddClickListener(fragment).onClick(view)
                }
                return
            }
            24 -> {
                val collectionAdapter = primary as CollectionProductAdapter
                val fragment = secondary as MyCollectionFragment
                // ClickGuard may reject the click, in which case neither the cart nor the wishlist
                // action runs.
                if (ClickGuard.isClickAllowed(view)) {
                    val bean = collectionAdapter.getItem(position) as ProductBean
                    val id = view.id
                    if (id != R.id.add_to_cart_iv) {
                        if (id == R.id.other_iv) {
                            // In selection mode the icon toggles the row's check instead of
                            // removing it from the wishlist.
                            if (bean.isInSelection) {
                                val checked = bean.isChecked
                                bean.isChecked = !checked
                                var checkedCount = 0
                                for (product in collectionAdapter.data) {
                                    checkedCount += if (product.isChecked) 1 else 0
                                }
                                // pending becomes true only when every row is checked. For
                                // example, with 3 rows and 3 checked it is true, and with 2
                                // checked it is false.
                                fragment.viewModel.pending.value = checkedCount == collectionAdapter.data.size
                                collectionAdapter.notifyItemChanged(position, 0)
                            } else {
                                val list = ArrayList<ProductBean>()
                                list.add(bean)
                                val map = LinkedHashMap<String, String>()
                                // The site value is a fixed string; item falls back to an empty
                                // string when the product has no sku.
                                map["site"] = "shop\u7dda\u4e0a\u8cfc"
                                val sku = bean.sku
                                map["item"] = sku ?: ""
                                Emarsys.trackCustomEvent("remove_from_wishlist", map)
                                fragment.viewModel.removeWishes(
                                    list,
                                    { ok -> bean.isChecked = ok; DeleteCheckedHandler(fragment).invoke(ok) },
                                    MyCollectionMessageLambda2(fragment)
                                )
                            }
                        }
                    } else {
                        val list = ArrayList<ProductBean>()
                        list.add(bean)
                        list.toMutableList()
                        // The cart icon opens the product list dialog with a single-item list
                        // holding just this row's product.
                        MyCollectionFragment.showProductListDialog(fragment, list)
                    }
                }
                return
            }
            26 -> {
                val reviewAdapter = primary as ProductReviewAdapter
                val fragment = secondary as MyProductReviewFragment
                val sku = (reviewAdapter.getItem(position) as ProductReview2).product.sku
                // The product is looked up by the review's sku in the adapter's products map. A
                // missing entry makes the tap do nothing.
                val bean = reviewAdapter.products[sku] as ProductBean?
                if (bean != null) {
                    val navController = NavigationHelper.findNavController(fragment)
                    navController.navigate(ProductDetailAction(bean, true))
                }
                return
            }
            else -> {
                val petAdapter = primary as PetProfileAdapter
                val fragment = secondary as UpdatePetProfileFragment
                val profile = petAdapter.getItem(position) as PetProfile
                val id = view.id
                if (id != R.id.delete_profile_iv) {
                    // For the next-step button, an incomplete profile (checkDataIsEmpty true) only
                    // refreshes the row with payload 2, and nothing is saved.
                    if (id == R.id.next_step_tv) {
                        if (!profile.checkDataIsEmpty()) {
                            // When profileData has no value yet, the member profile is loaded
                            // first, and UpdatePetAfterLoadCallback continues the update once it
                            // arrives.
                            if (fragment.viewModel.profileData.value == null) {
                                fragment.viewModel.loadMemberProfile(
                                    UpdatePetAfterLoadCallback(fragment, profile, petAdapter, position),
                                    UpdatePetLoadErrorCallback(fragment), true
                                )
                            } else {
                                val value = fragment.viewModel.profileData.value
                                val myProfile = (value!! as MyProfile).copy()
                                fragment.viewModel.updatePetInfo(
                                    myProfile, profile, petAdapter.getPetProfileIndex(1, profile),
                                    PetProfileUpdatedCallback(fragment, profile, petAdapter, position),
                                    PetProfileUpdateErrorCallback(fragment)
                                )
                            }
                        } else {
                            petAdapter.notifyItemChanged(position, 2)
                        }
                    }
                } else if (!profile.isNewProfile && profile.index != 1) {
                    // This follows the same load-then-continue pattern as the update path: with no
                    // profileData, DeletePetAfterLoadCallback shows the confirmation after
                    // loading.
                    if (fragment.viewModel.profileData.value == null) {
                        fragment.viewModel.loadMemberProfile(
                            DeletePetAfterLoadCallback(fragment, view, position, profile, petAdapter),
                            DeletePetLoadErrorCallback(fragment), true
                        )
                    } else {
                        UpdatePetProfileFragment.showPetProfileDialog(fragment, view, position, profile, petAdapter)
                    }
                }
                return
            }
        }
    }

    /**
     * This is a plain method rather than an override, called by whatever wires the picker. A null
     * date does nothing and leaves the dialog open.
     */
    fun onDateSelected(date: Date?) {
        @Suppress("UNCHECKED_CAST")
        val ok = primary as (String) -> Unit
        val viewModel = secondary as EditProfileViewModel
        if (date != null) {
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Calendar.MONTH is zero-based, hence the +1. Month index 2 becomes 3 and is padded to
            // "03", while 11 stays "11".
            val month = calendar.get(2) + 1
            val monthText = if (month >= 10) month.toString() else "0$month"
            val day = calendar.get(5)
            val dayText = if (day >= 10) day.toString() else "0$day"
            // The text is built as year/MM/DD, with day 7 padded to "07", and is handed to the
            // primary lambda before the dialog is dismissed.
            ok.invoke(calendar.get(1).toString() + "/" + monthText + "/" + dayText)
            // The dialog is read from the view model, so it is dismissed only if the view model
            // still holds one.
            val pickerDialog = viewModel.pickerDialog
            if (pickerDialog != null) {
                pickerDialog.dismiss()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Any kind other than 22, 25 and 28 falls to the else branch, which assumes the
        // promotional notification screen.
        when (kind) {
            // Kind 8 (filter option tap) is taken out: FilterOptionAdapter sets its own item-click
            // lambda, nothing builds this holder with kind 8.
            22 -> {
                val storeAdapter: BaseQuickAdapter<*, *> = primary as BoughtProductsStoreItemAdapter
                val fragment = secondary as BoughtProductsStoreFragment
                val item = storeAdapter.getItem(position) as StoreOrderBuyProduct
                val viewModel: BaseViewModel = fragment.memberListViewModel
                // The row's product was matched by sku when the page loaded (ProductSkuMatcher).
                viewModel.loadProductBySku("default", item.product?.sku ?: "", { ProductNavigationAction(fragment).invoke(it as ProductBean?) }, { fragment.showErrorDialog(content = it ?: "") })
                return
            }
            25 -> {
                val orderAdapter: BaseQuickAdapter<*, *> = primary as MyOrderAdapter
                val fragment = secondary as MyOrderListFragment
                val item = orderAdapter.getItem(position) as OrderBean
                val storeId = item.storeId
                // Only storeId exactly 1 maps to "default". A null or any other id maps to
                // "fastbuy_storeview", so 1 gives "default" and 2 gives "fastbuy_storeview".
                val storeCode = if (storeId == null || storeId != 1) "fastbuy_storeview" else "default"
                val navController = NavigationHelper.findNavController(fragment)
                val incrementId = item.incrementId
                val orderNumber = incrementId ?: ""
                val entityId = item.entityId
                // A missing entity id is sent as 0, and a missing increment id as an empty string.
                val orderId = if (entityId != null) entityId else 0
                navController.navigate(ActionGlobalOrderDetailFragment(orderNumber, storeCode, true, orderId, false))
                return
            }
            28 -> {
                val messageAdapter = primary as MessageAdapter
                val fragment = secondary as MessageListFragment
                val item = messageAdapter.getItem(position)
                val read = item.isRead
                // Only a row whose isRead is exactly 0 triggers the remote status update. A null
                // or any other value skips straight to the deep-link step.
                if (read != null && read == 0) {
                    val ids = ArrayList<Int>()
                    val id = item.id
                    // A null message id is sent as 0 in the id list.
                    ids.add(if (id != null) id.toInt() else 0)
                    val viewModel = fragment.messageViewModel
                    val onSuccess = MarkItemReadLambda(messageAdapter, position)
                    val onError = ShowMessageLambda(fragment)
                    val profile = AppState.profile.value as MyProfile?
                    val mobileNumber = if (profile != null) profile.getAttributeValue("mobile_number") else null
                    // Only signed-in users with a mobile number can update the read status remotely.
                    if (AppState.isLoggedIn && mobileNumber != null && mobileNumber.length > 0 && !ids.isEmpty()) {
                        // The body is held in a Ref so the suspend lambda passed to launchRequest
                        // reads the same instance.
                        val bodyRef = Ref.ObjectRef<UpdateNotificationStatusBody>()
                        bodyRef.element = UpdateNotificationStatusBody(ids, mobileNumber)
                        // A new Retrofit service is created on every qualifying click.
                        val api = ApiClientFactory.createSocialRetrofit().create(ShopApiService::class.java)
                        viewModel.launchRequest(
                            { updateNotificationStatus(api, bodyRef.element) },
                            UpdateResponseHandler(onSuccess, ids, onError),
                            ErrorForwarder(onError), true, false
                        )
                    }
                }
                // The deep link runs independently of the read-status request, without waiting for
                // it, whether or not the row was unread.
                val target = item.target
                if (target != null && target.length > 0) {
                    val activity = fragment.requireActivity() as MainActivity
                    // The target is trimmed before being handed to MainActivity.handleDeepLink.
                    val route = item.target?.trim() ?: ""
                    activity.handleDeepLink(route)
                }
                return
            }
            else -> {
                val messageAdapter: BaseQuickAdapter<*, *> = primary as MessageAdapter
                val fragment: Fragment = secondary as PromotionalActivitiesNotificationFragment
                val item = messageAdapter.getItem(position) as com.evnevo.android.booster.commons.data.NotificationItem
                val target = item.target
                // Unlike the message list branch, this branch sends no read update. Only a
                // non-empty target opens a deep link, passed without trimming.
                if (target != null && target.length > 0) {
                    val activity = fragment.requireActivity() as MainActivity
                    val route = item.target
                    activity.handleDeepLink(route ?: "")
                }
                return
            }
        }
    }
}
