package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState

/**
 * Counts the payment errors that may mean an outage: after enough of them in a row the
 * connectivity reads as an outage of that kind until it expires or is cleared.
 */
public interface OutageObserver {
  public fun currentStatus(): ConnectivityState

  public fun reportError(error: ErrorType)

  public fun clearAnyOutage(reason: ClearReason)

  /** The kind of error a payment met, and the outage it points to. */
  public enum class ErrorType(public val connectivity: ConnectivityState) {
    SERVER_ERROR(ConnectivityState.SERVER_OUTAGE),
    NETWORK_ERROR(ConnectivityState.NETWORK_OUTAGE),
  }

  /** Why an outage was cleared. */
  public enum class ClearReason {
    ONLINE_SUCCESS,
    HEALTH_CHECK,
    NOTIFICATION,
  }
}
