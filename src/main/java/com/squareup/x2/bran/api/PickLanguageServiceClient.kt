/*
 * Declares a streaming gRPC call exchanging pick-language display requests and responses.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

interface PickLanguageServiceClient : Service {
  fun Display():
    GrpcStreamingCall<PickLanguageDisplayRequest, PickLanguageDisplayResponse>
}
