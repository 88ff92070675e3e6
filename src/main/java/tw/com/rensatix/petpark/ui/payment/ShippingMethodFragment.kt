package tw.com.rensatix.petpark.ui.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import timber.log.Timber
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.CartInfoDetail
import tw.com.rensatix.petpark.databinding.FragmentShippingMethodBinding
import tw.com.rensatix.petpark.ui.payment.adapter.ShippingMethodAdapter
import tw.com.rensatix.petpark.ui.payment.viewmodel.PaymentDialogViewModel

/**
 * Lets the user pick a shipping method and returns the choice to the previous screen through its
 * SavedStateHandle.
 */
class ShippingMethodFragment : BaseBindingFragment<FragmentShippingMethodBinding>() {
    override fun getLayoutId() = R.layout.fragment_shipping_method
    val args: ShippingMethodFragmentArgs by navArgs()
    val viewModel: PaymentDialogViewModel by viewModels()
    /**
     * Select711StoreActivity answers with the chosen store under "store"; ShippingMethodListener
     * puts it into the bind-store dialog and the view model. A cancelled pick changes nothing.
     */
    private val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ShippingMethodListener(this))
    val adapter by lazy {
        ShippingMethodAdapter().apply {
            itemClickListener = { item ->
                viewModel.shippingCode.value=item.code
            }
            // Tapping a row's shipping area opens the store picker. Its result comes back through
            // pickerLauncher.
            addChildrenClickListener(R.id.shipping_area,false){ view, adapter, position ->
                // 启动选择器
                val intent = Intent(requireContext(), Select711StoreActivity::class.java)
                pickerLauncher.launch(intent)
            }
        }
    }

        override fun getViewModel(): ScopedViewModel? = null
    /**
     * Any list posted to searchKeyword replaces the adapter contents.
     */
    override fun refreshView(){
        viewModel.searchKeyword.observe(this) { orders ->
            adapter.submitList(orders)
        }
    }

    override fun initArguments(bundle: Bundle) {}
    override fun refreshOnResume() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "配送方式頁")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ShippingMethodFragment")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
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
            // Errors are ignored, which leaves the list empty and nothing preselected.
            viewModel.launchRequest(
                requestCoroutine = {
                    viewModel.api.payment_methods_information(storeView,body)
                },
                onError = { _, _, _ ->
                },
                onSuccess = { response ->
                    Timber.tag("ShippingMethod").d("ShippingMethod success ${response?.firstOrNull()?.code}")
                    response?.let { items ->
                        items?.let { adapter.submitList(it) }
                       // Preselects an available method whose title equals the argument's
                       // description. If several match, the last one wins.
                       items.forEach{
                           if(it.isAvailable&&
                               it.methodTitle == args.selectedShippingMethod.description)   {
                               viewModel.shippingCode.value=it.code
                               viewModel.shippingDescription.value=it.methodTitle
                           }
                       }
                    }
                },
                leftButtonHandleFlag=true,
                isLoading=false
            )

        // The 711 store filter applies only when the wishlist has at least one item. A null item
        // list counts as zero.
        loadWishlist(onSuccess = {  response ->
            if (response.items?.size?:0 >0) {
                viewModel.hasWishlist.value=true
                // This observer is added inside the success callback. It re-queries the store
                // filter on every storeCode change.
                viewModel.storeCode.observe(viewLifecycleOwner) { storeCode ->
                    getItemBeanBy711StoreFilter(
                        success = { result ->
                            ShowToast.normal("已选取指定通路通路-${result.storeName}，只可选指定配送方式购买")
                            val shippingData = Shipping_methods(
                                null,""
                                , methodCode = "tw_mixed_cvs_cod_keds"
                                ,available= true,
                                code=Constant.FOR_711_VALUE,
                                methodTitle="711 配送"
                            )

                            if(!args.fromOnline) {
                                // Outside online checkout, the 711 method is forced as the
                                // selection along with the returned store code. Online checkout
                                // only records shippingOnlineData.
                                viewModel.shippingCode.value = "tw_mixed_cvs_cod_keds"
                                viewModel.shippingDescription.value = "711 配送"
                                viewModel.storeCode.value = result.storeCode
                                shippingOnlineData = shippingData
                            }else{
                                shippingOnlineData =  shippingData
                            }

                            //分配物流
                            if (result != null) {
                                // The filter result replaces the shared cart info.
                                CartManager.cartInfo.value = CartInfoDetail(beauty = result)
                            }
                        },
                        error = { }
                    )
                }
            }
        }, onError = { _, _, _ -> }, false)
        }
        // With no shipping code selected, nothing is handed back, but the screen still closes.
        binding.confirmTv.setOnClickListener {
            viewModel.shippingCode.value?.run {
                val shipping=Shipping_methods(null,methodCode=this,
                    code = if(viewModel.shippingCode.value==Constant.FOR_711_VALUE)Constant.SEVEN_ELEVEN_CODE else Constant.SEVEN_ELEVEN_CODE,
                    carrierCode=if(viewModel.shippingCode.value==Constant.FOR_711_VALUE) Constant.ECPAY_B2C_PAYMENT_METHOD_CODE else Constant.HOME_DELIVERY_CODE,
                    methodTitle = viewModel.shippingDescription.value,
                    storeCode = viewModel.storeCode.value.toString())
                // The previous screen reads this object under SELECT_SHIPPING_OBJECT_KEY.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(Constant.SELECT_SHIPPING_OBJECT_KEY,
                    shipping)
            }
            findNavController().navigateUp()
        }
        }

    override fun getAppBarData() =  ToolbarConfig(leftIcon = R.drawable.ic_chevron_left, title = resources.getString(R.string.record_delivery_method))
}
