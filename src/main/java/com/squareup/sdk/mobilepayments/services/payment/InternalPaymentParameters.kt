package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.CardSurchargeDetails
import com.squareup.protos.wire.connect.v2.common.Money

/**
 * The caller's payment parameters in the form the payment requests are built from (amounts as
 * Connect money, the delay action as its name, the delay in milliseconds).
 */
internal data class InternalPaymentParameters(
  val amountMoney: Money,
  val paymentAttemptId: String,
  val tipMoney: Money? = null,
  val acceptPartialAuthorization: Boolean = false,
  val appFeeMoney: Money? = null,
  val orderId: String? = null,
  val autocomplete: Boolean = true,
  val delayDuration: Long? = null,
  val delayAction: String? = null,
  val teamMemberId: String? = null,
  val customerId: String? = null,
  val locationId: String? = null,
  val referenceId: String? = null,
  val note: String? = null,
  val statementDescription: String? = null,
  val proposedCardSurchargeDetails: CardSurchargeDetails? = null,
) {
  /** The amount the buyer is charged, tip included, in minor units of [amountMoney]'s currency. */
  fun totalAmount(): Long = amountMoney.amount + (tipMoney?.amount ?: 0L)

  /** [totalAmount] as money of [amountMoney]'s currency. */
  fun totalMoney(): Money = Money(totalAmount(), amountMoney.currency)

  /** [totalAmount] plus the proposed card surcharge, when there is one. */
  fun totalAmountWithSurcharge(): Long =
    totalAmount() + (proposedCardSurchargeDetails?.card_surcharge_money?.amount ?: 0L)
}
