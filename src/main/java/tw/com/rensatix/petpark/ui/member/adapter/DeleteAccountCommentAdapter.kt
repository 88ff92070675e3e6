/*
 * Shows a list of strings, one per item_delete_account_comments row, each parsed as HTML so markup
 * inside the string shows as styled text.
 */
package tw.com.rensatix.petpark.ui.member.adapter

import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.ItemDeleteAccountCommentsBinding

class DeleteAccountCommentAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemDeleteAccountCommentsBinding>>(R.layout.item_delete_account_comments) {
    override fun convert(holder: BaseDataBindingHolder<ItemDeleteAccountCommentsBinding>, item: String) {
        val binding = holder?.dataBinding
        binding?.let {
            // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY, which puts block elements apart with
            // blank lines.
            it.commentTv.text = HtmlCompat.fromHtml(item, 0)
        }
    }
}
