/*
 * Runs a GraphQL query for a ShopBaseViewModel and sends the outcome to the error or ok callback.
 * It picks an Apollo client by the ZT flag, executes the query, then closes the loading dialog and
 * calls complete before handing over the result. So on every path that gets a response, complete
 * runs ahead of ok or error, and exactly one of the two is called.
 */
package tw.com.rensatix.petpark.base

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.evnevo.android.booster.commons.app.BaseApp
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import app.network3.ApiClientFactory
import tw.com.rensatix.petpark.R

/**
 * API 调用扩展函数 - 使用协程处理
 *
 * 支持两种模式：
 * 1. 非 ZT 版本 - isZT=false (默认)
 * 2. 使用 ZT 版本 - isZT=true
 */
suspend fun ShopBaseViewModel.ApiCallCoroutine(
        isZT: Boolean = false, // 是否使用 ZT 版本
        needAuth: Boolean = false,// 对于非ZT GraphQL是否需要auth
        doCache: Boolean = false,
        call: Query<*>,
        isShowDialog: Boolean = true,
        complete: () -> Unit,
        stillShowLoadingDialog: Boolean= false, //儘管成功返回，但想要等自己跳頁動畫做完才关WaitDialog
        error: (String) -> Unit,
        ignoreError: Boolean = false,
        ok: (Query.Data) -> Unit
) {
    val apolloClient = if (isZT) {// 使用 ZT 版本
        ApiClientFactory.createApolloClient(BaseApp.instance!!)
    } else {
        ApiClientFactory.buildApolloClient(BaseApp.instance!!, needAuth, doCache)
    }

    val noErrorGQResponse = try {
        // 生成 Apollo 查询并执行
        val apolloQuery = apolloClient.query(call)
        apolloQuery.fetchPolicy(FetchPolicy.NetworkOnly) // 只走网络, 不读缓存
        apolloQuery.execute()
    } catch (e: ApolloException) {
        e.printStackTrace()
        dismissLoading(isShowDialog, complete, stillShowLoadingDialog)
        error(e.message ?: "")
        // Returning here keeps a transport failure out of the response handling below. An
        // exception without a message reaches error as an empty string.
        return
    }

    val errors = noErrorGQResponse.errors
    // Only the first GraphQL error is reported; when the error list is null the text is empty.
    fun errorText(): String { return errors?.get(0)?.message.orEmpty() }

    if (isShowDialog) {
        // With stillShowLoadingDialog the caller keeps the dialog open and must close it itself,
        // for example after its own page transition.
        if (!stillShowLoadingDialog) uiChange.dismissDialog.value = null
    }
    complete()

    val isStatusZero = noErrorGQResponse.hasErrors()
    val responseBody = noErrorGQResponse.data
    // A response with errors still reaches ok if it carries data and handleAuthError returns
    // false. If handleAuthError returns true, the data is ignored and only the first error message
    // goes to error.
    if (isStatusZero) {
        if (handleAuthError(noErrorGQResponse)) {
            error(errorText())
        } else if (responseBody != null) ok(responseBody) else error(errorText())
    } else if (responseBody != null) {
        ok(responseBody)
    } else if (!noErrorGQResponse.hasErrors()) {
        // With neither errors nor data, a localized retry message is sent instead of an empty
        // string.
        error(BaseApp.instance!!.resources.getString(R.string.try_again_later))
    } else {
        handleAuthError(noErrorGQResponse)
        error(errorText())
    }
}
