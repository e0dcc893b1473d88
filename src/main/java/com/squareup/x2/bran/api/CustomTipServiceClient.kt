/*
 * Declares a gRPC service whose Display call streams requests and responses.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

interface CustomTipServiceClient : Service {
  fun Display(): GrpcStreamingCall<CustomTipDisplayRequest, CustomTipDisplayResponse>
}
