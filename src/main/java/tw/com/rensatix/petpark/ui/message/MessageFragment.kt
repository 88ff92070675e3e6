/*
 * Hosts two pages in a ViewPager2 with swiping turned off: the message list at position 0 and
 * promotions at position 1. Pages change only through the tab and toolbar click listeners.
 * PageChangeListener resizes the pager to the measured height of the current page on every page
 * change, on every global layout while the pager is attached, and once 100 ms after setup if page
 * 0 is showing. onResume logs a Firebase screen_view event each time the screen returns.
 */
package tw.com.rensatix.petpark.ui.message

import android.os.Handler
import android.os.Looper
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.BaseFragment
import com.google.firebase.analytics.FirebaseAnalytics
import app.pager.PageAdapter
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentMessageBinding
import tw.com.rensatix.petpark.ui.message.viewmodel.MessageViewModel
import app.util3.CommonUtils
import app.bridge2.DispatchRunnable

class MessageFragment : BaseBindingFragment<FragmentMessageBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * The list order defines page positions, and PageChangeListener reads this list by pager
     * position.
     */
    val fragments = ArrayList<BaseFragment>()
    val viewModel by viewModels<MessageViewModel>()
    val args by navArgs<MessageFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_message
    override fun getViewModel() = null
    override fun initArguments(bundle: Bundle) {}

    override fun refreshView() {
        // The observer is tied to the fragment's own lifecycle. TabSelectionLambda receives each
        // message type value.
        viewModel.messageTypeLiveData.observe(this, TabSelectionLambda(this))
    }

    override fun refreshOnResume() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "通知訊息頁",
                FirebaseAnalytics.Param.SCREEN_CLASS to "MessageFragment"
            )
        )
    }

    override fun setupViews() {
        binding.vm = viewModel

        fragments.apply {
            // Clearing first keeps a repeated setupViews from adding the two pages again.
            clear()
            add(MessageListFragment())
            add(PromotionalActivitiesNotificationFragment())
        }

        val messageAdapter = PageAdapter(this, fragments)

        binding.messageVp.run {
            // Swiping is off, so the current page changes only through code.
            isUserInputEnabled = false
            // The pager does not save its own state, so after recreation it does not restore the
            // previously shown page by itself.
            isSaveEnabled = false
            adapter = messageAdapter

            // 版面變動時依目前頁面內容重新量測高度
            val layoutChangeListener = OnGlobalLayoutListener {
                // The listener holds only the fragment, so a fresh one is made per call just to
                // run the height measurement.
                PageChangeListener(this@MessageFragment).onPageSelected(currentItem)
            }
            // The listener sits on the window's observer, which outlives this view: it is held
            // only while the pager is in the window, so a left or destroyed screen is not kept.
            if (isAttachedToWindow) viewTreeObserver.addOnGlobalLayoutListener(layoutChangeListener)
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = v.viewTreeObserver.addOnGlobalLayoutListener(layoutChangeListener)
                override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnGlobalLayoutListener(layoutChangeListener)
            })
            // Child views cannot take focus, so a focused child inside a page cannot pull focus
            // into the pager.
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS


            // The first page's view may not exist yet at this point, and PageChangeListener skips
            // a null view. This delayed run gives page 0 a later chance to be sized, and only if
            // it is still showing.
            Handler(Looper.getMainLooper()).postDelayed({
                if (currentItem == DEFAULT_INDEX) {
                    PageChangeListener(this@MessageFragment).onPageSelected(currentItem)
                }
            }, 100L)

            // Registered after the adapter is set, so later page changes also resize the pager.
            registerOnPageChangeCallback(PageChangeListener(this@MessageFragment))
        }


        binding.run {

            // The toolbar's right button is tinted green and shares the tab click listener, with
            // its own index.
            appBar.tvRight.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_6CAD1F))
            appBar.tvRight.setOnClickListener(MessageTabClickListener(this@MessageFragment, 0))

            // Message type 1 (latest news) belongs to populateLl and type 2 (promotions) to
            // priceLl.
            populateLl.setOnClickListener(MessageTabClickListener(this@MessageFragment, 1))

            priceLl.setOnClickListener(MessageTabClickListener(this@MessageFragment, 2))
        }
        // Opens the tab named by messageType once the pages are in place.
        binding.root.post(DispatchRunnable(this, 3))
    }

    /**
     * The toolbar uses a back chevron, the message title and the read-all label on the right.
     */
    override fun getAppBarData(): ToolbarConfig {
        val title = resources.getString(R.string.message_msg)
        val rightBtn = resources.getString(R.string.message_read_all)
        return ToolbarConfig(R.drawable.ic_chevron_left, title, rightBtn, true)
    }
}
