/*
 * Fills the home screen's brand promotion section from one content block, or hides the whole
 * section when there is nothing to show. Each call sets the headings, then installs a new
 * horizontal layout manager and carousel adapter and hands the adapter the sub-items.
 */
package tw.com.rensatix.petpark.ui.home

import androidx.recyclerview.widget.LinearLayoutManager
import util.hideView
import util.showView
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.ui.home.adapter.ContentCardCarouselAdapter

class BrandPromotionBinder(
    private val fragment: HomeFragment
) : Function1<ContentData?, Unit> {
    override fun invoke(brand: ContentData?) {
        val contentSubItem = brand?.contentSubItem
        // A null block or a null or empty sub-item list hides the container and skips all other
        // setup.
        if (brand == null || contentSubItem.isNullOrEmpty()) {
            fragment.binding.brandPromotionRl.hideView()
            return
        }
        // 品牌推廣標題
        brand.mainTitle?.takeIf { it.isNotEmpty() }?.let { mainTitle ->
            fragment.binding.brandPromotionTv.text = mainTitle
        }
        // 「全部」連結
        brand.linkTitle?.takeIf { it.isNotEmpty() }?.let {
            fragment.binding.allBrandsTv.text = it
        }
        fragment.binding.brandPromotionRl.showView()
        fragment.binding.brandRecycler.run {
            layoutManager = LinearLayoutManager(
                /* context = */ fragment.requireContext(),
                /* orientation = */ LinearLayoutManager.HORIZONTAL,
                /* reverseLayout = */ false
            )
            // A new adapter is built on every call, so item clicks go through a new handler bound
            // to this fragment.
            val carouselAdapter = ContentCardCarouselAdapter().apply {
                setOnItemClickListener(HomeItemClickHandler(6, fragment))
            }
            adapter = carouselAdapter
            carouselAdapter.setList(brand.contentSubItem)
        }
    }
}
