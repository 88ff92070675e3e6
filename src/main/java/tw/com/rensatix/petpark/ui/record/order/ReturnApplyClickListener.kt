/*
 * Handles the apply-return screen's buttons: action 0 navigates up, and any other action builds
 * and submits a return request. For a submission, each entry in the fragment's returnItems becomes
 * one RequestReturnItemInput carrying its encoded item id, its chosen quantity, and its condition
 * and reason attributes. The order's encoded entity id becomes the order uid. If any item lacks a
 * condition code or a reason code, nothing is sent. Otherwise the view model's submitRequest
 * receives the mutation together with two callbacks bound to the fragment.
 */
package tw.com.rensatix.petpark.ui.record.order

import android.view.View
import tw.com.rensatix.petpark.data.ItemXX
import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.databinding.FragmentProductApplyReturnBinding
import tw.com.rensatix.petpark.type.EnteredCustomAttributeInput
import tw.com.rensatix.petpark.type.RequestReturnInput
import tw.com.rensatix.petpark.type.RequestReturnItemInput
import tw.com.rensatix.petpark.type.SelectedCustomAttributeInput
import com.apollographql.apollo3.api.Optional.Present as FilterWrapper
import app.layoutnames.RequestReturnMutation
import navcontrol.NavigationHelper
import db.ClickGuard
import db.IdEncoder
import tw.com.rensatix.petpark.ui.record.order.viewmodel.submitRequest

class ReturnApplyClickListener(val fragment: ProductApplyReturnFragment, val action: Int) : View.OnClickListener {


    override fun onClick(view: View) {

        when (action) {
            0 -> {
                if (ClickGuard.isAllowed(view)) {
                    NavigationHelper.findNavController(fragment).navigateUp()
                }
            }

            else -> {
                if (ClickGuard.isAllowed(view)) {
                    // An empty selection returns at once, with no request and no feedback.
                    if (fragment.returnItems.isEmpty()) {

                        return
                    }
                    // The order's entity id is turned into text and encoded with IdEncoder to form
                    // the order uid.
                    val hashInfo = IdEncoder.encode(
                        (fragment.returnViewModel.order.value as OrderBean?)?.entityId.toString()
                    )

                    // The free-text reason is read once and shared by every item whose reason code
                    // is reason_other; null text becomes an empty string.
                    val content =
                        ((fragment.binding as FragmentProductApplyReturnBinding).returnReason.text ?: "").toString()

                    // 是否填寫不完全
                    var checkFinish = false


                    // checkFinish is set from inside the map lambda, so one incomplete item blocks
                    // the whole request, while mapping still runs over every item.
                    val inputList = fragment.returnItems.map { element ->
                        val item = element as ItemXX
                        val hashEntityId = IdEncoder.encode(item.itemId.toString())
                        // 退貨數量
                        val quantity = item.tempChooseCount

                        // 自定義屬性
                        val selectedCustomAttributes: MutableList<SelectedCustomAttributeInput> =
                            mutableListOf()

                        // 輸入屬性
                        val enteredCustomAttributes: MutableList<EnteredCustomAttributeInput> =
                            mutableListOf()

                        // 處理選項屬性
                        if (item.returnProductStatusCode.isNullOrEmpty()) {
                            checkFinish = true
                        } else {
                            selectedCustomAttributes.add(
                                SelectedCustomAttributeInput(
                                    "condition",
                                    IdEncoder.encode(item.returnProductStatusCode.orEmpty())
                                )
                            )
                        }

                        // 處理輸入屬性
                        if (item.returnReasonCode.isNullOrEmpty()) {
                            checkFinish = true
                        } else if (item.returnReasonCode == "reason_other") {
                            // reason_other sends the typed text as an entered attribute instead of
                            // an encoded selected option.
                            enteredCustomAttributes.add(
                                EnteredCustomAttributeInput(
                                    attribute_code = "reason_other",
                                    value = content
                                )
                            )

                        } else {
                            // Any other reason code is encoded and sent as a selected option under
                            // the reason attribute.
                            selectedCustomAttributes.add(
                                SelectedCustomAttributeInput(
                                    "reason",
                                    IdEncoder.encode(item.returnReasonCode.orEmpty())
                                )
                            )
                        }

                        // Both attribute lists are always wrapped as present values, even when
                        // empty; a null quantity is sent as 0.0.
                        RequestReturnItemInput(
                            entered_custom_attributes = FilterWrapper(enteredCustomAttributes), // 輸入屬性
                            order_item_uid = hashEntityId,
                            quantity_to_return = quantity?.toDouble() ?: 0.0,
                            selected_custom_attributes = FilterWrapper(selectedCustomAttributes)
                        )
                    }

                    // The request is sent only when every item had both a condition code and a
                    // reason code; otherwise the click has no visible effect.
                    if (!checkFinish) {
                        // comment_text is always the fixed value "-".
                        val request = FilterWrapper("-")
                        val data = RequestReturnInput(
                            comment_text = request,
                            items = inputList,
                            order_uid = hashInfo
                        )

                        fragment.returnViewModel.submitRequest(
                            RequestReturnMutation(data),
                            TabSwitchLambda(fragment),
                            ApplyReturnTabClickHandler(fragment)
                        )
                    }


                }
            }
        }

    }
}
