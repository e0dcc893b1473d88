/*
 * Declares the Wire gRPC client for the phone entry display stream.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

interface MarketPhoneEntryServiceClient : Service {
  fun Display(): GrpcStreamingCall<MarketPhoneEntryRequest, MarketPhoneEntryResponse>
}
