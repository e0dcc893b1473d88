/*
 * Turns an AnnotatedString into its displayed form for one MarketTextTransform: upper-casing in
 * the current locale, underlining the whole text, or leaving it as is.
 */
package com.squareup.ui.market.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.toUpperCase
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.text.MarketTextTransform.ALL_CAPS
import com.squareup.ui.market.core.text.MarketTextTransform.NONE
import com.squareup.ui.market.core.text.MarketTextTransform.UNDERLINE

internal fun MarketTextTransform.applyTo(text: AnnotatedString): AnnotatedString {
  return when (this) {
    ALL_CAPS -> text.toUpperCase(LocaleList.current)
    UNDERLINE -> AnnotatedString.Builder()
      .apply {
        // The underline span is pushed before appending, so it covers every appended character,
        // and the text's own styles stay beneath it.
        pushStyle(SpanStyle(textDecoration = TextDecoration.Underline))
        append(text)
        pop()
      }
      .toAnnotatedString()
    // The same instance is returned, not a copy.
    NONE -> text
  }
}
