/*
 * Display() opens a streaming gRPC call that sends CashAppLocalE2EInfoDisplayRequest messages and
 * receives CashAppLocalE2EInfoDisplayResponse messages.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

public interface CashAppLocalE2EInfoServiceClient : Service {
  public fun Display(): GrpcStreamingCall<CashAppLocalE2EInfoDisplayRequest,
      CashAppLocalE2EInfoDisplayResponse>
}
