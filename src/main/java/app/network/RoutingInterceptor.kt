/*
 * Sends each query or mutation request through the network transport and returns that transport's
 * result flow, run on the given dispatcher.
 */
package app.network

import app.adapters.GraphQlMutation
import app.adapters.OperationRequest
import app.adapters.QueryCall
import com.apollographql.apollo3.network.http.n_2
import interception.InterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.y_2
import transport.RequestTransport

class RoutingInterceptor(
    networkTransport: n_2,
    subscriptionNetworkTransport: RequestTransport,
    val dispatcher: y_2
) : RequestInterceptor {
    val networkTransport: RequestTransport = networkTransport

    // Only queries and mutations are sent; any other operation is rejected
    override fun intercept(request: OperationRequest, chain: InterceptorChain): Flow<*> {

        // error throws IllegalStateException at once, before any flow is created.
        val transport = when(request.operation) {
            is QueryCall,
            is GraphQlMutation -> networkTransport
            else -> error("")
        }

        // flowOn moves only the upstream transport work onto dispatcher, and the caller still
        // collects in its own context.
        return transport.execute(request).flowOn(dispatcher)
    }
}
