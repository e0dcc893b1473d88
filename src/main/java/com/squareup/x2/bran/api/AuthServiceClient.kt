/*
 * Declares a client whose Display method opens a bidirectional stream of display requests and
 * responses.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

interface AuthServiceClient : Service {
  fun Display(): GrpcStreamingCall<AuthDisplayRequest, AuthDisplayResponse>
}
