/*
 * Handles every tap on the member center screen through one listener class: each view gets its own
 * instance built with a clickId, and onClick branches on that id to open an external page, launch
 * login, navigate inside the nav graph, switch the main tab, show a dialog or load CMS content
 * through the fragment's view model. Every branch first asks ClickGuard.check and does nothing
 * when it returns false. In-graph navigation runs only while the current destination is
 * memberCenterFragment, because the action ids used start there. CMS loads hand the view model a
 * success handler and a message handler built around the same fragment.
 */
package tw.com.rensatix.petpark.ui.member

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import click.ClickGuard
import com.emarsys.Emarsys
import app.bridge2.CommonHelpers
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.databinding.FragmentMemberCenterBinding
import tw.com.rensatix.petpark.ui.login.LoginActivity
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberCenterViewModel
import tw.com.rensatix.petpark.utils.AppState
import app.util3.CommonUtils

class MemberCenterClickListener(
    val fragment: MemberCenterFragment,
    val clickId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // clickId is fixed at construction, so an instance always runs the same branch. Any id not
        // listed below, including negative ones, falls to the else branch, which loads the privacy
        // rules block.
        when (clickId) {
            0 -> {
                // A false result from ClickGuard drops the tap before any side effect. Every
                // branch repeats this check.
                if (!ClickGuard.check(v)) {
                    return
                }
                val uri =
                    Uri.parse("market://details?id=com.example.shopapp")
                // First tries the store app through its own URI scheme, so the listing opens
                // there.
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // ActivityNotFoundException is the only failure caught here. It is thrown when no
                // installed activity resolves the store URI.
                try {
                    fragment.requireContext().startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No store app installed, fall back to the web listing
                    val webUri =
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.shopapp")
                    val webIntent = Intent(Intent.ACTION_VIEW, webUri)
                    fragment.requireContext().startActivity(webIntent)
                }
            }

            1 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                // The binding is cast to FragmentMemberCenterBinding. The pet row view supplies
                // both the nav controller and the context for the login launch.
                val myPetLl = (fragment.binding as FragmentMemberCenterBinding).myPetLl
                // The method returns only after navigating while logged in and on member center.
                // Every other case falls through to the login launch below, including a logged-in
                // user whose current destination is different.
                if (AppState.isLoggedIn) {
                    val currentDestination =
                        CommonUtils.findNavController(myPetLl).currentDestination
                    if (currentDestination != null && currentDestination.id == R.id.memberCenterFragment) {
                        CommonHelpers.navigateWithId(
                            R.id.action_memberCenterFragment_to_updatePetProfileFragment,
                            NavigationHelper.findNavController(myPetLl)
                        )
                        return
                    }
                }
                // Guests are sent to the login screen instead
                myPetLl.context.startActivity(Intent(myPetLl.context, LoginActivity::class.java))
            }

            2 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                val identifier =
                    "app-tinymce-dm"
                // The success lambda casts the loaded value to ContentData? before passing it to
                // MemberCenterNavigateCallback. The second argument handles the message path.
                fragment.viewModel.loadCmsBlock(
                    identifier,
                    { MemberCenterNavigateCallback(fragment).invoke(it as ContentData?) },
                    MemberCenterMessageCallback2(fragment)
                )
            }

            3 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                // Unlike branches 1, 8 and 12, this branch has no login gate. It only checks the
                // destination and does nothing elsewhere.
                val currentDestination =
                    NavigationHelper.findNavController(fragment).currentDestination
                if (currentDestination != null && currentDestination.id == R.id.memberCenterFragment) {
                    CommonHelpers.navigateWithId(
                        R.id.action_memberCenterFragment_to_pointPromotionListFragment,
                        NavigationHelper.findNavController(fragment)
                    )
                }
            }

            4 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                // Guests get LoginActivity, and logged-in users switch MainActivity to tab index
                // 2.
                if (AppState.isLoggedIn) {
                    val currentActivity = fragment.activity
                    // This is skipped when the fragment has no activity or the activity is
                    // finishing. The cast requires the host to be MainActivity and throws
                    // ClassCastException otherwise.
                    if (currentActivity != null && !currentActivity.isFinishing) {
                        (currentActivity as MainActivity).navigateToTab(
                            2,
                            null
                        )
                    }
                } else {
                    val intent =
                        Intent(fragment.requireContext(), LoginActivity::class.java)
                    fragment.requireContext().startActivity(intent)
                }
            }

            5 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                val identifier =
                    "app-tinymce-shopintro"
                // Same pattern as branch 2, with the shop intro identifier and its own content and
                // message handlers.
                fragment.viewModel.loadCmsBlock(
                    identifier,
                    { MemberCenterContentHandler(fragment).invoke(it as ContentData?) },
                    MemberCenterMessageHandler2(fragment)
                )
            }

            6 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                // requireContext throws if the fragment is not attached when the tap arrives.
                fragment.viewModel.showMemberLevelDialog(fragment.requireContext())
            }

            7 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                // Read from the view model's current LiveData value. A null list and an empty list
                // both count as having no entries.
                val errorMessage: List<Any>? =
                    fragment.viewModel.errorMessage.value
                // With an empty list, the delete CMS block is loaded. With two entries, for
                // example, the product list dialog opens anchored on deleteAccountTv and receives
                // those two entries.
                if (errorMessage == null || errorMessage.isEmpty()) {
                    val identifier =
                        "app-tinymce-delete"
                    fragment.viewModel.loadCmsBlock(
                        identifier,
                        MemberCenterDataUpdateLambda(fragment),
                        MemberCenterToastLambda(fragment)
                    )
                } else {
                    fragment.viewModel.showProductListDialog(
                        (fragment.binding as FragmentMemberCenterBinding).deleteAccountTv,
                        fragment.viewModel.errorMessage.value!!
                    )
                }
            }

            8 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                // Same login and destination flow as branch 1, using the points row and the points
                // record action.
                val pointsLl = (fragment.binding as FragmentMemberCenterBinding).pointsLl
                if (AppState.isLoggedIn) {
                    val currentDestination =
                        CommonUtils.findNavController(pointsLl).currentDestination
                    if (currentDestination != null && currentDestination.id == R.id.memberCenterFragment) {
                        CommonHelpers.navigateWithId(
                            R.id.action_memberCenterFragment_to_myPointsRecordFragment,
                            NavigationHelper.findNavController(pointsLl)
                        )
                        return
                    }
                }
                pointsLl.context.startActivity(Intent(pointsLl.context, LoginActivity::class.java))
            }

            9 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                val identifier =
                    "app-tinymce-memberrules"
                fragment.viewModel.loadCmsBlock(
                    identifier,
                    { ContentNavigationLambda(fragment).invoke(it as ContentData?) },
                    MemberCenterTextHandler(fragment)
                )
            }

            10 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                // Branches 10 and 15 pass the pet avatar view to the same MemberCenterViewModel
                // companion helper.
                MemberCenterViewModel.openProfileOrLogin(
                    (fragment.binding as FragmentMemberCenterBinding).petAvatarIv
                )
            }

            11 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                // Login gate like branch 4. When logged in, navigation uses a generated action
                // object carrying arguments 2 and 0 rather than a bare action id.
                if (AppState.isLoggedIn) {
                    val currentDestination =
                        NavigationHelper.findNavController(fragment).currentDestination
                    if (currentDestination != null && currentDestination.id == R.id.memberCenterFragment) {
                        NavigationHelper.findNavController(fragment)
                            .navigate(
                                ActionMemberCenterFragmentToMyCouponListFragment(
                                    2,
                                    0
                                )
                            )
                    }
                } else {
                    val intent =
                        Intent(fragment.requireContext(), LoginActivity::class.java)
                    fragment.requireContext().startActivity(intent)
                }
            }

            12 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                val collectionLl = (fragment.binding as FragmentMemberCenterBinding).collectionLl
                if (AppState.isLoggedIn) {
                    val currentDestination =
                        CommonUtils.findNavController(collectionLl).currentDestination
                    if (currentDestination != null && currentDestination.id == R.id.memberCenterFragment) {
                        // The wishlist_view event is sent only when navigation actually happens,
                        // and it carries a single site attribute.
                        val attributes: MutableMap<String, String> = LinkedHashMap()
                        attributes["site"] = "wd"
                        Emarsys.trackCustomEvent("wishlist_view", attributes)
                        CommonHelpers.navigateWithId(
                            R.id.action_memberCenterFragment_to_myCollectionFragment,
                            NavigationHelper.findNavController(collectionLl)
                        )
                        return
                    }
                }
                collectionLl.context.startActivity(Intent(collectionLl.context, LoginActivity::class.java))
            }

            13 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                val currentDestination =
                    NavigationHelper.findNavController(fragment).currentDestination
                if (currentDestination != null && currentDestination.id == R.id.memberCenterFragment) {
                    // Navigates by destination id with null arguments and options, instead of
                    // through an action.
                    NavigationHelper.findNavController(fragment)
                        .navigate(R.id.memberBarCodeFragment, null, null)
                }
            }

            14 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                val identifier =
                    "membership_level"
                // Same CMS pattern, but the identifier does not use the app-tinymce- prefix of the
                // other blocks.
                fragment.viewModel.loadCmsBlock(
                    identifier,
                    { MemberCenterAttributeAction(fragment).invoke(it as ContentData?) },
                    MemberCenterToastAction(fragment)
                )
            }

            15 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                MemberCenterViewModel.openProfileOrLogin(
                    (fragment.binding as FragmentMemberCenterBinding).petAvatarIv
                )
            }

            16 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                val currentDestination =
                    NavigationHelper.findNavController(fragment).currentDestination
                if (currentDestination != null && currentDestination.id == R.id.memberCenterFragment) {
                    CommonHelpers.navigateWithId(
                        R.id.action_memberCenterFragment_to_commonProblemFragment,
                        NavigationHelper.findNavController(fragment)
                    )
                }
            }

            17 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                val uri = "https://page.line.me/exampleshop"
                // Branches 17 and 21 open the same page. CommonUtils.openUrl receives the URL as a
                // plain string.
                CommonUtils.openUrl(fragment.requireContext(), uri)
            }

            18 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                val uri2 = "https://www.facebook.com/exampleshop/"
                CommonUtils.openUrl(fragment.requireContext(), uri2)
            }

            19 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                val uri3 = "https://www.instagram.com/exampleshop"
                CommonUtils.openUrl(fragment.requireContext(), uri3)
            }

            20 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                // The wait dialog is shown before the request starts. This listener does not
                // dismiss it.
                fragment.showWaitDialog()
                val identifier =
                    "return_exchange_rule"
                // Uses loadCmsPage, whose success value is cast to List<ContentData> rather than a
                // single ContentData.
                fragment.viewModel.loadCmsPage(
                    identifier,
                    { ExchangeNoticeHandler(fragment).invoke(it as List<ContentData>) },
                    MemberCenterMessageLambda2(fragment)
                )
            }

            21 -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                val uri4 = "https://page.line.me/exampleshop"
                CommonUtils.openUrl(fragment.requireContext(), uri4)
            }

            else -> {
                if (!ClickGuard.check(v)) {
                    return
                }
                val identifier =
                    "app-tinymce-privacyrules"
                // Fallback for every unlisted clickId. It loads the privacy rules block with
                // ProfilePicNavigationLambda as the success handler.
                fragment.viewModel.loadCmsBlock(
                    identifier,
                    { ProfilePicNavigationLambda(fragment).invoke(it as ContentData?) },
                    MemberCenterMessageCallback(fragment)
                )
            }
        }
    }

}
