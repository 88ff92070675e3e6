/*
 * Loads CMS page 43 through MemberCenterViewModel and hands its content list to
 * CommonProblemListLambda, with any message sent to CommonProblemMessageCallback. The screen-view
 * event reuses the app bar title string as its screen name.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.ContentDataList
import android.os.Bundle
import androidx.fragment.app.viewModels
import appbar.ToolbarConfig
import com.google.firebase.analytics.FirebaseAnalytics
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.databinding.FragmentCommonProblemBinding
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberCenterViewModel

class CommonProblemFragment : BaseBindingFragment<FragmentCommonProblemBinding>() {
    private val viewModel: MemberCenterViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_common_problem

    override fun setupViews() {
        // The content result is cast to ContentDataList? and the message to String, so a null
        // message would throw at the cast.
        viewModel.loadCmsPageById(
            "43",
            { CommonProblemListLambda(this).invoke(it as ContentDataList?) },
            { CommonProblemMessageCallback(this).invoke(it as String) }
        )
    }

    /**
     * Returns null, and unlike the address and credit card screens, no observeViewModel call is
     * made for viewModel.
     */
    override fun getViewModel() = null

    override fun getAppBarData(): ToolbarConfig {
        val title =
            resources.getString(R.string.profile_common_question)
        return ToolbarConfig(
            leftIconRes = R.drawable.ic_chevron_left,
            text = title
        )
    }

    override fun refreshOnResume() {
        // Sent on each resume, with the screen name localized from the same resource as the title.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                putString(
                    FirebaseAnalytics.Param.SCREEN_NAME,
                    resources.getString(R.string.profile_common_question)
                )
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "CommonProblemFragment")
            })
    }

    override fun initArguments(args: android.os.Bundle) {
    }

}
