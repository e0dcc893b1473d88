/*
 * Declares a client for a gRPC streaming call exchanging display requests and responses.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

public interface ReceiptPhoneInputServiceClient : Service {
  public fun Display(): GrpcStreamingCall<ReceiptPhoneInputDisplayRequest,
      ReceiptPhoneInputDisplayResponse>
}
