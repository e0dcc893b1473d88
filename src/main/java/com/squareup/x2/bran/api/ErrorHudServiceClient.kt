/*
 * Declares a streaming gRPC call that sends display requests and receives display responses.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

interface ErrorHudServiceClient : Service {
  fun Display(): GrpcStreamingCall<ErrorHudDisplayRequest, ErrorHudDisplayResponse>
}
