/*
 * Answers offline-payment queries by loading the payments stored for the merchant's current
 * location and delivering them to the caller's callback. getPayments stores a wrapped callback,
 * then either fails at once with NotAuthorized when no location is known or emits a signal on a
 * shared flow. The collector started in onEnterScope turns each signal into a coroutine that asks
 * the upload coordinator for payments and routes the outcome to sendSuccess or sendFailure.
 * onEnterScope must have run first: a signal emitted with no collector is dropped.
 * getTotalStoredPaymentAmount instead answers synchronously.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.content.res.Resources

import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.mortar.asCoroutineScope
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.CallbackWrapper
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.OfflinePaymentQueue
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.manager.PaymentFailureResult.NotAuthorized
import com.squareup.sdk.mobilepayments.payment.manager.PaymentFailureResult.UnexpectedError
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator.UploadCoordinatorResult.Failure
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator.UploadCoordinatorResult.Success
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import logcat.LogPriority
import logcat.logcat

import mortar.MortarScope
import mortar.Scoped

@ContributesMultibindingScoped(
  scope = AppScope::class
)
@ContributesBinding(scope = AppScope::class, binding = binding<OfflinePaymentQueue>())
@SingleIn(AppScope::class)
internal class RealOfflinePaymentQueue @Inject internal constructor(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val messagePoster: MessagePoster,
  private val res: Resources,
  internal val merchantLocationProvider: MerchantLocationProvider,
  internal val uploadCoordinator: UploadCoordinator
) : OfflinePaymentQueue,
  Scoped {

  /**
   * With no replay, a signal reaches only an active collector. The one extra slot lets tryEmit
   * hand off a signal without suspending. If that slot is still full, tryEmit returns false and
   * that request gets no fetch.
   */
  private val getPaymentsFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
  /**
   * Holds the callback from the most recent getPayments call and stays null until the first call.
   */
  private var getPaymentsCallbackWrapper:
    CallbackWrapper<Result<List<Payment.OfflinePayment>, PaymentErrorCode>>? = null

  override fun onEnterScope(mortarScope: MortarScope) {
    mortarScope.asCoroutineScope().run {
      getPaymentsFlow.onEach {
        // The wrapper is captured when the signal is handled, so the result goes to the callback
        // current at that moment even if getPayments replaces the field while the fetch runs.
        val wrapper = getPaymentsCallbackWrapper
        // Each signal gets its own child coroutine in the scope, so overlapping requests fetch
        // concurrently instead of waiting on each other.
        launch {
          val locationId = merchantLocationProvider.merchantLocationId()

          // `getPayments` only emits when there is a non-empty locationId
          val result = uploadCoordinator.getAllPayments(locationId!!)

          when (result) {
            is Failure -> {
              log { "getPayments failed with error ${result.errorMessage}" }
              sendFailure(UnexpectedError, wrapper)
            }
            is Success -> sendSuccess(result.parameters, wrapper)
          }
        }
      }.launchIn(this)
    }
  }

  override fun onExitScope() {
    // nothing to do here
  }

  override fun getPayments(
    callback: Callback<Result<List<Payment.OfflinePayment>, PaymentErrorCode>>
  ): CallbackReference {
    // Only one wrapper is held: a later call replaces it; a fetch already started keeps the
    // callback it began with.
    getPaymentsCallbackWrapper =
      CallbackWrapper.wrap(callback, "getPayments result", true, analytics, messagePoster)

    // A null and an empty location id are both treated as no location.
    val id = merchantLocationProvider.merchantLocationId()
    if (id.isNullOrEmpty()) {
      // no known location, so immediately send back a NotAuthorized failure
      sendFailure(NotAuthorized)
    } else {
      // kick off a coroutine to get all stored payments
      getPaymentsFlow.tryEmit(Unit)
    }

    // The field was assigned earlier in this same call, and the caller receives that wrapper as
    // its reference.
    return getPaymentsCallbackWrapper!!
  }

  /**
   * Runs on the caller's thread with no location check. A coordinator failure maps to
   * UnexpectedError, converted to the API failure form with the app resources.
   */
  override fun getTotalStoredPaymentAmount(): Result<Money, PaymentErrorCode> {
    return when (val result = uploadCoordinator.getCurrentLocationStoredAmount()) {
      is Failure -> UnexpectedError.toApiFailure(res)
      is Success -> Result.Success(result.parameters)
    }
  }

  /**
   * By default this reports to the current field. The fetch coroutine passes its captured wrapper
   * instead. A null wrapper means nothing is delivered.
   */
  internal fun sendFailure(
    failureResult: PaymentFailureResult,
    wrapper: CallbackWrapper<Result<List<Payment.OfflinePayment>, PaymentErrorCode>>? = getPaymentsCallbackWrapper
  ) {
    wrapper?.onResult(
      failureResult.toApiFailure(res)
    )
  }

  /**
   * Has no default wrapper, so the caller must pass the one captured when the request was handled.
   */
  internal fun sendSuccess(
    offlinePayments: List<Payment.OfflinePayment>,
    wrapper: CallbackWrapper<Result<List<Payment.OfflinePayment>, PaymentErrorCode>>?
  ) {
    log { "getPayments successful" }
    wrapper?.onResult(Result.Success(offlinePayments))
  }

  /**
   * Tags every message OfflinePaymentQueue at DEBUG. The message stays a lambda, so it is handed
   * to logcat unevaluated.
   */
  private inline fun log(message: () -> String) {
    logcat("OfflinePaymentQueue", LogPriority.DEBUG) { message() }
  }
}
