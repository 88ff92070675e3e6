/*
 * Routes paging, item, child-item and banner-page callbacks from BaseQuickAdapter and
 * BannerViewPager to a screen held as Any. Each branch casts that screen with as, so the caller
 * must pair kind with the matching target type or a ClassCastException is thrown. Kind picks the
 * branch in onLoadMore, showNotice and onItemClick. onItemChildClick and onPageClick ignore kind
 * and each expect one fixed target type.
 */
package tw.com.rensatix.petpark.ui.message

import android.view.View
import clickguard.ClickGuard
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zhpan.bannerview.BannerViewPager
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.MenuItem
import tw.com.rensatix.petpark.data.TapCreditCardBean
import tw.com.rensatix.petpark.databinding.FragmentFastShoppingBinding
import tw.com.rensatix.petpark.databinding.FragmentOnlineShoppingBinding
import tw.com.rensatix.petpark.ui.payment.CheckOutFragment
import tw.com.rensatix.petpark.ui.payment.PaymentMethodsFragment
import tw.com.rensatix.petpark.ui.payment.RepayFragment
import tw.com.rensatix.petpark.ui.record.OnlineOrderLoadCallback
import tw.com.rensatix.petpark.ui.record.OnlineOrderRecordFragment
import tw.com.rensatix.petpark.ui.record.ShowErrorLambda
import tw.com.rensatix.petpark.ui.record.StoreOrderRecordFragment
import tw.com.rensatix.petpark.ui.redemption.PointRedemptionProductDetailFragment
import tw.com.rensatix.petpark.ui.redemption.ProductDetailToPicDetailAction
import tw.com.rensatix.petpark.ui.shopping.FastShoppingFragment
import tw.com.rensatix.petpark.ui.shopping.ShoppingOnlineFragment
import tw.com.rensatix.petpark.view.ChooseReturnProductDialog

// Merges LoadMoreListener/ItemChildClickListener/page-click/ItemClickListener lambdas;
// kind selects which screen target handles the callback. The future-propagation Resolver branch
// was a copy of library code nothing in the app reaches; it was taken out.
class DispatchingListener(
    private val target: Any,
    private val kind: Int,
) : OnLoadMoreListener, OnItemChildClickListener, BannerViewPager.OnPageClickListener, OnItemClickListener {
    /**
     * Each branch advances that screen's page counter before it requests data, so the request sees
     * the new page.
     */
    override fun onLoadMore() {
        when (kind) {
            0 -> { target as MessageListFragment
                // A null page counts as 1, so the first load-more asks for page 2; likewise page 3
                // becomes 4.
                target.messageViewModel.page.let { it.value = (it.value ?: 1) + 1 }
                target.loadPage(target.messageViewModel.page.value ?: 1)
            }
            // The same new page value is handed to both the loader and OnlineOrderLoadCallback.
            4 -> { target as OnlineOrderRecordFragment
                target.onlineOrderViewModel.page.let { it.value = it.value!! + 1 }
                val page = target.onlineOrderViewModel.page.value ?: 1
                target.onlineOrderViewModel.loadOrders(page, target.onlineOrderViewModel.keyword.value,
            OnlineOrderLoadCallback(target, page), ShowErrorLambda(target))
            }
            else -> { target as StoreOrderRecordFragment
                target.orderViewModel.page.let { it.value = (it.value ?: 1) + 1 }
                // requestOrders takes no page argument and runs only after the increment.
                target.requestOrders()
            }
        }
    }

    /**
     * Closes the wait dialog before showing message as the error body. Kind 1 means
     * CheckOutFragment; any other kind means RepayFragment.
     */
    fun showNotice(message: String) {
        when (kind) {
            1 -> { target as CheckOutFragment
                target.dismissWaitDialog()
                target.showErrorDialog(content = message) }
            else -> { target as RepayFragment
                target.dismissWaitDialog()
                target.showErrorDialog(content = message) }
        }
    }

    /**
     * Edits the tapped row's bean in place, then redraws only that row. Taps on any other view id
     * return before the redraw.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        target as ChooseReturnProductDialog
        val bean = target.adapter.getItem(position)
        when (view.id) {
            // A null isCheck counts as unchecked, so the first tap checks it.
            R.id.choose_cb -> { val isCheck = bean.isCheck ?: false
                bean.isCheck = !isCheck }

            R.id.minusIv -> { val tempChooseCount = bean.tempChooseCount ?: 1
                // The count never drops below 1, and a null count counts as 1.
                if (tempChooseCount <= 1) {
                    return
                }
                bean.tempChooseCount = (bean.tempChooseCount ?: 1) - 1 }

            R.id.plusIv -> { val tempChooseCount = bean.tempChooseCount ?: 1
                // The count is capped at canApplyReturnCount, with null treated as 0. With count 2
                // and cap 3, one tap gives 3 and the next tap does nothing.
                if (tempChooseCount >= (bean.canApplyReturnCount ?: 0)) {
                    return
                }
                bean.tempChooseCount = (bean.tempChooseCount ?: 1) + 1 }
            else -> {
                return
            } }
        target.adapter.notifyItemChanged(position)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            2 -> { target as PaymentMethodsFragment
                // Single choice: every card is unchecked except the tapped one, and each row is
                // redrawn with payload 0.
                adapter.data.forEachIndexed { index, item ->
                    item as TapCreditCardBean
                    item.isChecked = index == position
                    adapter.notifyItemChanged(index, 0)

                    if (position == index) {
                        // selectedCard ends up as the tapped card.
                        target.selectedCard = item
                    }
                } }
            7 -> { target as FastShoppingFragment
                adapter.data.forEachIndexed { index, item ->
                    item as MenuItem
                    item.isSelected = index == position
                    adapter.notifyItemChanged(index, 0)
                }
                // The tapped tab's position is used directly as the pager page, so tabs and pages
                // are matched by index.
                target.shoppingViewModel.showMoreCategory.value = false
                val pagerView = (target.binding as FragmentFastShoppingBinding).viewpage
                pagerView.currentItem = position }
            else -> { target as ShoppingOnlineFragment
                adapter.data.forEachIndexed { index, item ->
                    item as MenuItem
                    item.isSelected = index == position
                    adapter.notifyItemChanged(index, 0)
                }
                target.viewModel.filterVisible.value = false
                val pager = (target.binding as FragmentOnlineShoppingBinding).viewpage
                pager.setCurrentItem(position) } }
    }

    override fun onPageClick(view: View, position: Int) { target as PointRedemptionProductDetailFragment
            // Navigation happens only when ClickGuard.canClick allows this view.
            if (ClickGuard.canClick(view)) {
                // The list always holds just the redeem picture, whichever banner position was
                // clicked.
                val listImages = arrayListOf<String>()
                listImages.add(target.getArgs().redeem.pic)
                NavigationHelper.findNavController(target).navigate(ProductDetailToPicDetailAction(listImages.toTypedArray()))
            } }
}
