/*
 * Shows a list of common problems, binding each ContentSubItem to one row of item_common_problem.
 * A full bind sets the data and hides the separator line under the last row. A partial refresh
 * with a payload toggles only the answer views and the expand icon from item.expand, so the rest
 * of the row is not bound again.
 */
package tw.com.rensatix.petpark.ui.member.adapter

import util.hideView
import util.showView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.databinding.ItemCommonProblemBinding

class CommonProblemAdapter :
    BaseQuickAdapter<ContentSubItem, BaseDataBindingHolder<ItemCommonProblemBinding>>(R.layout.item_common_problem) {

    override fun convert(holder: BaseDataBindingHolder<ItemCommonProblemBinding>, item: ContentSubItem) {
        val binding = holder.dataBinding ?: return
        binding.problem = item
        // indexOf matches by equals, so equal items all get the first match; with 3 rows, the
        // third gets index 2, which equals lastIndex 2, so its line is hidden.
        val index = data.indexOf(item)
        val lastIndex = data.size - 1
        val line = binding.line
        if (index == lastIndex) {
            line.hideView()
        } else {
            line.showView()
        }
    }

    /**
     * Runs for payload refreshes; an empty payload list leaves the row as the full bind set it.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemCommonProblemBinding>,
        item: ContentSubItem,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.isEmpty()) return
        val binding = holder.dataBinding ?: return
        // Expanded shows the answer image and text with the un_collapse icon; collapsed hides both
        // with ic_collapse.
        if (item.expand) {
            binding.expandIv.setImageResource(R.drawable.un_collapse)
            binding.answerIv.showView()
            binding.answerTv.showView()
        } else {
            binding.expandIv.setImageResource(R.drawable.ic_collapse)
            binding.answerIv.hideView()
            binding.answerTv.hideView()
        }
    }
}
