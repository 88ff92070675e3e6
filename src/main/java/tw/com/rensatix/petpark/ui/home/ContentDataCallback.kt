/*
 * Opens the block list screen for loaded content, but only when the content has at least one block
 * and navigation still sits on the home screen.
 */
package tw.com.rensatix.petpark.ui.home

import androidx.navigation.fragment.findNavController
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList

class ContentDataCallback(private val fragment: HomeFragment) : (ContentDataList?) -> Unit {
    override fun invoke(contentDataList: ContentDataList?) {
        // Checking the current destination stops a late result from firing a home-only action
        // after the user has moved away.
        if (contentDataList != null && !contentDataList.extension_attributes.blocks.isNullOrEmpty()
            && fragment.findNavController().currentDestination?.id == R.id.homeFragment) {
            fragment.findNavController().navigate(
                ActionHomeFragmentToBlockDataListFragment(contentDataList, "", true, false)
            )
        }
    }
}
