/*
 * Replaces the view model's store list with the loaded stores and, when a recommended store name
 * is set, selects the store whose store_name equals it.
 */
package tw.com.rensatix.petpark.ui.member

import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.data.StoreBean

internal class StoreListLoadedHandler(private val fragment: UpdateMemberProfileFragment) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(o: Any) {
        val list = o as List<StoreBean>
        fragment.viewModel.storeList.clear()
        fragment.viewModel.storeList.addAll(list)
        if (!fragment.viewModel.recommendStore.value.isNullOrEmpty()) {
            // The loop does not stop at a match, so when stores share a name the last one is
            // selected; with no match the current selection stays.
            for (store in list) {
                if (fragment.viewModel.recommendStore.value == store.store_name)
                    fragment.viewModel.selectedStore?.value = store
            }
        }
    }
}
