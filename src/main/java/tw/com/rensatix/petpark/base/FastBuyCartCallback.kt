/*
 * First stage of a cart load: keeps the online items and appends them to the shared dataList. It
 * then calls loadStoreSettings with "fastbuy_storeview", passing the same Ref holders to
 * CartMergeCallback, which merges the fast-buy items and reports.
 */
package tw.com.rensatix.petpark.base

import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.data.CartItemForEmarsys

/**
 * FastBuyCartCallback — merges the online cart items, then loads the
 * "fastbuy_storeview" cart and merges it through CartMergeCallback.
 */
class FastBuyCartCallback(
    private val onLineCartItemList: Ref.ObjectRef<MutableList<CartItemForEmarsys>>,
    private val dataList: Ref.ObjectRef<MutableList<CartItemForEmarsys>>,
    private val viewModel: ShopBaseViewModel,
    private val fastBuyCartItemList: Ref.ObjectRef<MutableList<CartItemForEmarsys>>,
    private val storeCode: String?,
    private val ok: (List<CartItemForEmarsys>) -> Unit
) : (MutableList<CartItemForEmarsys>?) -> Unit {
    override fun invoke(data: MutableList<CartItemForEmarsys>?) {
        // Null becomes an empty list, which CartMergeCallback checks for emptiness when storeCode
        // is "default".
        onLineCartItemList.element = data ?: mutableListOf()
        dataList.element.addAll(data ?: mutableListOf())
        viewModel.loadStoreSettings(
            "fastbuy_storeview",
            CartMergeCallback(
                fastBuyCartItemList,
                dataList,
                storeCode,
                onLineCartItemList,
                ok
            )
        )
    }
}
