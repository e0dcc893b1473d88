/*
 * Declares a client whose Display opens a streaming call of wrapper requests and responses.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

public interface CashAppLocalE2EWrapperServiceClient : Service {
  public fun Display(): GrpcStreamingCall<CashAppLocalE2EWrapperDisplayRequest,
      CashAppLocalE2EWrapperDisplayResponse>
}
