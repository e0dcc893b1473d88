/*
 * Converts Market text alignments to Compose TextAlign and applies a single alignment to a field
 * style.
 */
package com.squareup.ui.market.text

import androidx.compose.ui.text.style.TextAlign
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle

fun MarketTextAlignment.toComposeTextAlign(): TextAlign {
  return when (this) {
    MarketTextAlignment.Start -> TextAlign.Start
    MarketTextAlignment.End -> TextAlign.End
    MarketTextAlignment.Left -> TextAlign.Left
    MarketTextAlignment.Right -> TextAlign.Right
    MarketTextAlignment.Center -> TextAlign.Center
  }
}

fun MarketFieldStyle.updateTextAlignment(
  alignment: MarketTextAlignment,
): MarketFieldStyle {
  // Both the text style and the hint style get the alignment, so the hint lines up with entered
  // text; all other properties keep their values.
  return copy(
      textStyle = textStyle.copy(textAlign = alignment),
      hintStyle = hintStyle.copy(textAlign = alignment),
  )
}
