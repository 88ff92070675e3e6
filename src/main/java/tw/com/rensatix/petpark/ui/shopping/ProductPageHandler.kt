package tw.com.rensatix.petpark.ui.shopping

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductsListBean
import utils.hidden
import app.util3.CommonUtils.Companion.viewVisible

/**
 * Handles a loaded page of products: the first page fills the list or shows an
 * empty view, and the items are then passed on to the view model.
 */
class ProductPageHandler(
    private val fragment: ShoppingOnlineHomeFragment,
    private val page: Int,
    private val storeCode: String
) : Function1<ProductsListBean?, kotlin.Unit> {

    override fun invoke(result: ProductsListBean?): kotlin.Unit {
        // A null result counts as an empty page with a total of 0, so on page 1 it shows the empty
        // view.
        val list = result?.items ?: ArrayList()
        val totalCount = result?.total_count ?: 0

        // The shimmer is hidden for every page, before the page-1 and later-page branches.
        fragment.binding.loadingShimmer.shimmerView.hidden()

        if (page == 1) {
            fragment.binding.resultLl.viewVisible()
            // On page 1 the adapter's contents are replaced even when the list is empty, so the
            // empty view can show.
            fragment.categoryAdapter.setList(list)

            if (list.isNullOrEmpty()) {
                // Show "no product" view
                val view = View.inflate(fragment.requireContext(), R.layout.layout_empty_wrap, null)
                view.findViewById<AppCompatImageView>(R.id.status_iv)
                    .setImageResource(R.drawable.ic_record_empty)
                view.findViewById<AppCompatTextView>(R.id.message_tv).text =
                    fragment.resources.getString(R.string.search_no_search_result)

                val customLayout = LinearLayoutCompat(fragment.requireContext())
                customLayout.gravity = Gravity.CENTER_HORIZONTAL
                customLayout.orientation = LinearLayoutCompat.VERTICAL
                customLayout.addView(view)

                val windowManager = fragment.requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val height = windowManager.defaultDisplay.height
                val scale = fragment.requireContext().resources.displayMetrics.density
                // Screen height minus 230dp
                val emptyHeight = height - (230.0f * scale + 0.5f).toInt()
                customLayout.setBackgroundColor(fragment.requireContext().resources.getColor(R.color.warm_yellow))

                val params = LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    emptyHeight
                ).apply {
                    // The top margin is a third of the box height, which is 486 px for the example
                    // above.
                    setMargins(0, emptyHeight / 3, 0, 0)
                }

                customLayout.layoutParams = params
                fragment.categoryAdapter.setEmptyView(customLayout)
            } else {
                val aggregations = result?.aggregations
                if (aggregations != null) {
                    val buckets = aggregations.buckets
                    if (buckets != null && buckets.isNotEmpty()) {
                        // This runs only when aggregations has at least one bucket. Only the
                        // page's ids are in, so the list asks for no next page until
                        // OnlineProductsLoadedCallback's setList puts its products in and turns
                        // load-more back on (else page 2 asked now is asked again after it).
                        fragment.categoryAdapter.loadMoreModule.isEnableLoadMore = false
                    }
                }

                // The first page and later pages pass the same list but hand it to different
                // callbacks.
                fragment.viewModel.loadProductsByIds(
                    storeCode,
                    list,
                    OnlineProductsLoadedCallback(fragment, result, page, totalCount),
                    ProductMessageCallback(fragment)
                )
            }
        } else {
            fragment.viewModel.loadProductsByIds(
                storeCode,
                list,
                ProductsLoadedLambda3(fragment, result, page, totalCount),
                SecondStringActionHandler(fragment)
            )
        }

        // This is set to the page number after every load, including an empty first page.
        fragment.viewModel.cartCount.value = page

        return kotlin.Unit
    }
}
