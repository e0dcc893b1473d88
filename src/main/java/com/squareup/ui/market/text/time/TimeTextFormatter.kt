package com.squareup.ui.market.text.time

import com.squareup.ui.market.core.text.MarketSelectableText
import com.squareup.ui.market.core.text.MarketTextSelectionRange
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter

/**
 * Handles user input into a time+meridiem field. Strips all non-digit characters, and drops
 * extended digits off the left side of the string.
 */
public class TimeTextFormatter : MarketTextFormatter() {
  override fun format(
    changeFrom: MarketSelectableText,
    replacementText: MarketSelectableText
  ): MarketSelectableText {
    // Keep every digit here, because the excess is trimmed from the left below rather than cut off
    // at the end.
    val newText = format(replacementText, maxLength = Int.MAX_VALUE, filteredOutRegex = OnlyDigits)
    val maxDigits = 4

    // Keep only the last four digits, so "12345" becomes "2345". The selection is clamped to four
    // so it stays inside the shorter text.
    return MarketSelectableText(
        text = if (newText.text.length > maxDigits) newText.text.takeLast(maxDigits) else newText.text,
        selectionRange = MarketTextSelectionRange(
            start = newText.selectionRange.start.coerceAtMost(maxDigits),
            end = newText.selectionRange.end.coerceAtMost(maxDigits)
        )
    )
  }

  companion object {
    private val OnlyDigits = "\\D".toRegex()
  }
}
