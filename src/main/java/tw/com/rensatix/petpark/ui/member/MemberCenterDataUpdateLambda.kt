/*
 * Handles a ContentData result for the member center. It collects every non-empty custom attribute
 * value into a list and publishes that list on the view model's errorMessage. It then asks the
 * view model to show a dialog anchored to the delete-account text view.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.databinding.FragmentMemberCenterBinding

class MemberCenterDataUpdateLambda(
    private val fragment: MemberCenterFragment,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val data = it as ContentData?
        val errorMessageList: MutableList<String> = ArrayList<String>()
        // A null result or missing attributes leave the list empty, and the empty list is still
        // published and passed on. For example, values "a", empty and null give ["a"].
        if (data != null && data.custom_attributes != null && !data.custom_attributes.isEmpty()) {
            for (attribute in data.custom_attributes) {
                val value = attribute.value
                if (value != null && !value.isEmpty()) {
                    errorMessageList.add(value)
                }
            }
        }
        fragment.viewModel.errorMessage.value = errorMessageList
        val deleteAccountTv = (fragment.binding as FragmentMemberCenterBinding).deleteAccountTv
        fragment.viewModel.showProductListDialog(deleteAccountTv, errorMessageList)
    }
}
