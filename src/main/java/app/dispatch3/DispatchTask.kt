package app.dispatch3

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.kongzue.dialogx.dialogs.CustomDialog
import androidx.core.content.ContextCompat
import app.bridge2.CommonHelpers
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CouponData
import tw.com.rensatix.petpark.ui.cart.viewmodel.CouponInstructionsBinder
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.ui.product.adapter.ProductReviewsAdapter
import tw.com.rensatix.petpark.ui.product.viewmodel.ProductReviewsViewModel
import tw.com.rensatix.petpark.ui.product.viewmodel.ReviewsErrorCallback
import tw.com.rensatix.petpark.ui.product.viewmodel.ReviewsPageCallback

/**
 * One class serves several callback interfaces, and `kind` selects the behaviour where one method
 * covers several cases. The three untyped slots `first`, `second` and `third` are cast to whatever
 * that case needs, so a constructor call must put each value in the slot its method reads.
 * The app's bodies are the reviews load-more (ProductReviewsDialogBinder) and the coupon dialog's
 * child clicks; the other bodies R8 merged in (CameraX preview and Camera2 futures, datatransport
 * event store, Firebase RemoteConfig, Emarsys, Transition cancel) are library code the real
 * libraries hold, and are taken out.
 */
class DispatchTask : OnItemChildClickListener, OnLoadMoreListener {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    /**
     * Arguments are given as second, first, third, then kind, and each one goes to the field of
     * the same name. For example, `DispatchTask(store, event, context, 11)` leaves the store in
     * `second`, the event in `first` and the context in `third`, which is what kind 11 in
     * `applyToStore` expects.
     */
    constructor(second: Any?, first: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Asks for the current page with 20 items. The success callback receives `page + 1`, so the
     * next load-more continues after this page.
     */
    override fun onLoadMore() {
        val viewModel = this.second as ProductReviewsViewModel
        val adapter = this.first as ProductReviewsAdapter
        val error = this.third as Function1<String?, Unit>

        val page = viewModel.currentPage
        val pageSize = 20
        viewModel.loadReviews(
            false, page, pageSize,
            ReviewsPageCallback(viewModel, page + 1, adapter),
            ReviewsErrorCallback(adapter, error)
        )
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        val context: Context = this.first as Context
        val window: CustomDialog = this.third as CustomDialog

        val data = CommonHelpers.getAdapterItem(adapter, "adapter", view, "view", i) as CouponData
        val id = view.id
        if (id == R.id.applicable_products_tv) {
            val linkParams = data.linkParams
            // Navigation happens only for a non-empty `linkParams` and a host that is
            // MainActivity. The dialog is dismissed first. In any other case the click does
            // nothing.
            if (linkParams != null && linkParams.length != 0 && context is MainActivity) {
                window.dismiss()
                context.handleDeepLink(data.linkParams!!)
            }
        } else if (id == R.id.instructions_for_use_tv) {
            // The instructions dialog is anchored at the bottom and cannot be closed by cancelling
            // it.
            CustomDialog.show(CouponInstructionsBinder(data, context, 0))
                .setCancelable(false)
                .setAlign(CustomDialog.ALIGN.BOTTOM)
                .setMaskColor(ContextCompat.getColor(context, R.color.mask))
        }
    }
}
