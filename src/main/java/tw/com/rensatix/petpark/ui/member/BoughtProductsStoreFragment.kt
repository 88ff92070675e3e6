/*
 * Shows the member's bought store products in a two-column grid, next to a second two-column grid
 * of placeholder loading items. setupViews binds the view model, sets up both grids and then asks
 * for a page of orders through loadPurchasedProducts. The page counter and page size live in
 * MemberListViewModel, so each request's offset follows whatever page the view model holds at that
 * moment. Successful results go to StoreOrderListLambda and failures go to the error dialog.
 */
package tw.com.rensatix.petpark.ui.member

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.util3.CommonUtils
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.StoreOrderBuyProduct
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.EmptyLoadingData
import tw.com.rensatix.petpark.databinding.FragmentBoughtProductsStoreBinding
import tw.com.rensatix.petpark.ui.member.adapter.BoughtProductsStoreItemAdapter
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberListViewModel
import tw.com.rensatix.petpark.ui.product.adapter.ProductLoadingAdapter
import tw.com.rensatix.petpark.utils.SpaceItemDecoration
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel

class BoughtProductsStoreFragment : BaseBindingFragment<FragmentBoughtProductsStoreBinding>() {

    val memberListViewModel by viewModels<MemberListViewModel>()
    /**
     * Created on first access, which is the assignment in setupViews; the cast throws at that
     * point if the factory returns a different adapter type.
     */
    val adapter by lazy { BoughtProductsStoreAdapterFactory(this).invoke() as BoughtProductsStoreItemAdapter }

    override fun getLayoutId(): Int = R.layout.fragment_bought_products_store

    override fun getViewModel(): ScopedViewModel = memberListViewModel

    override fun initArguments(bundle: Bundle) {}

    override fun getAppBarData(): ToolbarConfig? = null

    override fun refreshOnResume() {}

    override fun setupViews() {
        observeViewModel(memberListViewModel)

        binding.dataRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        // Item spacing of 7.5 dp and 7 dp is converted to pixels for the current screen, while the
        // loading grid below uses 7.5 dp for both.
        binding.dataRecycler.addItemDecoration(
            SpaceItemDecoration(
                CommonUtils.dpToPx(requireContext(), 7.5f),
                CommonUtils.dpToPx(requireContext(), 7f)
            )
        )
        binding.dataRecycler.adapter = adapter

        binding.loadingRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.loadingRecycler.addItemDecoration(
            SpaceItemDecoration(
                CommonUtils.dpToPx(requireContext(), 7.5f),
                CommonUtils.dpToPx(requireContext(), 7.5f)
            )
        )
        val loadingAdapter = ProductLoadingAdapter()
        // The placeholder grid is filled once with generated empty items and does not depend on
        // any loaded order.
        loadingAdapter.setList(EmptyLoadingData.createEmptyDataList())
        binding.loadingRecycler.adapter = loadingAdapter

        loadPurchasedProducts()
    }

    /**
     * Offset is 0 when page is null or 1, otherwise (page - 1) times pageSize; with pageSize 10, page 2
     * gives 10 and page 3 gives 20. StoreOrderListLambda parses the orders; page 1 replaces the
     * list, later pages append to it.
     */
    fun loadPurchasedProducts() {
        // The success callback casts its argument to CallData, so a result of any other type
        // throws a ClassCastException there.
        memberListViewModel.searchOrders(
            null,
            if ((memberListViewModel.page.value ?: 1) > 1) (((memberListViewModel.page.value ?: 1) - 1) * memberListViewModel.pageSize) else 0,
            memberListViewModel.pageSize,
            true,
            { StoreOrderListLambda(this).invoke(it as app.graphql2.CallData) },
            { showErrorDialog(content = it) }
        )
    }
}
