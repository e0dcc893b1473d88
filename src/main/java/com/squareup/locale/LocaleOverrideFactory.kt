/*
 * Builds a Context, resources and formatters that all use one given Locale instead of the
 * caller's. The locale is set on a copied Configuration to make the context that resources and res
 * read from, while the money, percentage and per-unit formatters share one lambda that returns
 * locale.
 */
package com.squareup.locale

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.squareup.money.MoneyFormatter
import com.squareup.money.MoneyLocaleFormatter
import com.squareup.protos.common.Money
import com.squareup.quantity.PerUnitFormatter
import com.squareup.text.Formatter
import com.squareup.text.PercentageFormatter
import com.squareup.util.Percentage
import com.squareup.util.Res
import java.util.Locale

/**
 * Util to build formatters and resources using different locales.
 */
open class LocaleOverrideFactory(
  context: Context,
  open val locale: Locale
) {
  private val moneyLocaleFormatter = MoneyLocaleFormatter()
  /**
   * Reads the open locale property each time it is invoked rather than once, so formatters see
   * whatever that property returns.
   */
  private val localeProvider: () -> Locale = { this.locale }

  /**
   * Copies the caller's configuration before setting the locale, so the passed-in context keeps
   * its own locale.
   */
  val context: Context = context.createConfigurationContext(
      Configuration(context.resources.configuration).apply {
        this.setLocale(this@LocaleOverrideFactory.locale)
      }
  )

  open val resources: Resources
    get() = context.resources

  open val res: Res by lazy { Res.RealRes(resources) }

  open val moneyFormatter: Formatter<Money> = MoneyFormatter(localeProvider, moneyLocaleFormatter)

  open val shortMoneyFormatter: Formatter<Money> by lazy {
    MoneyFormatter(localeProvider, moneyLocaleFormatter, MoneyLocaleFormatter.Mode.SHORTER)
  }

  open val percentageFormatter: Formatter<Percentage> = PercentageFormatter(localeProvider)

  open val localeFormatter: LocaleFormatter = LocaleFormatter(this.locale)

  open val perUnitFormatter: PerUnitFormatter by lazy {
    PerUnitFormatter(moneyFormatter, localeProvider)
  }
}
