/*
 * Maps each Market line-break setting onto its matching Compose LineBreak preset; the exhaustive
 * when makes a new constant a compile error until it is mapped.
 */
package com.squareup.ui.market.text

import androidx.compose.ui.text.style.LineBreak
import com.squareup.ui.market.core.text.MarketLineBreak

fun MarketLineBreak.toComposeLineBreak(): LineBreak {
  return when (this) {
    MarketLineBreak.SIMPLE -> LineBreak.Simple
    MarketLineBreak.PARAGRAPH -> LineBreak.Paragraph
    MarketLineBreak.HEADING -> LineBreak.Heading
  }
}
