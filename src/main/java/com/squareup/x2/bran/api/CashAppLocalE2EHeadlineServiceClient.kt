/*
 * Declares a streaming gRPC call that sends display requests and receives click responses.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

interface CashAppLocalE2EHeadlineServiceClient : Service {
  fun Display(): GrpcStreamingCall<CashAppLocalE2EHeadlineDisplayRequest, CashAppLocalE2EHeadlineDisplayResponse>
}
