package com.squareup.money

import com.squareup.protos.common.Money
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** Formats an amount of money as the given locale writes its currency ("$1,234.50", "1.234,50 €"). */
class MoneyLocaleFormatter {
  enum class Mode {
    /** All of the currency's fraction digits: "$5.00". */
    DEFAULT,

    /** Whole amounts without their fraction digits: "$5", but "$5.25". */
    SHORTER,
  }

  /** [money]'s amount is in the currency's smallest unit (cents for USD); a missing amount is 0. */
  fun format(money: Money, locale: Locale, mode: Mode): String {
    val currency = money.currency_code?.let { Currency.getInstance(it.name) }
    val format = NumberFormat.getCurrencyInstance(locale)
    if (currency != null) format.currency = currency
    val digits = (currency ?: format.currency)?.defaultFractionDigits?.coerceAtLeast(0) ?: 2
    val amount = BigDecimal.valueOf(money.amount ?: 0L, digits)
    val fractionDigits = if (mode == Mode.SHORTER && amount.stripTrailingZeros().scale() <= 0) 0 else digits
    format.minimumFractionDigits = fractionDigits
    format.maximumFractionDigits = fractionDigits
    return format.format(amount)
  }
}
