/*
 * Declares a streaming gRPC client whose `Display` call exchanges confirm-pay-with-card display
 * requests and responses.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

interface ConfirmPayWithCardServiceClient : Service {
  fun Display(): GrpcStreamingCall<ConfirmPayWithCardDisplayRequest,
      ConfirmPayWithCardDisplayResponse>
}
