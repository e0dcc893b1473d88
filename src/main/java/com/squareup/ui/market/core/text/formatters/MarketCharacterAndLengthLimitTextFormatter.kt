package com.squareup.ui.market.core.text.formatters

import com.squareup.ui.market.core.text.MarketSelectableText

/**
 * Drops every character that [illegalCharPattern] matches and keeps at most [maxLength]
 * characters, moving the selection with the text. The limit is the formatter's own [maxLength],
 * set here so that a text field reads it before the first edit.
 */
class MarketCharacterAndLengthLimitTextFormatter(
  maxLength: Int,
  private val illegalCharPattern: Regex
) : MarketTextFormatter() {
  init {
    this.maxLength = maxLength
  }

  override fun format(
    changeFrom: MarketSelectableText,
    replacementText: MarketSelectableText
  ): MarketSelectableText = format(replacementText, maxLength!!, illegalCharPattern)
}
