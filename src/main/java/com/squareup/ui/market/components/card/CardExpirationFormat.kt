package com.squareup.ui.market.components.card

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Formatting and input correction for card expiration dates.
 */
internal object CardExpirationFormat {

  /** `mmyy` (4 digits) */
  const val DataMaxLength = 4

  /** returns fn to fix bad user input */
  internal fun scrub(original: TextFieldValue): (TextFieldValue) -> TextFieldValue {
    // Falls back to original only when a bad month cannot be padded.
    return { input ->
      when {
        // 2 digit month is invalid, handle out of eagerness to correct
        input.invalidTwoDigitMonth() ->
          when {
            // if it could have been a 1-digit month when it isnt, the mismatch should be surfaced
            // to the component value
            input.canMonthBePadded() -> input.padMonth()
            // if it can never be a month (invalid chars) keep prior
            else -> original
          }
        // 1 digit month may be padded
        input.shouldMonthBePadded() -> input.padMonth()
        // nothing to do
        else -> input
      }
    }
  }

  /** is invalid 2-digit month. value 99 is intended to be piped to [canMonthBePadded] */
  private fun TextFieldValue.invalidTwoDigitMonth(): Boolean {
    if (!(text.length >= 2)) return false
    // The month is the first two characters. "00" and "13" are invalid, "09" is not.
    val month = text.substring(0, 2).toIntOrNull(10) ?: 99
    return (month < 1 || 12 < month)
  }

  /** should `x` be padded to `0x` */
  private fun TextFieldValue.canMonthBePadded(): Boolean =
    text.length > 0 && text[0] in '1'..'9'

  /** Next key typed is odd when `x` should be `0x` */
  private fun TextFieldValue.shouldMonthBePadded(): Boolean =
    text.isNotEmpty() && text[0] in '2'..'9'

  /** pad `x` to `0x` */
  private fun TextFieldValue.padMonth(): TextFieldValue {
    // Prefixing "0" can push past four characters, so the text is cut back to DataMaxLength.
    // Selection and composition move right by one, e.g. "13" with cursor 2 becomes "013" with
    // cursor 3.
    return copy(("0" + text).take(DataMaxLength), insert(selection, 0, 1), composition?.let {
      insert(
        it,
        0,
        1
      )
    })
  }

  /**
   * pad `mmy` to `mm0y`
   */
  private fun TextFieldValue.padYear(): TextFieldValue {
    // Only reached with exactly three characters. "125" becomes "1205" with the cursor after the
    // inserted zero.
    return copy(
      text = "" + text[0] + text[1] + "0" + text[2],
      selection = TextRange(3)
    )
  }

  /**
   * Transforms Card Expiration slightly for our component,
   *
   * - inserts "/"
   */
  internal object Transformation : VisualTransformation {
    private val offsetMapping = object : OffsetMapping {
      // Offsets from 2 onward skip the slash, e.g. offset 3 in "1225" maps to 4 in "12/25".
      override fun originalToTransformed(offset: Int): Int {
        return when {
          // if index is before divider return normal index
          offset < 2 -> offset
          // if index is more than divider return index +1
          else -> offset + 1
        }
      }

      override fun transformedToOriginal(offset: Int): Int {
        return when {
          // if index is after divider return index -1
          offset > 2 -> offset - 1
          // if index is at or before divider return normal index

          else -> offset
        }
      }
    }

    override fun filter(text: AnnotatedString): TransformedText {
      val trimmed = when {
        // The slash is added as soon as two characters exist, so "12" shows "12/". Mapping offset
        // 2 to 3 stays within the shown text.
        text.text.length < 2 -> text.text
        else -> text.text.substring(0, 2) + "/" + text.text.substring(2)
      }

      return TransformedText(AnnotatedString(trimmed), offsetMapping)
    }
  }

  /** insert text range */
  private fun insert(range: TextRange, position: Int, count: Int) = TextRange(
    start = if (position <= range.start) range.start + count else range.start,
    end = if (position <= range.end) range.end + count else range.end
  )

  /**
   * Handles Card Expiration KeyboardAction.
   */
  internal fun KeyboardActionScope.onNext(value: TextFieldValue) =
    when (value.text.length) {
      0 -> {
        defaultKeyboardAction(ImeAction.Next)
        null
      }
      1 -> {
        // A lone '0' is not padded.
        when (value.text[0]) {
          !in '1'..'9' -> null
          else -> value.padMonth()
        }
      }
      // Two characters leave the value unchanged and focus where it is.
      2 -> {
        null
      }
      3 -> {
        defaultKeyboardAction(ImeAction.Next)
        value.padYear()
      }
      else -> {
        defaultKeyboardAction(ImeAction.Next)
        null
      }
    }

  /**
   * Indicates the text is in a valid card expiration format.
   */
  fun isValid(unformattedText: String): Boolean {
    // Checks length only, not the digits or the month range.
    return unformattedText.length == 4
  }
}
