package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.StoreBean

/**
 * Sets the store and its name before refreshConfirmEnabled, so the check sees the new selection.
 */
internal class StoreSelectedCallback(
    private val fragment: UpdateMemberProfileFragment
) : (StoreBean) -> Unit {
    override operator fun invoke(bean: StoreBean) {
        fragment.viewModel.selectedStore.value = bean
        fragment.viewModel.recommendStore.value = bean.store_name
        fragment.refreshConfirmEnabled()
    }
}
