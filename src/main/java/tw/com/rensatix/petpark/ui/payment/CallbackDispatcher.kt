/*
 * One listener class serves many screens: kind picks the branch, and a and b carry that branch's
 * fragment, binding, dialog or list, cast where used. Each interface method acts only on its own
 * kinds and does nothing for others. onPageClick casts b before checking kind, so every page-click
 * use needs a BlockDataListFragment as b. Most branches read the tapped item from
 * adapter.data[position] and navigate through NavigationHelper, while the store pick also saves
 * history and publishes the store.
 */
package tw.com.rensatix.petpark.ui.payment

import android.view.View
import androidx.core.os.bundleOf
import app.layoutnames.ActionGlobalOrderDetailFragment
import app.layoutnames.StoreConsumptionDetailAction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zhpan.bannerview.BannerViewPager
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CombineProductsBean
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.Item
import tw.com.rensatix.petpark.data.MenuItem
import tw.com.rensatix.petpark.data.Option
import tw.com.rensatix.petpark.view.ReturnOptionDialog
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.data.ShippingMethodItem
import tw.com.rensatix.petpark.data.StoreOrderListItem
import tw.com.rensatix.petpark.databinding.LayoutContentCarouselBinding
import tw.com.rensatix.petpark.databinding.LayoutContentNarrowBannerBinding
import tw.com.rensatix.petpark.databinding.LayoutContentProductCarouselBinding
import tw.com.rensatix.petpark.ui.record.OnlineOrderRecordFragment
import tw.com.rensatix.petpark.ui.record.StoreOrderRecordFragment
import tw.com.rensatix.petpark.ui.record.order.ReturnOrderFragment
import tw.com.rensatix.petpark.ui.shopping.BlockDataListFragment
import tw.com.rensatix.petpark.ui.shopping.ShoppingOnlineHomeFragment
import tw.com.rensatix.petpark.ui.store.StoreListFragment
import tw.com.rensatix.petpark.utils.AppState
import app.storage.MmkvJsonStore
import com.kongzue.dialogx.dialogs.CustomDialog
import org.greenrobot.eventbus.EventBus
import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.base.BindStoreHistoryTypeToken
import tw.com.rensatix.petpark.data.BindStore
import tw.com.rensatix.petpark.data.BindStoreHistory
import tw.com.rensatix.petpark.data.NearStore
import tw.com.rensatix.petpark.ui.shopping.ActionToFastShoppingFragment
import tw.com.rensatix.petpark.ui.shopping.SettingStoreFragment
import tw.com.rensatix.petpark.ui.shopping.SettingStoreFragmentArgs

/**
 * Item, child and marker clicks of several lists, picked by kind:
 * 2 = shipping row "new_ll" (bind a 7-11 store, add a home-delivery address), 3 = online order → order detail,
 * 5 = in-store order → store order detail, 6 = returned product → return detail, 10/16 = shopping tab titles (fast-buy / online),
 * 7/8/9 = content banner pages (carousel, narrow banner, product carousel), 15 = category grid load-more,
 * 11 = nearest store picked (fast-buy store), 17 = store map marker, 18 = return condition/reason option.
 */
