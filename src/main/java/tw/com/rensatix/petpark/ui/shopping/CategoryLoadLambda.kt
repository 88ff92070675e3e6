/*
 * Handles a loaded category by preparing its content blocks, binding them on the shopping home
 * fragment, then starting the product load. Each block's attribute data is prepared before any
 * binding, with product card blocks prepared by a separate method. Next the data area is shown, a
 * shimmer placeholder list is set up, the category id is stored and page 1 of products is
 * requested. A null category is ignored, so none of these steps run.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.data.EmptyLoadingData
import tw.com.rensatix.petpark.ui.product.adapter.ProductLoadingAdapter
import app.util3.CommonUtils
import app.util3.CommonUtils.Companion.viewVisible

class CategoryLoadLambda(private val host: ShoppingOnlineHomeFragment) :
    Function1<CategoryBean?, Unit> {
    override fun invoke(bean: CategoryBean?) {
        bean?.let {
            // Blocks are prepared and bound only when the block list is non-empty; the loading
            // steps below still run when it is empty.
            if (bean.extension_attributes != null && !bean.extension_attributes!!.blocks.isNullOrEmpty()) {
                for (block in bean.extension_attributes!!.blocks!!) {
                    // 視覺屬性名稱
                    if (block.attribute_set_name == "Product Cards") {
                        // 區塊內商品單獨處理
                        block.handleAttributeDataForHomeBottomTab()
                    } else {
                        block.handleAttributeData()
                    }
                }
                host.bindContentBlocks(bean.extension_attributes!!.blocks!!)
            }
            host.binding.dataFl.viewVisible()
            // A placeholder adapter filled with empty loading rows is set on the shimmer's
            // recycler while the real products load.
            val adapter = ProductLoadingAdapter()
            adapter.setList(EmptyLoadingData.createEmptyDataList())
            host.binding.loadingShimmer.loadingRecycler.adapter = adapter
            // The id is stored before loadProducts(1) is called; a null id throws here, and the
            // product load never starts.
            host.selectedCategoryId = bean.id!!
            host.loadProducts(1)
        }
    }
}
