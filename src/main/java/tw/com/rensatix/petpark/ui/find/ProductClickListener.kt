/*
 * Handles clicks on the product-finding screen, with actionType choosing the behavior: 0 switches
 * to online shopping mode, 1 to fast shopping mode, and any other value opens products or
 * shopping. Every branch first asks ClickGuard whether a click on this view is allowed, and does
 * nothing if not.
 */
package tw.com.rensatix.petpark.ui.find

import tw.com.rensatix.petpark.data.ContentDataList

import tw.com.rensatix.petpark.data.MyProfile

import android.content.Intent
import android.view.View
import db.ClickGuard
import tw.com.rensatix.petpark.ui.login.LoginActivity
import tw.com.rensatix.petpark.utils.AppState

class ProductClickListener(
    private val fragment: FindProductFragment,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                if (ClickGuard.isClickAllowed(view)) {
                    // Mode 0 in AppState.isPickUp means online shopping is already active, so the
                    // switch runs only when the value is null or another number.
                    val mode = AppState.isPickUp.value
                    val isOnlineShoppingMode = mode != null && mode == 0

                    if (!isOnlineShoppingMode) {
                        fragment.showOnlineShoppingMode()
                    }
                }
            }

            1 -> {
                if (ClickGuard.isClickAllowed(view)) {
                    val mode = AppState.isPickUp.value
                    // Same check for mode 1: a null isPickUp still triggers the switch.
                    val isFastShoppingMode = mode != null && mode == 1

                    if (!isFastShoppingMode) {
                        fragment.showFastShoppingMode()
                    }
                }
            }
            else -> {
                if (ClickGuard.isClickAllowed(view)) {
                    // This branch reads the view model's shoppingType, not AppState.isPickUp; when
                    // it is not 1, it follows the same login and profile steps as
                    // ContentSelectedHandler.
                    val mode = fragment.viewModel.shoppingType.value
                    val isFastShoppingMode = mode != null && mode == 1

                    if (!isFastShoppingMode) {
                        if (AppState.isLoggedIn) {
                            if (AppState.profile.value == null)
                                fragment.viewModel.loadMemberProfile(
                                    { ProfileLoadedCallback(fragment).invoke(it as MyProfile?) },
                                    AlertMessageHandler(fragment),
                                    true
                                )
                            else
                                fragment.loadProducts()
                        }
                        else
                            fragment.startActivity(
                                Intent(
                                    fragment.requireContext(),
                                    LoginActivity::class.java
                                )
                            )
                    }
                    else {
                        // Sets navigating before the CMS page request; on success the content goes
                        // to NavigateToShoppingOnlineHandler, and any error is shown in a dialog
                        // through ToastMessageHandler.
                        fragment.viewModel.setNavigating(true)
                        fragment.viewModel.loadCmsPageById(
                            "28",
                            { NavigateToShoppingOnlineHandler(fragment).invoke(it as ContentDataList?) },
                            { ToastMessageHandler(fragment).invoke(it.toString()) }
                        )
                    }
                }
            }
        }
    }
}
