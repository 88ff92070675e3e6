/*
 * Hosts the store home screen. setupViews observes a ProductViewModel, starts a store data load,
 * sets up a three-column menu grid and a tab ViewPager2, and attaches click handlers that flip
 * filterVisible. The category panel is shown or hidden from filterVisible only through
 * updateMoreCategoryVisibility, so every change to that value is followed by a call to it.
 * Depending on the navigation arguments, either a CMS page or a menu is loaded, and the result
 * goes to ShoppingOnlineDataCallback or OnlineShoppingTabsSetup. Each resume logs a screen-view
 * event to Firebase Analytics.
 */
package tw.com.rensatix.petpark.ui.shopping

import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.app.BaseApp
import decoration.GridSpacingDecoration
import navcontrol.NavigationHelper
import toolbar.ToolbarConfig
import app.util3.CommonUtils
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentOnlineShoppingBinding
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.ui.shopping.adapter.ChooseMenuItemAdapter
import tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

class ShoppingOnlineFragment : BaseBindingFragment<FragmentOnlineShoppingBinding>()
{
    override fun getLayoutId(): Int = R.layout.fragment_online_shopping

    /**
     * The viewModels delegate creates the view model on first access and keeps it for this
     * fragment.
     */
    override fun getViewModel(): ScopedViewModel = viewModel

    val args: ShoppingOnlineFragmentArgs by navArgs()

    override fun getAppBarData(): ToolbarConfig? {
        return null
    }

    /**
     * Arguments are read through the navArgs delegate instead, so the bundle is ignored here.
     */
    override fun initArguments(bundle: Bundle) {
    }

    /**
     * Fragment 專用狀態
     */
    val viewModel by viewModels<ProductViewModel>()

    /**
     * 商城選單項目 adapter
     */
    val menuAdapter by lazy { ChooseMenuItemAdapter() }

    val items = ArrayList<Any>()

    /**
     * A screen-view event with a fixed screen name and this class name is logged on every resume,
     * not only the first.
     */
    override fun refreshOnResume()
    {
        FirebaseAnalytics.getInstance(requireContext()).run{
            val loggingData = Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "寵日配_首頁")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ShoppingOnlineFragment")
            }
            logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, loggingData)
        }
    }

    override fun setupViews()
    {
        // Observers are attached before the first load is started, so they see that load's
        // results.
        observeViewModel(viewModel)

        viewModel.loadStoreData("default")
        binding.vm = viewModel
        binding.menuRecycler.run {
            layoutManager = GridLayoutManager(requireContext(), 3)
            // The spacing values are given in dp and converted to pixels with the application
            // context before being passed to the decoration.
            val space = CommonUtils.dpToPx(BaseApp.instance, 15.0f)
            val margin = CommonUtils.dpToPx(BaseApp.instance, 7.5f)
            addItemDecoration(GridSpacingDecoration(margin, space))
            adapter = menuAdapter
        }

        // 商城分頁邏輯
        binding.viewpage.run {
            // With saving turned off, the pager does not restore its own state, such as the
            // current page, after recreation; offscreenPageLimit 1 keeps one page on each side of
            // the current one.
            isSaveEnabled = false
            offscreenPageLimit = 1
        }

        binding.run {
            myCollectionIv.setOnClickListener {
                NavigationHelper.findNavController(this@ShoppingOnlineFragment)
                    .navigate(ShoppingOnlineFragmentDirections.globalMyWishList())
            }
            searchIv.setOnClickListener {
                NavigationHelper.findNavController(this@ShoppingOnlineFragment)
                    .navigate(ShoppingOnlineFragmentDirections.shoppingSearch())
            }
            emptyLayout.setOnClickListener {
                // A null value counts as false, so the first tap sets the value to true and each
                // later tap flips it.
                viewModel.filterVisible.value = viewModel.filterVisible.value != true
                updateMoreCategoryVisibility(this@ShoppingOnlineFragment)
            }
            expandView.setOnClickListener {
                viewModel.filterVisible.value = viewModel.filterVisible.value != true
                updateMoreCategoryVisibility(this@ShoppingOnlineFragment)
            }
            chooseCategoryTv.setOnClickListener {
                viewModel.filterVisible.value = viewModel.filterVisible.value != true
                updateMoreCategoryVisibility(this@ShoppingOnlineFragment)
            }
            // Each page change updates the tab zoom and closes the category panel if it is open,
            // so the panel never stays open over another tab.
            viewpage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback()
            {
                override fun onPageSelected(position: Int)
                {
                    super.onPageSelected(position)
                    TabTransformer.setZoomTransformer(tab, position)
                    if (viewModel.filterVisible.value == true) {
                        viewModel.filterVisible.value = false
                        updateMoreCategoryVisibility(this@ShoppingOnlineFragment)
                    }
                }
            })
        }

        // 依導航參數載入 CMS 頁面或選單資料
        if (args.contentData == null) {
            // The result is cast to a nullable ContentDataList before being handed to the
            // callback; an error is shown through its toString text.
            viewModel.loadCmsPageById("28", { ShoppingOnlineDataCallback(this)(it as ContentDataList?) }, { showErrorDialog(content = it.toString()) })
        } else {
            args.contentData.let {
                // This branch only runs when contentData is not null, and the tabs are built from
                // the loaded menu together with that content.
                viewModel.loadMenuById("10", OnlineShoppingTabsSetup(this, args.contentData!!), { showErrorDialog(content = it) })
            }
        }
    }

    companion object
    {
        /**
         * 統一管理寵日配商城子項目視圖顯示狀態
         */
        @JvmStatic
        fun updateMoreCategoryVisibility(fragment: ShoppingOnlineFragment) {
            // A null value counts as hidden, so the panel is shown only when the value is exactly
            // true.
            val isVisible = fragment.viewModel.filterVisible.value == true
            if (isVisible) fragment.binding.moreCategoryRl.viewVisible()
            else fragment.binding.moreCategoryRl.viewGone()
        }
    }
}
