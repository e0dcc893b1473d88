/*
 * Declares a client whose Display method opens a bidirectional stream of auth-result display
 * requests and responses.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

interface AuthResultServiceClient : Service {
  fun Display(): GrpcStreamingCall<AuthResultDisplayRequest, AuthResultDisplayResponse>
}