class CallbackDispatcher(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?
) : OnItemClickListener, OnItemChildClickListener, GoogleMap.OnMarkerClickListener,
    TabLayoutMediator.TabConfigurationStrategy, BannerViewPager.OnPageClickListener,
    OnLoadMoreListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            2 -> {
                val fragment = a as ShippingMethodFragment
                val item = adapter.data[position] as ShippingMethodItem
                // The 7-11 row binds a store; the map page's pick comes back through
                // ShippingMethodListener, the confirmed store becomes the row's address.
                if (item.method_code?.contains("sevenelevenstoredelivery") == true) {
                    // method_code is matched by substring or prefix, and a null code matches
                    // neither branch, so the tap is ignored. The chosen AddressBean is applied to
                    // this row by ShippingAddressSelectedLambda, and the empty lambda makes the
                    // other outcome a no-op.
                    fragment.viewModel.showPaymentDialog(fragment.requireContext(), fragment, { ShippingAddressSelectedLambda(item, fragment, position)(it as AddressBean) }, { })
                } else if (item.method_code?.startsWith("flatrate") == true) {
                    // The home-delivery row adds an address.
                    fragment.newAddress(item, position)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            3 -> {
                val fragment = b as OnlineOrderRecordFragment
                val order = adapter.data[position] as OrderBean
                // Store 1 is the online mall; any other store id is fast-buy.
                val storeCode = if (order.storeId == 1) "default" else "fastbuy_storeview"
                // For example, storeId 3 gives fastbuy_storeview; a null entityId is sent as 0.
                NavigationHelper.findNavController(fragment).navigate(
                    ActionGlobalOrderDetailFragment(order.incrementId, storeCode, true, order.entityId ?: 0, false)
                )
            }
            // Tapping position 2 of 4 leaves only option 2 checked. The full refresh redraws the
            // old and new ticks, and then the dialog re-evaluates its confirm button.
            18 -> {
                // Single choice: only the tapped option stays checked.
                (adapter.data as List<Option>).forEachIndexed { i, o -> o.isCheck = i == position }
                adapter.notifyDataSetChanged()
                (b as ReturnOptionDialog).updateConfirmButtonState()
            }
            6 -> {
                val fragment = b as ReturnOrderFragment
                // The return detail gets the whole order from the view model plus the tapped Item,
                // under the keys orderBean and returnItem.
                NavigationHelper.findNavController(fragment).navigate(
                    R.id.orderRecord4ReturnDetailFragment,
                    bundleOf("orderBean" to fragment.viewModel.orderBean.value, "returnItem" to adapter.data[position] as Item)
                )
            }
            11 -> {
                // A nearest store picked in the store-setting dialog becomes the member's fast-buy store,
                // with the address picked on that screen.
                val fragment = a as SettingStoreFragment
                val store = adapter.data[position] as NearStore
                // Copies the screen's current city, region, postcode and address onto the store
                // before it is saved and broadcast.
                fragment.settingStoreViewModel.run { store.selectCity = cityName.value; store.selectRegion = regionName.value; store.selectPostCode = postcode.value; store.myLocationText = address.value }
                // Without a loaded profile, the history entry is keyed by an empty account.
                val mobile = AppState.profile.value?.getAttributeValue("mobile_number") ?: ""
                val type = BindStoreHistoryTypeToken().type
                val history = MmkvJsonStore.readJson(BindStoreHistory(), "FAST_STORE", type)
                // Drops this account's older entry and appends the new one, so the history keeps
                // one store per mobile number; a missing history starts from empty.
                MmkvJsonStore.writeJson(BindStoreHistory(history?.data.orEmpty().filter { it.account != mobile } + BindStore(mobile, store)), "FAST_STORE", type)
                // The global store is set before the event is posted, so subscribers reading
                // AppState already see the new store.
                AppState.nearStore = store
                EventBus.getDefault().post(store)
                (b as CustomDialog).dismiss()
                // The dialog is dismissed before navigating. The flags are tested in order, so the
                // product list wins over product detail, and both win over checkout. With no flag
                // set, the fast-shopping home opens on this store.
                val args = SettingStoreFragmentArgs.fromBundle(fragment.requireArguments())
                val nav = NavigationHelper.findNavController(fragment)
                when {
                    args.gotoFastBuyProductList -> nav.navigate(R.id.action_global_productListFragment,
                        bundleOf("fromOnlineShopping" to false, "category" to args.category, "store" to store))
                    args.gotoFastBuyProductDetail -> nav.navigate(R.id.productDetailFragment,
                        bundleOf("product" to args.sku, "fromOnlineShopping" to false))
                    args.fromCheckOut -> nav.popBackStack()
                    else -> nav.navigate(ActionToFastShoppingFragment(store.displayAddressName, store, args.contentData))
                }
            }
            5 -> {
                val fragment = b as StoreOrderRecordFragment
                val order = adapter.data[position] as StoreOrderListItem
                // A null order name is passed on as an empty order number.
                val action = StoreConsumptionDetailAction(order.name ?: "")
                NavigationHelper.findNavController(fragment).navigate(action.actionId, action.arguments)
            }
        }
    }

    override fun onPageClick(clickedView: View, position: Int) {
        val fragment = b as BlockDataListFragment
        when (kind) {
            // Each banner's own data list is indexed by the clicked position and handed to
            // handleItemLink.
            7 -> fragment.handleItemLink((a as LayoutContentCarouselBinding).storeActivityBanner.data[position] as ContentSubItem)
            8 -> fragment.handleItemLink((a as LayoutContentNarrowBannerBinding).bannerVp.data[position] as ContentSubItem)
            // A product carousel page opens its category only when it links to one.
            9 -> ((a as LayoutContentProductCarouselBinding).viewpager.data[position] as CombineProductsBean)
                .linkToCategoryId?.takeIf { it.isNotEmpty() }?.let { fragment.navigateToCategory(it) }
        }
    }

    /**
     * Only kind 15 reacts; for every other kind a load-more request does nothing here.
     */
    override fun onLoadMore() {
        // Next page of the category grid.
        if (kind == 15) (a as ShoppingOnlineHomeFragment).loadProducts(0)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // b must be the same List<MenuItem> the tabs were built from, or position can run past its
        // end.
        when (kind) {
            // The tabs show the menu labels they were added with.
            10, 16 -> tab.text = (b as List<MenuItem>)[position].label
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        if (kind == 17) {
            val fragment = a as StoreListFragment
            // The marker's snippet is the store's street; the matching store becomes the selected one.
            AppState.stores.forEach {
                if (it.street == marker.snippet.orEmpty()) {
                    fragment.binding.store = it
                    fragment.viewModel.storeList.value = it
                }
            }
            // Returning true consumes the click, so the map skips its default camera move and info
            // window; other kinds return false and keep that behaviour.
            return true
        }
        return false
    }
}
