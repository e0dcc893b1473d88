package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

/**
 * Client for the streaming pick-account display call.
 */
interface PickAccountServiceClient : Service {
  /**
   * Streaming call in which each side sends a sequence of messages.
   */
  fun Display(): GrpcStreamingCall<PickAccountDisplayRequest, PickAccountDisplayResponse>
}
