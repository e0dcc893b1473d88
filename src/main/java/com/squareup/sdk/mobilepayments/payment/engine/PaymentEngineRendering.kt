package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.TmnBrandId
import com.squareup.protos.wire.connect.v2.common.Money

/**
 * What the payment engine shows the buyer.
 */
internal sealed class PaymentEngineRendering {

  /** An e-money (transit IC card) payment failed in a way the buyer can't retry. */
  data class EmoneyFatalError(
    val brandId: TmnBrandId,
    val emoneyFatalErrorReason: EmoneyFatalErrorReason,
    val onCanceled: () -> Unit,
  ) : PaymentEngineRendering() {
    sealed class EmoneyFatalErrorReason {
      data object CardReaderRemoved : EmoneyFatalErrorReason()
      data object UnsupportedCheckBalanceCardBrand : EmoneyFatalErrorReason()
      data object UnsupportedCheckBalanceState : EmoneyFatalErrorReason()
      data object UnsupportedPaymentProcessingState : EmoneyFatalErrorReason()

      /** The Miryo recovery ended with no money moved; [balance] is the card's balance if known. */
      data class MiryoCurrentBalanceMessage(val balance: Money?) : EmoneyFatalErrorReason()

      /** No usable reader is connected to recover a payment whose result is unknown (Miryo). */
      data class NoValidReaderConnectedInMiryo(val previousBalance: Money?) : EmoneyFatalErrorReason()
    }
  }

  /** An e-money payment or balance check failed in a way the buyer can retry. */
  data class EmoneyRetryableError(
    val emoneyRetryableErrorReason: EmoneyRetryableErrorReason,
    val onCancelEmoneyFlow: (() -> Unit)?,
    val onStartNewEmoneyFlow: () -> Unit,
  ) : PaymentEngineRendering() {
    sealed class EmoneyRetryableErrorReason {
      data class EmoneyNetworkError(
        val brandId: TmnBrandId,
        val isCheckBalance: Boolean,
      ) : EmoneyRetryableErrorReason()

      data class EmoneyMalformedBalance(
        val brandId: TmnBrandId,
        val isCheckBalance: Boolean,
      ) : EmoneyRetryableErrorReason()

      data class EmoneyCheckBalancePollingTimeout(
        val brandId: TmnBrandId,
        val isCheckBalance: Boolean,
      ) : EmoneyRetryableErrorReason()

      /** Completing the payment with the server failed for want of network. */
      data class CompleteNetworkError(
        val emoneyBrandId: TmnBrandId,
        val showQr: Boolean,
      ) : EmoneyRetryableErrorReason()

      /** The payment's result is unknown and no recovery (Miryo) was tried yet. */
      data class HasNotAttemptedMiryo(
        val emoneyBrandId: TmnBrandId,
        val receivingMoneyAfterAttempt: Boolean,
        val previousBalance: Money?,
      ) : EmoneyRetryableErrorReason()

      /** The payment's result is still unknown after a recovery (Miryo) attempt. */
      data class HasAttemptedMiryo(
        val emoneyBrandId: TmnBrandId,
        val receivingMoneyAfterAttempt: Boolean,
        val previousBalance: Money?,
      ) : EmoneyRetryableErrorReason()
    }
  }
}
