/*
 * Opens one gRPC stream that sends AddOnRequest messages and receives AddOnResponse messages.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

interface AddOnResultServiceClient : Service {
  fun Display(): GrpcStreamingCall<AddOnRequest, AddOnResponse>
}
