/*
 * Opens a streaming gRPC call that sends display requests and receives TeamBadgesMessageResponse
 * messages.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

public interface TeamBadgesMessagesServiceClient : Service {
  public fun Display(): GrpcStreamingCall<TeamBadgesMessageDisplayRequest,
      TeamBadgesMessageResponse>
}
