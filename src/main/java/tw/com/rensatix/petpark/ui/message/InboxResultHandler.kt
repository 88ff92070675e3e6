/*
 * Turns an Emarsys inbox result into NotificationItem rows for the promotions fragment. Each
 * message is appended to the fragment view model's messages list with a formatted receive time and
 * an optional deep-link query. The whole list is then handed to the message adapter. When the list
 * is empty after a successful fetch, a full-height empty view is built and set on the adapter. The
 * wait dialog is closed and the load is marked complete whether or not the fetch succeeded.
 * Nothing here clears messages, so each call adds to whatever earlier calls left in the list.
 */
package tw.com.rensatix.petpark.ui.message

import adapters.completeLoad
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.emarsys.core.api.result.Try
import com.emarsys.mobileengage.api.action.AppEventActionModel
import com.emarsys.mobileengage.api.inbox.InboxResult
import com.evnevo.android.booster.commons.data.NotificationItem
import java.text.SimpleDateFormat
import kotlin.Unit
import tw.com.rensatix.petpark.R

    class InboxResultHandler(private val fragment: PromotionalActivitiesNotificationFragment) : (Try<InboxResult>) -> Unit {
        override fun invoke(t: Try<InboxResult>) {
            // A failed Try has no result, so nothing is added. The list and the loading state are
            // still updated below; the empty view is only shown when the fetch succeeded.
            t.result?.messages?.forEach {

                // Stays empty unless a DeepLink action carries a URL with a non-empty query part.
                // If several qualify, the last one wins.
                var deeplinkURI = ""
                if (!it.actions.isNullOrEmpty()) {
                    it.actions?.forEach {
                        if (it is AppEventActionModel) {
                            val eventAction = it
                            // Only app event actions named exactly DeepLink are read; other action
                            // types and names are ignored.
                            if (eventAction.name.isNotEmpty() && eventAction.name == "DeepLink") {
                                val url = eventAction.payload?.get("url").toString() ?: ""
                                if (url.isNotEmpty()) {
                                    val data = Uri.parse(url)
                                    // Only the query part is kept. For a URL whose query is
                                    // a=1&b=2, target becomes a=1&b=2, and the scheme, host and
                                    // path are dropped.
                                    val uri = data.query
                                    if (uri != null && uri.isNotEmpty()) {
                                        deeplinkURI = uri
                                    }
                                }
                            }
                        }
                    }

                }

                // receivedAt is in seconds and is scaled to milliseconds for the formatter; for
                // example, 5 s becomes 5000 ms.
                val titme = it.receivedAt * 1000
                // Uses the device's default locale and time zone, so pushTime shows local time. A
                // new formatter is made for each message.
                val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")
                val receivedAt = dateFormat.format(titme)
                (fragment.promotionViewModel.messages as ArrayList<NotificationItem>).add(
                    NotificationItem(
                        title = it.title,
                        content = it.body,
                        id = it.id,
                        pushTime = receivedAt,
                        target = deeplinkURI,
                        from = "emarsys"
                    )
                )

            }
            // The adapter is given the view model's own list, so both refer to the same items.
            fragment.messageAdapter.setList(fragment.promotionViewModel.messages as ArrayList<NotificationItem>)
            if (fragment.promotionViewModel.messages.isEmpty() && t.errorCause == null) {
                @SuppressLint("InflateParams") val emptyView = View.inflate(fragment.requireContext(), R.layout.layout_empty_data, null)

                val mpemptyView = emptyView.findViewById<AppCompatImageView>(
                    R.id.status_iv
                )
                val metext = emptyView.findViewById<AppCompatTextView>(
                    R.id.message_tv
                )
                mpemptyView.setImageResource(R.drawable.ic_no_new_message_yet)
                metext.text = fragment.resources.getString(R.string.message_currently_no_new_news)

                // Height is the display height minus 110 dp (94 + 16) converted to pixels and
                // rounded. At density 2.0 that is 110 × 2 + 0.5 = 220.5, which becomes 220 px, so
                // a 1920 px display gives 1700 px.
                val layoutcontainer = LinearLayoutCompat(fragment.requireContext()).also {
                    it.setBackgroundColor(fragment.requireContext().resources.getColor(R.color.white))
                    it.layoutParams = LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        fragment.requireContext().getSystemService(Context.WINDOW_SERVICE).run {
                            (this as WindowManager).defaultDisplay.height
                        } - ((94f + 16f) * fragment.requireContext().resources.displayMetrics.density + 0.5f).toInt()
                    )
                    // Centers the empty layout both ways inside the tall container.
                    it.gravity = Gravity.CENTER
                    it.orientation = LinearLayoutCompat.VERTICAL
                }
                layoutcontainer.addView(emptyView)
                fragment.messageAdapter.setEmptyView(layoutcontainer)
            }

            // These two steps run on every call, failure included, so the loading state never
            // stays open.
            fragment.dismissWaitDialog()
            fragment.messageAdapter.completeLoad(true)
        }
    }
