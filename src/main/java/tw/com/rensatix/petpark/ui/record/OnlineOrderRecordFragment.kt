package tw.com.rensatix.petpark.ui.record

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentOnlineOrderRecordLayoutBinding
import tw.com.rensatix.petpark.ui.record.adapter.OnlineOrderAdapter
import tw.com.rensatix.petpark.ui.record.viewmodel.OnlineOrderRecordViewModel
import toolbar.ToolbarConfig

class OnlineOrderRecordFragment : BaseBindingFragment<FragmentOnlineOrderRecordLayoutBinding>() {

    private val viewModel by viewModels<OnlineOrderRecordViewModel>()


    /**
     * Built on first access in setupViews, after the status filter and page have been set.
     */
    private val orderAdapter: OnlineOrderAdapter by lazy {
        OnlineOrderAdapter(
            { order ->
                findNavController().navigate(
                    R.id.action_onlineOrderRecordFragment_to_consumptionRecordDetail,
                    ConsumptionOrdersParcelableArgs(
                        order,
                        "001",
                        true
                    ).toBundle()
                )
            },
            {
                // The two `!!` need page and orderStatus to be non-null, so this callback must
                // only fire after setupViews has set them.
                viewModel.getAllList(
                    viewModel.page.value!!,
                    viewModel.orderStatus.value!!,
                    {},
                    { msg -> showErrorDialog(getString(R.string.alert_error_msg), msg) })
            }
        )
    }


    override fun refreshOnResume() {
    }

    override fun initArguments(bundle: Bundle) {
    }

    override fun setupViews() {
        observeViewModel(viewModel)
        // The status filter must be set before the first fetch and before the adapter's callback
        // can run.
        viewModel.orderStatus.value = "complete,closed,canceled"
        binding.orderRecycler.adapter = orderAdapter
        // The first page is 1, and the initial fetch below requests page 1 explicitly.
        viewModel.page.value = 1
        // A successful first load sets the page back to 1.
        viewModel.getAllList(
            1,
            viewModel.orderStatus.value,
            { viewModel.page.value = 1 }
        ) { msg -> showErrorDialog(getString(R.string.alert_error_msg), msg) }
    }

    override fun getAppBarData(): ToolbarConfig? = null

    override fun getViewModel(): ScopedViewModel? = null


    override fun getLayoutId(): Int = R.layout.fragment_online_order_record_layout

}
