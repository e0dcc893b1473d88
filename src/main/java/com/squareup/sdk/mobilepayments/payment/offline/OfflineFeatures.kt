/*
 * Exposes settings for offline payments as read-only values, plus a StateFlow that callers can
 * observe for changes to the enabled state.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import kotlinx.coroutines.flow.StateFlow

/**
 * Settings that control offline payment behavior.
 */
public interface OfflineFeatures {
  public fun enabledStatus(): StateFlow<Boolean>
  public val totalStoredAmountLimit: Long
  public val paymentAmountLimit: Long
  /**
   * FeatureFlagPaymentHealthStatusService reads this flag to force an unhealthy result.
   */
  public val forceFailedPaymentServerHealthCheck: Boolean
  public val enabled: Boolean
  public val networkErrorThresholdForOutage: Int
  public val outageDurationMillis: Long
  public val serverErrorThresholdForOutage: Int
}
