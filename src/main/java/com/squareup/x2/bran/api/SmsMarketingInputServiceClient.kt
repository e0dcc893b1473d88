package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

/**
 * Requests and responses for the display share one bidirectional call.
 */
public interface SmsMarketingInputServiceClient : Service {
  /**
   * Opens a bidirectional stream for the SMS marketing input display.
   */
  public fun Display(): GrpcStreamingCall<SmsMarketingInputDisplayRequest,
      SmsMarketingInputDisplayResponse>
}
