package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.StoreBean
import tw.com.rensatix.petpark.utils.AppState

internal class StoreListHandler(
    private val onOk: (List<StoreBean>) -> Unit
) : (List<StoreBean>?) -> Unit {

    /**
     * Replaces the shared AppState.stores, and null leaves it empty. onOk receives that shared
     * list itself, not a copy.
     */
    override fun invoke(p1: List<StoreBean>?) {
        AppState.stores.clear()
        p1?.forEach { store ->
            AppState.stores.add(store)
        }

        onOk(AppState.stores)
    }
}
