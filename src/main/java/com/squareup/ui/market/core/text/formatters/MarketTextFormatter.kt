package com.squareup.ui.market.core.text.formatters

import com.squareup.ui.market.core.text.MarketSelectableText
import com.squareup.ui.market.core.text.MarketTextSelectionRange

/**
 * A class used to format or modify [MarketSelectableText] to an appearance desired.
 */
abstract class MarketTextFormatter {
  private val formatLock = Any()

  var maxLength: Int? = null
    protected set

  /**
   * Formats the [changeFrom] text depending on the formatting rules
   * implemented.
   *
   * @param changeFrom the text prior to the imposed changes from [replacementText]
   * @param replacementText the text after the changes imposed at [changeFrom]
   */
  abstract fun format(
    changeFrom: MarketSelectableText,
    replacementText: MarketSelectableText
  ): MarketSelectableText

  /**
   * Common formatting function used for removing the character matched against the
   * [filteredOutRegex] as well as constraining the values to the provided [maxLength] parameter.
   */
  protected fun format(
    replacementText: MarketSelectableText,
    maxLength: Int,
    filteredOutRegex: Regex
  ): MarketSelectableText {
    // Serializes calls on one formatter because each call also writes the shared maxLength
    // property.
    synchronized(formatLock) {
      this.maxLength = maxLength

      // Remove all the characters that are filtered out of the String
      var filteredInput = replacementText.text.replace(filteredOutRegex, "")
      var (newStart, newEnd) = replacementText.selectionRange

      // Adjust the cursor values to account for the filtered characters.
      filteredOutRegex.findAll(replacementText.text)
          .toList()
          .flatMap { match -> match.groups }
          .filterNotNull()
          .mapNotNull {
            val range = it.range
            // An empty match removed no characters, so it must not shift the selection.
            if (range.isEmpty()) {
              return@mapNotNull null
            }

            return@mapNotNull it
          }
          .forEach {
            // A match that ends before the selection start shifts the start left by its length.
            // For example, with "a-b", the regex "-" and the cursor at 3, the match ends at 1, so
            // the cursor becomes 2.
            if (it.range.last < replacementText.selectionRange.start) {
              newStart -= it.value.length
            }
            if (it.range.last < replacementText.selectionRange.end) {
              newEnd -= it.value.length
            }
          }

      // Coerce the text length to our max length
      if (filteredInput.length > maxLength) {
        // Clamp the selection so it stays inside the truncated text.
        newStart = newStart.coerceIn(-1, maxLength)
        newEnd = newEnd.coerceIn(-1, maxLength)
        // Keeps the first maxLength characters; a maxLength of 0 gives an empty string.
        filteredInput = filteredInput.substring(IntRange(0, maxLength - 1))
      }

      return MarketSelectableText(filteredInput, MarketTextSelectionRange(newStart, newEnd))
    }
  }
}
