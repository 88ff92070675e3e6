/*
 * Takes a fetched stock count for one product and records it on the item. When stock is above
 * zero, the product is added to the cart; otherwise an out-of-stock alert is shown and the
 * product's list row is refreshed.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean

/**
 * @描述 這個Function的功能：
 * 庫存檢查 / 添加到購物車，無庫存時提示缺貨
 * 這個Function接收哪些參數：
 * stock：商品庫存數量, item：商品資訊, fragment：ShoppingOnlineHomeFragment, position：商品位置
 * 這個Function可能回傳的資訊有哪些：
 * 無回傳資訊
 */
class StockCheckLambda(
    private val item: ProductBean,
    private val fragment: ShoppingOnlineHomeFragment,
    private val position: Int
) : Function1<Int, Unit> {
    override fun invoke(stock: Int) {
        // The done flag and the count are stored in both branches, including zero or negative
        // stock.
        item.isGetFastInventoryDone = true
        item.fastInventory = stock
        if (stock > 0) {
            fragment.addProductToCart(stock, item)
        } else {
            fragment.showAlertDialog(
                imgResId = R.drawable.ic_information_orange,
                content = fragment.getString(R.string.product_oos)
            )
            // The refresh is posted to picIv's message queue, so it runs after this call returns
            // and targets the row at position.
            fragment.binding.picIv.post(AdapterItemRefresher(fragment, position, 1))
        }
    }
}
