/*
 * Acts on a chosen profile menu item by matching its text against string resources; only the pet
 * park style item navigates, and text that matches nothing does nothing.
 */
package tw.com.rensatix.petpark.ui.member

import navcontrol.NavigationHelper
import app.bridge2.CommonHelpers
import tw.com.rensatix.petpark.R

class UpdateMemberProfileSelectionHandler(
    private val fragment: UpdateMemberProfileFragment,
) : Function1<String, Unit> {

    override fun invoke(itemData: String) {
        when (itemData) {
            // Matching uses the localized strings, so the caller must pass exactly the resource
            // text for the current locale.
            fragment.getResources().getString(R.string.member_pet_park_style) -> {
                CommonHelpers.navigateWithId(
                    R.id.action_updateMemberProfileFragment_to_petParkStyleFragment,
                    NavigationHelper.findNavController(fragment)
                )
            }

            // These choices trigger no action here.
            fragment.resources.getString(R.string.member_choose_a_photo) -> {
            }

            fragment.resources.getString(R.string.member_photograph) -> {
            }
        }
    }
}
