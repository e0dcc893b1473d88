/*
 * Finds the buyer linked to the current push-payment transaction by asking a status service,
 * either on a timed schedule built from polling settings or whenever a fetch is requested. Both
 * entry points turn a stream of Unit ticks into requests. Each tick takes the latest transaction
 * id, waits while there is none, fetches the status and maps the response to a result. Successes
 * for a transaction that is no longer current become failures. Results become an Optional buyer,
 * empty on any failure or unsupported case.
 */
package com.squareup.qrpushpayments.state

import com.squareup.dagger.LoggedInScope
import com.squareup.protos.clientnotifier.service.PushPaymentStatusResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusState
import com.squareup.qrpushpayments.qrcode.PushPaymentServiceResponseMapper
import com.squareup.qrpushpayments.service.PushPaymentServiceHelper
import com.squareup.qrpushpayments.state.PushPaymentStatusResult.Failed
import com.squareup.qrpushpayments.state.PushPaymentStatusResult.NotSupported
import com.squareup.qrpushpayments.state.PushPaymentStatusResult.Success
import com.squareup.receiving.FailureMessage.Parts
import com.squareup.receiving.FailureMessageFactory
import com.squareup.receiving.SuccessOrFailure
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.thread.Computation
import com.squareup.util.rx2.withLatestFrom

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.Optional
import java.util.concurrent.TimeUnit

import logcat.LogPriority.DEBUG
import logcat.logcat

