@file:JvmName("EmojiUtils")

package com.squareup.text

import kotlin.streams.toList

/**
 * Removes all emojis and zero width joiners from a given string.
 */
fun String.stripEmojis(): String {
  // This works on code points, not chars, so both halves of a surrogate pair are kept or dropped
  // together.
  return this.codePoints()
      // Filters out any code points that correspond to an emoji or a zero width joiner.
      .filter { !isEmoji(it) && !isZeroWidthJoiner(it) }
      .toList()
      // Concatenate to string
      .joinToString("") { String(Character.toChars(it)) }
}

/**
 * Checks if a given code point corresponds to an emoji.
 * This function handles code points from the Emoticons, Miscellaneous Symbols and Pictographs,
 * Transport and Map Symbols, Regional Indicator Symbols, Supplemental Symbols and Pictographs,
 * Miscellaneous Symbols, Dingbats, Variation Selectors and Combining Diacritical Marks for Symbols
 * blocks, as well as the white medium star.
 */
private fun isEmoji(
  codePoint: Int
): Boolean {
  // Ranges are half-open and cover whole blocks, so non-emoji symbols in them are removed as well.
  // Variation selectors are stripped from any character they follow, leaving the base character.
  return (0x1F600 <= codePoint && codePoint < 0x1F650) ||  // Emoticons
      (0x1F300 <= codePoint && codePoint < 0x1F600) ||  // Miscellaneous Symbols and Pictographs
      (0x1F680 <= codePoint && codePoint < 0x1F700) ||  // Transport and Map Symbols
      (0x1F1E6 <= codePoint && codePoint < 0x1F200) ||  // Regional Indicator Symbols
      (0x1F900 <= codePoint && codePoint < 0x1FA00) ||  // Supplemental Symbols and Pictographs
      (0x2600 <= codePoint && codePoint < 0x2700) ||  // Miscellaneous Symbols
      (0x2700 <= codePoint && codePoint < 0x27C0) ||  // Dingbats
      (0xFE00 <= codePoint && codePoint < 0xFE10) ||  // Variation Selectors
      (0x20D0 <= codePoint && codePoint < 0x2100) ||  // Combining Diacritical Marks for Symbols
      codePoint == 0x2B50  // White Medium Star
}

/**
 * Checks if the given code point represents a Zero Width Joiner (ZWJ).
 */
private fun isZeroWidthJoiner(codePoint: Int): Boolean {
  // Zero Width Joiner (ZWJ) has a Unicode code point of U+200D
  return codePoint == 0x200D
}
