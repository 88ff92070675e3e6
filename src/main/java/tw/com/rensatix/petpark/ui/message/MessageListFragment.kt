package tw.com.rensatix.petpark.ui.message

import android.os.Bundle
import androidx.fragment.app.viewModels
import appbar.AppBarData
import com.evnevo.android.booster.commons.data.LoadNotificationBody
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import app.network3.ApiClientFactory
import app.network3.ShopApiService
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentMessageDataLayoutBinding
import tw.com.rensatix.petpark.ui.message.adapter.MessageAdapter
import tw.com.rensatix.petpark.ui.message.viewmodel.MessageViewModel
import tw.com.rensatix.petpark.utils.AppState

class MessageListFragment : BaseBindingFragment<FragmentMessageDataLayoutBinding>(
) {

    private val viewModel: MessageViewModel by viewModels() // ViewModel
    private val messageAdapter by lazy { MessageAdapter() } // 取得adapter

    override fun setupViews() {

        setAdapterViewModel(viewModel)
        binding.dataRecycler.adapter = messageAdapter
        // Resumes from the page held in the ViewModel, so a recreated view keeps its place; starts
        // at 1 when none is set.
        loadPage(viewModel.currentPage.value ?: 1)
    }

    fun loadPage(page: Int) {
        val pageSize = viewModel.pageSize

        // 頁碼從 1 開始,換算成資料起始位置
        val offset = (page - 1) * pageSize
        val profile = AppState.profile.value
        val account: String? = profile?.getAttributeValue("mobile_number")
        val body = LoadNotificationBody(
            account = account,
            category = 1,
            offset = offset,
            row = pageSize, // 动态传递 row 参数到请求体中
            sequence =  "id desc"
        )
        val api = ApiClientFactory.createRetrofit().create(ShopApiService::class.java)

        viewModel.launchRequest(
            requestBlock = { api.loadNotification(body) },
            onSuccess = { response ->
                if (response.code == "00") {
                    val list = response.nOTIFICATIONS
                    // The list is trimmed only when the server returns more rows than pageSize;
                    // otherwise it is used as is.
                    val newList = viewModel.pageSize.takeIf {
                        list.size > it
                    }?.let {
                        if (page == 1) {
                            list.subList(0, it)
                        } else {
                            list.subList(list.size / page + 1, list.size / page + it)
                        }
                    } ?: list
                    // Page 1 replaces the adapter contents, and later pages are appended after
                    // them.
                    if (page == 1) {
                        messageAdapter.setNewInstance(newList)
                    } else {
                        messageAdapter.addData(newList)
                    }
                    // The current page advances only on code "00", so a failed or rejected request
                    // leaves it where it was.
                    viewModel.currentPage.value = page
                } else {
                    // A non-"00" response shows its description, or nothing when the description
                    // is null.
                    response.description?.showMessage(this)
                }
            },
            onError = { throwable ->
                throwable.message.showMessage(this)
            },
            showLoading = true,
            sourceFragment = null
        )
    }

    override fun refreshOnResume() { }

    override fun getLayoutId(): Int { return R.layout.fragment_message_data_layout }

    override fun getViewModel(): ScopedViewModel? { return null }

    override fun getAppBarData(): AppBarData? { return null }

    override fun initArguments(bundle: Bundle) { }
}
