package com.squareup.cardreader

import com.squareup.protos.enigma.SwipeTranslationRequest
import com.squareup.protos.enigma.SwipeTranslationResponse
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** Translates the swipe data of a reader that can't decode it itself (R4) into data it can. */
interface SwipeTranslateService {
  @POST("1.0/enigma/translate-swipe")
  fun translateSwipe(@Body request: SwipeTranslationRequest): SwipeTranslationStandardResponse
}

/** Any received body counts: an empty payload is handled by the caller. */
class SwipeTranslationStandardResponse(factory: Factory<SwipeTranslationResponse>) :
  StandardResponse<SwipeTranslationResponse>(factory) {
  override fun isSuccessful(response: SwipeTranslationResponse) = true
}
