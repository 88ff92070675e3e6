/*
 * Holds the phone sign-in state: the number, the SMS code, the countdown seconds and the consent
 * box. It sends requests through launchRequest. login asks for a login code and requestSmsCode
 * asks for a registration code. submitProfile signs in with a code, and SaveTokenCallback stores
 * the token it returns. The countdown timer is shared state: each startCountdown cancels the
 * previous timer, and onCleared cancels the last one.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import tw.com.rensatix.petpark.data.ErrorLogBody
import tw.com.rensatix.petpark.base.BaseViewModel
import tw.com.rensatix.petpark.ui.login.LoginSmsErrorHandler

class LoginViewModel : BaseViewModel() {
    /**
     * At most one timer is kept; startCountdown replaces it and onCleared cancels it.
     */
    var countdownTimer: SmsCountdownTimer? = null

    @JvmField
    val phoneInput = MutableLiveData("")
    @JvmField
    val smsCode = MutableLiveData("")
    @JvmField
    val countdownSeconds = MutableLiveData(60)

    // The consent box on the phone screen.
    val agreeChecked = MutableLiveData(false)

    /**
     * A null value counts as not agreed.
     */
    fun isAgree(): Boolean = agreeChecked.value == true

    /**
     * A Taiwan mobile number: 10 digits starting with 09. A bad number shows its message here.
     */
    fun isValidPhone(): Boolean {
        // A null number is tested as empty text, so it fails. For example, 0912345678 passes,
        // while 912345678 and +886912345678 fail.
        val valid = Regex("^09\\d{8}$").matches(phoneInput.value ?: "")
        if (!valid) {
            showToast("手機號碼有誤，請重新輸入")
        }
        return valid
    }

    fun startCountdown() {
        // Cancelling first stops the old timer, so a repeat request does not leave two timers
        // running.
        countdownTimer?.cancel()
        countdownTimer = SmsCountdownTimer(this)
        countdownTimer?.start()
    }

    /**
     * @param ok 成功回調（傳回是否成功）
     * @param error 失敗回調（傳回錯誤訊息）
     */
    fun login(ok: (Boolean) -> Unit, error: (String) -> Unit) {
        val phone = phoneInput.value
        // Only a null or empty number is rejected here. This method does not call isValidPhone.
        if (!phone.isNullOrEmpty()) {
            // The result is cast to Boolean? and null reaches ok as false. No loading indicator is
            // shown, and failures are also sent to submitErrorLog.
            launchRequest(
                block = {
                    apiService.sendLoginOtp(phoneInput.value ?: "")
                },
                ok = { ok(it as Boolean? ?: false) },
                error = { error(it) },
                showLoading = false,
                errorLog = { submitErrorLog(it as ErrorLogBody) }
            )
        } else {
            error("手機號碼有誤，請重新輸入")
        }
    }


    fun requestSmsCode(ok: (Boolean) -> Unit, error: (String) -> Unit) {
        val phone = phoneInput.value
        if (!phone.isNullOrEmpty()) {
            // Same handling as login, but it calls the registration code endpoint.
            launchRequest(
                block = {
                    apiService.sendRegisterOtp(phoneInput.value ?: "")
                },
                ok = { ok(it as Boolean? ?: false) },
                error = { error(it) },
                showLoading = false,
                errorLog = { submitErrorLog(it as ErrorLogBody) }
            )
        } else {
            error("手機號碼有誤，請重新輸入")
        }
    }

    /**
     * Registration: signs the new customer in with the one-time login code the server gave it,
     * then stores the token (SaveTokenCallback) and hands it to ok.
     */
    fun submitProfile(loginOtp: String, ok: (String) -> Unit, error: LoginSmsErrorHandler) {
        // The phone number is the username and the code is the password, sent as a UTF-8 JSON
        // body.
        val body = JSONObject().apply {
            put("username", phoneInput.value ?: "")
            put("password", loginOtp)
        }.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
        // SaveTokenCallback stores a non-empty token before ok runs. Errors reach the handler
        // through ErrorMessageCallback.
        launchRequest(
            block = { SubmitProfileCoroutine(this@LoginViewModel, body).run() },
            ok = { SaveTokenCallback(ok).invoke(it as String?) },
            error = ErrorMessageCallback(error),
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a running countdown so it does not outlive the view model.
        countdownTimer?.cancel()
    }
}
