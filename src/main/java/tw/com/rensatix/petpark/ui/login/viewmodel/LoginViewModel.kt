package tw.com.rensatix.petpark.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.rensatix.petpark.base.ShopBaseViewModel

class LoginViewModel : ShopBaseViewModel() {
    var countdownTimer: SmsCountdownTimer? = null

    val phoneInput = MutableLiveData("")
    val smsCode = MutableLiveData("")
    val countdownSeconds = MutableLiveData(60)

    fun startCountdown() {
        // Cancel the old timer first, so asking for a code again never leaves two timers running.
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
        // A null or empty number fails here and sends no request. No other format check is made.
        if (!phone.isNullOrEmpty()) {
            // Loading and error display are off, so the caller must show errors through error. A
            // null result counts as failure.
            launchRequest(
                block = {
                    apiService.sendLoginOtp(phoneInput.value ?: "")
                },
                onSuccess = { ok(it ?: false) },
                onError = { error(it) },
                isShowLoading = false,
                isShowError = false,
                createErrorLog = { uploadErrorLog(it) }
            )
        } else {
            error("手機號碼有誤，請重新輸入")
        }
    }


    /**
     * Same flow as login, but it asks for a registration code.
     */
    fun requestSmsCode(ok: (Boolean) -> Unit, error: (String) -> Unit) {
        val phone = phoneInput.value
        if (!phone.isNullOrEmpty()) {
            launchRequest(
                block = {
                    apiService.sendRegisterOtp(phoneInput.value ?: "")
                },
                onSuccess = { ok(it ?: false) },
                onError = { error(it) },
                isShowLoading = false,
                isShowError = false,
                createErrorLog = { uploadErrorLog(it) }
            )
        } else {
            error("手機號碼有誤，請重新輸入")
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer so that it does not keep running after the view model is cleared.
        countdownTimer?.cancel()
    }
}
