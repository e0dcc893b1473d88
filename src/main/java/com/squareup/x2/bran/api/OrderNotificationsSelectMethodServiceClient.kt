/*
 * Declares a Wire gRPC client whose Display call opens a two-way stream of display requests and
 * responses.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

interface OrderNotificationsSelectMethodServiceClient : Service {
  fun Display():
      GrpcStreamingCall<OrderNotificationsSelectMethodDisplayRequest,
      OrderNotificationsSelectMethodDisplayResponse>
}
