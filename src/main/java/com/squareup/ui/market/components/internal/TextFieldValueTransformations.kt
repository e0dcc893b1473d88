package com.squareup.ui.market.components.internal

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import java.util.Locale
import kotlin.math.min

/**
 * Module containing common TextFieldValue transformations to use for input filtering.
 */

/** Applies [this] first and then [other] to the result. */
infix operator fun (TextFieldValue.() -> TextFieldValue).plus(other: TextFieldValue.() -> TextFieldValue): TextFieldValue.() -> TextFieldValue = {
  other(this@plus(this))
}

/** Removes characters that are not digits. **/
val OnlyDigits = onlyChars(Char::isDigit)

/** Uppercases lowercase characters. Pass [Locale] for locale specific character handling. **/
fun capitalize(locale: Locale): TextFieldValue.() -> TextFieldValue = {
  if (this.text.any { it.isLowerCase() }) copy(text = this.text.uppercase(locale)) else this
}

/** Keeps the original value when a text change exceeds the maxLength. */
fun blockingMaxLength(original: TextFieldValue, length: Int): TextFieldValue.() -> TextFieldValue = {
  if (this.text.length > length) original
  else this
}

/** Truncates the TextFieldValue when exceeding the given maxLength */
fun truncatingMaxLength(length: Int): TextFieldValue.() -> TextFieldValue = {
  if (this.text.length <= length) {
    this
  } else {
    // Selection and composition are clamped so they never point past the shortened text.
    this.copy(
      text = this.text.substring(0, length),
      selection = this.selection.limitTo(length),
      composition = this.composition?.let { it.limitTo(length) }
    )
  }
}

/** Limits the range within [0,maxLength]. */
private fun TextRange.limitTo(maxLength: Int) =
  TextRange(
    start = min(start, maxLength),
    end = min(end, maxLength)
  )

/** Keeps characters that pass the [predicate]. */
fun onlyChars(predicate: Char.() -> Boolean): TextFieldValue.() -> TextFieldValue = {
  if (text.all(predicate)) { // Short circuit in case of fully passing text.
    // Returns the same instance unchanged, so no new value is built.
    this
  } else {
    val oldSelectionStart = selection.start
    val oldSelectionEnd = selection.end
    var newSelectionStart = oldSelectionStart
    var newSelectionEnd = oldSelectionEnd
    val composition = composition
    // -1 when there is no composition, so no index is ever below it and these counters stay
    // unchanged.
    var compositionStart = composition?.start ?: -1
    var compositionEnd = composition?.end ?: -1

    var newText = buildString(text.length) {
      text.forEachIndexed { index, char ->
        if (predicate(char)) append(char)
        else {
          // A removed character before a cursor index shifts that index left by one. For example,
          // "a1b2" with the cursor at 4 becomes "12" with the cursor at 2.
          if (index < oldSelectionStart) newSelectionStart--
          if (index < oldSelectionEnd) newSelectionEnd--
          if (index < compositionStart) compositionStart--
          if (index < compositionEnd) compositionEnd--
        }
      }
    }

    TextFieldValue(
      text = newText,
      selection = TextRange(newSelectionStart, newSelectionEnd),
      composition = composition?.let { TextRange(compositionStart, compositionEnd) }
    )
  }

}
