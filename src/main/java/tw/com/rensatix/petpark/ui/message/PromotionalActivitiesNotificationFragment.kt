/*
 * Lists promotion notifications fetched from the Emarsys message inbox. It gets its own
 * MessageViewModel through viewModels, and MessageTabClickListener uses that model for type 2
 * mark-all-read requests. setupViews observes the model, attaches the adapter, shows a wait dialog
 * and then starts the inbox fetch, with InboxResultHandler receiving the result.
 */
package tw.com.rensatix.petpark.ui.message

import android.os.Bundle
import androidx.fragment.app.viewModels
import appbar.ToolbarConfig
import com.emarsys.Emarsys
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentMessagePromoteDataLayoutBinding
import tw.com.rensatix.petpark.ui.message.adapter.MessageAdapter
import tw.com.rensatix.petpark.ui.message.viewmodel.MessageViewModel

class PromotionalActivitiesNotificationFragment :
    BaseBindingFragment<FragmentMessagePromoteDataLayoutBinding>() {

    val promotionViewModel by viewModels<MessageViewModel>()

    override fun getLayoutId() = R.layout.fragment_message_promote_data_layout
    /**
     * This returns null, so the fragment's model comes from promotionViewModel instead.
     */
    override fun getViewModel(): ScopedViewModel? = null
    override fun getAppBarData(): ToolbarConfig? = null
    override fun initArguments(bundle: Bundle) {

    }

    override fun setupViews() {

        observeViewModel(promotionViewModel)
        binding.dataRecycler.adapter = messageAdapter
        showWaitDialog()
        Emarsys.getMessageInbox()
            .fetchMessages(InboxResultHandler(this))
    }

    override fun refreshOnResume() {

    }

    val messageAdapter: MessageAdapter by lazy {
        // The adapter is built on first access, which happens in setupViews, and the cast throws
        // if the factory returns another type.
        MessageAdapterFactory(this).invoke() as MessageAdapter
    }
}
