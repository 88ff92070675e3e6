/*
 * Lists the member's wish-list products in a two-column grid and lets them be removed or added to
 * the cart in bulk. setupViews wires the grid and registers the fragment with EventBus. It
 * attaches a MyCollectionClickListener to each control, with an index telling the controls apart,
 * and then calls loadFavorites. loadFavorites runs WishListQuery through WishViewModel, with
 * CartDataHandler wrapping the success and error handlers. addProductsToCart sends one request per
 * product, and the callbacks share a failure counter. A NearStore event posted on the default
 * EventBus makes the fragment check the inventory of the shown products at that store.
 */
package tw.com.rensatix.petpark.ui.member

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import appbar.ToolbarConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.kongzue.dialogx.dialogs.CustomDialog
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import androidx.core.content.ContextCompat
import app.layoutnames.WishListQuery
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.NearStore
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.databinding.FragmentMyCollectionBinding
import tw.com.rensatix.petpark.ui.login.viewmodel.DialogBinder
import tw.com.rensatix.petpark.ui.member.adapter.CollectionProductAdapter
import tw.com.rensatix.petpark.ui.member.viewmodel.CartDataHandler
import tw.com.rensatix.petpark.ui.member.viewmodel.WishViewModel
import tw.com.rensatix.petpark.utils.SpaceItemDecoration
import app.util3.CommonUtils

class MyCollectionFragment : BaseBindingFragment<FragmentMyCollectionBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_collection
    }

    /**
     * Fragment-scoped view model; it is also bound to the layout and handed out through
     * getCollectionViewModel.
     */
    val viewModel by viewModels<WishViewModel>()

    override fun initArguments(arguments: Bundle) {
    }

    override fun getViewModel(): ScopedViewModel? {
        return null
    }

    override fun refreshOnResume() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "我的收藏頁",
                FirebaseAnalytics.Param.SCREEN_CLASS to "MyCollectionFragment",
            ),
        )
    }

    /**
     * Built on first access by CollectionAdapterFactory and cast to CollectionProductAdapter; the
     * grid and getProductAdapter share this single instance.
     */
    val productAdapter: Lazy<CollectionProductAdapter> = lazy { CollectionAdapterFactory(this).invoke() as CollectionProductAdapter }
    val selectedItems = arrayListOf<ProductBean>()

    override fun setupViews() {
        observeViewModel(viewModel)
        binding.setVm(viewModel)

        binding.dataRecycler.apply {
            // Two columns. Horizontal and vertical item spacing comes from 7.5 dp and 7 dp.
            layoutManager = GridLayoutManager(requireContext(), 2)
            val spaceInPx3 = CommonUtils.dpToPx(requireContext(), 7.5f)
            val spaceInPx4 = CommonUtils.dpToPx(requireContext(), 7f)
            addItemDecoration(SpaceItemDecoration(spaceInPx3, spaceInPx4))
            adapter = productAdapter.value
        }
        // The integer tells the shared listener class which control fired: 0 is the right toolbar
        // text, 1 the check-all row, 2 the back icon, 3 remove and 4 add to cart.
        binding.appBar.tvRight.setOnClickListener(MyCollectionClickListener(this, 0))
        // EventBus throws if a subscriber is registered twice, so the check keeps a repeated
        // setupViews call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.checkAllLl.setOnClickListener(MyCollectionClickListener(this, 1))
        CommonUtils.setTextColorResource(binding.appBar.tvRight, R.color.green_6CAD1F)
        binding.appBar.ivLeft.setOnClickListener(MyCollectionClickListener(this, 2))
        binding.removeFavoriteTv.setOnClickListener(MyCollectionClickListener(this, 3))
        binding.addToCartTv.setOnClickListener(MyCollectionClickListener(this, 4))
        // Runs last, after the adapter and listeners exist to receive the loaded list.
        loadFavorites()
    }

    /**
     * Sends every request at once without waiting for earlier ones. Each request asks for quantity
     * 1, and a null sku is sent as an empty value. Every callback receives the same counter, the
     * total and the full list. An empty list sends nothing and opens no wait dialog.
     */
    fun addProductsToCart(products: List<ProductBean>) {
        val total = products.size
        // shared counter updated by every add-to-cart callback
        val failedCount = Ref.IntRef()
        for (product in products) {
            // Runs once per product, so the wait dialog is requested as many times as there are
            // items.
            showWaitDialog()
            viewModel.addToCart(
                requireContext(),
                false,
                product.sku ?: "",
                1,
                product,
                MyCollectionAddToCartLambda(
                    failedCount,
                    total,
                    this,
                    products,
                    product,
                ),
                MyCollectionMessageLambda3(
                    this,
                ),
            )
        }
    }

    companion object {
        /**
         * Opens a cancellable, centred CustomDialog whose content comes from DialogBinder over the
         * given products, with the R.color.black30 mask behind it.
         */
        fun showProductListDialog(
            context: MyCollectionFragment,
            products: List<ProductBean>,
        ) {
            CustomDialog.show(
                DialogBinder(context, products),
            ).setCancelable(true).setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(
                ContextCompat.getColor(
                    context.requireContext(),
                    R.color.black30,
                ),
            )
        }
    }

    /**
     * Delivered on the main thread for each NearStore posted on the default bus while this
     * fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFastStore(store: NearStore) {
        try {
            syncStoreProducts(store)
        } catch (ex: Exception) {
            // failures while syncing the store inventory are ignored
        }
    }

    fun syncStoreProducts(event: NearStore) {
        // Checks the adapter's current items against the store number, treating a null number as
        // empty. Results go to InventoryLoadedCallback, and an error message is shown in a dialog.
        viewModel.checkProductsInventory(
            event.store_num ?: "",
            getProductAdapter().data,
            InventoryLoadedCallback,
        ) { message: String ->
            showErrorDialog(message)
        }
    }

    /**
     * Runs the back button's click handler, so a system back does the same work as tapping it.
     */
    override fun navigateBack() {
        binding.appBar.ivLeft.performClick()
    }

    override fun getAppBarData(): ToolbarConfig {
        // Unlike the barcode screen, this bar shows a subtitle and centres the title.
        val title = resources.getString(R.string.home_my_collection)
        val subTitle = resources.getString(R.string.product_manage_favorites)
        return ToolbarConfig(R.drawable.ic_chevron_left, title, subTitle, true)
    }

    fun getProductAdapter(): CollectionProductAdapter {
        return productAdapter.value
    }

    fun getCollectionViewModel(): WishViewModel {
        return viewModel
    }

    /**
     * The wait dialog opens before the query starts. The same error handler is passed both inside
     * CartDataHandler and directly to executeQuery, so a failure at either level reaches it.
     */
    fun loadFavorites() {
        showWaitDialog()
        val onLoaded = WishListUpdateHandler(this)
        val onError = MyCollectionErrorHandler(this)
        viewModel.executeQuery(
            WishListQuery(),
            CartDataHandler(
                viewModel,
                onLoaded,
                onError,
            ),
            onError,
        )
    }

    override fun refreshView() {
        // Every change of manager mode is passed to FavoritesLabelUpdater, with this fragment as
        // the lifecycle owner.
        viewModel.isManagerMode.observe(this) { FavoritesLabelUpdater(this).invoke(it) }
    }

}
