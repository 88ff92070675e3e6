/*
 * Applies one page of notifications to MessageListFragment's adapter. Page 1 replaces the list
 * and, when the result is null or empty, installs a centred empty-state view. Later pages are
 * appended and recorded as the view model's current page. Every call then updates the load-more
 * end state from the page size.
 */
package tw.com.rensatix.petpark.ui.message

import adapterext.setLoadMoreEnd
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.evnevo.android.booster.commons.data.NotificationItem

class LoadPageResultLambda(
    private val page: Int,
    private val fragment: MessageListFragment,
) : (List<NotificationItem>?) -> Unit {
    override fun invoke(p1: List<NotificationItem>?) { if (page == 1) {
            fragment.messageAdapter.setList(p1)
            if (p1.isNullOrEmpty()) {
                // Inflated without a parent, then wrapped in a white vertical container that
                // supplies its size and centring.
                val view = View.inflate(
                    fragment.requireContext(),
                    tw.com.rensatix.petpark.R.layout.layout_empty_data,
                    null
                )

                val imageView =
                    view.findViewById<AppCompatImageView>(tw.com.rensatix.petpark.R.id.status_iv)
                val tvError = view.findViewById<AppCompatTextView>(tw.com.rensatix.petpark.R.id.message_tv)
                imageView.setImageResource(tw.com.rensatix.petpark.R.drawable.ic_no_new_message_yet)
                tvError.text = fragment.resources.getString(tw.com.rensatix.petpark.R.string.message_currently_no_new_news)

                val linearLayoutCompat = LinearLayoutCompat(fragment.requireContext()).apply {
                    setBackgroundColor(
                        fragment.requireContext().resources.getColor(
                            tw.com.rensatix.petpark.R.color.white
                        )
                    )
                    // Screen height minus 110dp, rounded to pixels. At density 3, 110*3+0.5 gives
                    // 330, so a 2000 px display yields 1670.
                    val displayHeight =
                        (fragment.requireContext()
                            .getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.height - (110 * (fragment.requireContext().resources.displayMetrics.density) + 0.5f).toInt()

                    layoutParams = LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        displayHeight
                    )
                    gravity = Gravity.CENTER
                    orientation = LinearLayoutCompat.VERTICAL
                    addView(view)
                }
                fragment.messageAdapter.setEmptyView(linearLayoutCompat)
            }
        } else {
            // Stores the page that actually loaded.
            fragment.messageViewModel.page.value = page
            // A null result appends nothing.
            fragment.messageAdapter.addData(p1 ?: arrayListOf())
        }

        // Fewer than a full page of 10 items means there is nothing more to load.
        fragment.messageAdapter.setLoadMoreEnd((p1?.size ?: 0) < 10) }
}
