/*
 * Tunes each Orders request from two flags read on every call: it can mark the request for gzip
 * and lengthen the chain's socket timeouts before passing it on.
 */
package com.squareup.http.interceptor

import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import dev.zacsweers.metro.Inject
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

@Inject
class OrdersHttpInterceptor(
  private val featureFlagsClient: FeatureFlagsClient
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val gzipped = featureFlagsClient.isEnabled(EnableOrdersHttpGzip)
    val timeoutSeconds = featureFlagsClient.latest(OrdersHttpExtendedTimeoutSeconds).value

    // This opt-in header only leads to compression if GzipRequestInterceptor runs later in the
    // chain, where it is consumed.
    val newRequest = if (gzipped) {
      chain.request().newBuilder()
        .header("X-Square-Gzip", "true")
        .build()
    } else {
      chain.request()
    }

    // Only positive values apply; 0 or a negative value keeps the chain's own timeouts.
    val newChain = if (timeoutSeconds > 0) {
      chain
        .withReadTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .withWriteTimeout(timeoutSeconds, TimeUnit.SECONDS)
    } else {
      chain
    }

    return newChain.proceed(newRequest)
  }
}
