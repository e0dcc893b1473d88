package com.squareup.ui.market.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import java.text.DecimalFormatSymbols

/**
 * Remembers the device locale's decimal separator, if it exists.
 */
@Composable
fun rememberDecimalSeparator(): Char {
  val configuration = LocalConfiguration.current
  // Keyed on the configuration so a locale change recomputes the separator.
  return remember(configuration) {
    // Only the first, primary locale of the configuration is used.
    DecimalFormatSymbols.getInstance(configuration.locales[0]).decimalSeparator
  }
}

/**
 * Remembers the device locale's grouping separator, if it exists.
 */
@Composable
fun rememberGroupingSeparator(): Char {
  val configuration = LocalConfiguration.current
  // Keyed on the configuration so a locale change recomputes the separator.
  return remember(configuration) {
    DecimalFormatSymbols.getInstance(configuration.locales[0]).groupingSeparator
  }
}
