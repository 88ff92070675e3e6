package tw.com.rensatix.petpark.ui.member

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.dispatch2.DelegatingCallback
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.databinding.ItemCommonProblemBinding
import tw.com.rensatix.petpark.ui.member.adapter.CommonProblemAdapter

/**
 * Builds the question-list adapter lazily, with item clicks routed back to the given fragment.
 */
class CommonProblemAdapterLambda(
    private val fragment: ContentDetailFragment,
) : Function0<BaseQuickAdapter<ContentSubItem, BaseDataBindingHolder<ItemCommonProblemBinding>>> {
    override fun invoke(): BaseQuickAdapter<ContentSubItem, BaseDataBindingHolder<ItemCommonProblemBinding>> {
        val adapter = CommonProblemAdapter()
        // Every call returns a new adapter carrying its own listener bound to this fragment.
        adapter.setOnItemClickListener(DelegatingCallback(fragment, 25))
        return adapter
    }
}
