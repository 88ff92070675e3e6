/*
 * Shows a two-level category menu that switches between online shopping and fast shopping. Each
 * mode switch sets the shared AppState.isPickUp and the view model's shoppingType, restyles the
 * two mode tabs, and requests a menu by id. The menu callback fills the top list, the first
 * category's sub-list and the view model's per-store lists. Tapping a top item swaps the sub-list
 * using the view model's subCategoryMapList, and scrolling the sub-list near its end requests CMS
 * page "25".
 */
package tw.com.rensatix.petpark.ui.find

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import viewmodel.FindProductViewModel
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentFindProductsBinding
import tw.com.rensatix.petpark.ui.find.adapter.SubMenuAdapter
import tw.com.rensatix.petpark.ui.find.adapter.TopMenuAdapter
import tw.com.rensatix.petpark.utils.AppState
import app.util3.CommonUtils
import timber.log.Timber
import callbacks.FragmentCallback
import findkit.SubMenuCallback
import tw.com.rensatix.petpark.data.MenuItem
import tw.com.rensatix.petpark.data.ContentDataList
import toolbar.ToolbarConfig

class FindProductFragment : BaseBindingFragment<FragmentFindProductsBinding>() {

    /**
     * Scoped to this fragment through viewModels(). getViewModel below returns null, so this view
     * model is not handed to the base class through that method.
     */
    val viewModel: FindProductViewModel by viewModels()

    /**
     * Pixel margin for the unselected mode tab, computed from 2.5 dp in setupViews before either
     * mode method reads it.
     */
    private var marginPx: Int = 0

