/*
 * Evaluates both wrapped text models, then bolds the first case-insensitive occurrence of the
 * target inside the base text with a bold font span. When the target is absent, the plain string
 * comes back without any span.
 */
package com.squareup.text

import android.content.Context
import android.text.SpannableString
import com.squareup.marketfont.MarketFont
import com.squareup.text.Spannables.span
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.utils.fonts.FontSpan
import kotlinx.parcelize.Parcelize

/**
 * A [TextModel] which will attempt to bold the [textToBold] case-insensitively.
 */
@Parcelize
data class BoldSubstringTextModel(
  val text: TextModel<CharSequence>,
  val textToBold: TextModel<CharSequence>
) : TextModel<CharSequence> {
  constructor(text: String, textToBold: String) : this(FixedText(text), FixedText(textToBold))

  override fun evaluate(context: Context): CharSequence {
    // Converting to String drops any styling the evaluated text carried, so the result never keeps
    // the input's spans.
    val textValue = text.evaluate(context).toString()
    val textToBoldValue = textToBold.evaluate(context).toString()
    if (!textValue.contains(textToBoldValue, ignoreCase = true)) {
      return textValue
    }

    // Only the first match is bolded: for "Ana and ana" with "ana", the span covers indices 0 to
    // 3.
    val startIndex = textValue.indexOf(textToBoldValue, startIndex = 0, ignoreCase = true)

    return SpannableString(textValue).apply {
      span(
        startIndex,
        startIndex + textToBoldValue.length,
        FontSpan(context, MarketFont.Weight.resourceIdFor(MarketFont.Weight.BOLD, 0))
      )
    }
  }
}
