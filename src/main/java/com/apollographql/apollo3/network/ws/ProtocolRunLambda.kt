package com.apollographql.apollo3.network.ws

import kotlin.jvm.internal.Ref

// Runs the protocol's message loop until it completes.
private class ProtocolRunLambda(private val protocol: Ref.ObjectRef<WsProtocol>) {
  suspend operator fun invoke() {
    // Throws if the protocol reference has not been assigned before this runs.
    protocol.element!!.run()
  }
}
