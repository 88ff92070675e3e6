package tw.com.rensatix.petpark.base

import androidx.navigation.i_2
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.u_2
import com.apollographql.apollo3.exception.ApolloException
import com.evnevo.android.booster.commons.app.BaseApp
import app.adapters.ApiResponse
import app.adapters.GraphQlMutation
import graphql.MutationResponseDao
import app.network3.ApiClientFactory
import tw.com.rensatix.petpark.R

/**
 * Runs the mutation over the network and reports to exactly one of ok or error. complete is passed
 * on only on the exception path.
 */
suspend fun executeMutation(
    isZT: Boolean,
    needAuth: Boolean,
    doCache: Boolean,
    call: GraphQlMutation,
    loadingStateRequired: ShopBaseViewModel,
    isShowDialog: Boolean,
    complete: () -> Unit,
    stillShowLoadingDialog: Boolean,
    error: (String) -> Unit,
    ok: (MutationResponseDao?) -> Unit
) {
    val context = BaseApp.instance!!

    // With isZT set, needAuth and doCache are not used.
    val apolloClient = if (isZT) {
        ApiClientFactory.createApolloClient(context)
    } else {
        ApiClientFactory.buildApolloClient(context, needAuth, doCache)
    }

    // Only ApolloException is caught. Loading is finished before error runs, and a null message is
    // sent as "".
    val response: ApiResponse = try {
        val mutationCall = i_2(apolloClient, call)
        // 只從網路取得結果
        u_2.c(mutationCall, FetchPolicy.NetworkOnly)
        mutationCall.x()
    } catch (throwable: ApolloException) {
        throwable.printStackTrace()
        loadingStateRequired.completeRequest(isShowDialog, complete, stillShowLoadingDialog)
        error(throwable.message ?: "")
        return
    }

    // After a response, the loading indicator is cleared only when it was shown and not asked to
    // stay.
    if (isShowDialog && !stillShowLoadingDialog) {
        loadingStateRequired.dependencies.loadingState().value = null
    }
    val mutation = response.data
    val responseError = response.errors

    // Gives the first error's message, or "" when errors or the message is null. An empty list
    // makes get(0) throw.
    val firstError = {
        var errorMessage = ""
        responseError?.get(0)?.run {
            errorMessage = message ?: ""
        }
        errorMessage
    }

    if (response.isSuccess()) {
        // An auth error reports the first error even when data came back.
        if (loadingStateRequired.handleAuthError(response)) {
            error(firstError.invoke())
        } else if (mutation != null) {
            ok(mutation)
        } else {
            error(firstError.invoke())
        }
    } else if (mutation != null) {
        ok(mutation)
    } else if (!response.isSuccess()) {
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
