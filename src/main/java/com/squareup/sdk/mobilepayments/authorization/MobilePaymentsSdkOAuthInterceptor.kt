package com.squareup.sdk.mobilepayments.authorization

import dev.zacsweers.metro.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs the SDK's requests to Square's servers with the seller's OAuth token: the token of the
 * login that is running, else the stored one of the authorized location. Requests without either
 * go out unsigned (the server refuses them).
 */
@Inject
internal class MobilePaymentsSdkOAuthInterceptor(
  private val authenticator: () -> RealMobilePaymentsSdkAuthenticator,
  private val authHolder: MobilePaymentsSdkAuthenticationHolder,
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val token = authenticator().temporaryOAuthTokenPII.ifEmpty { authHolder.getOAuthTokenPII().orEmpty() }
    val request = if (token.isEmpty()) {
      chain.request()
    } else {
      chain.request().newBuilder().header("Authorization", "Bearer $token").build()
    }
    return chain.proceed(request)
  }
}
