/*
 * Styles a text button that opens a tooltip: label and colors, link underline gap and size, and
 * the popover's style.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketTooltipTextButtonStyle(
  val label: MarketLabelStyle,
  val labelColors: MarketStateColors,
  val linkUnderlineGap: DimenModel,
  val linkUnderlineSize: DimenModel,
  val popoverDetailsStyle: MarketTooltipStyle
)
