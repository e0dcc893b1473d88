/*
 * Gathers the offline-payment log events into one sealed hierarchy on top of the SDK's ES1
 * analytics event, and each subclass passes a fixed event name to the base constructor. Objects
 * stand for events that carry no data. Data classes carry the states observed at the time, so two
 * events with the same name differ only in their fields.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.connectivity.InternetState
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * What the offline-payment machinery logs: the health monitor's life, the network and server
 * states it observes, and the potential outages it starts and resolves.
 */
sealed class OfflinePaymentWorkflowLogEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
  data object NetworkAndSystemHealthMonitorInitialized :
    OfflinePaymentWorkflowLogEvent("Offline Network And System Health Monitor Initialized")

  data object NetworkAndSystemHealthMonitorDestroyed :
    OfflinePaymentWorkflowLogEvent("Offline Network And System Health Monitor Destroyed")

  data object ForceSquareHealthCheckEvent : OfflinePaymentWorkflowLogEvent("Offline Force Square Health Check")

  data class InternetStateChangedEvent(val internetState: InternetState) :
    OfflinePaymentWorkflowLogEvent("Offline Internet State Changed")

  data class SquareHealthCheckEvent(val squareHealthState: NetworkAndSystemHealthMonitor.ConnectivityState) :
    OfflinePaymentWorkflowLogEvent("Offline Square Health Check")

  data class QueuebertHealthCheckEvent(
    val queuebertConnectivityState: NetworkAndSystemHealthMonitor.ConnectivityState,
  ) : OfflinePaymentWorkflowLogEvent("Offline Queuebert Health Check")

  /**
   * Logs the overall connectivity state in one event, together with the network state and the
   * server health state.
   */
  data class PaymentConnectivityState(
    val connectivityState: NetworkAndSystemHealthMonitor.ConnectivityState,
    val networkState: InternetState,
    val squareHealthState: NetworkAndSystemHealthMonitor.ConnectivityState,
  ) : OfflinePaymentWorkflowLogEvent("Offline Payment Connectivity State")

  /**
   * Expirations arrive as strings, so the caller chooses their format. Carrying the existing
   * expiration beside the new one shows in the log whether an outage was already open.
   */
  data class PotentialOutageStart(
    val potentialOutageExpiration: String,
    val existingPotentialOutageExpiration: String,
    val reason: Reason,
  ) : OfflinePaymentWorkflowLogEvent("Offline Potential Outage Start") {
    /**
     * These two reasons match the two kinds in OutageObserver.ErrorType.
     */
    enum class Reason { NETWORK_ERROR, SERVER_ERROR }
  }

  data class PotentialOutageResolved(
    val potentialOutageExpiration: String,
    val reason: Reason,
  ) : OfflinePaymentWorkflowLogEvent("Offline Potential Outage Resolved") {
    /**
     * EXPIRED joins the three values of OutageObserver.ClearReason, so the log also records an
     * outage that ran out on its own.
     */
    enum class Reason { EXPIRED, ONLINE_SUCCESS, HEALTH_CHECK, NOTIFICATION }
  }
}
