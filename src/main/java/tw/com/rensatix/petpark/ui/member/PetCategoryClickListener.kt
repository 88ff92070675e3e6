/*
 * Handles clicks on the three pet-count rows of the pet profile form. A categoryIndex of 0 picks
 * the cat row, 1 picks the dog row, and any other value picks the small-animal row. In every
 * branch ClickGuard must allow the click, and a blocked click does nothing. While the view model
 * holds no profile data, an allowed click only calls loadProfile. Once data is present, it opens
 * an options popup anchored at that row, preselects the row's current count and sends the choice
 * to that row's handler.
 */
package tw.com.rensatix.petpark.ui.member

import android.view.View
import guard.ClickGuard

class PetCategoryClickListener(private val fragment: UpdatePetProfileFragment, private val categoryIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (categoryIndex) {
            0 -> {
                // Cats
                if (ClickGuard.isAllowed(view)) {
                    if (fragment.viewModel.profileData.value == null) {
                        fragment.loadProfile()
                    } else {
                        val viewModel = fragment.viewModel
                        val catLl = fragment.binding.catLl
                        // A null count preselects "0". For example, an unset petCatCount opens the
                        // popup with 0 chosen.
                        val selectedValue = fragment.viewModel.petCatCount.value ?: "0"
                        viewModel.showOptionsPopup(catLl, selectedValue, CatOptionSelectedHandler(fragment))
                    }
                }
            }
            1 -> {
                // Dogs
                if (ClickGuard.isAllowed(view)) {
                    if (fragment.viewModel.profileData.value == null) {
                        fragment.loadProfile()
                    } else {
                        val viewModel = fragment.viewModel
                        val dogLl = fragment.binding.dogLl
                        val selectedValue = fragment.viewModel.petDogCount.value ?: "0"
                        viewModel.showOptionsPopup(dogLl, selectedValue, DogOptionSelectedHandler(fragment))
                    }
                }
            }
            else -> {
                // Other
                if (ClickGuard.isAllowed(view)) {
                    if (fragment.viewModel.profileData.value == null) {
                        fragment.loadProfile()
                    } else {
                        val viewModel = fragment.viewModel
                        val smallAnimalLl = fragment.binding.smallAnimalLl
                        val selectedValue = fragment.viewModel.petOtherCount.value ?: "0"
                        viewModel.showOptionsPopup(smallAnimalLl, selectedValue, SmallAnimalOptionSelectedHandler(fragment))
                    }
                }
            }
        }
    }
}
