package com.squareup.ui.market.ui.views.textfield

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.squareup.ui.market.core.text.MarketSelectableText
import com.squareup.ui.market.core.text.MarketTextSelectionRange
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import kotlin.math.min

/**
 * A text field that is managed by an external formatter.
 *
 * As the input changes, the new potential text gets passed to the formatter, and the text that
 * is returned from the format is the new value of this text field.
 */
@Deprecated(
  "Mosaic is deprecated. Use Market. See go/mosaicDeprecation",
)
open class CoreTextField(context: Context) : AppCompatEditText(context) {

  var formatter: MarketTextFormatter? = null

  private inner class FormatWatcher : TextWatcher {
    /**
     * s.replace below re-enters afterTextChanged. This flag makes the nested call return at once.
     */
    private var formatting = false

    private var currentMaxLength: Int? = null

    override fun beforeTextChanged(
      s: CharSequence?,
      start: Int,
      count: Int,
      after: Int
    ) = Unit

    /**
     * This holds the last formatted result and is passed to the formatter as the previous value.
     */
    private var currentText = MarketSelectableText.EMPTY
    override fun onTextChanged(
      s: CharSequence?,
      start: Int,
      before: Int,
      count: Int
    ) {
    }

    @Synchronized override fun afterTextChanged(s: Editable?) {
      if (formatting || s == null) return

      formatting = true
      formatter?.let {
        val input =
          MarketSelectableText(s.toString(), MarketTextSelectionRange(selectionStart, selectionEnd))
        val result = it.format(currentText, input)
        // The text is left untouched when the editable already holds the result.
        if (s.toString() != result.text) {
          s.replace(0, s.length, result.text)
        }

        currentText = result
        if (currentText.selectionRange.isValid) updateSelection()

        // Filters are rebuilt only when maxLength changes. A null maxLength sets an empty filter
        // array.
        if (it.maxLength != currentMaxLength) updateMaxLength(it)
      }
      formatting = false
    }

    private fun updateMaxLength(formatter: MarketTextFormatter) {
      val newMaxLength = formatter.maxLength
      currentMaxLength = newMaxLength
      filters = if (newMaxLength != null) {
        arrayOf<InputFilter>(InputFilter.LengthFilter(newMaxLength))
      } else {
        arrayOf()
      }
    }

    /**
     * The [formatter] changed the text, and we need to move the selection too. Note that it may be
     * that the new cursor is out of the new text range, despite the fact that the selection is
     * valid, so we will limit the cursor to stay within the new text range.
     */
    private fun updateSelection() {
      val (currentStart, currentEnd) = currentText.selectionRange
      // The selection is clamped to the new text, e.g. text "abc" with selection 5..5 becomes
      // 3..3.
      val newStart = min(currentStart, currentText.text.length)
      val newEnd = min(currentEnd, currentText.text.length)
      if (newStart != currentStart || newEnd != currentEnd) {
        currentText =
          currentText.copy(selectionRange = MarketTextSelectionRange(newStart, newEnd))
      }

      val selectionRange = currentText.selectionRange
      setSelection(selectionRange.start, selectionRange.end)
    }
  }

  init {
    val wrapper = FormatWatcher()
    addTextChangedListener(wrapper)
  }
}
