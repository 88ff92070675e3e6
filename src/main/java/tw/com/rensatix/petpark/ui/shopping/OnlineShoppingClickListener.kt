/*
 * Routes clicks on the online shopping screen's header controls, chosen by slot: 0 is the
 * collection icon, 1 the search icon, and 2 or any other value toggles the filter. Each branch
 * first asks ClickGuard and does nothing if it refuses. Navigation uses the nav controller found
 * from the tapped binding view. The filter branches change the view model first and then have the
 * fragment update the more-category visibility.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.content.Intent
import app.util3.CommonUtils
import db.ClickGuard
import app.bridge2.CommonHelpers
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.ui.login.LoginActivity
import tw.com.rensatix.petpark.utils.AppState
import android.view.View

class OnlineShoppingClickListener(
    val fragment: ShoppingOnlineFragment,
    val slot: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (slot) {
            0 -> {
                if (!ClickGuard.isAllowed(v)) return
                with(fragment) {
                    val myCollectionIv = binding.myCollectionIv
                    // The collection screen is only opened for a logged-in user; otherwise the
                    // login activity is started from the icon's context instead.
                    if (AppState.isLoggedIn) {
                        CommonHelpers.navigateWithId(
                            R.id.action_shoppingOnlineFragment_to_myCollectionFragment,
                            CommonUtils.navController(myCollectionIv)
                        )
                    } else {
                        myCollectionIv.context.startActivity(
                            Intent(myCollectionIv.context, LoginActivity::class.java)
                        )
                    }
                }
            }

            1 -> {
                if (ClickGuard.isAllowed(v)) {
                    val searchIv = fragment.binding.searchIv
                    CommonUtils.navController(searchIv)
                        .navigate(ShoppingOnlineFragmentDirections.shoppingSearch())
                }
            }

            // Slot 2 and the else branch run the same steps, and the visibility update always
            // comes after the toggle.
            2 -> {
                if (!ClickGuard.isAllowed(v)) return
                with(fragment) {
                    viewModel.toggleFilterVisible()
                    ShoppingOnlineFragment.updateMoreCategoryVisibility(this)
                }
            }

            else -> {
                if (ClickGuard.isAllowed(v)) {
                    with(fragment) {
                        viewModel.toggleFilterVisible()
                        ShoppingOnlineFragment.updateMoreCategoryVisibility(this)
                    }
                }
            }
        }
    }
}
