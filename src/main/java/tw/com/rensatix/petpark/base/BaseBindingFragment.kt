/*
 * Base fragment for data-binding screens that turns view-model UI events and EventBus error posts
 * into wait dialogs, toasts and centered dialogs, and starts cart actions on a ShopBaseViewModel.
 * observeViewModel must run first: it attaches the observers with this fragment as lifecycle owner
 * and registers the fragment on the default EventBus so that showError4Main receives
 * MainErrorEvent. Dialog methods check isViewAttached before building a CustomDialog, so calls
 * after detach show nothing. The cart methods hand this fragment to callback objects that carry
 * results back to it.
 */
package tw.com.rensatix.petpark.base

import android.os.Handler
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import app.tasks.TaskDispatcher
import app.ui.BindingNavFragment
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.MainErrorEvent
import tw.com.rensatix.petpark.data.ProductBean

abstract class BaseBindingFragment<T : ViewDataBinding> : BindingNavFragment<T>() {

    // The static forms the screens' helpers call, each running the fragment's own dialog.
    companion object {
        @JvmStatic
        fun showAlertDialog(imgResId: Int, content: String, fragment: BaseBindingFragment<*>) =
            fragment.showAlertDialog(imgResId, content)

        /**
         * Passes only content, so title and hasTitle take the instance method's defaults: the
         * error string and false.
         */
        @JvmStatic
        fun showErrorDialog(fragment: BaseBindingFragment<*>, content: String) =
            fragment.showErrorDialog(content = content)

        /** Default-argument form: a set bit of mask (1 title, 2 content, 4 hasTitle) takes the default. */
        @JvmStatic
        fun showErrorDialog(fragment: BaseBindingFragment<*>, title: String?, content: String?, hasTitle: Boolean, mask: Int) =
            fragment.showErrorDialog(
                if (mask and 1 != 0) fragment.resources.getString(R.string.error) else title,
                if (mask and 2 != 0) fragment.resources.getString(R.string.try_again_later) else content ?: "",
                if (mask and 4 != 0) false else hasTitle
            )
    }

    fun observeViewModel(vm: ShopBaseViewModel) {
        // Any exception while attaching observers is dropped, so the EventBus registration below
        // still runs.
        try {
            vm.uiChange.showDialog.observe(this, ReloadOnStringLambda(this))
            vm.uiChange.dismissDialog.observe(this, ReloadLambda(this))
            vm.uiChange.toastEvent.observe(this, ErrorToastLambda(this))
            vm.uiChange.dialogEvent.observe(this, ShowCenterDialogLambda(this))
            vm.uiChange.loadStartEvent.observe(this, ResultHandler.voidIgnorerA)
            vm.uiChange.loadErrorEvent.observe(this, ResultHandler.voidIgnorerB)
        } catch (e: Exception) {
        }
        try {
            // EventBus throws when a subscriber registers twice, so repeated calls to
            // observeViewModel skip registration.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Uses an empty message and does nothing when the fragment has no activity.
     */
    fun showWaitDialog() {
        activity?.let { WaitDialog.show(it, "") }
    }

    fun dismissWaitDialog() {
        activity?.let { WaitDialog.dismiss(it) }
    }

    /**
     * Defaults are read from the context at each call; with no context, title is null and content
     * is empty.
     */
    fun showErrorDialog(
        title: String? = context?.getString(R.string.error),
        content: String = context?.getString(R.string.try_again_later) ?: "",
        hasTitle: Boolean = false
    ) {
        val okText = context?.getString(R.string.OK)

        // Showing is skipped once detached, and since the guard checks context, requireContext
        // below has one to return.
        if (isViewAttached()) {
            CustomDialog.show(NormalDialogBinder(content, this, hasTitle, title, null, null, null, 0))
                .setCancelable(true)
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(ContextCompat.getColor(requireContext(), R.color.black30))
        }
    }

    /** A short toast; nothing once the fragment has no context. */
    fun showToast(msg: String) {
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }

    fun showAlertDialog(imgResId: Int, content: String) {
        val align: CustomDialog.ALIGN = CustomDialog.ALIGN.CENTER
        if (isViewAttached()) {
            // Same attach guard as showErrorDialog; an exception while building the dialog is
            // printed, not thrown.
            try {
                CustomDialog.show(
                        SuccessDialogBinder(imgResId, content, this)
                )
                    .setCancelable(true)
                    .setAlign(align)
                    .setMaskColor(ContextCompat.getColor(requireContext(), R.color.black30))
                    .setDialogLifecycleCallback(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null sku is sent as an empty string; the lookup's callbacks both hold this fragment, and
     * isPick also reaches ProductSelectLambda.
     */
    fun addProductToCart(item: ProductBean, vm: ShopBaseViewModel, isPick: Boolean) {
        val fastStoreCode = if (isPick) "default" else "fastbuy_storeview"
        vm.loadProductBySku(fastStoreCode,
            item.sku ?: "", ProductSelectLambda(this, isPick), DialogInputForwarder(this))
    }

    fun checkFastInventory(
        item: ProductBean,
        vm: ShopBaseViewModel,
        isPick: Boolean,
        ok: () -> Unit
    ) {
        // Quantity is fastInventory, or 1 when null; ok is handed to ErrorCodeHandler rather than
        // called here, and requireContext throws when detached.
        vm.addToCartWithQuantity(item.fastInventory ?: 1,
                                 item,
                                 isPick,
                                 requireContext(),
                                 ErrorCodeHandler(ok, this),
                                 ResourceAddedErrorLambda(this)
                                )
    }

    fun checkStockCount(
        item: ProductBean,
        vm: ShopBaseViewModel,
        isPick: Boolean,
        ok: () -> Unit
    ) {
        // Same quantity rule as checkFastInventory; here ok goes to CartItemAddedLambda.
        vm.checkAndAddToCart(requireContext(),
                             isPick,
                             item.fastInventory ?: 1,
                             item,
                             CartItemAddedLambda(this, ok),
                             DialogErrorCallback(this),
                             ShowInfoMessageCallback(this))
    }

    /**
     * True only while the fragment has a context, is added and is not detached.
     */
    fun isViewAttached(): Boolean {
        return context != null && isAdded && !isDetached
    }

    //接收主執行緒錯誤回報
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showError4Main(event: MainErrorEvent) {
        // Handler() binds to this thread's looper, the main one under ThreadMode.MAIN, so the task
        // built from the event runs there 1000 ms later.
        val h = Handler()
        h.postDelayed(TaskDispatcher(10, this, event), 1000)
    }
}
