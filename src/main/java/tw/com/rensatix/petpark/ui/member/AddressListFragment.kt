/*
 * Shows the addresses from the member profile in a list and loads Taiwan city and region data
 * through the view model. If AppState already has a profile, setup copies it into
 * vm.resultLiveData and builds the adapter at once; otherwise it requests the profile and passes
 * the result to AddressProfileObserver. One lazily built AddressAdapter is shared by every path,
 * and clicks on the app bar's right text go to AddressAddClickListener.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.TWAddressDataBean
import tw.com.rensatix.petpark.base.CartLoadCoroutine
import tw.com.rensatix.petpark.base.CityListCallback
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import appbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentAddressListBinding
import tw.com.rensatix.petpark.ui.member.adapter.AddressAdapter
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberRecordsViewModel
import tw.com.rensatix.petpark.utils.AppState
import app.util3.CommonUtils

class AddressListFragment : BaseBindingFragment<FragmentAddressListBinding>(){
    val vm: MemberRecordsViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_address_list

    /**
     * Returns null; vm is instead passed to observeViewModel explicitly in setupViews.
     */
    override fun getViewModel() = null

    /**
     * Runs CartLoadCoroutine inside vm.launchRequest and casts the result to TWAddressDataBean?
     * for CityListCallback. Messages are routed to AddressListMessageHandler, and forceApi is
     * forwarded unchanged.
     */
    private fun loadAddresses(forceApi: Boolean) {
        // The addresses of Taiwan (cities with their regions) that the add/edit dialog picks from.
        vm.launchRequest({ CartLoadCoroutine(vm).invoke(this) }, { CityListCallback(AddressListObserver(this)).invoke(it as TWAddressDataBean?) }, AddressListMessageHandler(this), forceApi)
    }

    /**
     * Built once by AddressAdapterFactory on the first read of value, so setupViews and
     * setupAdapter always work on the same adapter instance.
     */
    val adapterLazy: Lazy<tw.com.rensatix.petpark.ui.member.adapter.AddressAdapter> =
        kotlin.lazy(
            AddressAdapterFactory(this) as kotlin.Function0<tw.com.rensatix.petpark.ui.member.adapter.AddressAdapter>
        )

    override fun setupViews() {
        observeViewModel(vm)

        if (AppState.profile.value == null) {
            // The trailing true is passed to loadMemberProfile, and the result is cast to
            // MyProfile?, so any other non-null type would throw.
            vm.loadMemberProfile({ AddressProfileObserver(this).invoke(it as MyProfile?) }, ShowMessageAction(this), true)
        } else {
            // Copies the cached profile into vm.resultLiveData because setupAdapter reads its
            // addresses from there, not from AppState.
            vm.resultLiveData.setValue(AppState.profile.getValue())
            setupAdapter()
        }
        // Runs on both branches, with false passed as forceApi.
        loadAddresses(false)

        binding.appBar.tvRight.apply {
            CommonUtils.setTextColorResource(this, R.color.green_6CAD1F)
            setOnClickListener(AddressAddClickListener(this@AddressListFragment))
        }
        binding.addressRecycler.run {
            adapter = adapterLazy.value
            // This list is null until AppState.profile has a value, so on first launch it is
            // filled later by the profile observer.
            adapterLazy.value.setList(AppState.profile.value?.addresses)
        }
    }

    /**
     * Reattaches the shared adapter, fills it from vm.resultLiveData and installs an empty view
     * for a profile without addresses.
     */
    fun setupAdapter() {
        binding.addressRecycler.run {
            adapter = adapterLazy.value
        }
        adapterLazy.value.run {
            // resultLiveData must hold a MyProfile or null here, otherwise the cast throws.
            setList((vm.resultLiveData.value as MyProfile?)?.addresses)
            val emptyView =
                View.inflate(requireContext(), R.layout.layout_empty_data, null)
            emptyView.findViewById<AppCompatImageView>(R.id.status_iv).setImageResource(R.drawable.ic_address_not_set_yet)
            emptyView.findViewById<AppCompatTextView>(R.id.message_tv).setText(R.string.profile_address_not_yet_set)
            setEmptyView(emptyView)
        }
    }

    override fun getAppBarData(): ToolbarConfig {
        val title = resources.getString(R.string.profile_common_address)
        val addButton = resources.getString(R.string.profile_add_address)
        return ToolbarConfig(
            leftIconRes = R.drawable.ic_chevron_left,
            text = title,
            rightText = addButton,
            rightTextVisible = true
        )
    }

    /**
     * Logs a screen-view event on each resume with a fixed screen name and this class name.
     */
    override fun refreshOnResume() {
        val firebaseAnalytics =
            com.google.firebase.analytics.FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent(
            com.google.firebase.analytics.FirebaseAnalytics.Event.SCREEN_VIEW,
            androidx.core.os.bundleOf(com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_NAME to "常用地址頁", com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_CLASS to "AddressListFragment")
        )
    }

    override fun initArguments(args: android.os.Bundle) {
    }

}
