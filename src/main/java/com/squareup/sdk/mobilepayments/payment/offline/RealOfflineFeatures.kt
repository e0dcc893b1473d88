/*
 * Reads every offline setting from the feature-flag client's latest StateFlow each time the
 * property is read, so a value follows flag changes instead of staying as it was at construction.
 * Int flags are widened to Long where the interface asks for Long. The forced health-check flag
 * targets the device id, and every other flag targets the logged-in merchant token.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.IntFeatureFlag
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.StateFlow

/**
 * The offline payment settings as the seller's feature flags give them. By default offline
 * payments are off, nothing is eligible, and outages are not detected (a threshold of 0 is off).
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealOfflineFeatures(private val featureFlagsClient: FeatureFlagsClient) : OfflineFeatures {
  /**
   * Returns the flow so callers can watch the flag change. enabled reads only its current value.
   */
  override fun enabledStatus(): StateFlow<Boolean> = featureFlagsClient.latest(OfflineModeEnabled)

  override val enabled: Boolean
    get() = enabledStatus().value

  /**
   * Backed by an Int flag, so a limit above Int.MAX_VALUE can't be configured.
   */
  override val paymentAmountLimit: Long
    get() = featureFlagsClient.latest(OfflinePaymentAmountLimit).value.toLong()

  override val totalStoredAmountLimit: Long
    get() = featureFlagsClient.latest(OfflineTotalStoredAmountLimit).value.toLong()

  override val forceFailedPaymentServerHealthCheck: Boolean
    get() = featureFlagsClient.latest(ForceFailedPaymentServerHealthCheck).value

  override val networkErrorThresholdForOutage: Int
    get() = featureFlagsClient.latest(NetworkErrorThresholdForOutage).value

  override val serverErrorThresholdForOutage: Int
    get() = featureFlagsClient.latest(ServerErrorThresholdForOutage).value

  /**
   * Widened from Int. The default of 300_000 ms is five minutes.
   */
  override val outageDurationMillis: Long
    get() = featureFlagsClient.latest(OutageDurationMillis).value.toLong()

  object OfflineModeEnabled : BooleanFeatureFlag("mpsdk-offline-mode-enabled", merchant, false)

  /** In the smallest unit of the seller's currency. */
  object OfflinePaymentAmountLimit : IntFeatureFlag("mpsdk-offline-payment-amount-limit", merchant, 0)

  object OfflineTotalStoredAmountLimit :
    IntFeatureFlag("mpsdk-offline-total-stored-amount-limit", merchant, 0)

  /**
   * Targeted by device id rather than merchant, so it can be switched on for a single device.
   */
  object ForceFailedPaymentServerHealthCheck :
    BooleanFeatureFlag("mpsdk-offline-force-failed-health-check", FeatureFlagTarget.DeviceId, false)

  object NetworkErrorThresholdForOutage :
    IntFeatureFlag("mpsdk-offline-network-error-threshold", merchant, 0)

  object ServerErrorThresholdForOutage :
    IntFeatureFlag("mpsdk-offline-server-error-threshold", merchant, 0)

  /** As long as the health monitor waits between its checks. */
  object OutageDurationMillis : IntFeatureFlag("mpsdk-offline-outage-duration-millis", merchant, 300_000)
}

/**
 * The one target shared by every merchant-scoped flag in this class.
 */
private val merchant = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken)
