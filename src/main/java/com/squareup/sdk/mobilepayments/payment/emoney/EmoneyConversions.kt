package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnMessage
import com.squareup.protos.connect.v2.ElectronicMoneyDetails
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentProposalParameters
import com.squareup.sdk.mobilepayments.services.payment.InternalPaymentParameters

/** A balance or amount as the reader reports it (whole units of [currency]); null if it isn't a number. */
internal fun String.toMoney(currency: Currency): Money? =
  trim().toLongOrNull()?.let { Money(it, currency) }

/** The retryable error that the reader's [TmnMessage] stands for, with the card's [balance] if known. */
internal fun TmnMessage.toRetryableErrorReason(
  brandId: TmnBrandId,
  isCheckBalance: Boolean,
  balance: Money?,
): EmoneyRetryableErrorReason =
  EmoneyRetryableErrorReason.TmnMessageError(this, brandId, isCheckBalance, balance)

/**
 * The proposal request of this payment: its parameters, attribution, location and proposal key.
 * The proposal names no card brand; the reader uses [brandId] when the card is tapped.
 */
@Suppress("UNUSED_PARAMETER")
internal fun EmoneyWorkflowProps.EmoneyPaymentProcessingProps.toCreatePaymentProposalParameters(
  brandId: TmnBrandId,
): CreatePaymentProposalParameters =
  CreatePaymentProposalParameters(
    paymentParameters = createPaymentProperties.paymentParameters,
    paymentAttribution = createPaymentProperties.attribution,
    location = createPaymentProperties.location,
    idempotencyKey = paymentProposalIdempotencyKey,
  )

/**
 * The completed e-money payment [paymentId] as the server would answer it, made from the payment's
 * own parameters when its details couldn't be fetched. The card's [remainingBalance] has no field
 * in a connect payment (its e-money details carry none), so it isn't part of it.
 */
@Suppress("UNUSED_PARAMETER")
internal fun createConnectPaymentFromProposal(
  paymentId: String,
  paymentParameters: InternalPaymentParameters,
  remainingBalance: Money?,
  createdAt: String,
): Payment =
  Payment(
    id = paymentId,
    created_at = createdAt,
    updated_at = createdAt,
    amount_money = paymentParameters.amountMoney,
    tip_money = paymentParameters.tipMoney,
    total_money = paymentParameters.totalMoney(),
    status = "COMPLETED",
    electronic_money_details = ElectronicMoneyDetails(),
    location_id = paymentParameters.locationId,
    order_id = paymentParameters.orderId,
    reference_id = paymentParameters.referenceId,
    customer_id = paymentParameters.customerId,
    team_member_id = paymentParameters.teamMemberId,
    note = paymentParameters.note,
  )
