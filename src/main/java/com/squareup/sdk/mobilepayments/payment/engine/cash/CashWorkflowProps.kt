package com.squareup.sdk.mobilepayments.payment.engine.cash

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData

/** What the cash workflow is asked to do with a cash payment. */
internal sealed class CashWorkflowProps {
  abstract val createPaymentProperties: CreatePaymentProperties

  /** Show the cash screen, take the cash the buyer supplied, then authorize it. */
  data class CollectAndAuthorizeCashPayment(
    override val createPaymentProperties: CreatePaymentProperties,
  ) : CashWorkflowProps()

  /** The cash is already known ([sourceData]): authorize it at once. */
  data class AuthorizeCashPayment(
    val sourceData: PaymentSourceData.CashSourceData,
    override val createPaymentProperties: CreatePaymentProperties,
  ) : CashWorkflowProps()
}
