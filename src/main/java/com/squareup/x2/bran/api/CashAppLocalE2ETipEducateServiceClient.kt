/*
 * Declares a client whose Display call opens a gRPC stream carrying display requests and
 * responses.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

public interface CashAppLocalE2ETipEducateServiceClient : Service {
  public fun Display(): GrpcStreamingCall<CashAppLocalE2ETipEducateDisplayRequest,
      CashAppLocalE2ETipEducateDisplayResponse>
}
