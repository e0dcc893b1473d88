/*
 * Declares a Wire gRPC client whose Display call opens a streaming call that sends display
 * requests and receives display responses.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

interface ScanQrPaymentPromptServiceClient : Service {
  fun Display(): GrpcStreamingCall<ScanQrPaymentPromptDisplayRequest,
      ScanQrPaymentPromptDisplayResponse>
}