@ContributesBinding(LoggedInScope::class)
@SingleIn(LoggedInScope::class)
internal class RealPushPaymentBuyerLinkHelper(
  private val pushPaymentServiceHelper: PushPaymentServiceHelper,
  private val fetchPushPaymentStatusRequester: FetchPushPaymentStatusRequester,
  private val pushPaymentStatusSettingsManager: PushPaymentStatusSettingsManager,
  private val failureMessageFactory: FailureMessageFactory,
  @Computation private val intervalScheduler: Scheduler
) : PushPaymentBuyerLinkHelper {

  override fun pollForLinkedBuyer(
    transactionId: Observable<Optional<String>>
  ): Observable<Optional<PushPaymentBuyer>> {
    // This stream emits exactly once, so the flatMap below calls poll once per subscription, with
    // the settings paired to that one tick; later settings emissions do not start another poll.
    val pollingSettingsChanged = Observable.just(Unit)
    val pollTicks = pollingSettingsChanged.withLatestFrom(pushPaymentStatusSettingsManager.pushPaymentStatusSettings)
        .flatMap {
          val pollingSettings = it.second
          poll(pollingSettings)
        }
    return pollTicks.fetchStatus(transactionId)
  }

  override fun checkForLinkedBuyerOnRequest(
    transactionId: Observable<Optional<String>>
  ): Observable<Optional<PushPaymentBuyer>> {
    // Each fetch request acts as one tick, so the lookup runs once per request instead of on a
    // timer.
    return fetchPushPaymentStatusRequester.onFetchRequested().fetchStatus(transactionId)
  }

  override fun refreshPollingSettings() {
    pushPaymentStatusSettingsManager.refreshPushPaymentStatusSettings()
  }

  private fun Observable<Unit>.fetchStatus(
    transactionId: Observable<Optional<String>>
  ): Observable<Optional<PushPaymentBuyer>> {
    // Failed and NotSupported both become empty, so subscribers cannot tell "no buyer yet" from an
    // error; only Failed is logged.
    return fetchStatusWithLatestTransaction(transactionId).map { result ->
      when (result) {
        is Success -> Optional.of(result.buyer)
        is Failed -> {
          logcat(DEBUG) {
            "Error fetching PushPaymentStatus: ${result.failureTitle}"
          }
          Optional.empty()
        }
        NotSupported -> {
          Optional.empty()
        }
      }
    }
  }

  private fun Observable<Unit>.fetchStatusWithLatestTransaction(
    latestTransactionId: Observable<Optional<String>>
  ): Observable<PushPaymentStatusResult> {
    return withLatestFrom(latestTransactionId)
        .switchMapSingle {
          val transactionId = it.second
          when {
            transactionId.isPresent -> Single.just(transactionId.get())
            else -> Single.never()
          }
        }
        .switchMap { transactionId ->
          fetchStatus(transactionId).toObservable()
        }
        .filterWithLatestTransactionId(latestTransactionId)
  }

  /**
   * Emits at most maxPollingCount ticks and then completes. With a 1000 ms start delay, a 2000 ms
   * interval and a maximum of 3, ticks arrive at 1 s, 3 s and 5 s.
   */
  private fun poll(pollingSettings: PushPaymentPollingSettings): Observable<Unit> {
    val pollingStartDelayMs = pollingSettings.delayToFirstPollMs
    val pollingIntervalMs = pollingSettings.pollingIntervalMs
    val maxPollingCount = getMaxPollingCount(pollingSettings)

    logcat(DEBUG) {
      "Initiate polling with delay: ${pollingStartDelayMs}ms, " +
          "polling interval: ${pollingIntervalMs}ms, " +
          "maximum polls: $maxPollingCount"
    }
    return Observable.intervalRange(
        0,
        maxPollingCount,
        pollingStartDelayMs,
        pollingIntervalMs,
        TimeUnit.MILLISECONDS,
        intervalScheduler
    ).map { Unit }
  }

  /**
   * The service's failure branch is turned into a Failed result rather than an error, so one
   * failed request does not end the polling stream.
   */
  private fun fetchStatus(transactionId: String): Single<PushPaymentStatusResult> =
    pushPaymentServiceHelper.pushPaymentStatus(transactionId)
        .map {
          when (it) {
            is SuccessOrFailure.HandleSuccess<PushPaymentStatusResponse> -> it.response.toResult()
            is SuccessOrFailure.ShowFailure<PushPaymentStatusResponse> -> {
              Failed(it.toErrorLogMessage())
            }
          }
        }

  // Turns a successful result for a transaction other than the current one into a failure.
  private fun Observable<PushPaymentStatusResult>.filterWithLatestTransactionId(
    latestTransactionId: Observable<Optional<String>>
  ): Observable<PushPaymentStatusResult> {
    // The id is read when the result arrives, not when the request was sent. If the id changes
    // from "A" to "B" during a request, a buyer for "A" becomes Failed.
    return withLatestFrom(latestTransactionId).map { (result, transactionId) ->
      when {
        result is Success
            && transactionId.isPresent
            && result.buyer.transactionId != transactionId.get() ->
          Failed(
              failureTitle = "Response transaction id ${result.buyer.transactionId} " +
                  "does not match current transaction Id ${transactionId.get()}"
          )
        else -> result
      }
    }
  }

  private fun PushPaymentStatusResponse.toResult(): PushPaymentStatusResult {
    val buyer = with(PushPaymentServiceResponseMapper) { toPushPaymentBuyer() }
    // A response that the mapper cannot turn into a buyer becomes Failed instead of an empty
    // Success.
    return if (buyer != null) {
      PushPaymentStatusResult.Success(buyer)
    } else {
      PushPaymentStatusResult.Failed("Invalid response")
    }
  }

  private fun SuccessOrFailure.ShowFailure<PushPaymentStatusResponse>.toErrorLogMessage(): String {
    // Only the title of the failure message is used, and only for the debug log in fetchStatus.
    return failureMessageFactory.get(
        this,
        R.string.error_default
    ) { response ->
      when (response.status) {
        // The response status picks the title; READY supplies no title of its own.
        PushPaymentStatusState.READY -> Parts()
        PushPaymentStatusState.NOT_RECEIVED -> Parts().withTitle("No linked buyer for this transaction id.")
        else -> Parts().withTitle(
            "Cannot retrieve push payment status."
        )
      }
    }.title
  }
}
