/*
 * Handles taps on the main screen's bottom navigation, with the tabIndex given at construction
 * choosing the branch. Each branch acts only when ClickGuard.isValidClick accepts the view. It may
 * then clear the shared AppState badge value, reload the category tree for logged-in users and
 * send an Emarsys custom event tagged site=wd. It ends by switching the activity's tab, or by
 * opening the cart or the login screen.
 */
package tw.com.rensatix.petpark.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.emarsys.Emarsys
import db.ClickGuard
import androidx.navigation.navOptions
import java.util.LinkedHashMap
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.ui.login.LoginActivity
import tw.com.rensatix.petpark.utils.AppState

class BottomNavClickListener(private val activity: MainActivity, private val tabIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = this.activity
        when (tabIndex) {
            // tabIndex 0 to 2 open navigateToTab targets 1 to 3, one higher than the index; the
            // else branch jumps to 5.
            0 -> if (ClickGuard.isValidClick(view)) {
                LinkedHashMap<String, String>().apply {
                    this["site"] = "wd"
                    // The event name differs per branch (product, coupon, member), while each sent
                    // map carries only site=wd; branches 2 and 3 send no event.
                    Emarsys.trackCustomEvent("product", this)
                }
                activity.navigateToTab(1, null)
            }
            1 -> if (ClickGuard.isValidClick(view)) {
                // Both branch 1 and branch 2 reset the shared badge value to 0 before switching
                // tabs.
                AppState.badgeCount.value = 0
                if (AppState.isLoggedIn) {
                    // The reload runs only for logged-in users, and its callback does nothing, so
                    // it is called only for its effects inside the view model.
                    activity.viewModel.loadCategoryTree("") {}
                }
                LinkedHashMap<String, String>().apply {
                    this["site"] = "wd"
                    Emarsys.trackCustomEvent("coupon", this)
                }
                activity.navigateToTab(2, null)
            }
            2 -> if (ClickGuard.isValidClick(view)) {
                AppState.badgeCount.value = 0
                if (AppState.isLoggedIn) {
                    activity.viewModel.loadCategoryTree("") {}
                }
                activity.navigateToTab(3, null)
            }
            3 -> if (ClickGuard.isValidClick(view)) {
                if (AppState.isLoggedIn) {
                    // A null badge value becomes 0, and the result is passed to the cart as
                    // toIndex; for example, a badge of 3 passes toIndex=3.
                    val cartCount = AppState.badgeCount.getValue() ?: 0
                    // The cart is opened through navController with empty navOptions, not through
                    // navigateToTab.
                    activity.navController.navigate(
                        R.id.myCartFragment,
                        Bundle().apply {
                            putInt("toIndex", cartCount)
                        },
                        navOptions {}
                    )
                } else {
                    // Logged-out users go to LoginActivity instead of the cart.
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                }
            }
            else -> if (ClickGuard.isValidClick(view)) {
                // Any other tabIndex, including negative values or values above 3, lands here.
                LinkedHashMap<String, String>().apply {
                    this["site"] = "wd"
                    Emarsys.trackCustomEvent("member", this)
                }
                activity.navigateToTab(5, null)
            }
        }
    }
}
