package tw.com.rensatix.petpark.ui.message.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.data.NotificationItem
import com.chad.library.adapter.base.module.LoadMoreModule
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.ItemMessageBinding

/**
 * The SetTextI18n warning is suppressed for the whole adapter rather than per call.
 */
@SuppressLint("SetTextI18n")
class MessageAdapter(mContext: Context) : BaseQuickAdapter<NotificationItem, BaseDataBindingHolder<ItemMessageBinding>>(
    R.layout.item_message
),
    LoadMoreModule {
    // 15dp converted to pixels
    private var MARGINVALUE = (15 * mContext.resources.displayMetrics.density + 0.5f).toInt()

    override fun convert(holder: BaseDataBindingHolder<ItemMessageBinding>, item: NotificationItem) {
        holder.dataBinding?.let {
            // This cast throws if itemLayout is not inside a LinearLayoutCompat.
            val params: LinearLayoutCompat.LayoutParams =
                it.itemLayout.layoutParams as LinearLayoutCompat.LayoutParams
            // Only the first row gets a top margin; later rows use 0 so the gap between rows is
            // one bottom margin. With density 2, MARGINVALUE = (15 * 2 + 0.5).toInt() = 30 px.
            when (holder.adapterPosition) {
                0 -> params.setMargins(MARGINVALUE, MARGINVALUE, MARGINVALUE, MARGINVALUE)
                else -> params.setMargins(MARGINVALUE, 0, MARGINVALUE, MARGINVALUE)
            }

            it.unReadPoint.apply {
                // isRead is an Int: 0 shows the unread dot, any other value hides it.
                isVisible = item.isRead == 0
            }
            it.title.text = item.title
            // Null or empty content skips the HTML parse and leaves the view's text as it was.
            item.content?.let { content->
                if (content.isNotEmpty()) {
                    it.content.text = Html.fromHtml(item.content)
                }
            }
            it.time.text = item.pushTime
        }

    }
}
