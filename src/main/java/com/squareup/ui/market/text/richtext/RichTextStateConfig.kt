package com.squareup.ui.market.text.richtext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/**
 * What a [MarketRichTextState] takes from its text area's style: the indent of list items, the
 * color of links and the height of the field in pixels (the part of the text kept in view).
 */
data class RichTextStateConfig(
  val bulletIndentSp: TextUnit,
  val linkTextColor: Color,
  val fieldHeightPx: Int
)
