/*
 * Replaces a content tab's product list with a fresh page, caches it under the tab title and
 * reports the items for tracking. The page is BaseViewModel.intersectProducts of the earlier and
 * new items, with nulls counting as empty.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.base.BaseViewModel
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.ProductsListBean

class HomeProductListUpdater(
    private val fragment: HomeFragment,
    private val productsBean: ProductsListBean?,
    private val content: ContentSubItem,
) : (ProductsListBean?) -> Unit {
    override fun invoke(bean: ProductsListBean?) {
        val previousList = productsBean?.items ?: arrayListOf()
        val newList = bean?.items ?: arrayListOf()
        val intersectList = BaseViewModel.intersectProducts(previousList, newList)
        // The key is the tab title, so two tabs with the same title share one entry and the later
        // write wins.
        fragment.viewModel.cache[content.title] = intersectList
        fragment.productAdapter.setList(intersectList)
        fragment.hasLoaded = false
        fragment.binding.nestScrollView.setOnScrollChangeListener(
            HomeItemClickHandler(
                3,
                fragment,
            ),
        )

        var currentIndex: Long
        val gaBundles =
            intersectList
                .mapIndexed { index, productBean ->
                    val gaBundle = productBean.getGABundle()
                    // If the adapter holds just this page after setList, the sizes cancel and
                    // positions run 1 to n, such as 1 to 4 for four items.
                    currentIndex = fragment.productAdapter.data.size - intersectList.size + index + 1L
                    gaBundle.putLong("index", currentIndex)
                    gaBundle
                }.toTypedArray()

        BaseViewModel.trackViewItemList(
            fragment.bottomContentEntityId,
            fragment.bottomContentBlockName + "_${content.title}",
            gaBundles,
            "td_home_view_item_list",
        )
    }
}
