/*
 * Shows the member's shopping gold in a recycler list, under a toolbar with a back chevron, a
 * title and a visible right-hand label. setupViews registers the view model, sends the label's
 * clicks to TaggedClickListener with tag 0, and attaches the adapter. This file gives the adapter
 * no data and does nothing on resume.
 */
package tw.com.rensatix.petpark.ui.member

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentShoppingGoldBinding
import tw.com.rensatix.petpark.ui.member.adapter.ShoppingGoldAdapter
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberRecordsViewModel

class ShoppingGoldFragment: BaseBindingFragment<FragmentShoppingGoldBinding>() {

    private val viewModel: MemberRecordsViewModel by viewModels()

    /**
     * Created on first access, which is the recycler attachment in setupViews.
     */
    private val goldAdapter: ShoppingGoldAdapter by lazy {
        ShoppingGoldAdapter()
    }

    override fun getViewModel(): ScopedViewModel? = null

    override fun getLayoutId(): Int = R.layout.fragment_shopping_gold

    override fun initArguments(arguments: Bundle) {

    }

    override fun setupViews() {
        observeViewModel(viewModel)
        // The right-hand toolbar text is the use-rules label from getAppBarData, shown because
        // showRight is true. Its click goes through TaggedClickListener with index 0.
        binding.appBar.tvRight.setOnClickListener(TaggedClickListener(0))
        binding.dataRecycler.adapter = goldAdapter


    }

    /**
     * The third string becomes the right-hand label. rightTextVisible = true makes the tvRight
     * view that setupViews wires up visible.
     */
    override fun getAppBarData(): ToolbarConfig? = ToolbarConfig(
            R.drawable.ic_chevron_left,
            resources.getString(R.string.member_my_shopping_gold),
            resources.getString(R.string.member_my_shopping_gold_use_rules),
            rightTextVisible = true,
        )

    /**
     * Left empty, so coming back to this screen refreshes nothing.
     */
    override fun refreshOnResume() {

    }

}
