/*
 * Declares a gRPC client whose one Display call streams display requests out and responses back.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

interface CardOnFileEmailServiceClient : Service {
  fun Display(): GrpcStreamingCall<CardOnFileEmailDisplayRequest, CardOnFileEmailDisplayResponse>
}
