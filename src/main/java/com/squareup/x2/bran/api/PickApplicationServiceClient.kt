package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

/**
 * Display opens one streaming call, carrying many requests and responses.
 */
interface PickApplicationServiceClient : Service {
  /**
   * Presents a list of applications for the buyer to pick one of.
   */
  fun Display(): GrpcStreamingCall<PickApplicationDisplayRequest, PickApplicationDisplayResponse>
}
