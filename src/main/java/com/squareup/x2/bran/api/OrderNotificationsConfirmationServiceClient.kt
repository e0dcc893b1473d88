/*
 * Wire service that opens the display's streaming call, with the request and response types used
 * by the confirmation rendering.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

interface OrderNotificationsConfirmationServiceClient : Service {
  fun Display(): GrpcStreamingCall<OrderNotificationsConfirmationDisplayRequest, OrderNotificationsConfirmationDisplayResponse>
}
