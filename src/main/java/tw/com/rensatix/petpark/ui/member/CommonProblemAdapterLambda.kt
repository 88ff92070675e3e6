package tw.com.rensatix.petpark.ui.member

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.databinding.ItemCommonProblemBinding
import tw.com.rensatix.petpark.ui.member.adapter.CommonProblemAdapter

/**
 * Builds the question-list adapter lazily, with item clicks routed back to the given fragment.
 */
class CommonProblemAdapterLambda(
    private val fragment: CommonProblemFragment2,
) : Function0<BaseQuickAdapter<ContentSubItem, BaseDataBindingHolder<ItemCommonProblemBinding>>> {
    override fun invoke(): BaseQuickAdapter<ContentSubItem, BaseDataBindingHolder<ItemCommonProblemBinding>> {
        val adapter = CommonProblemAdapter()
        // Every call returns a new adapter carrying its own listener bound to this fragment.
        // A tap shows or hides that question's answer; the payload redraws only the answer part.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            item.expand = !item.expand
            adapter.notifyItemChanged(position, 1)
        }
        return adapter
    }
}
