package com.squareup.cardreader

import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Answers a reader's (v2) feature flag request: the reader's own encoded request goes to the
 * server, whose encoded answer goes back to the reader unchanged.
 */
interface ReaderFeatureFlagsService {
  @POST("1.0/reader/feature-flags")
  fun requestFeatureFlags(@Body requestData: ByteArray): ReaderFeatureFlagsStandardResponse
}

/** Any received answer counts: the reader reads it. */
class ReaderFeatureFlagsStandardResponse(factory: Factory<ByteArray>) :
  StandardResponse<ByteArray>(factory) {
  override fun isSuccessful(response: ByteArray) = true
}
