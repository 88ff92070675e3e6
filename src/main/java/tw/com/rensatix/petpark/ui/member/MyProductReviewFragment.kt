/*
 * Shows the signed-in member's product reviews in a recycler list. setupViews registers the view
 * model, attaches an adapter emptied with an empty list, then asks for page 1. loadReviews runs
 * MyCustomerReviewsQuery through the view model, and its results go through ListResultMapper to a
 * ProductReviewLoadCallback built for the same page. Messages go to ReviewMessageHandler. Each
 * time refreshOnResume is called, it logs a screen view to Firebase Analytics.
 */
package tw.com.rensatix.petpark.ui.member

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import app.layoutnames.MyCustomerReviewsQuery
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentAddressListBinding
import tw.com.rensatix.petpark.ui.member.adapter.ProductReviewAdapter
import tw.com.rensatix.petpark.ui.member.viewmodel.ListResultMapper
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberDetailViewModel

class MyProductReviewFragment : BaseBindingFragment<FragmentAddressListBinding>() {

    val viewModel: MemberDetailViewModel by viewModels()

    /**
     * Built on first use from the provider's output. The cast throws at that first access if the
     * provider returns any other adapter type.
     */
    val productAdapter: ProductReviewAdapter by lazy {
        MyProductReviewAdapterProvider(this).invoke() as ProductReviewAdapter
    }

    /**
     * Returns no base view model. The screen's own view model is registered through
     * observeViewModel in setupViews instead.
     */
    override fun getViewModel(): ScopedViewModel? = null

    override fun getLayoutId(): Int = R.layout.fragment_address_list

    override fun initArguments(arguments: Bundle) {

    }

    override fun setupViews() {
        observeViewModel(viewModel)
        
        binding.addressRecycler.adapter = productAdapter
        // The adapter starts from an empty list, so the first page is the only content after
        // setup.
        productAdapter.setList(mutableListOf())
        
        loadReviews(page = 1)
    }
    
    /**
     * The page number goes both into the query and into the callback, so the callback is tied to
     * the page it asked for. The last argument is true only for page 1: loadReviews(1) passes
     * true, and loadReviews(2) passes false.
     */
    fun loadReviews(page: Int) {
        viewModel.executeQuery(
            MyCustomerReviewsQuery(
                page = page
            ),
            ListResultMapper(
                ProductReviewLoadCallback(page, this)
            ),
            ReviewMessageHandler(this),
            (page == 1)
        )
    }


    override fun getAppBarData(): ToolbarConfig? = ToolbarConfig(
            R.drawable.ic_chevron_left,
            resources.getString(R.string.profile_evaluation_management),
        )


    /**
     * Both strings are fixed, so every resume logs the same screen name and class.
     */
    override fun refreshOnResume() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "評價管理頁")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MyProductReviewFragment")
            },
        )
    }
}
