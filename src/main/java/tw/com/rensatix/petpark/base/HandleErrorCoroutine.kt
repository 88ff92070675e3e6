/*
 * Turns a failed request's Throwable into a user-facing error message and then runs the view
 * model's error and loading teardown. Timeouts get a fixed message, other non-HTTP errors use
 * their own message, and HTTP errors build an ErrorLogBody and try to read the server's error
 * body. A 400 or 401 from an endpoint outside the login flow may also log the user out or clear
 * the stored ZT token. The handler finishes by calling handleLoadError and then dismissLoading, in
 * that order.
 */
package tw.com.rensatix.petpark.base

import kotlinx.coroutines.TimeoutCancellationException
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import app.storage.MmkvJsonStore
import tw.com.rensatix.petpark.data.DomainErrorMessage
import tw.com.rensatix.petpark.data.ErrorLogBody
import tw.com.rensatix.petpark.data.TokenExpired
import tw.com.rensatix.petpark.utils.AppState

class HandleErrorCoroutine(
    private val viewModel: ShopBaseViewModel,
    private val errorLog: (ErrorLogBody) -> Unit,
    private val error: (String) -> Unit,
    private val isLoadMore: Boolean,
    private val loadMoreError: () -> Unit,
    private val isStatueLayout: Boolean,
    private val isShowDialog: Boolean,
    private val complete: () -> Unit,
    private val stillShowLoadingDialog: Boolean
) {
    suspend operator fun invoke(e: Throwable) {
        var errorMessage = ""
        if (e is TimeoutCancellationException) {
            errorMessage = "Request timed out."
        } else if (e is HttpException) {
            // checkNotNull throws IllegalStateException when the raw response has no
            // networkResponse, which ends this handler before handleLoadError runs.
            val url = checkNotNull(e.response()?.raw()?.networkResponse).request.url.toString()
            val errorLogBody = ErrorLogBody()
            errorLogBody.responseBody = e.response().toString()
            errorLogBody.endpoint = url
            errorLogBody.requestBody = checkNotNull(e.response()?.raw()?.networkResponse).request.toString()
            errorLogBody.errorMessage = e.message()
            errorLogBody.responseCode = e.response()?.code()

            //過濾要記錄錯誤的請求
            val isCustomTokenCheck = e.code() == 401 || e.code() == 400
            val isServerErrorCheck = e.code() == 500 || e.code() == 404
            // Only 400, 401, 404 and 500 go through error-body parsing. Any other HTTP code, such
            // as 403, keeps an empty message.
            if (isCustomTokenCheck || isServerErrorCheck
            ) {
                // sendOTP requests are reported through errorLog whatever the status: here for the
                // filtered codes and in the else branch for the rest.
                if (url.contains("sendOTP")) {
                    errorLog.invoke(errorLogBody)
                }

                if (checkNotNull(e.response()).errorBody() != null) {
                    try {
                        // An OkHttp body can be consumed only once, so it is read a single time
                        // into response.
                        val response = checkNotNull(e.response()).errorBody()!!.string()
                        if (!response.isNullOrEmpty()) {
                            errorMessage = response
                            // A body that looks like a JSON object is parsed as DomainErrorMessage
                            // and reduced to its message, or to empty if that is null. Plain-text
                            // bodies are kept as they are.
                            if (errorMessage.startsWith("{") && errorMessage.endsWith("}")) {
                                errorMessage =
                                    viewModel.gson.fromJson<DomainErrorMessage>(
                                        errorMessage,
                                        DomainErrorMessageType().type
                                    )?.message ?: ""
                            }
                        }
                    } catch (e: Exception) {
                        // A read or parse failure discards any partial text and leaves the message
                        // empty.
                        e.printStackTrace()
                        errorMessage = ""
                    }
                }

                // Session handling runs only for 400 or 401, and not for the register, login,
                // customer-token or sendOTP URLs. A failed sign-in therefore reports its error
                // instead of logging the user out.
                if (e.response() != null &&
                    checkNotNull(e.response()).raw().networkResponse != null &&
                    isCustomTokenCheck &&
                    !url.contains("/register/") &&
                    !url.contains("V1/login") &&
                    !url.endsWith("integration/customer/token") &&
                    !url.contains("sendOTP")
                ) {
                    // Retrofit builds HttpException messages as HTTP, the code and the reason, for
                    // example HTTP 401 Unauthorized. Every 401 reaching here therefore matches the
                    // 401 test and logs out, while a 400 does so only if its reason text matches.
                    if (e.message?.contains("The current customer isn't authorized.") == true
                        || e.message == "The current customer isn't authorized."
                        || e.message?.contains("The consumer isn't authorized to access") == true ||
                        e.message?.contains("HTTP 401") == true
                        || e.message?.contains("401") == true
                    ) {
                        //無效token
                        viewModel.logout()
                        // TokenExpired is posted on the default EventBus after logout, so
                        // subscribers hear of the session end.
                        EventBus.getDefault().post(TokenExpired())
                    } else if (url.contains("sendOTP")) {
                        errorLog.invoke(errorLogBody)
                    } else if (errorMessage == "簽章驗證失敗"
                        || errorMessage == "授權代碼不存在"
                        || errorMessage == "jwt expired"
                        || errorMessage == "工作階段不存在"
                    ) {
                        //授權失效，清除 ZT token
                        AppState.ztToken = ""
                        // The in-memory AppState value and the persisted MMKV entry are both
                        // cleared, so a later read of the stored token also finds it empty.
                        MmkvJsonStore.mmkv.putString("ZT_TOKEN", "")
                        viewModel.loadAwsConfig(ResultHandler.unitHandler, ResultHandler.noOpStringHandlerI)
                    }
                }

            } else {
                //過濾要記錄錯誤的請求
                if (url.contains("sendOTP")) {
                    errorLog.invoke(errorLogBody)
                }
            }
        } else {
            // A null message becomes an empty string.
            errorMessage = e.message ?: ""
        }
        // The message may be empty here, for example after a failed body parse or for a status
        // outside the filtered codes.
        viewModel.handleLoadError(
            error,
            errorMessage,
            isLoadMore,
            loadMoreError,
            isStatueLayout
        )
        // Loading teardown runs only after the error has been reported; complete and
        // stillShowLoadingDialog are passed through unchanged.
        viewModel.dismissLoading(isShowDialog, complete, stillShowLoadingDialog)
    }
}
