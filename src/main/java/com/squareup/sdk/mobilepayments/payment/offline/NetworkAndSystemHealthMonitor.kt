package com.squareup.sdk.mobilepayments.payment.offline

/**
 * Observes the state of the network and whether the payment server is reachable.
 */
public interface NetworkAndSystemHealthMonitor {

  /**
   * The state the app thinks it's in related to the network being connected or not,
   * or there being an outage.
   */
  public fun currentPaymentConnectivityState(): ConnectivityState

  /**
   * Connectivity state for Queuebert, reported separately from the payment connectivity state.
   */
  public suspend fun currentQueuebertConnectivityState(): ConnectivityState

  /**
   * Forces a check of [currentPaymentConnectivityState] in response to the given [error].
   */
  public fun forcePaymentConnectivityCheck(error: OutageObserver.ErrorType?)

  /**
   * Reports that a 200 response was observed from the server.
   */
  public fun observedOnline200FromServer()

  /**
   * Only CONNECTED makes isConnectedRightNow true, and NOT_CONNECTED, NETWORK_OUTAGE and
   * SERVER_OUTAGE all read as not connected. The Queuebert state is reported through the same enum
   * but separately.
   */
  public enum class ConnectivityState {
    CONNECTED,
    NOT_CONNECTED,
    NETWORK_OUTAGE,
    SERVER_OUTAGE
  }

  /**
   * A simple shortcut to determine if connected, or in any undesired state.
   */
  public fun isConnectedRightNow(): Boolean
      = this.currentPaymentConnectivityState() == ConnectivityState.CONNECTED
}
