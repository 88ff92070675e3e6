/*
 * Routes clicks on the fast-shopping screen to a behaviour chosen by the integer action fixed at
 * construction. Every branch first asks ClickGuard whether the click is allowed, so a rejected
 * click does nothing, and a null view throws at the !! check. Branches hide the store-closed view,
 * navigate to collection, store settings or back, pass a binding view to the view model, or toggle
 * the checked state and refresh the more-category visibility.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.view.View
import db.ClickGuard
import app.bridge2.CommonHelpers
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.FragmentFastShoppingBinding

class ClickActionListener(fragment: FastShoppingFragment, action: Int) : View.OnClickListener {
    val fragment: FastShoppingFragment = fragment
    val action: Int = action


    override fun onClick(view: View?) {
        val f = fragment
        // Codes 6, 7 and 8 run identical code, and any code outside 0 to 8 behaves exactly like
        // code 2.
        when(action) {
            0 -> if (ClickGuard.isClickAllowed(view!!)) {
                f.hideStoreClose()
            }
            1 -> if (ClickGuard.isClickAllowed(view!!)) {
                CommonHelpers.navigateWithId(R.id.action_fastShoppingFragment_to_myCollectionFragment, NavigationHelper.findNavController(f))
            }
            2 -> if (ClickGuard.isClickAllowed(view!!)) {
                // Opens store settings with the fragment's content data and literal values for
                // every other argument.
                NavigationHelper.findNavController(f).navigate(ActionShoppingOnlineFragmentToSettingStoreFragment(f.args.contentData, false, null, true, null, false, false, null, false))
            }
            3 -> if (ClickGuard.isClickAllowed(view!!)) {
                NavigationHelper.findNavController(f).popBackStack()
            }
            4 -> if (ClickGuard.isClickAllowed(view!!)) {
                // The binding is cast to the fast-shopping binding, and the view model gets the
                // favourite icon view rather than the clicked view.
                f.shoppingViewModel.onCollectionClick((f.binding as FragmentFastShoppingBinding).favIv)
            }
            5 -> if (ClickGuard.isClickAllowed(view!!)) {
                // This passes the search icon from the binding, not the view that was clicked.
                f.shoppingViewModel.onSearchClick((f.binding as FragmentFastShoppingBinding).searchIv)
            }
            6 -> if (ClickGuard.isClickAllowed(view!!)) {
                f.shoppingViewModel.toggleChecked()
                // Runs after toggleChecked, so the visibility is recomputed once the checked state
                // has flipped.
                FastShoppingFragment.updateMoreCategoryVisibility(f)
            }
            7 -> if (ClickGuard.isClickAllowed(view!!)) {
                f.shoppingViewModel.toggleChecked()
                FastShoppingFragment.updateMoreCategoryVisibility(f)
            }
            8 -> if (ClickGuard.isClickAllowed(view!!)) {
                f.shoppingViewModel.toggleChecked()
                FastShoppingFragment.updateMoreCategoryVisibility(f)
            }
            else -> if (ClickGuard.isClickAllowed(view!!)) {
                NavigationHelper.findNavController(f).navigate(ActionShoppingOnlineFragmentToSettingStoreFragment(f.args.contentData, false, null, true, null, false, false, null, false))
            }
        }
    }


}
