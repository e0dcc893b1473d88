/*
 * Answers payment-server health checks from a feature flag instead of the network. When the flag
 * is set, the result is unhealthy, and otherwise it is always healthy. Metro binds the class into
 * AppScope.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.server.AcceptedResponse

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding

/**
 * A PaymentHealthStatusService driven by [offlineFeatures], which can force a failed health check.
 */
@ContributesBinding(AppScope::class)

public class FeatureFlagPaymentHealthStatusService(
  private val offlineFeatures: OfflineFeatures
) : PaymentHealthStatusService {
  override fun checkPaymentEndpointStatus()
      : AcceptedResponse<PaymentHealthStatus> {
    val paymentHealthStatus = if (offlineFeatures.forceFailedPaymentServerHealthCheck) {
      PaymentHealthStatus(false)
    } else {
      PaymentHealthStatus(true)
    }
    // The status is computed once per call and wrapped for the response.
    return AcceptedResponse { paymentHealthStatus }
  }
}
