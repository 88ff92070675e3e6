/*
 * Builds the return-request form from the arguments bundle: an OrderBean fills the address block
 * and picks storeCode, and a list of ItemXX becomes one inflated row per item inside
 * returnProductLayout. returnViews and returnItems track the rows still on screen. A row's delete
 * icon removes the row from the layout and from both lists. Each row's condition and reason
 * pickers use ReturnItemClickListener with type 0 and 1. Attribute options load through
 * attributeOption, and the right button hands this fragment to ReturnApplyClickListener.
 */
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
import tw.com.rensatix.petpark.ui.record.order.viewmodel.attributeOption
import za.ToolbarConfig

class ProductApplyReturnFragment : BaseBindingFragment<FragmentProductApplyReturnBinding>() {

    /**
     * Holds the order, storeCode and returnList read from the arguments.
     */
    val returnViewModel by viewModels<OrderCountViewModel>()

    /**
     * Each row's view goes in here, and its item goes into returnItems, in the same loop pass. A
     * delete removes that row's view here and its item from returnItems.
     */
    val returnViews = arrayListOf<View>()

    val returnItems = arrayListOf<ItemXX>()

    override fun getLayoutId(): Int = R.layout.fragment_product_apply_return

    override fun initArguments(bundle: Bundle) {}


    /**
     * Returns null; setupViews instead calls observeViewModel on returnViewModel directly.
     */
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
        // Leaves the form by popping the back stack; rows built here are not passed on anywhere.
        binding.bottomLayout.leftBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        // Without an "orderBean" key the order stays unset, storeCode is not chosen and the
        // address text is left as the layout has it.
        if (arguments?.containsKey("orderBean") == true) {
            returnViewModel.order.value = arguments?.getParcelable<OrderBean>("orderBean")
            binding.orderBean = returnViewModel.order.value

            // 更新 storeCode 的值
            returnViewModel.storeCode.value = if (returnViewModel.order.value?.storeId == 1) {
                "default"
            } else {
                "fastbuy_storeview"
            }
            // Name and phone come from the first shipping assignment. An empty list leaves them
            // null, and null parts print as "null".
            val name = returnViewModel.order.value?.extensionAttributes?.shippingAssignments?.firstOrNull()?.shipping?.address?.firstname
            val phone = returnViewModel.order.value?.extensionAttributes?.shippingAssignments?.firstOrNull()?.shipping?.address?.telephone
            val address = returnViewModel.order.value?.fullAddress
            // Three lines: first name, telephone, then the full address.
            binding.orderAddress.text = "$name\n$phone\n$address"
        }

        // Rows are built only when "returnList" is present; otherwise both tracking lists stay
        // empty.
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

                // Row labels are 1-based: the item at index 0 is shown as product 1.
                layout.returnProductIndex.text = requireContext().getString(R.string.return_prodcut_value).format(index + 1)
                layout.item = item
                // 將商品ID設為 view 的 tag
                layout.root.tag = item.itemId

                // 設置刪除商品按鈕點擊事件
                layout.returnProductDeleteIv.setOnClickListener {
                    // The row is removed from the container and from both tracking lists, keeping
                    // them matched to what is on screen.
                    binding.returnProductLayout.removeView(layout.root)
                    returnViews.remove(layout.root)
                    returnItems.remove(item)
                }

                // 设置状态选择
                layout.productStatusLy.setOnClickListener(ReturnItemClickListener(item, this, layout, 0))

                // 设置原因选择
                layout.reasonLy.setOnClickListener(ReturnItemClickListener(item, this, layout, 1))

                // 添加视图和项目到列表中
                returnViews.add(layout.root)
                // The item is added in the same step as its view, so both lists grow together row
                // by row.
                returnItems.add(item)
                binding.returnProductLayout?.addView(layout.root)
            }
        }

        // On failure a toast asks the user to contact customer service; the success handler is
        // UnitLambda.
        returnViewModel.attributeOption(ok = UnitLambda, error = {
            showToast("退貨資訊請洽詢客服")
        })


        // Checks every row's condition and reason and sends the RequestReturn mutation.
        binding.bottomLayout.rightBtn.setOnClickListener(ReturnApplyClickListener(this, 1))
    }



    /**
     * Toolbar with a back chevron and the apply_return_product title.
     */
    override fun getAppBarData(): ToolbarConfig {
        return ToolbarConfig(R.drawable.ic_chevron_left, requireContext().getString(R.string.apply_return_product))
    }


}
