/*
 * Second stage of a cart load: takes the fast-buy items and appends them to the shared dataList,
 * which already holds the online items. It then posts a CartDataList event on the default EventBus
 * and passes the combined list to ok.
 */
package tw.com.rensatix.petpark.base

import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.data.CartDataList
import tw.com.rensatix.petpark.data.CartItemForEmarsys

/**
 * CartMergeCallback — merges the fast-buy items into dataList, posts whether the
 * relevant cart has items, then calls ok.
 */
class CartMergeCallback(
    private val fastBuyCartItemList: Ref.ObjectRef<MutableList<CartItemForEmarsys>>,
    private val dataList: Ref.ObjectRef<MutableList<CartItemForEmarsys>>,
    private val storeCode: String?,
    private val onLineCartItemList: Ref.ObjectRef<MutableList<CartItemForEmarsys>>,
    private val ok: (List<CartItemForEmarsys>) -> Unit
) : (MutableList<CartItemForEmarsys>?) -> Unit {
    override fun invoke(data: MutableList<CartItemForEmarsys>?) {
        // A null result is stored as an empty list, so the emptiness checks below never see null.
        fastBuyCartItemList.element = data ?: mutableListOf()
        dataList.element.addAll(data ?: mutableListOf())
        // The store code picks which list is reported: "default" reports the online cart, any
        // other non-empty code reports the fast-buy cart, and null or "" reports the combined
        // list.
        if (!storeCode.isNullOrEmpty()) {
            if (storeCode == "default") {
                org.greenrobot.eventbus.EventBus.getDefault().post(CartDataList(onLineCartItemList.element.isNotEmpty()))
            } else {
                org.greenrobot.eventbus.EventBus.getDefault().post(CartDataList(fastBuyCartItemList.element.isNotEmpty()))
            }
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(CartDataList(dataList.element.isNotEmpty()))
        }
        ok(dataList.element)
    }
}
