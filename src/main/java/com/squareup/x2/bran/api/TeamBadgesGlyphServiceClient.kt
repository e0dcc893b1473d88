package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

/**
 * Client interface for TeamBadgesGlyphService
 */
interface TeamBadgesGlyphServiceClient : Service {

  /**
   * Opens a stream of display requests and their responses.
   */
  fun Display(): GrpcStreamingCall<TeamBadgesGlyphDisplayRequest, TeamBadgesGlyphResponse>
}
