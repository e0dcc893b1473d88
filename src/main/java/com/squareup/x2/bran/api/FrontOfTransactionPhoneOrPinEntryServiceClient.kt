/*
 * Declares one streaming call, Display, that sends FrontOfTransactionPhoneOrPinEntryRequest
 * messages and receives FrontOfTransactionPhoneOrPinEntryResponse messages.
 */
package com.squareup.x2.bran.api

import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

public interface FrontOfTransactionPhoneOrPinEntryServiceClient : Service {
  public fun Display():
      GrpcStreamingCall<FrontOfTransactionPhoneOrPinEntryRequest,
      FrontOfTransactionPhoneOrPinEntryResponse>
}
