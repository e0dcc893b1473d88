/*
 * Converts between Compose TextFieldValue and the Market text and selection types, and edits a
 * TextFieldValue as a digit entry buffer. The conversions copy the text and map the selection
 * endpoints, but toMarketSelectableText orders them with min and max, so a reversed selection
 * comes out ascending. plus and dec return new values and leave the receiver unchanged.
 */
package com.squareup.ui.market.text

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.text.MarketSelectableText
import com.squareup.ui.market.core.text.MarketTextSelectionRange
import com.squareup.ui.market.core.text.state.MarketFieldState
import kotlin.math.min

internal fun MarketFieldState.asTextFieldValue() = TextFieldValue(
  text = text,
  selection = TextRange(
    start = start,
    end = end
  )
)

public fun TextFieldValue.asMarketFieldState(): MarketFieldState = MarketFieldState(
  text = text,
  start = selection.start,
  end = selection.end
)

public fun TextFieldValue.toMarketSelectableText(): MarketSelectableText {
  return MarketSelectableText(
    text = text,
    selectionRange = MarketTextSelectionRange(
      start = selection.min,
      end = selection.max
    )
  )
}

internal fun MarketSelectableText.toTextFieldValue(
  composition: TextRange? = null
): TextFieldValue {
  // A negative start puts the cursor at the end of the text, and an end that is negative or before
  // the start collapses onto the start; for example, text "123" with range (-1, 2) gives selection
  // (3, 3).
  val newSelectionStart = selectionRange.start.takeIf { it >= 0 } ?: text.length
  val newSelectionEnd = selectionRange.end.takeIf { it >= 0 && it >= newSelectionStart } ?: newSelectionStart
  return TextFieldValue(
    text = text,
    selection = TextRange(
      start = newSelectionStart,
      end = newSelectionEnd
    ),
    composition = composition
  )
}

internal fun TextRange.truncateAt(length: Int): TextRange {
  // Clamps each endpoint to length so the range fits a shortened text; (2, 7) truncated at 5
  // becomes (2, 5).
  return TextRange(start = min(start, length), end = min(end, length))
}

/**
 * Inserts [digit] at the current selection, replacing any selected text.
 *
 * If [maxLength] is specified, the text is truncated to its last [maxLength]
 * characters and the selection is shifted accordingly.
 */
internal fun TextFieldValue.plus(digit: Int, maxLength: Int? = null): TextFieldValue =
  (if (selection.collapsed) {
    // The cursor moves to just after the inserted digit, so "12" with the cursor at 1 plus 9 gives
    // "192" with the cursor at 2.
    val newContent = "${text.substring(0, selection.min)}${digit}${text.substring(selection.max, text.length)}"
    TextFieldValue(
      text = newContent, selection = TextRange(selection.min + 1)
    )
  } else {
    TextFieldValue(
      text = text.replaceRange(selection.min until selection.max, "$digit"),
      selection = TextRange(selection.min + 1)
    )
  }).let { if (maxLength == null) it else {
    // Drops characters from the front and shifts the cursor left by the same count; "1234" with
    // the cursor at 4 plus 5 and maxLength 4 gives "2345" with the cursor at 4.
    if (it.text.length > maxLength) {
      it.copy(
        text = it.text.takeLast(maxLength),
        selection = TextRange(
          (it.selection.min - (it.text.length - maxLength)).coerceAtLeast(0)
        )
      )
    } else {
      it
    }
  }
}

/**
 * Removes the selected text, or the character before a collapsed selection.
 */
internal operator fun TextFieldValue.dec() = if (text.isEmpty() || selection == TextRange.Zero) {
  // A collapsed cursor at 0 has no character before it to delete.
  this
} else {
  TextFieldValue(
    text = if (selection.collapsed) {
      // A collapsed cursor deletes the one character before it, acting like backspace.
      text.removeRange(selection.min.dec().coerceAtLeast(0) until selection.max)
    } else {
      text.removeRange(selection.min until selection.max)
    },
    selection = if (selection.collapsed) {
      TextRange(selection.min.dec().coerceAtLeast(0))
    } else {
      TextRange(selection.min)
    }
  )
}
