package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.cardreader.TmnBrandId
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties

/** What the e-money workflow is asked to do, with the card [brandId] the buyer chose. */
internal sealed class EmoneyWorkflowProps {
  abstract val requestType: EmoneyRequestType
  abstract val brandId: TmnBrandId
  abstract val additionalAuthRequestDetails: Any?

  /** Read the card's balance; it is shown in [currency]. */
  data class EmoneyCheckBalanceProps(
    val currency: Currency,
    override val brandId: TmnBrandId,
    override val additionalAuthRequestDetails: Any?,
  ) : EmoneyWorkflowProps() {
    override val requestType: EmoneyRequestType get() = EmoneyRequestType.CHECK_BALANCE
  }

  /** Pay [amount] with the card, under a payment proposal made with [paymentProposalIdempotencyKey]. */
  data class EmoneyPaymentProcessingProps(
    val amount: Money,
    override val brandId: TmnBrandId,
    val paymentProposalIdempotencyKey: String,
    val createPaymentProperties: CreatePaymentProperties,
    override val additionalAuthRequestDetails: Any?,
  ) : EmoneyWorkflowProps() {
    override val requestType: EmoneyRequestType get() = EmoneyRequestType.PAYMENT_PROCESSING
  }
}
