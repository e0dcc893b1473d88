/*
 * Declares a bidirectional streaming call that sends display requests and receives display
 * responses.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

interface SelectPaymentTypeServiceClient : Service {
  public fun Display(): GrpcStreamingCall<SelectPaymentTypeDisplayRequest,
      SelectPaymentTypeDisplayResponse>
}
