/*
 * Retries payment for an existing order through an external payment screen. setupViews sets up the
 * payment SDK and copies the navigation arguments into PaymentViewModel. It then either pays at
 * once with the first saved card (vault code plus a public hash) or shows a card-entry form whose
 * fields move focus forward and backward. The confirm button turns the chosen path into a pay-type
 * string and hands it to launchPayment, which starts the payment screen with request code 1001.
 * onActivityResult reads that screen's answer and navigates to the completed or failed screen,
 * passing the order number taken from successUrl.
 */
package tw.com.rensatix.petpark.ui.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.evnevo.android.booster.commons.app.BaseApp
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import app.layoutnames.ActionGlobalPaymentCompletedFragment
import app.layoutnames.ActionGlobalPaymentFailedFragment
import paymentsdk.PaymentEnvironment
import paymentsdk.PaymentSdkInitializer
import timber.log.Timber
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentRepayLayoutBinding
import tw.com.rensatix.petpark.ui.payment.viewmodel.PaymentViewModel
import tw.com.rensatix.petpark.data.TapCreditCardBean
import app.util.openPaymentForResult
import app.util.validData

class RepayFragment : BaseBindingFragment<FragmentRepayLayoutBinding>() {
    override fun getLayoutId() = R.layout.fragment_repay_layout
    private val args: RepayFragmentArgs by navArgs()
    val viewModel: PaymentViewModel by viewModels()
    /**
     * Starts the payment screen only for a non-empty payType; null or empty does nothing. entityId
     * is passed as text, so a null value becomes "null". The request code 1001 must stay equal to
     * the one onActivityResult checks, or the result is ignored.
     */
    fun launchPayment(payType: String?) {
        payType?.run {
            if (isNotEmpty()) {
                openPaymentForResult(
                    viewModel.entityId.value.toString(),
                    payType,
                    1001,
                    this@RepayFragment
                )
            }
        }
    }
    override fun getViewModel(): ScopedViewModel? = null
    override fun initArguments(bundle: Bundle) {}
    /**
     * Logs a Firebase SCREEN_VIEW event naming this screen and its class whenever this hook runs.
     */
    override fun refreshOnResume() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "重新支付頁")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "RepayFragment")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }
    /**
     * Only an OK result for request code 1001 that carries data is handled; a cancelled payment or
     * any other result does nothing here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1001 && data != null) {
            // A missing store code is passed on as an empty string.
            val storeCode = viewModel.storeCode.value ?: ""
            var orderNumber = ""
            val successUrl = data.getStringExtra("successUrl")
            // A missing payStatus extra reads as false, so an answer without it takes the failed
            // route.
            val payStatus = data.getBooleanExtra("payStatus", false)
            Log.d("successUrl", "" + successUrl)
            // The order number comes from the order_number query parameter of successUrl. For
            // example, a successUrl ending in ?order_number=A100 gives A100; with no URL or no
            // such parameter it stays empty.
            if (successUrl?.isNotEmpty() == true) {
                val uri = Uri.parse(successUrl)
                orderNumber = uri.getQueryParameter("order_number") ?: ""
                Log.d("url_orderNumber", orderNumber)
            }
            val navController = findNavController()
            if(payStatus){
                // The completed screen gets the entity id as it came in the arguments. The failed
                // screen below gets it as an Int (0 when absent), plus the public hash and payment
                // code.
                navController.navigate(ActionGlobalPaymentCompletedFragment(orderNumber,storeCode,args.entityId,args.shippingMethod))
            }else{
                navController.navigate(ActionGlobalPaymentFailedFragment(
                    orderNumber,
                    storeCode,
                    args.publicHash,
                    args.entityId?.toInt()?:0,
                    args.paymentCode,
                    args.shippingMethod))
            }
        }
    }

    override fun setupViews() {
        val packageName = requireContext().packageName
        // Any package name containing "uat" selects the Sandbox environment; every other name
        // selects Production.
        val sandboxEnv = packageName.contains("uat")
        val tappayEnv = if (sandboxEnv) PaymentEnvironment.Sandbox else PaymentEnvironment.Production
        // app id at the payment service
        val gatewayNum = "00000"
        // The SDK is set up on each setupViews call, before any payment can launch;
        // BaseApp.instance!! throws if the app instance is null.
        PaymentSdkInitializer.initialize(
            BaseApp.instance!!,
            gatewayNum.toInt(),
            tappayEnv
        )
        viewModel.run {
            // Arguments are copied into the view model so the callbacks and the confirm button
            // read one source. A null entityId becomes 0, and null order number, payment code and
            // public hash become empty strings. storeCode is copied as is.
            entityId.value = args.entityId?.toInt()?:0
            storeCode.value = args.storeCode //store Code
            orderNumber.value = args.orderNumber ?: ""
            paymentCode.value = args.paymentCode ?: ""
            publicHash.value = args.publicHash ?: ""

            // The saved-card path needs both the vault payment code and a non-empty public hash;
            // anything else shows the card-entry form.
            if (paymentCode.value == "tappay_cc_vault" && !publicHash.value.isNullOrEmpty()) {
                // Payment starts as soon as the cards load, without waiting for the confirm
                // button; a null or empty list launches nothing.
                loadCards({ cards ->
                    Timber.tag("loadCards").d("loadCards ${cards?.size ?: 0}")
                    if (cards?.isNotEmpty() == true) {
                        // Only the first card is used. Its id and key go into the request, with a
                        // missing value sent as an empty string, and the request serialized as
                        // JSON becomes the pay type.
                        val paymentInfo = RequestPayWithSavedCard()
                        paymentInfo.setCardId(cards[0].customer_card_id?:"")
                        paymentInfo.setCardKey(cards[0].card_key?:"")
                        launchPayment(Gson().toJson(paymentInfo))
                    }
                }, { msg: String ->
                    Timber.tag("loadCards").d("Error3 $msg")
                    // A load failure shows an error dialog with the message from loadCards.
                    this@RepayFragment.showErrorDialog("重新付款失敗",msg)
                })
            } else {
                // normal card payment
                binding.mainLayout.visibility = View.VISIBLE
                binding.tappayLayout.visibility = View.VISIBLE
                // Each field's dot turns orange while the field has focus and black otherwise; the
                // other fields get the same kind of listener further down.
                binding.partOneEdt.onFocusChangeListener = OnFocusChangeListener { v: View, hasFocus: Boolean ->
                    binding. partOne.setImageDrawable(activity?.getDrawable(if (hasFocus) R.drawable.orange_point else R.drawable.black_point))
                }
                // The DEL down event is consumed here only when the field is empty, and focus moves
                // back one field. Every other key, and DEL in a field with digits, is passed on.
                binding.partTwoEdt.setOnKeyListener(
                    View.OnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                            if (event.action == KeyEvent.ACTION_DOWN) {
                                //只在监听del的down事件
                                if (binding.partTwoEdt.text.toString().isEmpty()) {
                                    //当删除操作并且现在editText内为空，下一步该focus上一个editText
                                    binding.partOneEdt.requestFocus()
                                    return@OnKeyListener true
                                }
                            }
                        }
                        false
                    })
                binding.partThreeEdt.setOnKeyListener(
                    View.OnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                            if (event.action == KeyEvent.ACTION_DOWN) {
                                //只在监听del的down事件
                                if (binding.partThreeEdt.text.toString().isEmpty()) {
                                    //当删除操作并且现在editText内为空，下一步该focus上一个editText
                                    binding.partTwoEdt.requestFocus()
                                    return@OnKeyListener true
                                }
                            }
                        }
                        false
                    })
                binding.partFourEdt.setOnKeyListener(
                    View.OnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                            if (event.action == KeyEvent.ACTION_DOWN) {
                                //只在监听del的down事件
                                if (binding.partFourEdt.text.toString().isEmpty()) {
                                    //当删除操作并且现在editText内为空，下一步该focus上一个editText
                                    binding.partThreeEdt.requestFocus()
                                    return@OnKeyListener true
                                }
                            }
                        }
                        false
                    })
                // The expiry year steps back to the month field. The month and security-code
                // fields get no such listener here, so DEL in them never moves focus back.
                binding.validYyEdt.setOnKeyListener(
                    View.OnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                            if (event.action == KeyEvent.ACTION_DOWN) {
                                //只在监听del的down事件
                                if (binding.validYyEdt.text.toString().isEmpty()) {
                                    //当删除操作并且现在editText内为空，下一步该focus上一个editText
                                    binding.validMmEdt.requestFocus()
                                    return@OnKeyListener true
                                }
                            }
                        }
                        false
                    })
                // Focus moves forward once a field holds its full length: two characters for the
                // month, four for each card-number group. The test is on length alone, so any edit
                // that leaves exactly that many characters also jumps focus, including a deletion
                // from longer text.
                binding.validMmEdt.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                    //在editText中改变字符之前会调用
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    //在editText中改变字符之后会调用
                    override fun afterTextChanged(s: Editable) {
                        if (s.toString().length == 2) {
                            //在这里强行将焦点设在下一个editText位置
                            binding.validYyEdt.requestFocus()
                        }
                    }
                })
                // The card-number groups chain from the first to the second, third and fourth.
                binding.partOneEdt.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                    //在editText中改变字符之前会调用
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    //在editText中改变字符之后会调用
                    override fun afterTextChanged(s: Editable) {
                        if (s.toString().length == 4) {
                            //在这里强行将焦点设在下一个editText位置
                            binding.partTwoEdt.requestFocus()
                        }
                    }
                })
                binding.partTwoEdt.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                    //在editText中改变字符之前会调用
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    //在editText中改变字符之后会调用
                    override fun afterTextChanged(s: Editable) {
                        if (s.toString().length == 4) {
                            //在这里强行将焦点设在下一个editText位置
                            binding.partThreeEdt.requestFocus()
                        }
                    }
                })
                binding.partThreeEdt.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                    //在editText中改变字符之前会调用
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    //在editText中改变字符之后会调用
                    override fun afterTextChanged(s: Editable) {
                        if (s.toString().length == 4) {
                            //在这里强行将焦点设在下一个editText位置
                            binding.partFourEdt.requestFocus()
                        }
                    }
                })
                // After the last group, focus goes to the security code; nothing here moves focus
                // from the security code to the expiry month.
                binding.partFourEdt.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                    //在editText中改变字符之前会调用
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    //在editText中改变字符之后会调用
                    override fun afterTextChanged(s: Editable) {
                        if (s.toString().length == 4) {
                            //在这里强行将焦点设在下一个editText位置
                            binding.safeCodeEdt.requestFocus()
                        }
                    }
                })
                binding.partTwoEdt.onFocusChangeListener = OnFocusChangeListener { v: View, hasFocus: Boolean ->
                    binding.partTwo.setImageDrawable(activity?.getDrawable(if (hasFocus) R.drawable.orange_point else R.drawable.black_point))
                }
                binding.partThreeEdt.onFocusChangeListener = OnFocusChangeListener { v: View, hasFocus: Boolean ->
                    binding.partThree.setImageDrawable(activity?.getDrawable(if (hasFocus) R.drawable.orange_point else R.drawable.black_point))
                }
                binding.partFourEdt.onFocusChangeListener = OnFocusChangeListener { v: View, hasFocus: Boolean ->
                    binding.partFour.setImageDrawable(activity?.getDrawable(if (hasFocus) R.drawable.orange_point else R.drawable.black_point))
                }
                binding.safeCodeEdt.onFocusChangeListener = OnFocusChangeListener { v: View, hasFocus: Boolean ->
                    binding.safeCode.setImageDrawable(activity?.getDrawable(if (hasFocus) R.drawable.orange_point else R.drawable.black_point))
                }
                binding.validMmEdt.onFocusChangeListener = OnFocusChangeListener { v: View, hasFocus: Boolean ->
                    binding.validMm.setImageDrawable(activity?.getDrawable(if (hasFocus) R.drawable.orange_point else R.drawable.black_point))
                }
                binding.validYyEdt.onFocusChangeListener = OnFocusChangeListener { v: View, hasFocus: Boolean ->
                    binding.validYy.setImageDrawable(activity?.getDrawable(if (hasFocus) R.drawable.orange_point else R.drawable.black_point))
                }
            }
        }
        // Only the vault and "tappay" (new card) payment codes do anything. Any other code makes the
        // button inert.
        binding.confirmTv.setOnClickListener {
            when {
                viewModel.paymentCode.value == "tappay_cc_vault" -> {
                    // The pay type comes from payByToken before launching. entityId and storeCode go
                    // through toString(), so a null becomes the text "null".
                    viewModel.setDirectCheckoutPayment(viewModel.entityId.value.toString(), viewModel.storeCode.value.toString(), viewModel.paymentCode.value ,viewModel.orderNumber.value.toString(), viewModel.publicHash.value ?: "") { payType ->
                        launchPayment(payType)
                    }
                }
                // New-card path: the seven fields are read, trimmed and checked by validData
                // before anything is sent. A field whose text is null is read as the text "null",
                // since toString runs on the null result.
                viewModel.paymentCode.value == TapCreditCardBean.TAPPAY -> {
                    val text1 = binding.partOneEdt.text?.trim().toString()
                    val text2 = binding.partTwoEdt.text?.trim().toString()
                    val text3 = binding.partThreeEdt.text?.trim().toString()
                    val text4 = binding.partFourEdt.text?.trim().toString()
                    val safeCode = binding.safeCodeEdt.text?.trim().toString()
                    val validMm = binding.validMmEdt.text?.trim().toString()
                    val validYy = binding.validYyEdt.text?.trim().toString()
                    // validData returns an empty string when every field passes; any other string
                    // is the reason, which is shown after the hint text.
                    val errorMessage = validData(text1,text2,text3,text4,safeCode,validMm,validYy)
                    if(errorMessage.isEmpty()) {
                        val paymentInfo = RequestPayWithNewCard()
                        // The groups are joined with dashes, so 1234, 5678, 9012 and 3456 become
                        // 1234-5678-9012-3456.
                        paymentInfo.setCardNumber("$text1-$text2-$text3-$text4")
                        paymentInfo.setCardMm(validMm)
                        paymentInfo.setCardYy(validYy)
                        paymentInfo.setCardSecurityCode(safeCode)
                        paymentInfo.setCustomerSelect("0")
                        // The new-card request is serialized to JSON, and that string is the pay
                        // type launchPayment receives.
                        launchPayment(Gson().toJson(paymentInfo))
                    } else {
                        // The toast text is the hint string followed directly by the validData
                        // message, with no separator.
                        showToast(getString(R.string.payment_card_error_hint_5)+errorMessage)
                    }
                }

            }
        }

    }

    /**
     * App bar with a back arrow and a fixed title.
     */
    override fun getAppBarData() =  ToolbarConfig(leftIconRes = R.drawable.back_arrow_left, text = "重新付款")
}
