package com.squareup.featureflags.network

import com.squareup.protos.feature.relay.flags.message.GetFlagsRequest
import com.squareup.protos.feature.relay.flags.message.GetFlagsResponse
import com.squareup.protos.feature.relay.flags.v2.message.GetAllFlagsV2Request
import com.squareup.protos.feature.relay.flags.v2.message.GetDeviceFlagsV2Request
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The flag service's first API: one request per flag, evaluated for the contexts it names. */
internal interface FeatureFlagsService {
  @POST("feature-flags/v1/flags")
  fun getFeatureFlags(@Body flagsRequest: GetFlagsRequest): FlagsResponse

  @POST("feature-flags/v1/flags")
  fun getFeatureFlagsForSession(
    @Header(AUTHORIZATION_HEADER) authToken: String,
    @Header(UNIT_TOKEN_HEADER) unitToken: String?,
    @Body flagsRequest: GetFlagsRequest,
  ): FlagsResponse
}

/** The flag service's v2 API for a session: the device's flags and the session's, in groups. */
internal interface AllFeatureFlagsV2Service {
  @POST("feature-flags/v2/all-flags")
  fun getAllFlags(
    @Header(AUTHORIZATION_HEADER) authToken: String,
    @Header(UNIT_TOKEN_HEADER) unitToken: String?,
    @Body flagsRequest: GetAllFlagsV2Request,
  ): GetAllFlagsResponse
}

/** The flag service's v2 API for the device alone; it needs no session. */
internal interface DeviceFeatureFlagsV2Service {
  @POST("feature-flags/v2/device-flags")
  fun getDeviceFlags(@Body request: GetDeviceFlagsV2Request): GetDeviceFlagsResponse
}

/** A v1 response: each flag in it carries its own status, so any received body counts. */
internal class FlagsResponse(
  factory: StandardResponse.Factory<GetFlagsResponse>,
) : StandardResponse<GetFlagsResponse>(factory) {
  override fun isSuccessful(response: GetFlagsResponse) = true
}

private const val AUTHORIZATION_HEADER = "Authorization"

/** The unit (location) that an OAuth session acts for. */
private const val UNIT_TOKEN_HEADER = "X-Unit-Token"
