/*
 * Shows the user's notifications as a paged list. setupViews registers the view model observers,
 * attaches the adapter and loads the page stored in the view model. loadPage turns a page number
 * into an offset, builds the request body from the profile's mobile number and runs the call
 * through the view model. NotificationResponseHandler then hands the response to
 * LoadPageResultLambda, which receives the page number, or shows its message through
 * ShowMessageLambda.
 */
package tw.com.rensatix.petpark.ui.message

import android.os.Bundle
import androidx.fragment.app.viewModels
import appbar.ToolbarConfig
import com.evnevo.android.booster.commons.data.NotificationResponse
import com.evnevo.android.booster.commons.data.LoadNotificationBody
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import app.network3.ApiClientFactory
import app.network3.ShopApiService
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentMessageDataLayoutBinding
import tw.com.rensatix.petpark.ui.message.adapter.MessageAdapter
import tw.com.rensatix.petpark.ui.message.viewmodel.MessageViewModel
import tw.com.rensatix.petpark.ui.message.viewmodel.NotificationResponseHandler
import tw.com.rensatix.petpark.ui.message.viewmodel.loadNotificationList
import tw.com.rensatix.petpark.utils.AppState

class MessageListFragment : BaseBindingFragment<FragmentMessageDataLayoutBinding>(
) {

    val messageViewModel: MessageViewModel by viewModels() // ViewModel
    /**
     * Built once on first access by CreateAdapterLambda, and the result must be a MessageAdapter
     * or the cast throws.
     */
    val messageAdapter by lazy { CreateAdapterLambda(this).invoke() as MessageAdapter } // 取得adapter

    override fun setupViews() {

        observeViewModel(messageViewModel)
        binding.dataRecycler.adapter = messageAdapter
        // Falls back to page 1 when the view model holds no page yet.
        loadPage(messageViewModel.page.value ?: 1)
    }

    fun loadPage(page: Int) {
        val pageSize = messageViewModel.pageSize

        // 頁碼從 1 開始,換算成資料起始位置
        val offset = (page - 1) * pageSize
        val profile = AppState.profile.value
        // This is null when no profile is loaded, and the request is still sent with a null
        // mobile.
        val account: String? = profile?.getAttributeValue("mobile_number")
        val body = LoadNotificationBody(
            mobile = account,
            type = 1,
            skipCount = offset,
            maxResultCount = pageSize, // 动态传递 row 参数到请求体中
            sortExpression = "id desc"
        )
        // A new Retrofit service is created on every call to loadPage.
        val api = ApiClientFactory.createSocialRetrofit().create(ShopApiService::class.java)
        val handler = NotificationResponseHandler(LoadPageResultLambda(page, this), ShowMessageLambda(this))

        // Page 1 replaces the list and later pages append (LoadPageResultLambda); a response
        // other than code 200 shows its message.
        messageViewModel.launchRequest(
            { loadNotificationList(api, body) },
            { response -> handler(response as NotificationResponse?) },
            ShowMessageLambda(this),
            true
        )
    }

    /**
     * Returning to the screen does not reload, so the list only loads in setupViews or through
     * direct calls to loadPage.
     */
    override fun refreshOnResume() { }

    override fun getLayoutId(): Int { return R.layout.fragment_message_data_layout }

    override fun getViewModel(): ScopedViewModel? { return null }

    override fun getAppBarData(): ToolbarConfig? { return null }

    override fun initArguments(bundle: Bundle) { }
}
