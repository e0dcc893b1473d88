package com.squareup.cardreader

import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Carries a reader's secure session message to the reader service and returns the service's
 * message for the reader, both as the raw bytes the reader's library speaks.
 */
interface SecureSessionService {
  @POST("1.0/tarkin/secure-session")
  fun sendSecureSessionContents(@Body contents: ByteArray): SecureSessionStandardResponse
}

/** Any received body counts: the reader judges the service's message itself. */
class SecureSessionStandardResponse(factory: Factory<ByteArray>) :
  StandardResponse<ByteArray>(factory) {
  override fun isSuccessful(response: ByteArray) = true
}
