/*
 * Declares one streaming gRPC call that sends SignatureDisplayRequest messages and receives
 * SignatureDisplayResponse messages.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

interface SignatureServiceClient : Service {
  fun Display(): GrpcStreamingCall<SignatureDisplayRequest, SignatureDisplayResponse>
}
