/*
 * Decides whether the app is in a potential outage by counting consecutive server and network
 * errors against thresholds from OfflineFeatures. Once a threshold is met, it stores a
 * connectivity state taken from the error type and an expiration of now plus the configured
 * duration. Every call goes through the same plain fields. Reads and clears check expiry first.
 * Outages start and end with analytics events.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState
import com.squareup.time.CurrentTime

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn

import org.threeten.bp.Instant

/**
 * Counts consecutive server and network errors and reports a potential outage once a
 * configured threshold is reached. The outage expires after a configured duration.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealOutageObserver(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val currentTime: CurrentTime,
  private val offlineFeatures: OfflineFeatures,
) : OutageObserver {
  /**
   * Null means no outage, in which case currentStatus reports CONNECTED.
   */
  private var outageConnectivity: ConnectivityState? = null
  private var potentialOutageExpiration: Instant? = null
  private var consecutiveNetworkErrorCount = 0
  private var consecutiveServerErrorCount = 0

  /**
   * Expiry is checked lazily here, so a lapsed outage is dropped only when someone asks.
   */
  override fun currentStatus(): ConnectivityState {
    expireOutageIfOld()
    return outageConnectivity ?: ConnectivityState.CONNECTED
  }

  override fun reportError(error: OutageObserver.ErrorType) {
    // A threshold of 0 disables outage detection for that error type
    val triggeringOutage =
      if (error == OutageObserver.ErrorType.SERVER_ERROR) {
        // A server error resets the network count, but a network error leaves the server count
        // alone.
        consecutiveNetworkErrorCount = 0
        // Short-circuit keeps the counter from growing when the threshold is 0. With threshold 3,
        // the third consecutive error triggers, and so does every later one, since the check is
        // >=.
        offlineFeatures.serverErrorThresholdForOutage != 0 &&
            ++consecutiveServerErrorCount >= offlineFeatures.serverErrorThresholdForOutage
      } else {
        offlineFeatures.networkErrorThresholdForOutage != 0 &&
            ++consecutiveNetworkErrorCount >= offlineFeatures.networkErrorThresholdForOutage
      }
    if (triggeringOutage) {
      // Each triggering error pushes the expiration out again. For example, a duration of 60000
      // ends the outage one minute after the latest error.
      val newExpiration =
        currentTime.instant().plusMillis(offlineFeatures.outageDurationMillis)
      analytics.logEvent(
        OfflinePaymentWorkflowLogEvent.PotentialOutageStart(
          potentialOutageExpiration = newExpiration.toString(),
          existingPotentialOutageExpiration = potentialOutageExpiration.toString(),
          reason = error.toReason(),
        )
      )
      potentialOutageExpiration = newExpiration
      outageConnectivity = error.connectivity
    }
  }

  override fun clearAnyOutage(reason: OutageObserver.ClearReason) {
    // Expiring first means a lapsed outage is logged once as EXPIRED, not again with the caller's
    // reason.
    expireOutageIfOld()
    // if there _was_ an outage (prior to clearing it) then report this to analytics
    potentialOutageExpiration?.let { priorOutageExpiration ->
      analytics.logEvent(
        OfflinePaymentWorkflowLogEvent.PotentialOutageResolved(
          priorOutageExpiration.toString(),
          reason.toAnalyticsReason(),
        )
      )
    }
    potentialOutageExpiration = null
    outageConnectivity = null
    // Counters reset even when no outage was active, so each clear restarts the streaks.
    consecutiveNetworkErrorCount = 0
    consecutiveServerErrorCount = 0
  }

  /**
   * Returns the expiration seen before the check, including one it has just cleared.
   */
  private fun expireOutageIfOld(): Instant? {
    return potentialOutageExpiration?.also { priorOutageExpiration ->
      if (priorOutageExpiration < currentTime.instant()) {
        potentialOutageExpiration = null
        outageConnectivity = null
        analytics.logEvent(
          OfflinePaymentWorkflowLogEvent.PotentialOutageResolved(
            priorOutageExpiration.toString(),
            OfflinePaymentWorkflowLogEvent.PotentialOutageResolved.Reason.EXPIRED,
          )
        )
      }
    }
  }
}

fun OutageObserver.ErrorType.toReason(): OfflinePaymentWorkflowLogEvent.PotentialOutageStart.Reason {
  return when (this) {
    OutageObserver.ErrorType.SERVER_ERROR -> OfflinePaymentWorkflowLogEvent.PotentialOutageStart.Reason.SERVER_ERROR
    OutageObserver.ErrorType.NETWORK_ERROR -> OfflinePaymentWorkflowLogEvent.PotentialOutageStart.Reason.NETWORK_ERROR
  }
}

fun OutageObserver.ClearReason.toAnalyticsReason():
    OfflinePaymentWorkflowLogEvent.PotentialOutageResolved.Reason {
  return when (this) {
    OutageObserver.ClearReason.ONLINE_SUCCESS -> OfflinePaymentWorkflowLogEvent.PotentialOutageResolved.Reason.ONLINE_SUCCESS
    OutageObserver.ClearReason.HEALTH_CHECK -> OfflinePaymentWorkflowLogEvent.PotentialOutageResolved.Reason.HEALTH_CHECK
    OutageObserver.ClearReason.NOTIFICATION -> OfflinePaymentWorkflowLogEvent.PotentialOutageResolved.Reason.NOTIFICATION
  }
}
