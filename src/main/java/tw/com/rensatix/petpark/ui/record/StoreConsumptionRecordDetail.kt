/*
 * Shows one store transaction. setupViews copies the incrementId argument into
 * StoreRecordViewModel and, if it is not empty, starts one searchOrders request for the current
 * page. A success is cast to CallData and handed to StoreOrderDetailBinder, and a failure goes to
 * StoreRecordDetailCallback. productAdapter is built on first use by
 * StoreRecordProductAdapterInitializer with this fragment.
 */
package tw.com.rensatix.petpark.ui.record

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentStoreConsumptionRecordDetailBinding
import tw.com.rensatix.petpark.ui.record.viewmodel.StoreRecordViewModel
import toolbar.ToolbarConfig
import app.graphql2.CallData

class StoreConsumptionRecordDetail : BaseBindingFragment<FragmentStoreConsumptionRecordDetailBinding>() {
    private val args: StoreRecordDetailArgs by navArgs()

    val viewModel: StoreRecordViewModel by viewModels()

    /**
     * Created once, on first access, and later reads return the same adapter.
     */
    val productAdapter by lazy(StoreRecordProductAdapterInitializer(this))

    override fun getLayoutId(): Int = R.layout.fragment_store_consumption_record_detail

    override fun getViewModel(): ScopedViewModel {
        return viewModel
    }

    override fun getAppBarData(): ToolbarConfig {
        return ToolbarConfig(
            leftIconRes = R.drawable.back_arrow_left,
            text = requireContext().getString(R.string.transaction_detail),
        )
    }

    override fun initArguments(bundle: Bundle) {

    }

    /**
     * Runs on every resume, so each return to this screen logs another screen view.
     */
    override fun refreshOnResume() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "消費紀錄的訂單詳情頁",
                FirebaseAnalytics.Param.SCREEN_CLASS to "StoreConsumptionRecordDetail"
            )
        )
    }

    override fun setupViews() {
        observeViewModel(viewModel)
        // The value is read back from the view model on the next line, so the request uses what
        // was just stored.
        viewModel.incrementId.value = args.incrementId
        val incrementId = viewModel.incrementId.value
        // A null or empty incrementId sends no request, so nothing is loaded. A success that is
        // not a CallData makes the cast in the success lambda throw a ClassCastException.
        if (!incrementId.isNullOrEmpty()) {
            // The page value sent is an item offset: unset or page 1 gives 0, page 3 with pageSize
            // 20 gives 40.
            viewModel.searchOrders(
                incrementId,
                if ((viewModel.currentPage.value ?: 1) > 1) ((viewModel.currentPage.value
                    ?: 1) - 1) * viewModel.pageSize else 0,
                viewModel.pageSize,
                true,
                { StoreOrderDetailBinder(this).invoke(it as CallData) },
                StoreRecordDetailCallback(this)
            )
        }
    }
}
