package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

/**
 * Client side of the bi-directional payment prompt display stream.
 */
interface PaymentPromptServiceClient : Service {
  /**
   * Opens a bi-directional stream of display requests and responses.
   */
  fun Display(): GrpcStreamingCall<PaymentPromptDisplayRequest, PaymentPromptDisplayResponse>
}
