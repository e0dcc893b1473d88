package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.theme.styles.MarketComboboxStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.text.TextValue

/**
 * count is the number of list entries this option stands for: always 1 for TextOption, and
 * whatever the caller passes for CustomOption.
 */
sealed class OptionData(internal val count: Int) {

  /**
   * Represents a standard list item option.  Can be used to emit an option that can be clicked
   * in the dropdown list.  onClick() will be invoked when the item is pressed.
   *
   * @param style The [MarketRowStyle] for the item.  If not set, it will fallback to the default
   * [MarketComboboxStyle.optionStyle].
   */
  data class TextOption(
    val text: TextValue,
    val onClick: () -> Unit,
    val style: MarketRowStyle? = null
  ) : OptionData(count = 1) {

    @Composable
    override fun Content(
      isLastItem: Boolean,
      currentQuery: TextFieldValue,
      style: MarketComboboxStyle
    ) {
      // The divider is dropped after the last row. A per-option style wins over the combobox's
      // optionStyle.
      MarketRow(
          primaryText = TextValue(boldQueriedText(text.value, currentQuery)),
          modifier = Modifier.fillMaxWidth(),
          onClick = onClick,
          showDivider = !isLastItem,
          style = this.style ?: style.optionStyle
      )
    }

    /**
     * Helper function that returns an [AnnotatedString] that bolds any text in [annotatedString]
     * that matches [currentQuery]
     */
    @Composable
    fun boldQueriedText(
      annotatedString: AnnotatedString,
      currentQuery: TextFieldValue
    ): AnnotatedString {
      // An empty query would match at index 0 with zero length, so the text is returned unstyled
      // instead.
      if (currentQuery.text.isEmpty()) return annotatedString
      // Only the first case-insensitive match is emphasized. For example, "Tacos" with query "co"
      // gives start 2 and end 4: "Ta" at W400, "co" at W500, "s" at W400.
      val start = annotatedString.indexOf(currentQuery.text, ignoreCase = true)
      if (start == -1) return annotatedString
      val end = start + currentQuery.text.length

      return buildAnnotatedString {
        // The prefix and suffix are appended only when they are non-empty, so no empty spans are
        // built.
        if (start > 0) {
          pushStyle(SpanStyle(fontWeight = FontWeight.W400))
          append(annotatedString.substring(0, start))
          pop()
        }
        pushStyle(SpanStyle(fontWeight = FontWeight.W500))
        append(annotatedString.substring(start, end))
        pop()
        if (end < annotatedString.length) {
          pushStyle(SpanStyle(fontWeight = FontWeight.W400))
          append(annotatedString.substring(end, annotatedString.length))
          pop()
        }
      }
    }
  }

  /**
   * Represents a composable that can be used as a dropdown item.  This is an entire
   * composable.  Any style and border elements used will need to be handled internal to
   * this composable.
   *
   * [currentQuery] is the text that has been provided to the combobox to filter the list.
   *
   * @param style The [MarketComboboxStyle] styling for the combobox.
   * @param isLastItem Is this item the last item in the option list?
   */
  data class CustomOption(
    val content: @Composable (style: MarketComboboxStyle, isLastItem: Boolean, currentQuery: TextFieldValue) -> Unit,
    private val optionCount: Int
  ) : OptionData(optionCount) {

    @Composable
    override fun Content(
      isLastItem: Boolean,
      currentQuery: TextFieldValue,
      style: MarketComboboxStyle
    ) {
      // Borders and styling are left entirely to the caller's content, which gets isLastItem to
      // decide on a divider.
      content(style, isLastItem, currentQuery)
    }
  }

  @Composable
  internal abstract fun Content(
    isLastItem: Boolean,
    currentQuery: TextFieldValue,
    style: MarketComboboxStyle
  )
}
