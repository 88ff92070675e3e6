/*
 * Handles taps in the buy-product list. The buy-again button gets a stock count for the order's
 * store and then calls the fragment's onBuyProductClick, and tapping a row opens the product
 * detail page. Both read the order from the fragment's viewModel.item and fall back to an empty
 * ProductBean when the position has no item.
 */
package tw.com.rensatix.petpark.ui.record.order

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import navcontrol.NavigationHelper
import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.ui.record.order.adapter.BuyProductAdapter
import app.layoutnames.ProductDetailAction

class BuyProductClickListener(val adapter: BuyProductAdapter, val fragment: BuyProductsFragment) : OnItemChildClickListener,
    OnItemClickListener {
    /**
     * 再次購買：依商店確認庫存
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        val product = item?.product ?: ProductBean()
        val prod = Ref.ObjectRef<ProductBean>()
        prod.element = product

        // A null order also lands here, because null != 1. The stock count then arrives through
        // ProductStockCallback, and error messages are dropped.
        if (fragment.viewModel.item.value?.storeId != 1) {
            //如果不是 default 需要到 fastbuy_storeview 確認庫存
            val storeId = fragment.viewModel.item.value?.extensionAttributes?.fastBuyDeliveryInfo?.store_num ?: ""
            fragment.viewModel.checkSkuStock(
                storeId, prod.element.sku ?: "",
                ProductStockCallback(fragment, prod), CartInfoNoOp.messageIgnorer
            )
        } else {
            // Store 1 uses the product's own stockCount without any request.
            fragment.onBuyProductClick(prod.element.stockCount, prod.element)
        }
    }

    /**
     * 前往商品頁，沒有 sku 時提示暫無販售
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        val product = item?.product ?: ProductBean()
        if (product.sku?.isNotEmpty() == true){
            // The flag is true only when storeId prints as "1". A null storeId prints "null" and
            // gives false.
            NavigationHelper.findNavController(fragment).navigate(
                ProductDetailAction(product, (fragment.viewModel.item.value?.storeId.toString() == "1"))
            )
        } else {
            fragment.showErrorDialog(content = "此商品暫無販售。")
        }
    }
}
