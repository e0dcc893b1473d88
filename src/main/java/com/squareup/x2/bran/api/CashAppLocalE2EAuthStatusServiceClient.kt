/*
 * A Wire service client exposing one streaming call that sends display requests and receives
 * display responses.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

interface CashAppLocalE2EAuthStatusServiceClient : Service {
  fun Display(): GrpcStreamingCall<CashAppLocalE2EAuthStatusDisplayRequest, CashAppLocalE2EAuthStatusDisplayResponse>
}
