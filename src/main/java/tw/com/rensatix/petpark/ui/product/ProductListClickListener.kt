/*
 * One listener class serves several product list controls, chosen by the type code given at
 * construction, and every branch acts only when ClickGuard.isClickAllowed(view) returns true. Code
 * 0 handles filtering, 4 and 5 change the sort in the view model and reload page 1, 1, 3 and 6
 * navigate, 2 pops the back stack, and any other code calls hideStoreClose on the fragment.
 */
package tw.com.rensatix.petpark.ui.product

import db.ClickGuard

import android.view.View
import bindingadapter.productNavDirections
import navcontrol.NavigationHelper.findNavController
import app.util3.CommonUtils.Companion.setNormalTypeface
import app.util3.CommonUtils.Companion.setBoldTypeface

class ProductListClickListener(
    private val type: Int,
    private val fragment: ProductListFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                if (ClickGuard.isClickAllowed(view)) {
                    fragment.viewModel.apply {
                        // Attribute options are loaded first only when the attribute list is empty
                        // and an aggregation exists, with ProductListFilterClick on success;
                        // otherwise the filter dialog opens at once with ProductListFilterRefresh
                        // as its ok callback.
                        if (productAttributeList.isNullOrEmpty() && aggregation != null) {
                            loadProductAttributeOptions(
                                aggregation = aggregation!!,
                                ok = ProductListFilterClick(fragment),
                                error = ProductListErrorToast(fragment)
                            )
                        } else {
                            showProductFilterDialog(
                                ctx = fragment.requireContext(),
                                ok = ProductListFilterRefresh(fragment)
                            )
                        }
                    }
                }
            }

            1 -> {
                if (ClickGuard.isClickAllowed(view)) {
                    findNavController(fragment).navigate(productNavDirections())
                }
            }

            2 -> {
                if (ClickGuard.isClickAllowed(view)) {
                    findNavController(fragment).popBackStack()
                }
            }

            3 -> {
                if (ClickGuard.isClickAllowed(view)) {
                    val navController = findNavController(fragment)
                    val isFromOnlineShopping = fragment.navArgs.fromOnlineShopping
                    navController.navigate(
                        ActionProductListFragmentToSearchProductFragment(isFromOnlineShopping)
                    )
                }
            }

            4 -> {
                if (ClickGuard.isClickAllowed(view)) {
                    fragment.viewModel.apply {
                        // A repeat tap while sort type is already 1 does nothing; otherwise the
                        // fonts swap, the page resets to 1 and page 1 is loaded.
                        if (sortType.value != 1) {
                            fragment.binding.bestSellerTv.setBoldTypeface()
                            fragment.binding.sortByPriceTv.setNormalTypeface()
                            setSortType(1)
                            page.value = 1
                            fragment.loadPage(1)
                        }
                    }
                }
            }

            5 -> {
                if (ClickGuard.isClickAllowed(view)) {
                    fragment.viewModel.apply {
                        // The first tap selects sort type 2; a later tap flips sortOrder, so DESC
                        // becomes ASC and any other value, null included, becomes DESC. Both paths
                        // reset to page 1 and reload.
                        if (sortType.value != 2) {
                            fragment.binding.bestSellerTv.setNormalTypeface()
                            fragment.binding.sortByPriceTv.setBoldTypeface()
                            setSortType(2)
                        } else {
                            sortOrder.value = if (sortOrder.value == "DESC") "ASC" else "DESC"
                        }
                        page.value = 1
                        fragment.loadPage(1)
                    }
                }
            }

            6 -> {
                if (ClickGuard.isClickAllowed(view)) {
                    // Passes the current category from navArgs, while code 1 calls
                    // productNavDirections() with no arguments.
                    findNavController(fragment).navigate(
                        productNavDirections(category = fragment.navArgs.category)
                    )
                }
            }

            else -> {
                if (ClickGuard.isClickAllowed(view)) {
                    fragment.hideStoreClose()
                }
            }
        }
    }
}
