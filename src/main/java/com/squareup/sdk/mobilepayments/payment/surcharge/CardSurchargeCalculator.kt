package com.squareup.sdk.mobilepayments.payment.surcharge

import com.squareup.protos.connect.v2.CardSurchargeDetails
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent.Taxability
import dev.zacsweers.metro.Inject
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The card surcharge a payment carries: the settings' percentage of its amount, and (as the
 * additional amount) the taxes assigned to the surcharge at the payment's location.
 */
@Inject
class CardSurchargeCalculator {
  fun calculateSurcharge(
    amountMoney: Money,
    locationId: String,
    merchantToken: String,
    cardSurchargeSettings: CardSurchargePresent,
  ): CardSurchargeDetails? {
    val amount = amountMoney.amount ?: return null
    val surcharge = percentOf(BigDecimal.valueOf(amount), cardSurchargeSettings.percentage)
    if (surcharge <= 0) return null
    val taxOnSurcharge = when (val taxability = cardSurchargeSettings.taxability) {
      Taxability.NonTaxable -> 0L
      is Taxability.AssignedTaxes -> taxability.taxes
        .filter { it.presentAtLocations.includes(locationId) }
        .sumOf { percentOf(BigDecimal.valueOf(surcharge), it.percentage) }
    }
    return CardSurchargeDetails(
      card_surcharge_money = Money(surcharge, amountMoney.currency),
      additional_amount_money = if (taxOnSurcharge > 0) Money(taxOnSurcharge, amountMoney.currency) else null,
    )
  }

  /** [percentage] percent of [base], to the nearest whole unit (halves round up). */
  private fun percentOf(base: BigDecimal, percentage: BigDecimal): Long =
    base.multiply(percentage).divide(BigDecimal(100), 0, RoundingMode.HALF_UP).longValueExact()
}
