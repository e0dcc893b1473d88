package com.squareup.sdk.mobilepayments.payment

import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.Result
import java.util.Date

/**
 * Allows consumers of the SDK to initiate a payment flow.
 */
interface PaymentManager {

  /**
   * Register for a callback to be called any time the set of available card reader connection methods changes.
   * This method will immediately call the callback with the set of readers currently available.
   * Use this method to build a list of options in your app to allow the user to specify how they wish to pair with a reader.
   * You can use `CardReaderManager.startPairing()` to pair with the item selected.
   *
   * Alternatively, you can use the `CardReaderPairingActivity` to provide a built in pairing experience.
   *
   * This callback can be registered at any time.
   *
   * @param callback the callback
   * @see CardEntryMethod
   * @see CallbackReference
   */
  fun setAvailableCardEntryMethodChangedCallback(callback: Callback<Set<CardEntryMethod>>): CallbackReference

  /**
   * Returns the set of card entry methods that are currently available for processing payments.
   *
   * @return a set of card entry methods or an empty set if there is no reader connected.
   */
  val availableCardEntryMethods: Set<CardEntryMethod>

  /**
   * Starts the process of collecting payment from a customer, regardless of whether the seller app is in the background or the foreground.
   *
   * This method will log the seller in if they are not yet logged in, then will attempt to collect payment from a card present to the connected reader.
   *
   * If unable to collect payment a [PaymentErrorCode] will be returned to the callback.
   *
   * You must be authorized to use the Payment SDK before calling this method (see [SquareMobilePaymentsSdk.authorizationManager]).
   *
   * If the seller app is not in the foreground, the following restrictions come into effect:
   *
   * - The seller must either be logged in already, or must explicitly give consent to logging in
   * by sending back the result using [PaymentManager.completePayment] with [Result.success] in response to the first callback. At that point, the seller will have to authenticate but the foreground experience will proceed as described below.
   * - To maintain seller trust, only one in-flight request to start payment is allowed at a time. If the caller makes additional requests before the first one is complete,
   * they will receive an error. (This is different from the case where the app is in foreground.)
   * - If the seller app is not in the foreground for internal library reasons (such as handling a server-driven payment), an error will be returned to the callback.
   *
   * Once the seller is in the foreground and logged in, the following logic applies:
   *
   * - For mobile-initiated payments, the seller is not required to provide any consent.
   * - If the seller app is not in the foreground for internal library reasons (such as handling a server-driven payment), the last in-flight request will be overridden by the current request.
   * All callbacks for previous requests will be called with an error.
   * - The seller app may start as many requests as necessary but only the last one will be allowed to continue.
   *
   * @param paymentParameters the parameters object specifying details for this payment.
   * @param promptParameters the parameters object specifying the prompt(s) to display on the card reader's screen.
   * This handles the display of prompts, a list of which can be found at `Prompts`.
   *
   * @param callback the callback to run at the end of the payment flow. A [PaymentErrorCode] will be
   * used for the exception field if a [Result.failure] is returned to the callback.
   *
   * @return a [PaymentHandle] representing the payment.
   *
   * @see PaymentParameters
   */
  fun startPaymentActivity(
    paymentParameters: PaymentParameters,
    promptParameters: PromptParameters,
    callback: Callback<Result<Payment, PaymentErrorCode>>
  ): PaymentHandle

  /**
   * Asynchronously finishes the in-progress payment flow by capturing the payment.
   *
   * Call this method after [Payment.requiresCapture] returns `true` and after your
   * server has made a call to Square's CaptureTransaction or CaptureDelayedCharge endpoints.
   *
   * @param paymentId The id of the payment to be finalized.
   * @param callback A callback that will receive the result of completing the payment.
   *
   * @return a [PaymentHandle] representing the payment.
   *
   * @see See CaptureTransaction
   * @see See CaptureDelayedCharge
   */
  fun completePayment(paymentId: String, callback: Callback<Result<Payment, PaymentErrorCode>>): PaymentHandle

  /**
   * An interface to expose methods for the OfflinePaymentQueue
   */
  val offlinePaymentQueue: OfflinePaymentQueue

  /**
    * Get the data necessary for an offline idempotency key
   */
  fun getAllIdempotencyKeys(callback: Callback<Result<List<IdempotencyKeyData>, PaymentErrorCode>>): CallbackReference

  /**
   * Takes a payment attempt ID for a payment that has already occurred (usually offline).
   * Returns a result with the Idempotency Key associated with it.
   */
  fun getIdempotencyKey(paymentAttemptId: String): Result<String?, PaymentErrorCode>

  /**
   * Returns the current payment handle, which
   * represents the current payment flow in progress.
   *
   * @return the [PaymentHandle] of the current payment
   */
  val currentPaymentHandle: PaymentHandle?

  /**
   * Data Class that represents the data type necessary for an Offline Payment
   */
  data class IdempotencyKeyData(

    /**
     * The time associate with the payment.
     */
    val updatedAt: Date,

    /**
     * The payment attempt ID to which this idempotency key belongs.
     */
    val paymentAttemptId: String,

    /**
     * The idempotency key.
     */
    val idempotencyKey: String
  )
}
