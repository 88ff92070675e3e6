/*
 * Runs the cart screen's click actions, picked by the clickId given at construction. Ids 0 and 1
 * switch the cart type. Id 2 opens the coupon dialog or loads member data first, and id 3 drives
 * checkout. Id 4 opens the points dialog or loads coupon data, ids 5 and 6 toggle or close the
 * discount detail panel, and any other id flips the use-all-points checkbox. Each branch reads and
 * writes state on the fragment and its cartViewModel, chiefly currentCartType: value 1 selects the
 * online* fields and any other value, null included, selects the fast* fields. Some branches also
 * read or fill shared AppState values such as profile and nearStore.
 */
package tw.com.rensatix.petpark.ui.cart

import android.view.View
import androidx.core.view.isVisible
import db.ClickGuard
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.utils.AppState
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

// Handles the cart screen's clicks; clickId selects which action runs
class CartClickListener(
    private val fragment: MyCartFragment,
    private val clickId: Int
) : View.OnClickListener {
    /**
     * Every branch is wrapped in ClickGuard.allow(view), so a click the guard rejects does
     * nothing, and exactly one branch matches each id.
     */
    override fun onClick(view: View) {
            when (clickId) {
                // Switches only when the current type differs, so tapping the tab that is already
                // active (type 1) does nothing; a null type counts as different and switches.
                0 -> if (ClickGuard.allow(view)) {
                    val mode = fragment.cartViewModel.currentCartType.value
                    if (mode != 1) {
                        fragment.switchCartType(1)
                    }
                }
                // Same as id 0, but for type 2.
                1 -> if (ClickGuard.allow(view)) {
                    val mode = fragment.cartViewModel.currentCartType.value
                    if (mode != 2) {
                        fragment.switchCartType(2)
                    }
                }
                2 -> if (ClickGuard.allow(view)) {
                    // The dialog opens only when both coupon lists are non-empty; if either is
                    // null or empty, the else branch fetches member info instead.
                    if (!fragment.cartViewModel.onlineCoupons.isNullOrEmpty() &&
                        !fragment.cartViewModel.fastCoupons.isNullOrEmpty()
                    ) {
                        val mode = fragment.cartViewModel.currentCartType.value
                        // A null type counts as the fast cart, so the coupon list, the selected
                        // coupon and the total all come from fast* fields.
                        val isOnlineMode = mode != null && mode == 1
                        val currentCoupon = if (isOnlineMode) {
                            fragment.cartViewModel.onlineSelectedCoupon
                        } else {
                            fragment.cartViewModel.fastSelectedCoupon
                        }
                        // The online cart passes subtotal while the fast cart passes grand_total;
                        // a missing cart detail passes 0.
                        val cartTotal = if (isOnlineMode) {
                            fragment.cartViewModel.onlineCartDetail.value?.subtotal ?: 0
                        } else {
                            fragment.cartViewModel.fastCartDetail.value?.grand_total ?: 0
                        }

                        // The dialog calls this back; only when confirmed is true does it set the
                        // coupon text, adjust its gravity and reload the cart with false.
                        val onConfirm = ({ confirmed: Boolean, couponName: String ->
                            if (confirmed) {
                                fragment.binding.couponTv.setText(couponName)
                                fragment.updateCouponGravity()
                                fragment.loadCart(false)
                            }
                        })

                        fragment.cartViewModel.showCouponDialog(
                            fragment.requireContext(),
                            fragment,
                            if (isOnlineMode) {
                                fragment.cartViewModel.onlineCoupons
                            } else {
                                fragment.cartViewModel.fastCoupons
                            },
                            isOnlineMode,
                            cartTotal,
                            currentCoupon,
                            onConfirm,
                            CartErrorHandler(fragment)
                        )
                    } else {
                        // Uses the cached profile when one exists; otherwise it loads the profile,
                        // does nothing when the loaded member is null, and shows a failure message
                        // in the error dialog.
                        val profile = AppState.profile.value
                        if (profile != null) {
                            val memberName = profile.getAttributeValue("name").orEmpty()
                            fragment.fetchMemberInfo(memberName, true)
                        } else {
                            fragment.cartViewModel.loadMemberProfile(
                                { member ->
                                    if (member != null) {
                                        // Reads the "name" attribute, using an empty string when
                                        // it is absent.
                                        val memberName = (member as MyProfile).getAttributeValue("name").orEmpty()
                                        fragment.fetchMemberInfo(memberName, true)
                                    }
                                },
                                {
                                    fragment.showErrorDialog(content = it)
                                },
                                true
                            )
                        }
                    }
                }
                // Resolves the active cart detail by type, then takes the first matching path. No
                // detail reloads the cart. A button label equal to cart_come_and_go loads a CMS
                // page. An empty item list navigates away. An online cart checks stock locally,
                // and a fast cart checks stock remotely against the nearby store.
                3 -> if (ClickGuard.allow(view)) {
                    val mode = fragment.cartViewModel.currentCartType.value
                    val cartInfo = (if (mode == 1) {
                        fragment.cartViewModel.onlineCartDetail
                    } else {
                        fragment.cartViewModel.fastCartDetail
                    }).value

                    if (cartInfo == null) {
                        fragment.loadCart(false)
                    } else if (fragment.binding.goToCheckoutTv.text == fragment.resources.getText(R.string.cart_come_and_go)) {
                        // Type 1 tracks the event with true and loads page "28", sending success
                        // to RecommendListHandler; other types track with false and load "25",
                        // sending success to CheckoutNavigationHandler.
                        val onlineMode = fragment.cartViewModel.currentCartType.value
                        if (onlineMode != null && onlineMode == 1) {
                            ShopBaseViewModel.trackHomeEvent(true)
                            fragment.showWaitDialog()
                            fragment.cartViewModel.loadCmsPageById(
                                "28",
                                { RecommendListHandler(fragment)(it as ContentDataList) },
                                { CartDialogHandler(fragment)(it as String) }
                            )
                        } else {
                            // Fills nearStore from getFastBuyStore only when it is unset, so a
                            // store already chosen is kept.
                            if (AppState.nearStore == null) {
                                AppState.nearStore = fragment.cartViewModel.getFastBuyStore()
                            }
                            ShopBaseViewModel.trackHomeEvent(false)
                            fragment.showWaitDialog()
                            fragment.cartViewModel.loadCmsPageById(
                                "25",
                                { CheckoutNavigationHandler(fragment)(it as ContentDataList) },
                                { CartDialogRefreshHandler(fragment)(it as String) }
                            )
                        }
                    } else if (cartInfo.items.isNullOrEmpty()) {
                        // Type 1 goes to the online shopping screen; any other type goes to store
                        // setup with every argument null or false.
                        if (mode != null && mode == 1) {
                            NavigationHelper.findNavController(fragment)
                                .navigate(ActionMyCartFragmentToShoppingOnlineFragment(null))
                        } else {
                            NavigationHelper.findNavController(fragment).navigate(
                                ActionMyCartFragmentToSettingStoreFragment(
                                    null, false, null, false, null, false, false, null, false
                                )
                            )
                        }
                    } else if (fragment.cartViewModel.currentCartType.value == 1) {
                        // Finds the first item that is not a promo gift (its image_alt is empty)
                        // and that is either out of stock or whose quantity is over stock; a null
                        // qty counts as 1.
                        val outOfStockItem = cartInfo.items.find {
                            it.extension_attributes?.amasty_promo?.image_alt.isNullOrEmpty() &&
                                    (it.prod?.isOOS() == true ||
                                            it.prod?.isQtyOverStock(
                                                it.qty ?: 1
                                            ) == true)
                        } // Exclude FREE items
                        // Any such item blocks checkout with a dialog naming the product and its
                        // remaining stock count; only a cart with no such item reaches
                        // startCheckout.
                        if (outOfStockItem!=null) {
                            val productName = outOfStockItem.prod?.name
                            val stockSmountOfProduct = outOfStockItem.prod?.stockCount
                            fragment.showErrorDialog(
                                title = "",
                                content = "$productName 目前庫存數剩餘 $stockSmountOfProduct，請調整此商品購買數量"
                            )
                        } else {
                            fragment.startCheckout(cartInfo)
                        }
                    } else {
                        // Fast-cart checkout needs a store. nearStore is filled if unset, then a
                        // remote stock check runs for that store's number, or an empty string when
                        // store_num is null. The result goes to CartStockCheckLambda and messages
                        // go to CartRefreshMessageLambda.
                        if (AppState.nearStore == null) {
                            AppState.nearStore = fragment.cartViewModel.getFastBuyStore()
                        }
                        AppState.nearStore?.let { nearStore ->
                            fragment.showWaitDialog()
                            fragment.cartViewModel.checkCartStock(
                                nearStore.store_num ?: "",
                                cartInfo.items,
                                CartStockCheckLambda(
                                    fragment,
                                    cartInfo
                                ),
                                CartRefreshMessageLambda(fragment)
                            )
                        } ?: run {
                            // When no store can be found, the user is sent to store setup instead
                            // of checking out.
                            NavigationHelper.findNavController(fragment).navigate(
                                ActionMyCartFragmentToSettingStoreFragment(
                                    null, false, null, false, null, false, false, null, false
                                )
                            )
                        }
                    }
                }
                4 -> if (ClickGuard.allow(view)) {
                    // A null or empty storeList loads data instead of showing the dialog: coupons
                    // for the cached profile, or the profile first when none is cached. Only a
                    // populated list shows the points dialog.
                    if (fragment.cartViewModel.storeList.isNullOrEmpty()) {
                        val profile = AppState.profile.value
                        if (profile != null) {
                            fragment.cartViewModel.fetchMemberCoupons(
                                profile.getAttributeValue("name").orEmpty(),
                                CouponFetchSuccessCallback(fragment),
                                CartMessageCallback(fragment)
                            )
                        } else {
                            // 取得用戶資料
                            fragment.cartViewModel.loadMemberProfile(
                                { ProfileNameCallback(fragment)(it as MyProfile) },
                                CartNoticeCallback(fragment),
                                true
                            )
                        }
                    } else {
                        // Passes the point balance as an Int and the point ratio, using 10 when no
                        // ratio is loaded.
                        fragment.cartViewModel.showCenterDialog(
                            AppState.pointBalance.value!!.toInt(),
                            fragment.requireContext(),
                            AppState.pointRatio.value?.ratio ?: 10
                        )
                    }
                }
                5 -> if (ClickGuard.allow(view)) {
                    // Toggles the panel and keeps the chevron in step: down when the panel is
                    // hidden, up when it is shown.
                    if (fragment.binding.discountDetailFl.isVisible) {
                        fragment.binding.discountDetailFl.viewGone()
                        fragment.binding.discountDetailIv.setImageResource(R.drawable.ic_chevron_down)
                    } else {
                        fragment.binding.discountDetailFl.viewVisible()
                        fragment.binding.discountDetailIv.setImageResource(R.drawable.ic_chevron_up)
                    }
                }
                // Always collapses the panel, whereas id 5 toggles it.
                6 -> if (ClickGuard.allow(view)) {
                    fragment.binding.discountDetailFl.viewGone()
                    fragment.binding.discountDetailIv.setImageResource(R.drawable.ic_chevron_down)
                }
                else -> if (ClickGuard.allow(view)) {
                    // Changing isChecked in code fires any OnCheckedChangeListener on the
                    // checkbox, just as a tap would.
                    fragment.binding.useAllPointsCb.isChecked = !fragment.binding.useAllPointsCb.isChecked
                }
            }
        }
}
