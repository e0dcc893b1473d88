/*
 * Polls a push-payment status service to learn the buyer for each given transaction, as a workflow
 * worker. run first loads polling settings and waits their initial delay. It then merges a
 * time-limited ticker with externally requested fetches. Each emission queries every transaction
 * in list order and sends a Success or Failure for each reply.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.coroutines.util.asFlow
import com.squareup.qrpushpayments.state.FetchPushPaymentStatusRequester
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.time.CurrentTime
import com.squareup.workflow1.Worker
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.Duration

class FindBuyerWorker @AssistedInject constructor(
  @Assisted
  private val transactions: List<Transaction>,
  private val requestFactory: PushPaymentServiceRequestFactory,
  private val currentTime: CurrentTime,
  private val fetchRequester: FetchPushPaymentStatusRequester,
) : Worker<FindBuyerWorker.Result> {

  override fun run(): Flow<Result> = channelFlow {
    // An empty list ends the flow before any request, including the settings request.
    if (transactions.isEmpty()) return@channelFlow

    val settingsResponse = requestFactory.pushPaymentStatusSettings()
    // A settings failure sends one Failure and returns, so no polling happens.
    val settings = when (val response = settingsResponse.awaitSuccessOrFailure()) {
      is SuccessOrFailure.HandleSuccess -> response.response.polling_settings.toQrCodePollingSettings()
      is SuccessOrFailure.ShowFailure -> return@channelFlow send(Result.Failure(response.received.toQrCodeError()))
    }
    delay(settings.initialDelay.toMillis())

    // Ensure that the interval is active for the provided duration
    val timedInterval = interval(settings.pollingInterval, settings.duration)
    // Each emission from either source triggers a full round over all transactions, so a requested
    // fetch adds an extra round on top of the timed ones.
    merge(
      timedInterval,
      fetchRequester.onFetchRequested().asFlow()
    )
      .onEach {
        transactions.forEach { transaction ->
          val response =
            requestFactory
              .pushPaymentStatus(transaction.id.toString())
              .awaitSuccessOrFailure()
          when (response) {
            is SuccessOrFailure.HandleSuccess -> {
              val buyer = with(PushPaymentServiceResponseMapper) { response.response.toPushPaymentBuyer() }
              // Results are not deduplicated, so later rounds can send the same Success again. A
              // success that maps to null becomes UnexpectedResponse.
              send(
                if (buyer != null) Result.Success(buyer)
                else Result.Failure(QrCodeError.UnexpectedResponse)
              )
            }
            is SuccessOrFailure.ShowFailure -> {
              // Only error responses are reported as failures; other failures are skipped.
              if (response.received is ReceivedResponse.Error) {
                send(Result.Failure(response.received.toQrCodeError()))
              }
            }
          }
        }
      }
      .launchIn(this)
  }

  /**
   * Emits at once, then after each interval, until the duration measured from collection start has
   * passed. For example, an interval of 2s and a duration of 5s tick at about 0s, 2s and 4s.
   */
  private fun interval(interval: Duration, duration: Duration): Flow<Unit> = flow {
    val endTime = currentTime.instant().plus(duration)
    while (currentTime.instant() < endTime) {
      emit(Unit)
      delay(interval.toMillis())
    }
  }

  /**
   * Matching transaction lists let the workflow keep the running worker instead of restarting
   * polling.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is FindBuyerWorker && otherWorker.transactions == transactions

  @AssistedFactory
  fun interface Factory {
    fun create(transactions: List<Transaction>): FindBuyerWorker
  }

  sealed interface Result {
    data class Failure(val error: QrCodeError) : Result
    data class Success(val buyer: PushPaymentBuyer) : Result
  }
}
