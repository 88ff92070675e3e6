/*
 * Builds an Apollo client, runs one mutation against the network only, closes the loading state
 * and routes the response to the ok or error callback.
 */
package tw.com.rensatix.petpark.base

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.exception.ApolloException
import com.evnevo.android.booster.commons.app.BaseApp
import app.network3.ApiClientFactory
import tw.com.rensatix.petpark.R

/**
 * Runs the mutation over the network and reports to exactly one of ok or error. complete runs on
 * every path, before ok or error.
 */
suspend fun executeMutation(
    isZT: Boolean,
    needAuth: Boolean,
    doCache: Boolean,
    call: Mutation<*>,
    loadingStateRequired: ShopBaseViewModel,
    isShowDialog: Boolean,
    complete: () -> Unit,
    stillShowLoadingDialog: Boolean,
    error: (String) -> Unit,
    ok: (Mutation.Data?) -> Unit
) {
    val context = BaseApp.instance!!

    // With isZT the client comes from createApolloClient, and needAuth and doCache are not passed.
    val apolloClient = if (isZT) {
        ApiClientFactory.createApolloClient(context)
    } else {
        ApiClientFactory.buildApolloClient(context, needAuth, doCache)
    }

    // Only ApolloException is caught; on it, loading is dismissed through dismissLoading and error
    // gets the exception message or an empty string.
    val response: ApolloResponse<*> = try {
        val mutationCall = apolloClient.mutation(call)
        // 只從網路取得結果
        mutationCall.fetchPolicy(FetchPolicy.NetworkOnly)
        mutationCall.execute()
    } catch (throwable: ApolloException) {
        throwable.printStackTrace()
        loadingStateRequired.dismissLoading(isShowDialog, complete, stillShowLoadingDialog)
        error(throwable.message ?: "")
        return
    }

    // The loading dialog is closed only when one was shown and the caller did not ask to keep it.
    if (isShowDialog && !stillShowLoadingDialog) {
        loadingStateRequired.uiChange.dismissDialog.value = null
    }
    complete()
    val mutation = response.data as Mutation.Data?
    val responseError = response.errors

    // Returns the message of the first GraphQL error, or an empty string when it has none; it is
    // called only in branches where errors exist.
    val firstError = {
        var errorMessage = ""
        responseError?.get(0)?.run {
            errorMessage = message ?: ""
        }
        errorMessage
    }

    // With errors, the first error goes to error when handleAuthError returns true. Otherwise any
    // returned data still counts as success, and only a response without data reports the first
    // error message.
    if (response.hasErrors()) {
        if (loadingStateRequired.handleAuthError(response)) {
            error(firstError.invoke())
        } else if (mutation != null) {
            ok(mutation)
        } else {
            error(firstError.invoke())
        }
    } else if (mutation != null) {
        ok(mutation)
    } else if (!response.hasErrors()) {
        error(context.resources.getString(R.string.try_again_later))
    } else {
        loadingStateRequired.handleAuthError(response)
        if (mutation != null) {
            ok(mutation)
        } else {
            error(firstError.invoke())
        }
    }
}
