/*
 * Shows one return request of an order: parentOrder and detailOrder from the navigation arguments
 * go into OrderTabViewModel and onto the layout (date, email, address, returned products). Reason
 * options load through reasonOption with ReturnOptionsCallback, and reloadReturnDetail runs that
 * same request again later. The add-to-cart-again button sends one addToCart per returned item and
 * keeps a countdown in quantity. Each request gets a CartItemCallback for success and an error
 * handler that shows a toast and calls decreaseQuantity. When the count reaches zero, the wait
 * dialog closes and the cart screen opens.
 */
package tw.com.rensatix.petpark.ui.record.order

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import app.layoutnames.MyCartGlobalAction
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentOrderReturnProductReportBinding
import tw.com.rensatix.petpark.ui.record.order.adapter.OrderReturnDetailProductAdapter
import tw.com.rensatix.petpark.ui.record.order.viewmodel.OrderTabViewModel
import tw.com.rensatix.petpark.ui.record.order.viewmodel.reasonOption
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.utils.FormatUtils
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import za.ToolbarConfig

class OrderRecord4ReturnDetailFragment :
    BaseBindingFragment<FragmentOrderReturnProductReportBinding>() {

    /**
     * Both parentOrder and detailOrder are nullable, and every read below uses safe calls, so a
     * missing value ends up as null text rather than a crash.
     */
    private val navArgs: ReturnDetailFragmentArgs by navArgs()

    val returnDetailViewModel by viewModels<OrderTabViewModel>()

    /**
     * Built on first access, which is the adapter assignment in setupViews.
     */
    val productAdapter by lazy {
        ReturnProductAdapterFactory(this@OrderRecord4ReturnDetailFragment).invoke()
    }

    /**
     * Number of addToCart requests still outstanding in the current batch; null means no batch is
     * running.
     */
    private val quantity = MutableLiveData<Int>()


    override fun getLayoutId(): Int = R.layout.fragment_order_return_product_report

    override fun initArguments(bundle: Bundle) {}


    override fun getViewModel(): ScopedViewModel? {
        return returnDetailViewModel
    }

    /**
     * Logs a SCREEN_VIEW analytics event with a fixed screen name and class each time this hook
     * runs.
     */
    override fun refreshOnResume() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "\u67e5\u8a62\u9000\u8ca8\u55ae\u9801",
                FirebaseAnalytics.Param.SCREEN_CLASS to "OrderRecord4ReturnDetailFragment"
            )
        )
    }

    override fun setupViews() {
        observeViewModel(returnDetailViewModel)
        //訂單
        returnDetailViewModel.order.value = navArgs.parentOrder

        // A null order or a null canBuyAgain counts as false, so the button stays hidden.
        if (navArgs.parentOrder?.canBuyAgain == true) {
            binding.addToCartAgain.visibility = View.VISIBLE
        } else {
            binding.addToCartAgain.visibility = View.GONE
        }
        //單項商品
        returnDetailViewModel.returnItem.value = navArgs.detailOrder
        // A storeId of 1 selects "default"; any other id, or a null order, selects
        // "fastbuy_storeview".
        returnDetailViewModel.storeCode.value =
            if (returnDetailViewModel.order.value?.storeId == 1) {
                "default"
            } else {
                "fastbuy_storeview"
            }
        //退貨商品
        binding.returnItem = navArgs.detailOrder
        //商品退貨單訂單日期
        binding.returnProductItemOrderDateTime.text =
            FormatUtils.formatDateString(navArgs.detailOrder?.date_requested, "yyyy-MM-dd HH:mm").toString()
        //商品退貨單訂單使用者email
        binding.returnProductItemOrderEmail.text = navArgs.parentOrder?.customerEmail
        // 收件地址
        binding.detailReturnProductItemOrderAddress.text = navArgs.parentOrder?.fullAddress

        binding.dataRecycler.adapter = productAdapter

        observeViewModel(returnDetailViewModel)
        //退貨reason
        returnDetailViewModel.reasonOption(ok = ReturnOptionsCallback(this), error = { })
        // 重新加入購物車
        binding.addToCartAgain.setOnClickListener {
            // Adds every returned product again; each finished add counts down (CartItemCallback).
            val items = navArgs.detailOrder?.items
            // A null or empty item list does nothing: no wait dialog appears and quantity keeps
            // its value.
            if (!items.isNullOrEmpty()) {
                // Set before the loop so the countdown starts from the full count. With 3 items it
                // starts at 3 and only the third completion reaches 0.
                quantity.value = items.size
                showWaitDialog()
                for (item in items) {
                    // A missing sku becomes an empty string, a missing quantity becomes 1 and a
                    // missing product becomes an empty ProductBean, so each item still sends a
                    // request.
                    returnDetailViewModel.addToCart(
                        ctx = requireContext(),
                        isShop = returnDetailViewModel.order.value?.storeId == 1,
                        sku = item.sku ?: "",
                        qty = item.qty_requested ?: 1,
                        prod = item.product ?: ProductBean(),
                        ok = CartItemCallback(this@OrderRecord4ReturnDetailFragment),
                        error = { dismissWaitDialog(); showToast(it); decreaseQuantity() }
                    )
                }
            }
        }
    }

    /**
     * 重新加入購物車後減少 quantity
     */
    fun decreaseQuantity() {
        // A null quantity counts as 1; the button sets it to the number of items added.
        if (quantity.value ?: 1 > 0) {
            // With 2 items, the first completion moves 2 to 1 and the second moves 1 to 0, which
            // triggers the block below. A value already at 0 is not decremented.
            quantity.value = (quantity.value ?: 1) - 1
        }
        // Resetting to null lets the next add start from the same state. The cart opens at tab 1
        // whenever storeId is not 1, matching the storeCode split.
        if (quantity.value ?: 0 <= 0) {
            quantity.value = null
            dismissWaitDialog()
            // This runs only on the call that brings the count to zero, so one batch navigates
            // once however many items it held.
            findNavController().navigate(
                MyCartGlobalAction(
                    if (returnDetailViewModel.order.value?.storeId
                        != 1) 1 else 0
                )
            )
        }
    }

    /**
     * The title is the order_number_value string formatted with detailOrder's order_increment_id.
     */
    override fun getAppBarData(): ToolbarConfig {
        return ToolbarConfig(
            R.drawable.ic_chevron_left,
            requireContext().getString(R.string.order_number_value).format(navArgs.detailOrder?.order_increment_id)
        )
    }

    /**
     * Lets code that holds a fragment instance repeat the reasonOption request made in setupViews,
     * with the same callback and an empty error handler.
     */
    companion object {
        /** Loads the options again and relabels the returned items. */
        fun reloadReturnDetail(fragment: OrderRecord4ReturnDetailFragment) {
            fragment.returnDetailViewModel.reasonOption(ok = ReturnOptionsCallback(fragment), error = { })
        }
    }
}
