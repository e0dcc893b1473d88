package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.protos.connect.v2.CardSurchargeDetails
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentAttribution
import java.util.Locale

/** What the payment orchestrator is started with: a new payment, or one to complete. */
internal sealed class PaymentOrchestratorProperties {
  abstract val buyerLocale: Locale

  data class PaymentOrchestratorCreateProperties(
    override val buyerLocale: Locale,
    /** The parameters the SDK's caller gave. */
    val apiParameters: PaymentParameters,
    val attribution: PaymentAttribution,
    /** Called for a new idempotency key each time a create-payment request is built. */
    val idempotencyKeyProvider: () -> String,
    /** The card surcharge proposed for this payment, if any. */
    val proposedCardSurchargeDetails: CardSurchargeDetails?,
  ) : PaymentOrchestratorProperties()

  data class PaymentOrchestratorCompleteProperties(
    override val buyerLocale: Locale,
    /** The client's tracking id of this completion. */
    val clientTrackingId: String,
    /** The server's id of the payment to complete. */
    val paymentId: String,
  ) : PaymentOrchestratorProperties()
}
