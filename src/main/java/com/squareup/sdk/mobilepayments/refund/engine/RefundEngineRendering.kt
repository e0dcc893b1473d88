package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.cardreader.CardInfo
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.util.Secret

/** What the refund screens show, with the handlers that the buyer's and seller's taps go to. */
sealed class RefundEngineRendering {
  data class StartingCardPresentRefund(
    val currentRefund: RefundParameters,
    val cancelHandler: () -> Unit,
    val latestReadiness: InteractionReadiness,
  ) : RefundEngineRendering()

  /** A card left in the reader from the refund before must come out first. */
  data class RemoveStaleDipAfterPreviousRefund(
    val previousRefund: RefundParameters,
    val cancelHandler: () -> Unit,
  ) : RefundEngineRendering()

  data class CollectingRefundData(val currentRefund: RefundParameters) : RefundEngineRendering()

  data class RefundDataCollected(val currentRefund: RefundParameters) : RefundEngineRendering()

  data class ReadyForSwipe(
    val attempts: Int,
    val currentRefund: RefundParameters,
    val cancelHandler: () -> Unit,
  ) : RefundEngineRendering()

  data class FetchingEncryptionKey(
    val attempts: Int,
    val currentRefund: RefundParameters,
    val cancelHandler: () -> Unit,
  ) : RefundEngineRendering()

  data class RefundPinEntryInProgress(
    val cardInfo: CardInfo,
    val cancelHandler: () -> Unit,
    val clearHandler: () -> Unit,
    val digitHandler: (Secret<Int>) -> Unit,
    val submitHandler: () -> Unit,
    val skipHandler: () -> Unit,
    val canSkipPinEntry: Boolean,
    val finalPinAttempt: Boolean,
    /** A wrong PIN was entered before. */
    val isRetry: Boolean = false,
  ) : RefundEngineRendering()

  /** [selectionHandler] takes the index of the chosen application. */
  data class ApplicationSelectionInProgress(
    val applications: List<String>,
    val cancelHandler: () -> Unit,
    val selectionHandler: (Int) -> Unit,
  ) : RefundEngineRendering()

  /** [selectionHandler] takes the index of the chosen account. */
  data class AccountSelectionInProgress(
    val accounts: List<AccountType>,
    val cancelHandler: () -> Unit,
    val selectionHandler: (Int) -> Unit,
  ) : RefundEngineRendering()

  data object ProcessingRefund : RefundEngineRendering()

  /** [retryHandler] is null where nothing can be retried, only waited out or canceled. */
  data class RetryableErrorRendering(
    val currentRefund: RefundParameters?,
    val reason: RefundRetryableErrorReason,
    val cancelHandler: () -> Unit,
    val retryHandler: (() -> Unit)? = null,
  ) : RefundEngineRendering()

  data class RefundFailed(
    val reason: RefundFatalErrorReason,
    val cancelHandler: () -> Unit,
  ) : RefundEngineRendering()

  data class SuccessfulRefund(val refunds: Map<String, PaymentRefund>) : RefundEngineRendering()
}
