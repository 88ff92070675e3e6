/*
 * Shows the products, price breakdown and discount rows of one order inside a parent fragment, and
 * lets the user buy products again. The order arrives as an OrderBean under the "item" argument,
 * and setupViews copies it into the parent-scoped OrderListViewModel. setupViews then fills
 * orderItems and asks the view model for product data by the order's SKUs. It also writes the
 * subtotal, discounts, shipping and grand total into the binding. refreshView observes orderItems
 * through ListUpdateCallback2, and onBuyProductClick hands a product to checkAndAddToCart.
 */
package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.data.ProductsListBean

import tw.com.rensatix.petpark.data.CartItem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.databinding.FragmentOrderDetailBuyProductsBinding
import tw.com.rensatix.petpark.databinding.ItemOrderDiscountInfoBinding
import tw.com.rensatix.petpark.ui.record.order.adapter.BuyProductAdapter
import tw.com.rensatix.petpark.ui.record.order.viewmodel.OrderListViewModel
import tw.com.rensatix.petpark.utils.FormatUtils

class BuyProductsFragment : BaseBindingFragment<FragmentOrderDetailBuyProductsBinding>() {


    /**
     * The owner is the parent fragment, so this fragment and the parent use the same
     * OrderListViewModel instance.
     */
    val viewModel: OrderListViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * The adapter is created on first access, which happens when setupViews attaches it to the
     * recycler.
     */
    val adapter: BuyProductAdapter by lazy(BuyProductAdapterFactory(this))
    override fun getAppBarData(): ToolbarConfig? {
        return null
    }


    override fun getLayoutId() = R.layout.fragment_order_detail_buy_products

    override fun getViewModel(): ScopedViewModel? = viewModel

    override fun initArguments(bundle: Bundle) {
    }

    override fun refreshOnResume() {
    }

    override fun refreshView() {

        viewModel.orderItems.observe(this, ListUpdateCallback2(this))

    }

    override fun setupViews() {

        binding.dataRecycler.adapter = adapter
        // Everything below runs only when the "item" argument exists and its order has at least
        // one item, so for an order without items the price fields are left unfilled.
        arguments?.let {
            val bean = it.getParcelable<OrderBean>("item")
            bean?.let {
                viewModel.item.value = it
                binding.vm = viewModel
                adapter.canBuyAgain = viewModel.item.value?.canBuyAgain ?: true
                if (!it.items.isNullOrEmpty()) {
                    viewModel.orderItems.value=it.items!!
                    if (!it.items.isNullOrEmpty()) {
                        val ske = StringBuilder()
                        // Using SKU as both key and value drops duplicate SKUs while keeping
                        // first-seen order. A null SKU becomes an empty key. For example, items
                        // with SKUs A, B, A give "A,B," in ske.
                        LinkedHashMap<String, String>().apply {
                            if (!it.items.isNullOrEmpty()) {
                                it.items?.forEach {
                                    put(it.sku ?: "", it.sku ?: "")
                                }
                            }
                        }.apply {
                            entries.map {
                                ske.append(it.value).append(",")
                            }
                        }
                        // The store code stays "default" unless storeId is exactly 4; a null
                        // storeId keeps "default".
                        var StoreCode = "default"
                        // The trailing comma is cut off before the query, so "A,B," is sent as
                        // "A,B".
                        if (!ske.isNullOrEmpty()) {
                            it.storeId?.let {
                                if (it == 4) {
                                    StoreCode = "fastbuy_storeview"
                                } else {
                                    StoreCode = "default"
                                }
                            }
                            //以SKU查詢商品資料
                            viewModel.queryProductsBySkus(StoreCode,
                                ske.substring(
                                    0,
                                    ske.length - 1
                                ),
                                { ProductSkuSyncCallback(this).invoke(it as ProductsListBean?) },
                                ProductTextFilterLambda(this),
                                false)
                        }
                    }

                    binding.commoditySubtotalPriceTv.text = "$" + FormatUtils.formatInteger(it.baseSubtotal?:0)
                    // Old discount rows are cleared so that running setupViews again does not
                    // stack duplicate rows.
                    binding.discountLayout.removeAllViews()
                    val ruleIds = it.appliedRuleIds
                    val salesRuleList = it.extensionAttributes?.salesRuleList
                    if (!ruleIds.isNullOrEmpty() && !salesRuleList.isNullOrEmpty()) {
                        binding.activityDiscountLayout.visibility = View.VISIBLE
                        // Rows follow the order of appliedRuleIds. Each id adds one row per sales
                        // rule with that ruleId, and an id with no matching rule adds nothing.
                        val ruleIdList = it.appliedRuleIds?.split(",")
                        val rules = it.extensionAttributes?.salesRuleList
                        ruleIdList?.forEach { ruleId ->
                            rules?.filter { rule -> rule.ruleId == ruleId }?.forEach { rule ->
                                val itemView = LayoutInflater.from(requireContext()).inflate(R.layout.item_order_discount_info, null)
                                // This local binding shadows the fragment's binding, which is why
                                // the fragment's own binding is reached through this.binding
                                // below.
                                val binding = DataBindingUtil.bind<ItemOrderDiscountInfoBinding>(itemView)
                                binding!!.ruleName.text = rule.label
                                // Only a positive amount gets a minus sign, so an amount of 50
                                // shows as "-$" followed by the formatted 50, and zero shows with
                                // no sign.
                                val sign = if ((rule.amount ?: 0) > 0) "-" else ""
                                binding.priceTv.text = "$sign$" + FormatUtils.formatInteger(rule.amount?:0)
                                this.binding.discountLayout.addView(itemView)
                            }
                        }
                        this.binding.activityDiscountLayout.visibility = View.VISIBLE
                    } else {
                        this.binding.activityDiscountLayout.visibility = View.GONE
                    }
                    binding.shippingAmountTv.text = "$" + FormatUtils.formatInteger(it.shippingAmount?:0)
                    binding.baseGrandTotal.text = "$" + FormatUtils.formatInteger(it.baseGrandTotal?:0)
                }
            }
        }


    }

    /**
     * isShop is true only when the order's storeId is 1. Success results are cast to CartItem? for
     * CartAddedCallback, and out-of-stock and error cases go to their own handlers.
     */
    fun onBuyProductClick(position: Int, clickedItem: ProductBean) {
        // position is the product's stock count (BuyProductClickListener); 0 or less is out of stock.
        viewModel.checkAndAddToCart(
            requireContext(),
            isShop = viewModel.item.value?.storeId == 1,
            qty = position,
            prod = clickedItem,
            ok = { CartAddedCallback(this,).invoke(it as CartItem?) },
            oos = RefundMessageHandler(this),
            error = InfoMessageHandler(this)
        )
    }
}
