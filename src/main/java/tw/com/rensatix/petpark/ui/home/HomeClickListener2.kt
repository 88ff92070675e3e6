/*
 * Handles clicks on home-screen views, picking its behavior by the click type given at
 * construction, and each branch acts only if ClickGuard allows the click. Types 0 to 2 read the
 * ContentSubItem stored in a category image's tag and open a category or an app page. Types 3 and
 * 4 open points screens while home is current, and 6 switches the main activity's tab. Type 5,
 * type 7 and any other value load a CMS page by id and pass the result or the error to matching
 * callbacks.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.data.ContentDataList
import android.view.View
import click.ClickGuard
import navcontrol.NavigationHelper
import app.bridge2.CommonHelpers
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.ui.main.MainActivity

/**
 * Click listener for the views of HomeFragment, selected by click type.
 */
class HomeClickListener2(
    private val clickType: Int,
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The click type must match the view the listener is set on, because branches 0 to 2 read
        // the tag of a fixed view rather than of v.
        when (clickType) {
            0 -> { // dogClassifyIv
                if (ClickGuard.isClickAllowed(v)) {
                    val contentSubItem = fragment.binding.dogClassifyIv.tag
                    if (contentSubItem is ContentSubItem) {
                        // priority 1: linkToCategoryId
                        if (!contentSubItem.linkToCategoryId.isNullOrEmpty()) {
                            fragment.loadCategory(contentSubItem.linkToCategoryId)
                            return
                        }

                        // priority 2: linkToAppPageId
                        if (!contentSubItem.linkToAppPageId.isNullOrEmpty()) {
                            fragment.handleMenuCode(contentSubItem.linkToAppPageId)
                            return
                        }
                    }
                }
            }
            1 -> { // catClassifyIv
                if (ClickGuard.isClickAllowed(v)) {
                    // Same lookup as type 0, against the cat image's tag.
                    val contentSubItem = fragment.binding.catClassifyIv.tag
                    if (contentSubItem is ContentSubItem) {
                        // priority 1: linkToCategoryId
                        if (!contentSubItem.linkToCategoryId.isNullOrEmpty()) {
                            fragment.loadCategory(contentSubItem.linkToCategoryId)
                            return
                        }

                        // priority 2: linkToAppPageId
                        if (!contentSubItem.linkToAppPageId.isNullOrEmpty()) {
                            fragment.handleMenuCode(contentSubItem.linkToAppPageId)
                            return
                        }
                    }
                }
            }
            2 -> { // otherAnimalClassifyIv
                if (ClickGuard.isClickAllowed(v)) {
                    // Same lookup as type 0, against the other-animal image's tag.
                    val contentSubItem = fragment.binding.otherAnimalClassifyIv.tag
                    if (contentSubItem is ContentSubItem) {
                        // priority 1: linkToCategoryId
                        if (!contentSubItem.linkToCategoryId.isNullOrEmpty()) {
                            fragment.loadCategory(contentSubItem.linkToCategoryId)
                            return
                        }

                        // priority 2: linkToAppPageId
                        if (!contentSubItem.linkToAppPageId.isNullOrEmpty()) {
                            fragment.handleMenuCode(contentSubItem.linkToAppPageId)
                            return
                        }
                    }
                }
            }
            3 -> { // my points record
                if (ClickGuard.isClickAllowed(v)) {
                    val navController = NavigationHelper.findNavController(fragment)
                    // The action is fired only while home is the current destination, and
                    // otherwise the click is dropped.
                    if (navController.currentDestination?.id == R.id.homeFragment) {
                        CommonHelpers.navigateWithId(R.id.action_homeFragment_to_myPointsRecordFragment, NavigationHelper.findNavController(fragment))
                    }
                }
            }
            4 -> { // point promotion list
                if (ClickGuard.isClickAllowed(v)) {
                    val navController = NavigationHelper.findNavController(fragment)
                    if (navController.currentDestination?.id == R.id.homeFragment) {
                        CommonHelpers.navigateWithId(R.id.action_homeFragment_to_pointPromotionListFragment, NavigationHelper.findNavController(fragment))
                    }
                }
            }
            5 -> {
                if (ClickGuard.isClickAllowed(v)) {
                    // The success value is cast to ContentDataList? before it reaches
                    // ContentBlocksObserver, and the error reaches HomeSnackbarCallback in its
                    // string form.
                    fragment.viewModel.loadCmsPageById("1", { ContentBlocksObserver(fragment).invoke(it as ContentDataList?) }, { HomeSnackbarCallback(fragment).invoke(it.toString()) })
                }
            }
            6 -> {
                // The cast requires the fragment's activity to be a MainActivity, and it throws
                // otherwise. Tab 2 is selected with a null argument.
                if (ClickGuard.isClickAllowed(v)) {
                    (fragment.activity as MainActivity).navigateToTab(2, null)
                }
            }
            7 -> {
                if (ClickGuard.isClickAllowed(v)) {
                    // Same pattern as type 5 with page "4", sending the result to
                    // ContentDataCallback and errors to HomeAlertCallback.
                    fragment.viewModel.loadCmsPageById("4", { ContentDataCallback(fragment).invoke(it as ContentDataList?) }, { HomeAlertCallback(fragment).invoke(it.toString()) })
                }
            }
            else -> {
                // Any type not matched above, including negative values, lands here and loads page
                // "7".
                if (ClickGuard.isClickAllowed(v)) {
                    fragment.viewModel.loadCmsPageById("7", { HomeBlockListCallback(fragment).invoke(it as ContentDataList?) }, { HomeNoticeHandler(fragment).invoke(it.toString()) })
                }
            }
        }
    }
}
