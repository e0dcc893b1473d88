package com.squareup.sdk.mobilepayments.payment.emoney.miryo

import com.squareup.cardreader.TmnBrandId
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Request.DisplayRequest
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.workflow1.Workflow

/**
 * Recovers an e-money payment whose card write may have happened (miryo): the buyer taps the card
 * again and the reader tells whether money moved.
 */
internal interface EmoneyMiryoWorkflow : Workflow<EmoneyMiryoProps, EmoneyMiryoOutput, PaymentEngineRendering>

/**
 * The payment of [amount] with card [brandId], the card's balance before it ([previousBalance], if
 * known), whether to show the unresolved screen and whether a usable reader is connected.
 */
internal data class EmoneyMiryoProps(
  val tmnPaymentInteraction: TmnPaymentInteraction,
  val amount: Money,
  val brandId: TmnBrandId,
  val previousBalance: Money?,
  val shouldShowUnresolved: Boolean,
  val hasValidReaderConnected: Boolean,
)

internal sealed class EmoneyMiryoState {
  /** The result is unknown; [isFirstMiryo] until a recovery has been tried. */
  data class Unresolved(val isFirstMiryo: Boolean) : EmoneyMiryoState()

  data object WaitingForTap : EmoneyMiryoState()

  data object CheckingResult : EmoneyMiryoState()

  data object CheckingBalance : EmoneyMiryoState()
}

internal sealed class EmoneyMiryoOutput {
  /** The reader reports the payment went through; [tmnDisplayRequest] holds the new balance. */
  data class MoneyMoved(val tmnDisplayRequest: DisplayRequest) : EmoneyMiryoOutput()

  /** The reader reports no money moved; [tmnDisplayRequest] holds the card's balance. */
  data class NoMoneyMoved(val tmnDisplayRequest: DisplayRequest) : EmoneyMiryoOutput()

  data object StartMiryoOnReader : EmoneyMiryoOutput()

  data object Restart : EmoneyMiryoOutput()

  data object Cancel : EmoneyMiryoOutput()

  data class CancelMiryoAfterRetryableError(val reason: EmoneyRetryableErrorReason) : EmoneyMiryoOutput()

  data class CancelMiryoAfterFatalError(val reason: EmoneyFatalErrorReason) : EmoneyMiryoOutput()
}
