package com.apollographql.apollo3.network.ws

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

// Closes the protocol and its jobs once the idle timeout has elapsed.
private class IdleTimeoutLambda(
        private val connection: WebSocketNetworkTransport,
        private val protocol: Ref.ObjectRef<WsProtocol>,
        private val connectionJob: Ref.ObjectRef<Job>,
        private val idleJob: Ref.ObjectRef<Job>
) {
  suspend operator fun invoke() {
    // Cancelling this coroutine during the delay skips closing the protocol and its jobs.
    delay(connection.idleTimeoutMillis)
    WebSocketNetworkTransport.closeProtocol(protocol, connectionJob, idleJob)
  }
}
