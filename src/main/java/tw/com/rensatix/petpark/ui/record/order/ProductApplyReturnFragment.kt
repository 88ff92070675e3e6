package tw.com.rensatix.petpark.ui.record.order

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.ItemXX
import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.databinding.FragmentProductApplyReturnBinding
import tw.com.rensatix.petpark.databinding.LayoutProductApplyReturnItemBinding
import tw.com.rensatix.petpark.ui.record.order.viewmodel.OrderCountViewModel
import za.ToolbarConfig

/**
 * Builds one editable row per item from the "returnList" argument and submits them as one return
 * request.
 */
class ProductApplyReturnFragment : BaseBindingFragment<FragmentProductApplyReturnBinding>() {

    private val returnViewModel by viewModels<OrderCountViewModel>()

    /**
     * returnViews and returnItems stay index-aligned: each row adds to both, deleting removes from
     * both, and submit pairs them by index.
     */
    private val returnViews = arrayListOf<View>()

    val returnItems = arrayListOf<ItemXX>()

    override fun getLayoutId(): Int = R.layout.fragment_product_apply_return

    override fun initArguments(bundle: Bundle) {}


    override fun getViewModel(): ScopedViewModel? {
        return null
    }

    override fun refreshOnResume() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "\u65b0\u589e\u9000\u8ca8\u55ae\u9801",
                FirebaseAnalytics.Param.SCREEN_CLASS to "ProductApplyReturnFragment"
            )
        )
    }

    override fun setupViews() {
        observeViewModel(returnViewModel)
        binding.bottomLayout.leftBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        // Without "orderBean" the order stays unset, so orderNo below is null.
        if (arguments?.containsKey("orderBean") == true) {
            returnViewModel.order.value = arguments?.getParcelable<OrderBean>("orderBean")
            binding.orderBean = returnViewModel.order.value

            // 更新 storeCode 的值
            returnViewModel.storeCode.value = if (returnViewModel.order.value?.storeId == 1) {
                "default"
            } else {
                "fastbuy_storeview"
            }
            // Name and phone come from the first shipping assignment. An empty list throws at
            // get(0), and null parts print as "null".
            val name = returnViewModel.order.value?.extensionAttributes?.shippingAssignments?.get(0)?.shipping?.address?.firstname
            val phone = returnViewModel.order.value?.extensionAttributes?.shippingAssignments?.get(0)?.shipping?.address?.telephone
            val address = returnViewModel.order.value?.fullAddress
            binding.orderAddress.text = "$name\n$phone\n$address"
        }

        if (arguments?.containsKey("returnList") == true) {
            returnViewModel.returnList.value = arguments?.getParcelableArrayList<ItemXX>("returnList")
            // 更新返回项目
            returnViewModel.returnList.value?.forEachIndexed { index, item ->
                val layout: LayoutProductApplyReturnItemBinding =
                    DataBindingUtil.bind(
                        LayoutInflater.from(requireContext()).inflate(
                            R.layout.layout_product_apply_return_item,
                            binding.returnProductLayout,
                            false
                        )
                    )!!

                // Rows are numbered from 1.
                layout.returnProductIndex.text = requireContext().getString(R.string.return_prodcut_value).format(index + 1)
                layout.item = item
                // 將商品ID設為 view 的 tag
                layout.root.tag = item.itemId

                // 設置刪除商品按鈕點擊事件
                layout.returnProductDeleteIv.setOnClickListener {
                    binding.returnProductLayout.removeView(layout.root)
                    returnViews.remove(layout.root)
                    returnItems.remove(item)
                }

                // 设置状态选择
                layout.productStatusLy.setOnClickListener {
                    // A true visible locks the status; a null visible throws at !!.
                    if (item.visible!!) {
                        return@setOnClickListener
                    }
                    // The preselected option is the first condition with isSelector set to true.
                    showOptionsBottomDialog(getString(R.string.product_status2),
                        returnViewModel.conditionResult(), returnViewModel.conditionResult().find { it.isSelector == true },
                        listener = object : PickListener {
                            override fun onPick(option: AttributeOptionsModel?) {
                                layout.returnProductStatusTxt.text = option?.label
                                layout.returnProductStatusTxt.setTag(R.string.return_status_key, option?.value)
                            }

                        })
                }

                // 设置原因选择
                layout.reasonLy.setOnClickListener {
                    // Preselects the option whose value matches this view's reason tag; with no
                    // tag the dialog opens with nothing selected.
                    val keyReturn = it.getTag(R.string.return_reason_key) as? String
                    var selectOp: AttributeOptionsModel? = null
                    if (!keyReturn.isNullOrEmpty()) {
                        selectOp = returnViewModel.reasonResult().find {
                            it.value == keyReturn
                        }
                    }

                    showOptionsBottomDialog(getString(R.string.return_reason3),
                        returnViewModel.reasonResult(), selectOp,
                        listener = object : PickListener {
                            override fun onPick(option: AttributeOptionsModel?) {
                                layout.returnReasonTxt.text = option?.label
                                layout.root.setTag(R.string.return_reason_key, option?.value)
                            }

                        })
                }

                // 添加视图和项目到列表中
                returnViews.add(layout.root)
                returnItems.add(item)
                binding.returnProductLayout?.addView(layout.root)
            }
        }

        // A failed option load only shows a toast telling the user to ask customer service.
        returnViewModel.attributeOption(ok = { }, error = {
            showToast("退貨資訊請洽詢客服")
        })


        binding.bottomLayout.rightBtn.setOnClickListener {
            // 在执行退货操作之前，检查是否已经选择了返回类型
            if (binding.topLayout.returnTypeTxt.text.isNullOrEmpty()) {
                showSnackBarMessage(
                    binding.root,
                    getString(R.string.please_select_return_type),
                    { })
                return@setOnClickListener
            }

            // 创建退货商品数据列表
            binding.bottomLayout.rightBtn.isEnabled = false
            val returnDataList: MutableList<ReturnDataModel> = mutableListOf()
            var hasIncompleteData = false

            // Rows missing a reason or condition are left out. Each one shows the snackbar, and
            // submit stops after the loop.
            returnViews.forEachIndexed { index, view ->
                // 获取产品状态 ID
                val productStatusId = view.findViewById<TextView>(R.id.return_product_status_txt).tag as? Int
                // 获取退货原因
                val returnReason = view.findViewById<TextView>(R.id.return_reason_txt).tag as? String
                // 获取商品状态
                val productStatus = when (productStatusId) {
                    1 -> "unused"
                    2 -> "defective"
                    else -> null
                }
                // getOrNull gives null fields instead of throwing if the lists ever differ in
                // length.
                val item = returnItems.getOrNull(index)
                val bean = ReturnDataModel(
                    item?.itemId,
                    item?.order_id, item?.product_id, item?.productOptions,
                    returnReason,
                    item?.name, productStatus,
                    binding.returnProducts.text.toString(),
                    binding.returnDesc.string(), item?.item_id, 1, 0, 0.0, 0.0
                )


                if (bean.reason.isNullOrEmpty() || bean.product_condition.isNullOrEmpty()) {
                    showSnackBarMessage(binding.root, "畫面尚有欄位未填寫，請補齊後再試一次。", { })

                    hasIncompleteData = true
                } else {
                    returnDataList.add(bean)
                }
            }
            if (hasIncompleteData) {
                binding.bottomLayout.rightBtn.isEnabled = true
                return@setOnClickListener
            }

            // The description must hold 1 to 256 characters; otherwise its label turns red and
            // nothing is sent.
            if (binding.returnDesc.text.isEmpty() || binding.returnDesc.text?.length?.let { it > 256 }!!) {
                binding.bottomLayout.rightBtn.isEnabled = true
                binding.returnDescTxt.setTextColor(Color.RED)
                return@setOnClickListener
            }

            // 获取订单编号
            val orderNo =  returnViewModel.order.value?.getOrderIncrementId()
            val payload =  returnViewModel.returnPayload(
                orderNo, returnDataList, binding.returnMobile.string(),
                binding.returnEmail.text.toString(),
                AddressModel(
                    firstname = binding.detailOrderName.text.toString(),
                    telephone = binding.detailOrderPhone.text.toString()
                )
            )

             // The second callback shows the wait dialog; the last two handle the result and the
             // error, each re-enabling the button.
             returnViewModel.applyForReturn(payload, {
            }
             , { showWaitDialog() }, {
                binding.bottomLayout.rightBtn.isEnabled = true
                dismissWaitDialog()
                // A non-empty recordsId confirms the request; the snackbar action then leaves this
                // screen.
                if (!it?.recordsId.isNullOrEmpty()) {
                    showSnackBarMessage(
                        binding.root, "您的退貨申請編號：${it?.recordsId}",
                        {
                            findNavController().popBackStack()
                        })

                } else {
                    showSnackBarMessage(binding.root, "無法獲取您的退貨申請", { })
                }
            }, {
                binding.bottomLayout.rightBtn.isEnabled = true
                dismissWaitDialog()
                showToast(it)
            })
        }
    }


    override fun getAppBarData(): ToolbarConfig {
        return ToolbarConfig(R.drawable.ic_chevron_left, requireContext().getString(R.string.apply_return_product))
    }


}
