/*
 * One listener class serves the search screen's controls, chosen by a type code, and every branch
 * requires ClickGuard.isClickAllowed(view). Code 0 clears and saves search history, 1 clears the
 * search text and returns to the keyword panel, and 2 handles filtering. Code 3 and the default
 * branch set the sort type and rerun the search from page 1.
 */
package tw.com.rensatix.petpark.ui.product

import db.ClickGuard
import tw.com.rensatix.petpark.ui.product.viewmodel.ProductSearchViewModel

import android.view.View
import androidx.core.view.isVisible
import app.util3.CommonUtils.Companion.setNormalTypeface
import app.util3.CommonUtils.Companion.setBoldTypeface
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

class SearchProductClickListener(
    private val type: Int,
    private val fragment: SearchProductFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                if (ClickGuard.isClickAllowed(view)) {
                    fragment.apply {
                        // The in-memory history is cleared before saveSearchHistory is called with
                        // the view model, then the views in localKeyWordsLl are removed to match.
                        viewModel.searchHistory.clear()
                        ProductSearchViewModel.saveSearchHistory(viewModel)
                        binding.localKeyWordsLl.removeAllViews()
                    }
                }
            }

            1 -> {
                if (ClickGuard.isClickAllowed(view)) {
                    fragment.viewModel.apply {
                        searchText.value = ""
                        // The results state is reset only while the results frame is visible:
                        // shimmer and filter icon hidden, selected filters cleared, sort type set
                        // to 1. The filter options and no-result views are hidden in every case.
                        if (fragment.binding.searchDataResultFl.isVisible == true) {
                            with(fragment.binding) {
                                if (shimmerView.isVisible) shimmerView.hideShimmer()
                                searchDataResultFl.viewGone()
                                filterIv.viewGone()
                                selectedFilterMap.clear()
                                sortType.value = 1
                                searchKeyWordDataLl.viewVisible()
                            }
                        }
                        with(fragment.binding) {
                            filterOptionFl.viewGone()
                            noSearchResultLl.viewGone()
                        }
                    }
                }
            }

            2 -> {
                if (ClickGuard.isClickAllowed(view)) {
                    // Aggregation data is loaded first when no filter items are selected and an
                    // aggregation exists, with SearchFilterIconClick on success and
                    // SearchErrorToast on error; otherwise showSortDialog opens with
                    // SearchFilterRefresh.
                    if (fragment.viewModel.selectedFilterItems.isNullOrEmpty() && fragment.viewModel.aggregation != null) {
                        fragment.viewModel.loadAggregation(
                            aggregation = fragment.viewModel.aggregation!!,
                            ok = SearchFilterIconClick(fragment),
                            error = SearchErrorToast(fragment)
                        )
                    } else {
                        fragment.viewModel.showSortDialog(
                            ctx = fragment.requireContext(),
                            ok = SearchFilterRefresh(fragment)
                        )
                    }
                }
            }

            3 -> {
                if (ClickGuard.isClickAllowed(view)) {
                    fragment.viewModel.apply {
                        // A repeat tap while sort type is 1 does nothing; otherwise the fonts swap
                        // and the search restarts at page 1.
                        if (sortType.value != 1) {
                            with(fragment.binding) {
                                bestSellerTv.setBoldTypeface()
                                sortByPriceTv.setNormalTypeface()
                            }
                            selectSortType(1)
                            page.value = 1
                            fragment.searchProducts(1)
                        }
                    }
                }
            }

            else -> {
                if (ClickGuard.isClickAllowed(view)) {
                    fragment.viewModel.apply {
                        // Any code other than 0 to 3 is the price sort: the first tap selects sort
                        // type 2, and a repeat tap flips sortOrder from DESC to ASC or from any
                        // other value to DESC. Both paths rerun the search from page 1.
                        if (sortType.value != 2) {
                            with(fragment.binding) {
                                bestSellerTv.setNormalTypeface()
                                sortByPriceTv.setBoldTypeface()
                            }
                            selectSortType(2)
                        } else {
                            sortOrder.value = if (sortOrder.value == "DESC") "ASC" else "DESC"
                        }
                        page.value = 1
                        fragment.searchProducts(1)
                    }
                }
            }
        }
    }
}
