/*
 * Wire gRPC client exposing one streaming Display call: reward requests in, responses out.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

interface RewardRedeemedServiceClient : Service {
  fun Display(): GrpcStreamingCall<RewardRedeemedRequest, RewardRedeemedResponse>
}
