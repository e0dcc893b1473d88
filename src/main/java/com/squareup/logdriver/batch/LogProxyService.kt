/*
 * Declares the Retrofit endpoint that POSTs an analytics event request to the log proxy path, with
 * a gzip header on every call.
 */
package com.squareup.logdriver.batch

import com.squareup.api.RetrofitUnauthenticated
import com.squareup.protos.analyticsingestionproxy.AnalyticsEventRequest
import com.squareup.protos.analyticsingestionproxy.AnalyticsEventResponse
import com.squareup.services.anvil.ContributesService

import dev.zacsweers.metro.AppScope

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@RetrofitUnauthenticated
@ContributesService(AppScope::class)
interface LogProxyService {
  @Headers("X-Square-Gzip: true")
  @POST(LOG_PROXY_PATH)
  suspend fun uploadBatch(@Body request: AnalyticsEventRequest): Response<AnalyticsEventResponse>

  companion object {
    const val LOG_PROXY_PATH = "/1.0/log/analyticsEvent"
  }
}
