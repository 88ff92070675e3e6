/*
 * Shows the point-redemption product list. setupViews attaches the adapter and app bar, then asks
 * ProductListViewModel for redeemable products as of the current UTC time. Results go to
 * PointPromotionListUpdate, and failures go to an error dialog. A status LiveData drives the
 * header image, and the app bar's right text opens the rules web page. Each refreshOnResume call
 * logs a screen-view event.
 */
package tw.com.rensatix.petpark.ui.product

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import app.util3.CommonUtils
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentAllPointPromotionBinding
import tw.com.rensatix.petpark.ui.message.DispatchingCallback
import tw.com.rensatix.petpark.ui.product.viewmodel.ProductListViewModel
import tw.com.rensatix.petpark.ui.redemption.adapter.PointRedemptionProductAdapter
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import toolbar.ToolbarConfig
import app.util3.CommonUtils.Companion.setTextColorResource

class PointPromotionListFragment : BaseBindingFragment<FragmentAllPointPromotionBinding>() {

    val viewModel: ProductListViewModel by viewModels()
	
    val adapter by lazy { PointRedemptionProductAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_all_point_promotion

    override fun getViewModel(): ScopedViewModel = viewModel

    override fun initArguments(args: Bundle) = Unit

    override fun getAppBarData(): ToolbarConfig =
        ToolbarConfig(
            leftIconRes = R.drawable.ic_chevron_left,
            text = resources.getString(R.string.home_points_redemption),
            rightText = resources.getString(R.string.member_my_shopping_gold_use_rules),
            rightTextVisible = true
        )

    override fun refreshOnResume() {
        // The screen class is a fixed string, so renaming this class does not change the analytics
        // records.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "點數換購列表頁",
                FirebaseAnalytics.Param.SCREEN_CLASS to "PointPromotionListFragment"
            )
        )
    }

    override fun setupViews() {
        observeViewModel(viewModel)


        binding.appBar.tvRight.apply {
            this.setTextColorResource(R.color.green_6CAD1F)
            setOnClickListener { openRedemptionRules() }
        }

        binding.dataRecycler.adapter=adapter
        adapter.setOnItemClickListener(DispatchingCallback(1))

        val sdf2 = SimpleDateFormat("yyyy/MM/dd")
        // The Z is a quoted literal, not a zone pattern, so the GMT zone must be set for the text
        // to really be UTC; without it, local time would carry a false Z.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
            timeZone = TimeZone.getTimeZone("GMT") // 如需指定時區
        }
        // The timestamp is taken once per setupViews call, so the query uses the moment the view
        // was set up.
        val timestamp = sdf.format(Date())

        viewModel.fetchRedeemProducts(
            time = timestamp,
            ok = PointPromotionListUpdate(this),
            error = { showErrorDialog(content = it) },
        )

        // The header picture follows the promotion's image URL.
        viewModel.statusLiveData.observe(this) { item ->
            PromotionImageLoader(this).invoke(item)
        }

    }

    private fun openRedemptionRules() {
        // The points usage rules are the CMS block app-tinymce-pointrules, shown as a web page.
        viewModel.loadCmsBlock("app-tinymce-pointrules", { block ->
            val rules = (block as tw.com.rensatix.petpark.data.ContentData?)?.custom_attributes?.getOrNull(0)?.value
            // Navigation happens only with a non-empty link, so a rule block without one does
            // nothing, while a failed load shows a dialog.
            if (!rules.isNullOrEmpty()) navcontrol.NavigationHelper.findNavController(this).navigate(
                R.id.webFragment, bundleOf("link" to rules, "title" to resources.getString(R.string.member_my_shopping_gold_use_rules))
            )
        }, { showErrorDialog(content = it) })
    }

}
