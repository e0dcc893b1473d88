package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardInfo
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.util.Secret

/**
 * What the EMV workflow shows; the payment engine turns each one into its own rendering and adds
 * the cancel handlers.
 */
internal sealed class EmvRendering {

  /** Waiting for a card; [restartNfcHandler] listens for a tap again after NFC timed out. */
  data class Starting(val restartNfcHandler: () -> Unit) : EmvRendering()

  data class Processing(val reason: ProcessingReason) : EmvRendering()

  /**
   * [canceledReason] is what a cancel from this screen reports. A reader error needs no retry
   * action (the reader waits for the card again), so [retryHandler] does nothing there.
   */
  data class RetryableError(
    val reason: RetryableErrorReason,
    val canceledReason: CanceledReason,
    val retryHandler: () -> Unit = {},
  ) : EmvRendering()

  data class AccountSelectionInProgress(
    val options: List<AccountType>,
    val selectionHandler: (Int) -> Unit,
  ) : EmvRendering()

  data class ApplicationSelectionInProgress(
    val options: List<String>,
    val selectionHandler: (Int) -> Unit,
  ) : EmvRendering()

  data class PinEntryInProgress(
    val cardInfo: CardInfo,
    val clearHandler: () -> Unit,
    val digitHandler: (Secret<Int>) -> Unit,
    val submitHandler: () -> Unit,
    val skipHandler: () -> Unit,
    val canSkipPinEntry: Boolean,
    val finalPinAttempt: Boolean,
    val isRetry: Boolean = false,
  ) : EmvRendering()

  data class TapToPayAnimating(val onAnimationComplete: () -> Unit) : EmvRendering()
}
