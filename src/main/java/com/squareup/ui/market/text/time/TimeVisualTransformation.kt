/*
 * Shows raw time digits as hour, colon and minutes, plus a space and the meridiem string outside
 * 24-hour mode. The offset mapping counts only the inserted colon and clamps positions in the
 * meridiem suffix to the end of the raw text.
 */
package com.squareup.ui.market.text.time

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.squareup.ui.market.input.getHour
import com.squareup.ui.market.input.getMinute

public class TimeVisualTransformation(
  private val meridiemDisplayString: String,
  private val is24hr: Boolean,
) : VisualTransformation {
  override fun filter(text: AnnotatedString): TransformedText {
    return if (text.isNotEmpty()) {
      TransformedText(
          text = AnnotatedString(
              "${text.text.getHour()}:" +
                  "${text.text.getMinute()}" +
                  if (text.isNotEmpty() && !is24hr) " $meridiemDisplayString" else ""
          ),
          offsetMapping = TimeOffsetMapping(
              hourStringLength = text.text.getHour().length,
              fullTimeLength = text.text.length
          )
      )
    } else {
      // Empty input gets no colon or meridiem, so offsets map one to one.
      TransformedText(text, OffsetMapping.Identity)
    }
  }

  private class TimeOffsetMapping(
    val hourStringLength: Int,
    val fullTimeLength: Int,
  ) : OffsetMapping {
    /**
     * With hourStringLength 1 and raw "930", offset 0 stays 0 while offsets 1 and 2 shift past the
     * colon to 2 and 3.
     */
    override fun originalToTransformed(offset: Int): Int =
      if (offset < hourStringLength) {
        offset
      } else {
        offset + 1
      }

    /**
     * With fullTimeLength 3, any offset of 4 or more, such as one inside the meridiem suffix,
     * clamps to 3.
     */
    override fun transformedToOriginal(offset: Int): Int =
      if (offset >= fullTimeLength + 1) {
        fullTimeLength
      } else {
        if (offset < hourStringLength) {
          offset
        } else {
          (offset - 1).coerceAtLeast(0)
        }
      }
  }
}
