/*
 * Shows the signed-in customer's purchased products in a two-column grid, next to a second grid of
 * placeholder items. setupViews must run first: it registers the view model observer, sets both
 * recyclers and their spacing, and then loads the page the view model holds. loadOrders builds a
 * searchCriteria query map and runs it through MemberPagedViewModel.launchRequest.
 * OrderListCallback passes results on to OrderSkuCollector, and ErrorMessageForwarder passes
 * failures on to ShowErrorToastAction.
 */
package tw.com.rensatix.petpark.ui.member

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import app.network3.ApiClientFactory
import app.network3.ShopApiService
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.EmptyLoadingData
import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.databinding.FragmentBoughtProductsOnlineBinding
import tw.com.rensatix.petpark.ui.member.viewmodel.ApiRequestSuspendLambda
import tw.com.rensatix.petpark.ui.member.viewmodel.ErrorMessageForwarder
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberPagedViewModel
import tw.com.rensatix.petpark.ui.member.viewmodel.OrderListCallback
import tw.com.rensatix.petpark.ui.product.adapter.MultiStyleProductAdapter
import tw.com.rensatix.petpark.ui.product.adapter.ProductLoadingAdapter
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.SpaceItemDecoration
import app.util3.CommonUtils
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref

class BoughtProductsOnlineFragment :
    BaseBindingFragment<FragmentBoughtProductsOnlineBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_bought_products_online

    /**
     * Returns null, so the base class gets no ScopedViewModel; this screen's view model comes from
     * viewModels() instead.
     */
    override fun getViewModel(): ScopedViewModel? = null

    val viewModel: MemberPagedViewModel by viewModels()

    /**
     * Built on first access by ProductAdapterFactory; the cast throws ClassCastException if the
     * factory returns another adapter type.
     */
    val productAdapter: MultiStyleProductAdapter by lazy { ProductAdapterFactory(this).invoke() as MultiStyleProductAdapter }

    override fun initArguments(bundle: Bundle) {}

    override fun setupViews() {
        observeViewModel(viewModel)
        // Two columns, with spacing values of 7.5 dp horizontal and 7 dp vertical passed through
        // dpToPx.
        binding.dataRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.dataRecycler.addItemDecoration(
            SpaceItemDecoration(
                horizontalPx = CommonUtils.dpToPx(requireContext(), 7.5f),
                verticalPx = CommonUtils.dpToPx(requireContext(), 7.0f)
            )
        )
        binding.dataRecycler.adapter = productAdapter
        binding.loadingRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        // The placeholder grid uses 7.5 dp on both axes, unlike the 7 dp vertical gap of the data
        // grid.
        val loadingSpace = CommonUtils.dpToPx(requireContext(), 7.5f)
        binding.loadingRecycler.addItemDecoration(
            SpaceItemDecoration(
                horizontalPx = loadingSpace,
                verticalPx = loadingSpace
            )
        )
        // Filled with the list from EmptyLoadingData.createEmptyDataList, which serves as
        // placeholder items.
        val loadingAdapter = ProductLoadingAdapter().apply {
            setList(EmptyLoadingData.createEmptyDataList())
        }
        binding.loadingRecycler.adapter = loadingAdapter
        // Falls back to page 1 when the view model's page value is null.
        var page = viewModel.page.value ?: 1
        loadOrders(page)
    }

    fun loadOrders(page: Int) {
        // The Ref wrapper lets OrderSkuCollector share and fill this one list, which it receives
        // along with the page number.
        val items = Ref.ObjectRef<MutableList<String>>()
        items.element = ArrayList()
        val pagedViewModel = viewModel
        val onNext = OrderSkuCollector(page, this, items)
        val onError = ShowErrorToastAction(this)

        // Completed orders of the signed-in customer, newest first, ten per page.
        val params = LinkedHashMap<String, Any>()
        params["searchCriteria[filterGroups][0][filters][0][field]"] = "customer_id"
        // With no profile in AppState, the customer filter value becomes 0.
        params["searchCriteria[filterGroups][0][filters][0][value]"] = AppState.profile.value?.id ?: 0
        params["searchCriteria[sortOrders][0][direction]"] = "DESC"
        params["searchCriteria[sortOrders][0][field]"] = "created_at"
        params["searchCriteria[pageSize]"] = 10
        params["searchCriteria[currentPage]"] = page
        params["searchCriteria[filterGroups][1][filters][1][field]"] = "status"
        params["searchCriteria[filterGroups][1][filters][1][value]"] = "complete"
        params["searchCriteria[filterGroups][1][filters][1][conditionType]"] = "in"

        // A new Retrofit client and ShopApiService are built on every call, for the V1/orders/mine
        // path.
        val api = ApiClientFactory.createRetrofit(false, true, "V1/orders/mine")
            .create(ShopApiService::class.java)
        // The suspend lambda performs the request inside the view model; OrderListCallback wraps
        // onNext for results, and ErrorMessageForwarder wraps onError for failures.
        pagedViewModel.launchRequest(
            { ApiRequestSuspendLambda(api, params).invoke() },
            OrderListCallback(pagedViewModel, onNext),
            ErrorMessageForwarder(onError),
            true,
            false,
        )
    }

    /**
     * Overridden with an empty body, so nothing is reloaded here on resume.
     */
    override fun refreshOnResume() {}

    override fun getAppBarData(): ToolbarConfig? = null
}
