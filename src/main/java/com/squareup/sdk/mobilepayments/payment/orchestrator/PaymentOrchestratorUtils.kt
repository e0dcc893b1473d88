/*
 * Converts Connect v2 payment protos into the SDK's Payment model, and SDK payment parameters into
 * internal request parameters. toMpsdkPayment builds an OnlinePayment from fields that must be
 * present, and requireNotNull throws when id, amount, location, source type or creation time is
 * missing. It then copies each optional field only when the proto has it. Card data passes through
 * toMpsdkCardDetails, which relies on valueOfOrNull and toMpsdkSurchargeDetails.
 * toInternalPaymentParameters goes the other way, turning SDK money into Connect money and passing
 * a proposed surcharge through unchanged.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.protos.connect.v2.CardSurchargeDetails
import com.squareup.sdk.mobilepayments.core.toConnectMoney
import com.squareup.sdk.mobilepayments.core.toMpsdkMoney
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CashPaymentDetails
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.PaymentProcessingFee
import com.squareup.sdk.mobilepayments.services.payment.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat

/**
 * An unrecognised status string becomes UNKNOWN, but sourceType uses valueOf, so a source type
 * with no matching constant throws IllegalArgumentException.
 */
internal fun com.squareup.protos.connect.v2.Payment.toMpsdkPayment() = Payment.OnlinePayment.Builder(
  id = requireNotNull(this.id),
  amountMoney = requireNotNull(this.amount_money).toMpsdkMoney(),
  status = Payment.Status.entries.firstOrNull { status == it.name } ?: Payment.Status.UNKNOWN,
  locationId = requireNotNull(this.location_id),
  sourceType = requireNotNull(source_type).let { Payment.SourceType.valueOf(it) }
).apply {
  // Creation time is required and parsed as RFC 3339, unlike updated_at further down, which is
  // optional.
  createdAt(DateTimeFormat.toRFC3339Date(requireNotNull(this@toMpsdkPayment.created_at)))
  capabilities(this@toMpsdkPayment.capabilities.toCapabilities())
  // Inside each apply block, this is the nested proto value, so outer payment fields need the
  // this@toMpsdkPayment label. Builder calls still resolve to the outer builder receiver.
  this@toMpsdkPayment.card_details?.apply {
    cardDetails(this.toMpsdkCardDetails())
  }
  // Once cash details exist, both amounts are required, so a missing change amount throws.
  this@toMpsdkPayment.cash_details?.apply {
    cashDetails(
      CashPaymentDetails(
        buyerSuppliedMoney = requireNotNull(this.buyer_supplied_money).toMpsdkMoney(),
        changeBackMoney = requireNotNull(change_back_money).toMpsdkMoney()
      )
    )
  }
  this@toMpsdkPayment.updated_at?.apply {
    updatedAt(DateTimeFormat.toRFC3339Date(this))
  }
  this@toMpsdkPayment.tip_money?.apply {
    tipMoney(this.toMpsdkMoney())
  }
  this@toMpsdkPayment.reference_id?.apply {
    referenceId(this)
  }
  this@toMpsdkPayment.note?.apply {
    note(this)
  }
  this@toMpsdkPayment.statement_description_identifier?.apply {
    statementDescription(this)
  }
  this@toMpsdkPayment.app_fee_money?.apply {
    appFeeMoney(this.toMpsdkMoney())
  }
  // Every fee needs an effective time, a type and an amount. The type must match a
  // PaymentProcessingFee.Type name exactly, or valueOf throws.
  if (processing_fee.isNotEmpty()) {
    this@toMpsdkPayment.processing_fee.forEach {
      addProcessingFee(
        PaymentProcessingFee(
          effectiveAt = DateTimeFormat.toRFC3339Date(requireNotNull(it.effective_at)),
          type = requireNotNull(it.type).let { PaymentProcessingFee.Type.valueOf(it) },
          amountMoney = requireNotNull(it.amount_money).toMpsdkMoney()
        )
      )
    }
  }
  this@toMpsdkPayment.order_id?.apply {
    orderId(this)
  }
  this@toMpsdkPayment.receipt_number?.apply {
    receiptNumber(this)
  }
  this@toMpsdkPayment.team_member_id?.apply {
    teamMemberId(this)
  }
  this@toMpsdkPayment.customer_id?.apply {
    customerId(this)
  }
  this@toMpsdkPayment.receipt_url?.apply {
    receiptUrl(this)
  }
}.build()

