/*
 * Shows the rules dialog from the content data's first custom attribute.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.ui.member.viewmodel.RuleViewModel
import tw.com.rensatix.petpark.data.ContentData

class PointsRecordObserver(private val fragment: MyPointsRecordFragment) : Function1<ContentData?, Unit> {
    override fun invoke(contentCollectionData: ContentData?) {
        // Null content is ignored.
        contentCollectionData?.let {
            // Only the first attribute is used, and only when the list is non-null and non-empty.
            if (!it.custom_attributes.isNullOrEmpty()) {
                if (it.custom_attributes[0].value?.isNotEmpty() == true) {
                    // requireContext throws if the fragment is no longer attached when this runs.
                    RuleViewModel.showRuleDialog(
                        fragment.requireContext(),
                        it.custom_attributes[0].value ?: ""
                    )
                }
            }
        }
    }
}
