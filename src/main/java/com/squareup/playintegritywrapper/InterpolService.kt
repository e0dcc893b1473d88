package com.squareup.playintegritywrapper

import com.squareup.protos.interpol.service.Service
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.wire.WireConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/** Square's attestation service: hands out the nonce that a Play Integrity token is bound to. */
interface InterpolService {
  @POST("interpol/challenge")
  suspend fun challenge(@Body request: Service.ChallengeRequest): Response<Service.ChallengeResponse>
}

/** The system property naming the attestation server's address. */
const val INTERPOL_URL_PROPERTY = "squareup.interpolUrl"

/**
 * Retrofit at the attestation server that [INTERPOL_URL_PROPERTY] names, speaking Wire protos;
 * null when no server is set, so that the runner builds no service and attests nothing.
 */
fun defaultRetrofit(): Retrofit? =
  System.getProperty(INTERPOL_URL_PROPERTY)?.takeIf { it.isNotBlank() }?.let { url ->
    Retrofit.Builder()
      .baseUrl(url)
      .addConverterFactory(WireConverterFactory.create())
      .build()
  }
