/*
 * Declares a streaming call that sends tagline display requests and receives display responses.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

interface CashAppLocalE2ETaglineServiceClient : Service {
  fun Display():
      GrpcStreamingCall<CashAppLocalE2ETaglineDisplayRequest, CashAppLocalE2ETaglineDisplayResponse>
}
