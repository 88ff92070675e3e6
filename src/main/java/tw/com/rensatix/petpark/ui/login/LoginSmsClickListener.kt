/*
 * Handles three kinds of click on the SMS login screen, chosen by the action number given at
 * construction, and each branch first passes ClickGuard.isAllowed. Action 0 checks the entered
 * code, then uses the isReg navigation argument to choose between two submissions. When isReg is
 * set it sends a registration body, otherwise a username and password login. Both submissions
 * disable the confirm button before the request starts, and each passes separate success and
 * failure handlers to launchRequest. Action 1 calls requestSmsCode when registering and login
 * otherwise, and any other action opens a fixed web address.
 */
package tw.com.rensatix.petpark.ui.login

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.util3.CommonUtils
import db.ClickGuard
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.ui.login.viewmodel.ErrorMessageForwarder
import tw.com.rensatix.petpark.ui.login.viewmodel.ErrorTextAdapter
import tw.com.rensatix.petpark.ui.login.viewmodel.LoginTokenHandler
import tw.com.rensatix.petpark.ui.login.viewmodel.ProfileCallbackAdapter
import tw.com.rensatix.petpark.ui.login.viewmodel.SubmitBodyCoroutine
import tw.com.rensatix.petpark.ui.login.viewmodel.SubmitLoginCoroutine

internal class LoginSmsClickListener(
	private val fragment: LoginSMSFragment,
	private val action: Int
) : View.OnClickListener {
	override fun onClick(v: View) {
		when (action) {
			0 -> {
				if (!ClickGuard.isAllowed(v)) return
				// hide the keyboard before checking the entered code
				fragment.binding.inputCodeIlv.let { target ->
					fragment.requireContext()?.let { context ->
						(context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(target.windowToken, 0)
					}
				}
				// Only a code of exactly six characters passes, so "12345" shows the error. A null
				// or empty value fails the first test, and any other length fails the second.
				if ((fragment.viewModel.smsCode.value?.isEmpty() != false) || fragment.viewModel.smsCode.value?.length != 6) {
					fragment.binding.inputCodeIlv.let {
						it.showError(fragment.resources.getString(R.string.login_otp_verify_code_error))
					}
				} else if (fragment.navArgs.isReg) {
					fragment.binding.confirmTv.let {
						it.isEnabled = false
					}
					fragment.viewModel.let {
						val ok = LoginOtpHandler(fragment)
						val error = LoginSmsFailureHandler(fragment)
						// Any exception thrown while the JSON body is built or the request is
						// launched is caught and ignored here.
						try {
							// registration: a guest customer carrying the phone number
							JSONObject().let { obj ->
								obj.put(
									"customer", JSONObject().let { obj1 ->
										obj1.put("firstname", "訪客")
										obj1.put(
											"custom_attributes", JSONArray().let { obj3 ->
												obj3.put(
													JSONObject().let { obj2 ->
														obj2.put("attribute_code", "mobile_number")
														// A missing phone number is sent as an empty string
														// rather than stopping the request.
														obj2.put("value", it.phoneInput.value ?: "")
														obj2
													}
												)
												obj3
											}
										)
										obj1
									}
								)
								// The entered SMS code is sent as the account password in the
								// registration body.
								obj.put("password", it.smsCode.value ?: "")
								val toString3 = obj.toString()
								toString3.toRequestBody("application/json;charset=utf-8".toMediaType())
							}.let { requestBody ->
								it.launchRequest({ SubmitBodyCoroutine(it, requestBody).run() }, ProfileCallbackAdapter(ok), ErrorTextAdapter(error), false, true)
							}
						} catch (ex: Exception) { }
					}
				} else {
					fragment.binding.confirmTv.let {
						it.isEnabled = false
					}
					fragment.viewModel.let {
						val ok = LoginSmsTokenHandler(fragment)
						val error = LoginSmsErrorNoNavHandler(fragment)
						// The login body uses the phone number as username and the SMS code as
						// password, and both default to empty strings when unset.
						JSONObject().let { obj ->
								obj.put("username", it.phoneInput.value ?: "")
								obj.put("password", it.smsCode.value ?: "")
								obj.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
						}.let { requestBody ->
							it.launchRequest({ SubmitLoginCoroutine(it, requestBody).run() }, LoginTokenHandler(ok), ErrorMessageForwarder(error), true, false)
						}
					}
				}
			}
			// Both modes pass an OtpEnabledHandler for success and differ in the view model method
			// they call and in their failure handler.
			1 -> {
				if (!ClickGuard.isAllowed(v)) return
				if (fragment.navArgs.isReg) {
					fragment.viewModel.requestSmsCode(OtpEnabledHandler(fragment), LoginSmsErrorDisplayHandler(fragment))
				} else {
					fragment.viewModel.login(OtpEnabledHandler(fragment), LoginSmsErrorLambda(fragment))
				}
			}
			else -> {
				if(ClickGuard.isAllowed(v)) {
					CommonUtils.openUrl(fragment.requireContext(), "https://page.line.me/exampleshop")
				}
			}
		}

	}
}
