package com.squareup.ui.market.text

import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter

/**
 * Applies this formatter to a compose [TextFieldValue] change by converting both values to
 * selectable text and converting the result back, keeping the composition range within the
 * formatted text.
 */
fun MarketTextFormatter.format(from: TextFieldValue, to: TextFieldValue): TextFieldValue {
  val marketFromSelectable = from.toMarketSelectableText()
  val marketToSelectable = to.toMarketSelectableText()
  val marketFormatted = this.format(marketFromSelectable, marketToSelectable)
  // Formatting can shorten the text, so the composition from the new value is truncated at the
  // formatted length. A null composition stays null.
  return marketFormatted.toTextFieldValue(
      to.composition?.truncateAt(marketFormatted.text.length)
  )
}
