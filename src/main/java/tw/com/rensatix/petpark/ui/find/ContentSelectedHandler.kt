/*
 * Reacts to a loaded ContentDataList by choosing the next step on the product-finding screen,
 * based on the view model's shoppingType and the login state in AppState. A null argument does
 * nothing. When shoppingType is not 1, a logged-in user gets products loaded, with the member
 * profile fetched first if none is held, while a logged-out user is sent to LoginActivity. When it
 * is 1, the handler navigates to the online shopping screen with no content.
 */
package tw.com.rensatix.petpark.ui.find

import tw.com.rensatix.petpark.data.MyProfile

import android.content.Intent
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.ui.login.LoginActivity
import tw.com.rensatix.petpark.utils.AppState

class ContentSelectedHandler(private val fragment: FindProductFragment) : Function1<ContentDataList?, Unit> {

    override fun invoke(contentData: ContentDataList?) {
        contentData?.let {
            val mode = fragment.viewModel.shoppingType.value
            val isFastShoppingMode = mode != null && mode == 1

            if (!isFastShoppingMode) {
                if (AppState.isLoggedIn) {
                    if (AppState.profile.value == null)
                        fragment.viewModel.loadMemberProfile(
                            { ProfileRefreshHandler(fragment).invoke(it as MyProfile?) },
                            DialogMessageHandler(fragment),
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
                // Navigates only while the current destination is still FindProductFragment, so
                // the action fires only from the destination it belongs to.
                if (NavigationHelper.findNavController(fragment).currentDestination?.id?.equals(
                        R.id.FindProductFragment
                    ) == true)
                    NavigationHelper.findNavController(fragment).navigate(
                        ActionFindProductToShoppingOnline(null)
                    )
            }
        }
    }
}
