package com.squareup.money

import com.squareup.protos.common.Money
import com.squareup.text.Formatter
import java.util.Locale

/**
 * Formats money in the locale that [localeProvider] gives at each call, in [mode]. A null amount
 * formats as an empty text.
 */
class MoneyFormatter(
  private val localeProvider: () -> Locale,
  private val moneyLocaleFormatter: MoneyLocaleFormatter,
  private val mode: MoneyLocaleFormatter.Mode = MoneyLocaleFormatter.Mode.DEFAULT,
) : Formatter<Money> {
  override fun format(value: Money?): String =
    value?.let { moneyLocaleFormatter.format(it, localeProvider(), mode) } ?: ""
}
