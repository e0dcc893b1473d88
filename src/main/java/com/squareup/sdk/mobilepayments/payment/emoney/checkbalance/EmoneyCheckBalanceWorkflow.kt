/*
 * Declares the e-money balance-check workflow: it takes a card brand, the currency to show the
 * balance in and an already running TMN interaction, renders payment-engine screens, and reports
 * only a retry, a completion or a cancel to its parent. Its states follow one check from waiting
 * for a tap, through the reader and server, to a balance or an error.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.checkbalance

import com.squareup.cardreader.TmnBrandId
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Request.DisplayRequest
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.workflow1.Workflow

/** Reads an e-money card's balance over a running TMN interaction. */
internal interface EmoneyCheckBalanceWorkflow :
  Workflow<EmoneyCheckBalanceInput, EmoneyCheckBalanceOutput, PaymentEngineRendering>

/** The card [brandId], the [currency] the balance is shown in, and the reader's interaction. */
internal data class EmoneyCheckBalanceInput(
  val brandId: TmnBrandId,
  val currency: Currency,
  val tmnPaymentInteraction: TmnPaymentInteraction,
)

/**
 * None of these outputs carries data; the balance that was read lives only in the
 * CheckBalanceComplete state.
 */
internal sealed class EmoneyCheckBalanceOutput {
  /** Start the balance check again. */
  data object RetryCheckBalance : EmoneyCheckBalanceOutput()

  data object Complete : EmoneyCheckBalanceOutput()

  data object Cancel : EmoneyCheckBalanceOutput()
}

internal sealed class EmoneyCheckBalanceState {
  data object WaitingForTapBalance : EmoneyCheckBalanceState()

  data object WaitingForRetap : EmoneyCheckBalanceState()

  data object ReaderDisconnected : EmoneyCheckBalanceState()

  data object CancelRequested : EmoneyCheckBalanceState()

  /**
   * Has one subtype here, which keeps the reader's display request while neither the reader nor
   * the server has answered.
   */
  sealed class CheckingBalance : EmoneyCheckBalanceState() {
    /** The reader or the server is still working on [displayRequest]. */
    data class NoAuthOrReaderResponse(val displayRequest: DisplayRequest) : CheckingBalance()
  }

  data class CheckBalanceComplete(val balance: Money) : EmoneyCheckBalanceState()

  /**
   * The retryable and fatal states keep only their reason; unlike the payment workflow's error
   * states, they hold no balance.
   */
  data class CheckBalanceRetryableError(val errorReason: EmoneyRetryableErrorReason) :
    EmoneyCheckBalanceState()

  data class CheckBalanceFatalError(val errorReason: EmoneyFatalErrorReason) :
    EmoneyCheckBalanceState()
}
