package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.connectivity.isConnectedRightNow
import com.squareup.mortar.asCoroutineScope
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsServiceStatusRequest
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentWorkflowLogEvent.ForceSquareHealthCheckEvent
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentWorkflowLogEvent.InternetStateChangedEvent
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentWorkflowLogEvent.NetworkAndSystemHealthMonitorDestroyed
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentWorkflowLogEvent.NetworkAndSystemHealthMonitorInitialized
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentWorkflowLogEvent.PaymentConnectivityState
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentWorkflowLogEvent.QueuebertHealthCheckEvent
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentWorkflowLogEvent.SquareHealthCheckEvent
import com.squareup.sdk.mobilepayments.services.queuebert.QueuebertService
import com.squareup.thread.IO
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mortar.MortarScope
import mortar.Scoped

/**
 * [NetworkAndSystemHealthMonitor] implementation that publishes changes in Connectivity as well as
 * the Health Status of the system.
 *
 * The health status of the system is determined by polling the payment status endpoint.
 */
@SingleIn(AppScope::class)
@Inject
internal class RealNetworkAndSystemHealthMonitor(
  private val connectivityMonitor: ConnectivityMonitor,
  @IO private val ioContext: CoroutineContext,
  private val queuebertService: QueuebertService,
  private val paymentHealthStatusService: PaymentHealthStatusService,
  internal val analytics: MobilePaymentsSdkAnalytics,
  private val outageObserver: OutageObserver
) : NetworkAndSystemHealthMonitor, Scoped {

  /**
   * Both states start as CONNECTED until the first internet emission and the first health check
   * complete.
   */
  internal var internetState: InternetState = InternetState.CONNECTED
  internal val squareHealthStateFlow =
    MutableStateFlow(NetworkAndSystemHealthMonitor.ConnectivityState.CONNECTED)

  // Each emission triggers a check of the health of Square's payment endpoint.
  private val paymentHealthStatusChecks = MutableSharedFlow<Unit>(
    replay = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  override fun onEnterScope(scope: MortarScope) {
    analytics.logEvent(NetworkAndSystemHealthMonitorInitialized)
    val coroutineScope = scope.asCoroutineScope(ioContext)

    coroutineScope.launch {
      connectivityMonitor.internetState().collect { newInternetState ->
        if (
          internetState == InternetState.NOT_CONNECTED &&
          newInternetState == InternetState.CONNECTED &&
          squareHealthStateFlow.value != NetworkAndSystemHealthMonitor.ConnectivityState.CONNECTED
            ) {
            // Compare against the previous internetState before it is overwritten below; a check
            // is forced only on a NOT_CONNECTED to CONNECTED transition while the polled health is
            // not already CONNECTED.
            forcePaymentConnectivityCheck(null)
        }
        internetState = newInternetState
        analytics.logEvent(InternetStateChangedEvent(newInternetState))
      }
    }

    // Run the payment connectivity check when there is a new timer tick
    paymentHealthStatusChecks
      .onEach {
        // Checks run one at a time in this collector. The state flow changes only after the whole
        // check, including any confirming request, completes.
        squareHealthStateFlow.value = refreshPaymentHealthStatus(false)
        analytics.logEvent(SquareHealthCheckEvent(squareHealthStateFlow.value))
      }
      .launchIn(coroutineScope)

    // Start timer loop that runs every SQUARE_HEALTH_CHECK_DELAY_MILLIS milliseconds and triggers a
    // payment connectivity check.
    coroutineScope.launch {
      monitorPaymentStatusHealth()
    }

  }

  /*
   * Run a payment health check every SQUARE_HEALTH_CHECK_DELAY_MILLIS milliseconds
   */
  private suspend fun monitorPaymentStatusHealth() {
    while (true) {
      // The first check fires immediately on scope entry, then one every 300,000 ms. The loop has
      // no exit condition and ends only when its coroutine is cancelled.
      paymentHealthStatusChecks.tryEmit(Unit)
      delay(SQUARE_HEALTH_CHECK_DELAY_MILLIS)
    }
  }


  override fun onExitScope() {
    analytics.logEvent(NetworkAndSystemHealthMonitorDestroyed)
  }

  /**
   * Return the current connectivity state associated with both the payment endpoint and internet
   * connectivity. Prioritizes internet connectivity status.
   */
  override fun currentPaymentConnectivityState(): NetworkAndSystemHealthMonitor.ConnectivityState {
    val outageState = outageObserver.currentStatus()
    // A non-CONNECTED status from the outage observer overrides the polled health value.
    val squareHealthState = if (outageState != NetworkAndSystemHealthMonitor.ConnectivityState.CONNECTED) outageState else squareHealthStateFlow.value
    // Order sets priority: no internet wins, then SERVER_OUTAGE over NETWORK_OUTAGE. Any other
    // health state reads as CONNECTED.
    val connectivityState = when {
      internetState == InternetState.NOT_CONNECTED -> NetworkAndSystemHealthMonitor.ConnectivityState.NOT_CONNECTED
      squareHealthState == NetworkAndSystemHealthMonitor.ConnectivityState.SERVER_OUTAGE -> NetworkAndSystemHealthMonitor.ConnectivityState.SERVER_OUTAGE
      squareHealthState == NetworkAndSystemHealthMonitor.ConnectivityState.NETWORK_OUTAGE -> NetworkAndSystemHealthMonitor.ConnectivityState.NETWORK_OUTAGE
      else -> NetworkAndSystemHealthMonitor.ConnectivityState.CONNECTED
    }
    // Every call logs an analytics event, so frequent callers produce one event per call.
    analytics.logEvent(
      PaymentConnectivityState(
        connectivityState = connectivityState,
        networkState = internetState,
        squareHealthState = squareHealthState
      )
    )
    return connectivityState
  }

  /**
   * Return the current connectivity state associated with the queuebert endpoint and internet
   * connectivity. Prioritizes internet connectivity status.
   */
  override suspend fun currentQueuebertConnectivityState(): NetworkAndSystemHealthMonitor.ConnectivityState {
    val queuebertState = when {
      // This reads the monitor's live state rather than the cached internetState, and makes no
      // request while offline.
      connectivityMonitor.isConnectedRightNow().not() -> NetworkAndSystemHealthMonitor.ConnectivityState.NOT_CONNECTED

      else -> {
        val response = queuebertService.getV2PaymentsServiceStatus(
          GetV2PaymentsServiceStatusRequest()
        )
        when (val getV2Status = response.awaitSuccessOrFailure()) {
          is SuccessOrFailure.HandleSuccess -> NetworkAndSystemHealthMonitor.ConnectivityState.CONNECTED
          is SuccessOrFailure.ShowFailure -> when (getV2Status.received) {
            is ReceivedResponse.Error.NetworkError -> NetworkAndSystemHealthMonitor.ConnectivityState.NETWORK_OUTAGE
            else -> NetworkAndSystemHealthMonitor.ConnectivityState.SERVER_OUTAGE
          }
        }
      }
    }
    analytics.logEvent(
      QueuebertHealthCheckEvent(queuebertConnectivityState = queuebertState)
    )
    return queuebertState
  }

  /**
   * Force a Payment endpoint connectivity check and update connectivity status.
   * A given [error] is reported to the outage observer first.
   */
  override fun forcePaymentConnectivityCheck(error: OutageObserver.ErrorType?) {
    // The error is reported before the check is queued, so the outage observer already holds it
    // when the state is next read.
    error?.let { outageObserver.reportError(it) }
    analytics.logEvent(ForceSquareHealthCheckEvent)
    // With replay = 1 and DROP_OLDEST, tryEmit never suspends or fails. Triggers that arrive while
    // a check is running collapse into one pending check.
    paymentHealthStatusChecks.tryEmit(Unit)
  }

  override fun observedOnline200FromServer() {
    // A successful online response clears any outage the observer holds, without waiting for the
    // next poll.
    outageObserver.clearAnyOutage(OutageObserver.ClearReason.ONLINE_SUCCESS)
  }

  private suspend fun refreshPaymentHealthStatus(
    isReattempt: Boolean
  ): NetworkAndSystemHealthMonitor.ConnectivityState {
    // This reads the monitor's current value rather than the cached internetState field, which is
    // updated only by the collector above.
    return if (connectivityMonitor.internetState().value == InternetState.NOT_CONNECTED) {
      NetworkAndSystemHealthMonitor.ConnectivityState.NOT_CONNECTED
    } else {
      val response = paymentHealthStatusService.checkPaymentEndpointStatus()
      when (val getServerStatus = response.awaitSuccessOrFailure()) {
        is SuccessOrFailure.HandleSuccess -> {
          if (getServerStatus.response.payment_ok) {
            // A healthy reply is confirmed by a second request, so CONNECTED needs two payment_ok
            // replies in a row. The reattempt never recurses again, so there are at most two
            // requests per check.
            if (!isReattempt) {
              // Confirm health with a second check
              refreshPaymentHealthStatus(true)
            } else {
              // Payment is ok
              NetworkAndSystemHealthMonitor.ConnectivityState.CONNECTED
            }
          } else {
            NetworkAndSystemHealthMonitor.ConnectivityState.SERVER_OUTAGE
          }
        }
        is SuccessOrFailure.ShowFailure -> when (getServerStatus.received) {
          // If we are unable to establish communication to Square, then we should
          // consider the network and therefore payment server down.
          is ReceivedResponse.Error.NetworkError -> NetworkAndSystemHealthMonitor.ConnectivityState.NETWORK_OUTAGE
          is ReceivedResponse.Error.ServerError,
          is ReceivedResponse.Error.ClientError -> NetworkAndSystemHealthMonitor.ConnectivityState.SERVER_OUTAGE
          // For any other response, assume that the connectivity is ok
          is ReceivedResponse.Error.SessionExpired,
          is ReceivedResponse.Okay.Accepted,
          is ReceivedResponse.Okay.Rejected -> NetworkAndSystemHealthMonitor.ConnectivityState.CONNECTED
        }
      }
    }
  }

  /**
   * 5.minutes.inWholeMilliseconds is 300,000.
   */
  companion object {
    // How often to poll Square's payment endpoint to determine health status.
    private val SQUARE_HEALTH_CHECK_DELAY_MILLIS = 5.minutes.inWholeMilliseconds
  }
}
