/*
 * Shows one order, looked up by incrementId or entityId, through the shared
 * ConsumptionRecordViewModel. setupViews stores the navigation arguments in the view model, wires
 * the bottom buttons and starts the first load with the loading indicator. onResume attaches the
 * four tab-label listeners. An EventBus OrderTabChoose event reloads without the indicator and
 * clicks the matching label. Buying again adds every order item to the cart behind a wait dialog,
 * and decreaseQuantity counts quantity down and opens the cart once it reaches zero.
 */
package tw.com.rensatix.petpark.ui.record

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import app.layoutnames.MyCartGlobalAction
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import navcontrol.NavigationHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.ItemXX
import tw.com.rensatix.petpark.data.CartItem
import tw.com.rensatix.petpark.data.OrderTabChoose
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.databinding.FragmentOnlineConsumptionRecordDetailBinding
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.ui.record.viewmodel.ConsumptionRecordViewModel
import tw.com.rensatix.petpark.view.ReturnSelectionListener
import app.util3.CommonUtils
import appbar.ToolbarConfig

/**
 *   LOG : 訂單詳情頁面
 **/
class OrderDetailFragment :
    BaseBindingFragment<FragmentOnlineConsumptionRecordDetailBinding>(),
    ReturnSelectionListener {
    val args: OrderDetailFragmentArgs by navArgs()
    /**
     * Countdown used while buying again: renderItems sets it to the item count, and
     * decreaseQuantity lowers it and resets it to null at zero.
     */
    val quantity = MutableLiveData<Int>()

    /** The four tab pages (products, deliveries, returns, refunds), filled by OrderDetailLoadHandler. */
    val items = java.util.ArrayList<androidx.fragment.app.Fragment>()

    val viewModel: ConsumptionRecordViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_online_consumption_record_detail

    override fun getViewModel(): ScopedViewModel? {
        return null
    }

    override fun getAppBarData(): ToolbarConfig {
        return ToolbarConfig(
            leftIconRes = R.drawable.ic_chevron_left,
            text = requireContext().getString(R.string.order_number_value)
            .format(args.incrementId),
        )
    }

    override fun refreshView() {
        // The selected tab moves the pager and styles the four tab labels.
        viewModel.curDataList.observe(this, ConsumptionTabSelectLambda(this))
    }

    override fun initArguments(bundle: Bundle) {

    }

    override fun refreshOnResume() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "訂單詳情頁",
                FirebaseAnalytics.Param.SCREEN_CLASS to "OrderDetailFragment"
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // The binding gets the view model again on every resume, as well as in setupViews.
        binding.vm = viewModel

        // Listeners are set again on every resume; each set replaces the old one, so clicks never
        // fire twice.
        // Tabs 0 to 3: products, deliveries, returns, refunds.
        binding.buyTv.setOnClickListener(OrderDetailClickListener(this, 9))
        binding.deliveryTv.setOnClickListener(OrderDetailClickListener(this, 10))
        binding.returnTv.setOnClickListener(OrderDetailClickListener(this, 11))
        binding.refundTv.setOnClickListener(OrderDetailClickListener(this, 12))
    }

    companion object {
        const val DEFAULT_TAB = 0

        /**
         * With a null order or an empty item list, nothing happens and no dialog shows. Otherwise
         * quantity is set to the item count before any add starts, so 3 items give 3, and the wait
         * dialog stays up until decreaseQuantity reaches zero. A missing sku becomes an empty
         * string, a missing qty becomes 1 and a missing product becomes a blank ProductBean.
         */
        fun renderItems(fragment: OrderDetailFragment) {
            val order = fragment.viewModel.order.value
            val itemList = order?.items

            if (!itemList.isNullOrEmpty()) {
                //顯示loading
                fragment.quantity.value = itemList.size
                fragment.showWaitDialog()

                for (item in itemList) {
                    // isShop is true only for storeId 1. Each success is cast to CartItem for
                    // CartItemSelectedCallback, and each failure goes to
                    // OrderDetailStringCallback.
                    fragment.viewModel.addToCart(
                        ctx = fragment.requireContext(),
                        isShop = fragment.viewModel.order.value?.storeId == 1,
                        sku = item?.sku ?: "",
                        qty = item?.qtyOrdered ?: 1,
                        prod = item?.product ?: ProductBean(),
                        ok = { CartItemSelectedCallback(fragment).invoke(it as CartItem?) },
                        error = OrderDetailStringCallback(fragment)
                    )
                }
            }
        }

        /**
         * Trace: quantity 2 becomes 1 and nothing else happens. Quantity 1 becomes 0, which is
         * then reset to null, the wait dialog closes and the cart opens. A null quantity counts as
         * 1 here, so a call with no countdown running still closes the dialog and opens the cart.
         */
        fun decreaseQuantity(fragment: OrderDetailFragment) {
            if ((fragment.quantity.value ?: 1) > 0) {
                fragment.quantity.value = (fragment.quantity.value ?: 1) - 1
            }

            if ((fragment.quantity.value ?: 0) <= 0) {
                fragment.quantity.value = null
                fragment.dismissWaitDialog()
                // The cart argument is 0 for storeId 1 and 1 for any other store, the same choice
                // the single bottom button makes.
                NavigationHelper.findNavController(fragment)
                    .navigate(MyCartGlobalAction(
                        if (fragment.viewModel.order.value?.storeId != 1) 1 else 0))
            }
        }
    }

    /**
     * The return dialog's answer: the items with a chosen count open the return application with
     * the order.
     */
    override fun chooseOptionListener(list: MutableList<ItemXX>) {
        // A null tempChooseCount counts as 0. When no item has a count above 0, the answer is
        // dropped without navigating.
        val chosen = ArrayList(list.filter { (it.tempChooseCount ?: 0) > 0 })
        if (chosen.isNotEmpty()) {
            NavigationHelper.findNavController(this).navigate(
                R.id.productApplyReturnFragment,
                bundleOf("orderBean" to viewModel.order.value, "returnList" to chosen)
            )
        }
    }

    /**
     * Called by the cancel dialog's confirm button (ClickDispatcher 8) before the cancel request
     * starts; the request, the reload and the dialog are handled there, so nothing is left to do.
     */
    fun onCancelConfirmed() {}

    /**
     * isLoading is true from setupViews and the refresh button, and false from the tab event. A
     * null incrementId is sent as an empty string, together with entityId.
     */
    fun loadOrders(isLoading: Boolean) {
        viewModel.searchOrders(
            //incrementId優先
            incrementId = args.incrementId ?: "",
            entityId = args.entityId,
            ok = OrderDetailLoadHandler(this),
            error = OrderDetailMessageHandler(this),
            isLoading = isLoading
        )
    }

    override fun setupViews() {
        observeViewModel(viewModel)
        binding.vm = viewModel
        //參數儲存
        viewModel.storeCode.value = args.storeCode
        viewModel.incrementId.value = args.incrementId
        viewModel.entityId.value = args.entityId
        (requireActivity() as MainActivity).run {
            // This cast requires MainActivity as the host; any other activity throws a
            // ClassCastException.
            viewModel.showBottomMenu.postValue(args.isShowBottomMenu)
        }
        //發票資訊是否顯示
        if (args.storeCode == "default") CommonUtils.showView(binding.invoiceInformationGroup)
        // The two-button bar of unfinished orders: cancel the order (confirm dialog); go to pay
        // (pending) or buy again (processing), as OrderDetailLoadHandler labels it.
        binding.leftBtn.setOnClickListener(OrderDetailClickListener(this, 5))
        binding.rightBtn.setOnClickListener(OrderDetailClickListener(this, 6))
        //重新購買或前往我的購物車
        binding.oneBottomTv.setOnClickListener {
            // The button's current label decides the action: the renew text buys again, and any
            // other text opens the cart.
            if (binding.oneBottomTv.text == requireContext().getString(R.string.renew)) {
                renderItems(this@OrderDetailFragment)
            } else {
                NavigationHelper.findNavController(this)
                    .navigate(MyCartGlobalAction(if (viewModel.order.value?.storeId != 1) 1 else 0))
            }
        }
        loadOrders(true)
        //重新整理
        binding.refreshBtn.setOnClickListener {
            loadOrders(true)
        }
    }

    /**
     *   LOG : 透過EventBus接收選擇的Top Tab
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun orderTabChoose(event: OrderTabChoose) {
        loadOrders(false)
        // A null tab falls back to 0, the products label. Values outside 0 to 3 click nothing,
        // though the reload above still runs. performClick only runs whatever listener onResume
        // has attached.
        when (event.tab ?: DEFAULT_TAB) {
            0 -> {
                binding.buyTv.performClick()
            }
            1 -> {
                binding.deliveryTv.performClick()
            }
            2 -> {
                binding.returnTv.performClick()
            }
            3 -> {
                binding.refundTv.performClick()
            }
            else -> {}
        }
    }
}
