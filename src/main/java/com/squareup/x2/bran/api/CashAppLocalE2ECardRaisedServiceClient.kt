/*
 * Declares Display, a gRPC streaming call that sends raised-card display requests and receives
 * display responses.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

public interface CashAppLocalE2ECardRaisedServiceClient : Service {
  public fun Display(): GrpcStreamingCall<CashAppLocalE2ECardRaisedDisplayRequest,
      CashAppLocalE2ECardRaisedDisplayResponse>
}