private fun com.squareup.protos.connect.v2.CardPaymentDetails.toMpsdkCardDetails(): CardPaymentDetails.OnlineCardPaymentDetails {
  // A card payment without a card fails here with the given message.
  val card = requireNotNull(card) { "Card must be non-null" }
  // Unknown brands fall back to OTHER_BRAND, unknown co-brands to UNKNOWN.
  val cardBuilder = Card.Builder(
    brand = card.card_brand?.let { valueOfOrNull<Card.Brand>(it.name) } ?: Card.Brand.OTHER_BRAND,
    lastFourDigits = card.last_4 ?: ""
  ).apply {
    card.exp_month?.apply { expirationMonth(this.toInt()) }
    card.exp_year?.apply { expirationYear(this.toInt()) }
    card.id?.apply { id(this) }
    card.cardholder_name?.apply { cardholderName(this) }
    // When a co-brand is present, one is always set, and a name with no matching constant is
    // recorded as UNKNOWN.
    card.card_co_brand?.apply { coBrand(valueOfOrNull<Card.CoBrand>(this.name) ?: Card.CoBrand.UNKNOWN) }
    card.bin?.apply { bin(this) }
  }
  // Status and entry method use valueOf, so unlike brand and co-brand they throw on unknown names.
  return CardPaymentDetails.OnlineCardPaymentDetails.Builder(
    status = requireNotNull(status).let { CardPaymentDetails.Status.valueOf(it) },
    entryMethod = requireNotNull(entry_method).let { CardPaymentDetails.EntryMethod.valueOf(it) },
    card = cardBuilder.build()
  ).apply {
    auth_result_code?.apply { authorizationCode(this) }
    application_identifier?.apply { applicationId(this) }
    application_name?.apply { applicationName(this) }
    // An unmatched name does not skip the call; the builder receives null.
    verification_method?.apply {
      verificationMethod(
        valueOfOrNull<CardPaymentDetails.VerificationMethod>(this)
      )
    }
    verification_results?.apply {
      verificationResults(
        valueOfOrNull<CardPaymentDetails.VerificationResult>(this)
      )
    }

    applied_card_surcharge_details?.apply {
      appliedCardSurchargeDetails(this.toMpsdkSurchargeDetails())
    }
  }.build()
}

/**
 * A surcharge amount is required, while the additional amount is optional and is passed on as the
 * tax on the surcharge.
 */
internal fun CardSurchargeDetails.toMpsdkSurchargeDetails() =
  CardPaymentDetails.CardSurchargeDetails(
    cardSurchargeMoney = requireNotNull(card_surcharge_money).toMpsdkMoney(),
    taxOnSurchargeMoney = additional_amount_money?.toMpsdkMoney()
  )

/**
 * Turns the IllegalArgumentException from enumValueOf into null, so a name with no matching
 * constant yields null instead of failing.
 */
private inline fun <reified T : Enum<T>> valueOfOrNull(type: String) = try {
  enumValueOf<T>(type)
} catch (e: IllegalArgumentException) {
  null
}

/**
 * Duplicates collapse: three entries with one repeated give a set of two.
 */
private fun List<String>.toCapabilities() = Payment.Capabilities(toSet())

/**
 * Optional money stays null rather than becoming zero, and delayAction is sent as its enum name
 * string.
 */
internal fun PaymentParameters.toInternalPaymentParameters(
  proposedCardSurchargeDetails: CardSurchargeDetails?
) = InternalPaymentParameters(
  amountMoney = amountMoney.toConnectMoney(),
  paymentAttemptId = paymentAttemptId,
  tipMoney = tipMoney?.toConnectMoney(),
  acceptPartialAuthorization = acceptPartialAuthorization,
  appFeeMoney = appFeeMoney?.toConnectMoney(),
  orderId = orderId,
  autocomplete = autocomplete,
  delayDuration = delayDuration,
  delayAction = delayAction?.name,
  teamMemberId = teamMemberId,
  customerId = customerId,
  locationId = locationId,
  referenceId = referenceId,
  note = note,
  statementDescription = statementDescription,
  proposedCardSurchargeDetails = proposedCardSurchargeDetails
)
