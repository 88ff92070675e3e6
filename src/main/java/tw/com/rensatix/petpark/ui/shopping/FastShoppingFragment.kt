/*
 * Hosts the fast-buy shopping home for the store passed in the navigation args. setupViews writes
 * shared pickup state, seeds the view model with that store, wires the menu grid, the pager and
 * the taps, and registers with EventBus and a cart destination listener. When a NearStore is
 * posted on EventBus, it reaches doUpdateFastBindStore on the main thread. That method rebinds the
 * store name and address, refreshes the attached child pages and reloads store info so the open
 * state can update. Helper listeners and the companion function reach back through the public
 * getters. onDestroy removes the navigation listener that setupViews added.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.app.BaseApp
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import decoration.GridSpacingDecoration
import navcontrol.NavigationHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.base.FirstStoreCallback
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.NearStore
import tw.com.rensatix.petpark.data.StoreBean
import tw.com.rensatix.petpark.databinding.FragmentFastShoppingBinding
import tw.com.rensatix.petpark.ui.cart.CartNavigationListener
import tw.com.rensatix.petpark.ui.shopping.adapter.ChooseMenuItemAdapter
import tw.com.rensatix.petpark.ui.shopping.viewmodel.FastShoppingViewModel
import tw.com.rensatix.petpark.utils.AppState
import app.util3.CommonUtils
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

class FastShoppingFragment : BaseBindingFragment<FragmentFastShoppingBinding>() {
    val args by navArgs<FastShoppingFragmentArgs>()
    val shoppingViewModel: FastShoppingViewModel by viewModels()
    private val menuItemAdapter by lazy { ChooseMenuItemAdapter() }
    /**
     * bindStore refreshes only the entries that are added and not detached, so pages that are kept
     * here but have left the fragment manager are skipped.
     */
    val childFragments = arrayListOf<ShoppingOnlineHomeFragment>()
    var isFirstLoad = false
    private var cartNavigationListener: CartNavigationListener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_fast_shopping
    }

    override fun getViewModel(): ScopedViewModel {
        return shoppingViewModel
    }

    override fun initArguments(bundle: Bundle) {
    }

    /**
     * Logs a screen-view event each time the screen resumes, not only the first time.
     */
    override fun refreshOnResume() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "寵速配_首頁",
                FirebaseAnalytics.Param.SCREEN_CLASS to "FastShoppingFragment"
            )
        )
    }

    override fun setupViews() {
        observeViewModel(shoppingViewModel)

        // Writes 1 into the shared AppState.isPickUp before the store load starts, so anything
        // reading it during that load sees this value.
        AppState.isPickUp.value = 1
        // The navigation store is put into selectedStore before loadStoreData is called.
        shoppingViewModel.selectedStore.value = args.store
        shoppingViewModel.loadStoreData("fastbuy_storeview")

        binding.vm = shoppingViewModel

        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // the view is set up again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //favorite
        binding.favIv.setOnClickListener { getFastShoppingViewModel().onCollectionClick(it) }

        //menu
        binding.menuRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.menuRecycler.addItemDecoration(
            GridSpacingDecoration(
                CommonUtils.dpToPx(
                    BaseApp.instance,
                    7.5f
                ),
                CommonUtils.dpToPx(BaseApp.instance, 15f)
            )
        )
        binding.menuRecycler.adapter = menuItemAdapter
        // The pager's state is not saved into or restored from the view hierarchy's saved state.
        binding.viewpage.isSaveEnabled = false
        // Keeps one page on each side of the current page created.
        binding.viewpage.offscreenPageLimit = 1
        binding.storeInfoContent.setOnClickListener {
            // Only raises the flag; whatever observes OpenStoreInfoAction opens the store info.
            getFastShoppingViewModel().OpenStoreInfoAction.value = true
        }
        //page listener
        binding.viewpage.registerOnPageChangeCallback(MenuPageChangeCallback(this))
        binding.closeIv.setOnClickListener {
            // Back to home (nav_main's global mainFragment action pops to homeFragment).
            NavigationHelper.findNavController(this).navigate(
                R.id.mainFragment
            )
        }
        binding.favIv.setOnClickListener {
            NavigationHelper.findNavController(this).navigate(
                R.id.action_fastShoppingFragment_to_myCollectionFragment
            )
        }
        binding.searchIv.setOnClickListener(ClickActionListener(this, 5))
        binding.emptyLayout.setOnClickListener {
            getFastShoppingViewModel().menuData.value = false
        }
        binding.expandView.setOnClickListener {

        }
        // Toggles the panel; see moreCategoryClickLambda.
        binding.chooseCategoryTv.setOnClickListener { moreCategoryClickLambda(it) }

        // Both the close view and its button clear the flag, and the observer below then hides the
        // panel.
        binding.storeCloseV.setOnClickListener {
            getFastShoppingViewModel().showStoreCloseInfo.value = false
        }
        binding.storeCloseBtn.setOnClickListener {
            getFastShoppingViewModel().showStoreCloseInfo.value = false
        }
        // Only a false value is acted on, and it hides storeCloseV. A true value changes nothing
        // here.
        shoppingViewModel.showStoreCloseInfo.observe(this) { if (it == false) hideStoreClose() }
        // Adds a destination listener to the nav controller; onDestroy removes it.
        val listener = CartNavigationListener(this, 3)
        cartNavigationListener = listener
        NavigationHelper.findNavController(this)
            .addOnDestinationChangedListener(listener)
    }

    // setupViews runs once per instance and the view is kept on the back stack, so the listener
    // goes at destroy; the base class unregisters EventBus there.
    override fun onDestroy() {
        // The same instance that setupViews added is removed, and the field is cleared afterwards
        // so a second destroy does nothing.
        cartNavigationListener?.let {
            NavigationHelper.findNavController(this).removeOnDestinationChangedListener(it)
        }
        cartNavigationListener = null
        super.onDestroy()
    }

    override fun getAppBarData(): ToolbarConfig? {
        return null
    }

    fun getNavArgs(): FastShoppingFragmentArgs {
        return args
    }

    fun getFastShoppingViewModel(): FastShoppingViewModel {
        return shoppingViewModel
    }

    fun getChooseMenuItemAdapter(): ChooseMenuItemAdapter {
        return menuItemAdapter
    }

    companion object {
        /**
         * Maps the flag to visibility: true makes the panel visible, while false or null hides it
         * as gone.
         */
        fun updateMoreCategoryVisibility(fragment: FastShoppingFragment) {
            if (fragment.getFastShoppingViewModel().showMoreCategory.value == true) {
                fragment.binding.moreCategoryRl.viewVisible()
            } else {
                fragment.binding.moreCategoryRl.viewGone()
            }
        }
    }

    /** The "choose category" tap toggles the more-category panel, as on the online home. */
    fun moreCategoryClickLambda(view: android.view.View) {
        // Flips the flag: null or false becomes true, and true becomes false. For example, a first
        // tap turns null into true, and the panel is shown.
        shoppingViewModel.showMoreCategory.value = shoppingViewModel.showMoreCategory.value != true
        updateMoreCategoryVisibility(this)
    }

    fun hideStoreClose() {
        binding.storeCloseV.viewGone()
    }

    fun bindStore(store: NearStore) {
        // Any exception in this block is swallowed, so a failure partway through leaves the fields
        // set before it in place.
        try {
            binding.storeNameTv.text = store.name.orEmpty()
            // Joins city, region and location text with no separator, and null parts become empty.
            // For example, "A", "B" and null give "AB".
            binding.addressTv.text =
                "${store.selectCity.orEmpty()}${store.selectRegion.orEmpty()}${store.myLocationText.orEmpty()}"
            // Refreshes the product adapters of each attached child page, so they reflect the
            // newly bound store.
            for (fragment in childFragments) {
                if (fragment.isAdded && !fragment.isDetached) {
                    fragment.refreshProductAdapters()
                }
            }
            /**
             * 讀取取貨門市
             */
            getFastShoppingViewModel().loadStoreInfo(
                ShopBaseViewModel.getFastBuyStore()?.store_num.orEmpty(),
                ok = {it?.let {
                    // Runs only for a non-null result, cast to a list of StoreBean, and the
                    // open-state update goes through StoreOpenStateLambda. Errors are ignored.
                    FirstStoreCallback(StoreOpenStateLambda(this))(it as List<StoreBean>?)
                }},
                error = {
                }
            )
        } catch (e: Exception) {
        }
    }

    /**
     * MAIN delivery runs the handler on the UI thread, so bindStore can touch views even when the
     * event is posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doUpdateFastBindStore(store: NearStore) {
        bindStore(store)
    }
}
