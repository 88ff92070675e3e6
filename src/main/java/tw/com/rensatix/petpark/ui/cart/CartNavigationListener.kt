/*
 * Reacts to navigation destination changes for one of four screens, casting the stored target
 * according to kind, so a target that does not match its kind throws ClassCastException. For the
 * cart it switches the cart type on arrival. For the main activity it posts the bottom-tab index
 * and whether the bottom menu shows. For the product list and fast-shopping screens it reloads
 * with the current fast-buy store unless that store is already loaded. Each branch reads and
 * writes the target's fields directly, and runs on every destination change the controller
 * reports.
 */
package tw.com.rensatix.petpark.ui.cart

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.ui.product.ProductListFragment
import tw.com.rensatix.petpark.ui.shopping.FastShoppingDataCallback
import tw.com.rensatix.petpark.ui.shopping.FastShoppingFragment
import tw.com.rensatix.petpark.ui.shopping.FastShoppingMessageCallback
import tw.com.rensatix.petpark.ui.shopping.FastShoppingMessageLambda
import tw.com.rensatix.petpark.ui.shopping.FastShoppingTabsSetup
import tw.com.rensatix.petpark.data.ContentDataList

/**
 * Navigation destination listener shared by several screens.
 *
 * [kind] selects the screen held in [target]:
 * 0 = [MyCartFragment], 1 = [MainActivity], 2 = [ProductListFragment], other = [FastShoppingFragment]
 */
class CartNavigationListener(
    val target: Any,
    val kind: Int,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // Every kind other than 0, 1 and 2 falls to the else branch and is cast to
        // FastShoppingFragment.
        when (kind) {
            0 -> {
                val fragment = target as MyCartFragment
                when (destination.id) {
                    R.id.myCartFragment -> {
                        // Only myCartFragment triggers a switch: cart type 0 becomes 1, and every
                        // other value becomes 2.
                        if (fragment.cartType == 0) {
                            fragment.switchCartType(1)
                        } else {
                            fragment.switchCartType(2)
                        }
                    }
                }
            }

            1 -> {
                val activity = target as MainActivity
                // showBottomTab gets the highlighted index plus one, e.g. home highlights 2 and
                // posts 3. The cart posts 4 without highlighting any tab.
                val tabId = when (destination.id) {
                    R.id.homeFragment -> {
                        activity.highlightTab(2)
                        3
                    }

                    R.id.FindProductFragment -> {
                        activity.highlightTab(0)
                        1
                    }

                    R.id.myCartFragment -> {
                        4
                    }

                    R.id.myCouponListFragment,
                    -> {
                        activity.highlightTab(1)
                        2
                    }

                    R.id.memberCenterFragment -> {
                        activity.highlightTab(3)
                        5
                    }

                    else -> null
                }
                // Destinations outside the mapping leave showBottomTab unchanged.
                tabId?.let { activity.viewModel.showBottomTab.postValue(it) }
                // 根據目的地更新標籤目錄可見性
                val isTabFragment = destination.id in setOf(
                    R.id.homeFragment,
                    R.id.FindProductFragment,
                    R.id.myCouponListFragment,
                    R.id.memberCenterFragment,
                    R.id.myCartFragment,
                    R.id.myOrderListFragment,
                    R.id.consumptionRecordFragment,
                    R.id.commonProblemFragment,
                    R.id.messageFragment,
                    R.id.memberBarCodeFragment,
                    R.id.shoppingOnlineFragment,
                    R.id.fastShoppingFragment,
                    R.id.searchProductFragment,
                    R.id.storeConsumptionRecordDetail,
                    R.id.productListFragment,
                    R.id.myProductReviewFragment,
                    R.id.myCollectionFragment,
                    R.id.creditCardListFragment,
                    R.id.addressListFragment,
                    R.id.storeListFragment,
                    R.id.boughtProductsRootFragment,
                    R.id.blockDataListFragment,
                    R.id.myPointsRecordFragment,
                    R.id.pointPromotionListFragment,
                )
                // The menu set is wider than the tab mapping; for example, productListFragment
                // shows the menu but leaves showBottomTab as it was. postValue delivers later on
                // the main thread, so observers see both values only after this call returns.
                activity.viewModel.showBottomMenu.postValue(isTabFragment)
            }

            2 -> {
                val fragment = target as ProductListFragment
                if (destination.id == R.id.productListFragment) {
                    // 已載入且門市未變更時不重複載入
                    if (fragment.navArgs.fromOnlineShopping) {
                        if (!fragment.isFirstLoad) {
                            fragment.isFirstLoad = true
                            fragment.loadPage(1)
                        }

                    } else {
                        // Names compare as nullable strings, so a missing store on both sides also
                        // counts as unchanged and returns once loaded.
                        if (fragment.isFirstLoad && fragment.viewModel.store.value?.name == ShopBaseViewModel.getFastBuyStore()?.name
                        ) return
                        fragment.isFirstLoad = true
                        // The store is written and page 1 reloaded before the store is shown;
                        // getFastBuyStore must return non-null here for the !! below.
                        fragment.viewModel.store.value = ShopBaseViewModel.getFastBuyStore()
                        fragment.loadPage(1)
                        fragment.showFastBuyStore(ShopBaseViewModel.getFastBuyStore()!!)
                    }
                }
            }

            else -> {
                val fragment = target as FastShoppingFragment
                if (destination.id == R.id.fastShoppingFragment) {
                    // 已載入且門市未變更時不重複載入
                    if (fragment.isFirstLoad && fragment.shoppingViewModel.selectedStore.value?.name == ShopBaseViewModel.getFastBuyStore()?.name
                    ) return
                    fragment.isFirstLoad = true
                    fragment.shoppingViewModel.selectedStore.value = ShopBaseViewModel.getFastBuyStore()
                    // Without contentData the screen loads CMS page "25"; with it, menu "13" is
                    // loaded and its tabs are built together with the category data.
                    if (fragment.args.contentData == null) {
                        // These casts throw if the view model hands back another type; the data
                        // cast accepts null.
                        fragment.shoppingViewModel.loadCmsPageById(
                            "25",
                            { FastShoppingDataCallback(fragment)(it as ContentDataList?) },
                            { FastShoppingMessageCallback(fragment)(it as String) },
                        )
                    } else {
                        val categoryData = fragment.args.contentData
                        fragment.shoppingViewModel.loadMenuById(
                            "13",
                            FastShoppingTabsSetup(fragment, categoryData),
                            FastShoppingMessageLambda(fragment),
                        )
                    }
                    // Runs right after either load is started, not inside its callbacks, and needs
                    // a non-null fast-buy store.
                    fragment.bindStore(ShopBaseViewModel.getFastBuyStore()!!)
                }
            }
        }
    }
}
