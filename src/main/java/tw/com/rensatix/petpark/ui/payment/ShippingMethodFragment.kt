package tw.com.rensatix.petpark.ui.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.greenrobot.eventbus.EventBus
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import timber.log.Timber
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.base.CartLoadCoroutine
import tw.com.rensatix.petpark.base.CityListCallback
import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.ShippingMethodItem
import tw.com.rensatix.petpark.data.TWAddressDataBean
import tw.com.rensatix.petpark.data.TWCityBean
import tw.com.rensatix.petpark.databinding.FragmentShippingMethodBinding
import tw.com.rensatix.petpark.ui.payment.adapter.ShippingMethodAdapter
import tw.com.rensatix.petpark.ui.payment.viewmodel.PaymentDialogViewModel
import tw.com.rensatix.petpark.ui.payment.viewmodel.PaymentRequestCoroutine
import tw.com.rensatix.petpark.utils.AppState

/**
 * Lets the user pick a shipping method and returns the choice to the previous screen on the
 * EventBus (CheckOutFragment.receiveShippingMethod).
 */
class ShippingMethodFragment : BaseBindingFragment<FragmentShippingMethodBinding>() {
    override fun getLayoutId() = R.layout.fragment_shipping_method
    val args: ShippingMethodFragmentArgs by navArgs()
    val viewModel: PaymentDialogViewModel by viewModels()
    /**
     * Select711StoreActivity answers with the chosen store under "store"; ShippingMethodListener
     * puts it into the bind-store dialog and the view model. A cancelled pick changes nothing.
     */
    val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ShippingMethodListener(this))

    /** Rows built by ShippingMethodAdapterProvider (address/store add row, row selection). */
    val adapter: ShippingMethodAdapter by lazy { ShippingMethodAdapterProvider(this).invoke() as ShippingMethodAdapter }

    /** The cities and districts the address dialog picks from. */
    var regions: List<TWCityBean> = emptyList()

        override fun getViewModel(): ScopedViewModel? = null

    override fun initArguments(bundle: Bundle) {}
    override fun refreshOnResume() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "配送方式頁")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ShippingMethodFragment")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    /** Opens the 7-11 map page; the result comes back through pickerLauncher. */
    fun openStorePicker() {
                // 启动选择器
                val intent = Intent(requireContext(), Select711StoreActivity::class.java)
                pickerLauncher.launch(intent)
    }

    /** Edits an address of a row (modify_iv); the saved address becomes the row's selection. */
    fun modifyAddress(item: ShippingMethodItem, address: AddressBean, position: Int) {
        viewModel.showAddressDialog(requireContext(), false, address.default_shipping == true, address, regions, AppState.profile.value!!, position,
            { profile, isShipping, saved -> saved?.let { ShippingAddressSelectLambda(item, this).invoke(profile, isShipping, it) } },
            { showErrorDialog(content = it) })
    }

    /**
     * Adds an address from the home-delivery row (new_ll), as the member centre's address list
     * does; the saved address (the profile's last) becomes the row's selection.
     */
    fun newAddress(item: ShippingMethodItem, position: Int) {
        viewModel.showAddressDialog(requireContext(), true, AppState.profile.value?.addresses.isNullOrEmpty(), AddressBean(), regions, AppState.profile.value?.copy()!!, -1,
            { profile, isShipping, saved ->
                profile?.addresses?.lastOrNull()?.let { adapter.selectedAddressId = it.id!!; item.selectedAddress = it }
                ShippingAddressCallback(item, adapter, position).invoke(profile, isShipping, saved ?: AddressBean())
            },
            { showErrorDialog(content = it) })
    }

    override fun setupViews() {
        observeViewModel(viewModel)

        binding.addressRecycler.adapter=adapter
        viewModel.run{

            // Online checkout uses the "default" store view; otherwise "fastbuy_storeview" is
            // used.
            val storeView = if(args.fromOnline)"default" else "fastbuy_storeview"
            // The body is {"address":{"country_id":"TW"}}.
            val shippingJson=   JSONObject().apply {
                put("address", JSONObject().apply {
                    put("country_id", "TW")
                })
            }
            val body=shippingJson.toString().toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
            // ShippingMethodListCallback preselects the method and address and fills the list.
            viewModel.launchRequest(
                PaymentRequestCoroutine(viewModel, storeView, body),
                { ShippingMethodListCallback(this@ShippingMethodFragment).invoke(it as List<ShippingMethodItem>?) },
                ShippingMethodErrorHandler(this@ShippingMethodFragment)
            )
            // The cities and districts as the address list's dialog loads them (AddressListFragment).
            launchRequest({ CartLoadCoroutine(viewModel).invoke(this) }, { CityListCallback { regions = it }.invoke(it as TWAddressDataBean?) }, { }, false)
        }
        // With no shipping code selected, nothing is handed back, but the screen still closes.
        binding.confirmTv.setOnClickListener {
            viewModel.selectedMethod.value?.run {
                // A home-delivery method carries the address picked in its row.
                address?.firstOrNull { it.id == adapter.selectedAddressId }?.let { selectedAddress = it }
                // The previous screen receives this object on the EventBus.
                EventBus.getDefault().post(this)
            }
            findNavController().navigateUp()
        }
        }

    override fun getAppBarData() =  ToolbarConfig(leftIconRes = R.drawable.ic_chevron_left, text = resources.getString(R.string.record_delivery_method))
}
