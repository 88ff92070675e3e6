/*
 * Fragment that lists common problems. In setupViews it observes a MemberRecordsViewModel, gives
 * dataRecycler a vertical LinearLayoutManager and a lazily built adapter, then fills the adapter
 * with contentSubItem from lazily built content data. It has no scoped view model, no toolbar
 * config and no argument handling, and it does nothing on resume.
 */
package tw.com.rensatix.petpark.ui.member

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import appbar.ToolbarConfig
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentDataListBinding
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberRecordsViewModel

/**
 * 常見問題
 */
class CommonProblemFragment2 : BaseBindingFragment<FragmentDataListBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_data_list

    override fun getViewModel(): ScopedViewModel? = null

    override fun initArguments(arguments: Bundle) {}

    override fun getAppBarData(): ToolbarConfig? = null

    /**
     * The factory lambda gets this fragment as owner and uses the owner's default factory, falling
     * back to the fragment's own.
     */
    private val viewModel by viewModels<MemberRecordsViewModel>(
        factoryProducer = MemberViewModelFactoryLambda(
            this,
            lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
        )
    )

    // 資料
    private val contentData by lazy(ContentDataArgumentLambda(this))
    // 常見問題列表
    private val adapter by lazy(CommonProblemAdapterLambda(this))
    /**
     * Starts at -1, and nothing in this class changes it.
     */
    var selectedIndex: Int = -1

    override fun setupViews() {

        // 觀察 Member ViewModel
        observeViewModel(viewModel)

        // 設定資料列表
        binding.dataRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because, inside apply, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@CommonProblemFragment2.adapter
        }
        adapter.setList(contentData.contentSubItem)
    }

    override fun refreshOnResume() {}
}
