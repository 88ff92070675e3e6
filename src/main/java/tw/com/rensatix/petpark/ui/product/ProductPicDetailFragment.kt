/*
 * Shows product pictures full screen in a swipeable pager that opens at a chosen picture. The
 * picture list and starting index come from navigation arguments. A page-change callback bound to
 * this fragment is registered before the pages are created. The close button navigates back, and
 * each resume logs a screen-view event.
 */
package tw.com.rensatix.petpark.ui.product

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import app.product.ProductPicAdapter
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentPicDetailBinding

class ProductPicDetailFragment : BaseBindingFragment<FragmentPicDetailBinding>() {

    val navArgs: ProductPicDetailFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.fragment_pic_detail
    }

    override fun getViewModel(): com.evnevo.android.booster.commons.viewmodel.ScopedViewModel? {
        return null
    }

    override fun initArguments(bundle: Bundle) {
    }

    override fun getAppBarData(): ToolbarConfig? {
        return null
    }

    override fun refreshOnResume() {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "商品圖片放大頁")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ProductPicDetailFragment")
        }
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun setupViews() {
        binding.closeIv.setOnClickListener { navigateBack() }

        binding.picVp.apply {
            setAdapter(ProductPicAdapter(1))
            registerOnPageChangeCallback(ProductPicPageChangeCallback(this@ProductPicDetailFragment))

            create( navArgs.pics.toMutableList())
        }
        // The counter starts as 1/N, for example "1/5" for five pictures, before setCurrentItem
        // moves the pager to navArgs.index.
        binding.pageTv.text = "1/" + navArgs.pics.size
        binding.picVp.setCurrentItem(navArgs.index)
    }
}