    /**
     * Created on first use. A tap looks up the sub-list under the item's id as a string, so id 12
     * reads key "12", and a missing key passes null to setList. The selection is posted, so
     * observers see it after the tap handler returns.
     */
    val topMenuAdapter: TopMenuAdapter by lazy {
        TopMenuAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as MenuItem
                subMenuAdapter.setList(viewModel.subCategoryMapList[item.id.toString()])
                viewModel.selectedTopMenuItem.postValue(item)
            }
        }
    }

    val subMenuAdapter: SubMenuAdapter by lazy {
        // A sub-item tap opens its URL, CMS page or category (SubMenuAdapter).
        SubMenuAdapter(object : SubMenuCallback, FragmentCallback {
            // Only owner is overridden, so every other member of both interfaces must have a
            // default body. owner gives those members this fragment.
            override val owner: Any = this@FindProductFragment
        })
    }

    override fun getViewModel(): ScopedViewModel? = null

    override fun initArguments(bundle: Bundle) {
    }

    override fun refreshOnResume() {
        // Each call logs one screen view event with a fixed screen name and class name.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "側欄選單頁")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "FindProductFragment")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_find_products
    }

    override fun getAppBarData(): ToolbarConfig? = null

    override fun setupViews() {
        val context = requireContext()
        // Converted once here. Both mode methods reuse the value for the unselected tab's top and
        // bottom margins.
        marginPx = CommonUtils.dpToPx(context, 2.5f)

        binding.lifecycleOwner?.lifecycle?.currentState
        observeViewModel(viewModel)
        binding.vm = viewModel

        loadMenuItems("7")

        binding.topCategoryRecycler.adapter = topMenuAdapter

        binding.subCategoryRecycler.adapter = subMenuAdapter
        binding.subCategoryRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only a downward scroll (positive dy) can trigger loading. A zero or upward move
                // returns at once.
                if (dy <= 0) return

                val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?
                if (layoutManager != null) {
                    val totalItemCount = layoutManager.itemCount

                    // With null, the layout manager allocates the array itself, one entry per
                    // span. The largest entry is the furthest visible position across all spans.
                    val lastVisibleItemPositions =
                        layoutManager.findLastVisibleItemPositions(null)
                    val lastVisibleItemPosition = lastVisibleItemPositions.max()

                    // With 30 items the threshold is 22, so a last visible position of 23 loads.
                    // With 10 items, position 8 meets the first test but fails "> 8", so short
                    // lists never load. Every further downward scroll inside the zone calls
                    // loadProducts again.
                    if (lastVisibleItemPosition >= totalItemCount - 8 && lastVisibleItemPosition > 8) {
                        loadProducts()
                    }
                }
            }
        })

        // 0: online shopping, 1: fast shopping
        when (AppState.isPickUp.value) {
            // Any other value, including null, applies neither mode, so the tabs keep the look the
            // layout gives them.
            0 -> {
                showOnlineShoppingMode()
            }

            1 -> {
                showFastShoppingMode()
            }
        }

        binding.toOnlineShoppingLl.setOnClickListener {
            showOnlineShoppingMode()
        }

        binding.toFastShoppingLl.setOnClickListener {
            showFastShoppingMode()
        }

        binding.goToTv.setOnClickListener {
            // The target is chosen from AppState rather than from the views, so it always switches
            // to the mode that is not current.
            when (AppState.isPickUp.value) {
                0 -> {
                    showFastShoppingMode()
                }

                1 -> {
                    showOnlineShoppingMode()
                }
            }
        }

        // Puts the online tab above the fast tab at first. The mode methods then use elevation to
        // decide which tab overlaps the other.
        binding.topOptionRl.bringChildToFront(binding.toOnlineShoppingLl)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("onDestroyView")
    }

    fun showOnlineShoppingMode() {
        loadMenuItems("7")

        // setValue updates AppState at once, so the next goToTv tap reads the new mode. Here
        // isPickUp 0 pairs with shoppingType 1, and in fast mode 1 pairs with 2.
        AppState.isPickUp.setValue(0)
        viewModel.actionBarTitle("default")
        // Posting only on a change keeps shoppingType observers from being notified again with the
        // same value.
        if (viewModel.shoppingType.value != 1) {
            viewModel.shoppingType.postValue(1)
        }

        binding.toOnlineShoppingLl.setBackgroundResource(R.drawable.corn_20_solid_white)
        binding.toFastShoppingLl.setBackgroundResource(R.drawable.corn_20_solid_light_green_f0fce5)
        CommonUtils.setBoldText(binding.onlineTv)
        CommonUtils.setTextColorResource(binding.onlineTv, R.color.green_6CAD1F)
        CommonUtils.clearBoldText(binding.fastTv)
        CommonUtils.setTextColorResource(binding.fastTv, R.color.grey_666666)
        CommonUtils.showView(binding.onlineIv)
        CommonUtils.hideView(binding.fastIv)
        CommonUtils.setImageTintResource(binding.arrowIv, R.color.green_6CAD1F)
        binding.headerBg.setBackgroundResource(R.drawable.login_header_bg)
        binding.goToTv.text = resources.getString(R.string.find_to_online_shopping)
        CommonUtils.setTextColorResource(binding.goToTv, R.color.green_6CAD1F)

        // The selected tab gets zero margins and elevation 2. The other tab is inset by marginPx
        // at top and bottom with elevation 1, so the selected one looks taller and sits in front.
        var searchBarPadding = binding.toOnlineShoppingLl.layoutParams as RelativeLayout.LayoutParams
        searchBarPadding.setMargins(0, 0, 0, 0)
        binding.toOnlineShoppingLl.setLayoutParams(searchBarPadding)
        searchBarPadding = binding.toFastShoppingLl.layoutParams as RelativeLayout.LayoutParams
        searchBarPadding.setMargins(0, marginPx, 0, marginPx)
        binding.toFastShoppingLl.setLayoutParams(searchBarPadding)
        binding.toOnlineShoppingLl.elevation = 2f
        binding.toFastShoppingLl.elevation = 1f
    }

    fun showFastShoppingMode() {
        // Mirrors showOnlineShoppingMode with menu "4", isPickUp 1, shoppingType 2 and the orange
        // styling. The margin and elevation roles of the two tabs are swapped.
        loadMenuItems("4")

        AppState.isPickUp.setValue(1)
        viewModel.actionBarTitle("fastbuy_storeview")
        if (viewModel.shoppingType.value != 2) {
            viewModel.shoppingType.postValue(2)
        }

        binding.toFastShoppingLl.setBackgroundResource(R.drawable.corn_20_solid_white)
        binding.toOnlineShoppingLl.setBackgroundResource(R.drawable.corn_20_solid_light_orange_ffefdc)
        CommonUtils.clearBoldText(binding.onlineTv)
        CommonUtils.setTextColorResource(binding.onlineTv, R.color.grey_666666)
        CommonUtils.setBoldText(binding.fastTv)
        CommonUtils.setTextColorResource(binding.fastTv, R.color.orange_fc6b32)
        CommonUtils.hideView(binding.onlineIv)
        CommonUtils.showView(binding.fastIv)
        CommonUtils.setImageTintResource(binding.arrowIv, R.color.orange_fc6b32)
        binding.headerBg.setBackgroundResource(R.drawable.fast_shopping_header_bg)
        binding.goToTv.text = resources.getString(R.string.find_to_fast_shipping)
        CommonUtils.setTextColorResource(binding.goToTv, R.color.orange_fc6b32)

        var searchBarPadding = binding.toFastShoppingLl.layoutParams as RelativeLayout.LayoutParams
        searchBarPadding.setMargins(0, 0, 0, 0)
        binding.toFastShoppingLl.setLayoutParams(searchBarPadding)
        searchBarPadding = binding.toOnlineShoppingLl.layoutParams as RelativeLayout.LayoutParams
        searchBarPadding.setMargins(0, marginPx, 0, marginPx)
        binding.toOnlineShoppingLl.setLayoutParams(searchBarPadding)
        binding.toOnlineShoppingLl.elevation = 1f
        binding.toFastShoppingLl.elevation = 2f
    }

    /**
     * Fetches CMS page "25" and hands the result to ContentListSelectedLambda. A failure is ignored.
     */
    fun loadProducts() {
        viewModel.loadCmsPageById(
            "25",
            { ContentListSelectedLambda(this).invoke(it as ContentDataList?) },
            { }
        )
    }

    private fun loadMenuItems(menuId: String) {
        // Both callbacks dismiss this dialog, so it closes whether the request succeeds or fails.
        showWaitDialog()
        viewModel.loadMenuById(
            menuId,
            { leftList, allSubCategoryList ->
                viewModel.menuMap[menuId] = leftList
                // The old map is emptied before the field is pointed at the new one, so anything
                // still holding the old map sees it empty.
                viewModel.subCategoryMapList.clear()
                viewModel.subCategoryMapList = allSubCategoryList
                val fastShopList = viewModel.fastShopStoreList
                val onLineList = viewModel.onLineShopStoreList
                // The when takes the first matching branch, so an item matching "0" goes to both
                // lists and its other ids are not checked. Items matching none of the three are
                // skipped. Here the two lists are only added to, never cleared.
                leftList.forEach {
                    when {
                        // store "0" items are listed for both online and fast shopping
                        it.storeId.contains("0") -> {
                            onLineList.add(it)
                            fastShopList.add(it)
                        }
                        it.storeId.contains("1") -> onLineList.add(it)
                        it.storeId.contains("25") -> fastShopList.add(it)
                    }
                }
                topMenuAdapter.setList(leftList)

                // An empty leftList gives no top category, so the sub-list is cleared.
                val firstId = leftList.firstOrNull()?.id.toString()
                // With an empty leftList the lookup key is the string "null". The view model then
                // stores an empty list under that key whenever the new map has no such entry.
                viewModel.subListsById[firstId] = allSubCategoryList[firstId] ?: arrayListOf()
                subMenuAdapter.setList(allSubCategoryList[firstId])

                dismissWaitDialog()
            },
            { dismissWaitDialog() }
        )
    }
}
