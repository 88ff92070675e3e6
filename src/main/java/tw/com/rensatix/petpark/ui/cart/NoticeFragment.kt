/*
 * Sets up a notice page on the about-point layout. Setup first observes the fragment-scoped
 * RuleViewModel, then wires the close icon. For the reward-points argument it then requests a CMS
 * block and loads the block's first custom attribute into the web view as HTML. Any other
 * argument, or none, leaves the web view empty.
 */
package tw.com.rensatix.petpark.ui.cart

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.ui.ClickHandler
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.databinding.DialogAboutPointBinding
import tw.com.rensatix.petpark.ui.member.viewmodel.RuleViewModel

/**
 * The cart's notice page (destination noticeFragment, argument memberscheme). For
 * about_reward_points it shows the point rules, CMS block app-tinymce-pointrules, in the
 * about-point layout; its close goes back.
 */
class NoticeFragment : BaseBindingFragment<DialogAboutPointBinding>() {

    /**
     * Created lazily on first access and scoped to this fragment; getViewModel hands the same
     * instance to the base class.
     */
    val viewModel: RuleViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.dialog_about_point

    override fun getViewModel(): ScopedViewModel = viewModel

    /**
     * Arguments are ignored here; setupViews reads them directly.
     */
    override fun initArguments(navArgs: Bundle) = Unit

    override fun refreshOnResume() = Unit

    override fun getAppBarData(): ToolbarConfig? = null

    override fun setupViews() {
        observeViewModel(viewModel)
        binding.closeIv.setOnClickListener(ClickHandler(this, 1))
        // A missing arguments bundle or missing key gives null, which fails this comparison, so no
        // block is requested.
        if (arguments?.getString("memberscheme") == "about_reward_points") {
            viewModel.loadCmsBlock("app-tinymce-pointrules", { block ->
                val rules = (block as ContentData?)?.custom_attributes?.getOrNull(0)?.value
                // Null or empty rules load nothing; on a load failure the error callback shows the
                // error dialog with the returned message.
                if (!rules.isNullOrEmpty()) binding.noticeWebview.loadDataWithBaseURL(null, rules, "text/html", "utf-8", null)
            }, { showErrorDialog(content = it) })
        }
    }
}
