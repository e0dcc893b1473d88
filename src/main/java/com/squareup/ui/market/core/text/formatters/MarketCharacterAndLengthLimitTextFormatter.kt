package com.squareup.ui.market.core.text.formatters

import com.squareup.ui.market.core.text.MarketSelectableText

/**
 * Drops every character that [filteredOutRegex] matches and keeps at most [characterLimit]
 * characters, moving the selection with the text.
 */
class MarketCharacterAndLengthLimitTextFormatter(
  private val characterLimit: Int,
  private val filteredOutRegex: Regex
) : MarketTextFormatter() {
  override fun format(
    changeFrom: MarketSelectableText,
    replacementText: MarketSelectableText
  ): MarketSelectableText = format(replacementText, characterLimit, filteredOutRegex)
}
