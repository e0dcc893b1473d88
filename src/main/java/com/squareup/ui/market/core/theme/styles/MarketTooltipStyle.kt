/*
 * Styles a tooltip's popover: the rectangle behind its details, the padding and spacing of its
 * content and content groups, its link group and label, and its widest size.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

data class MarketTooltipStyle(
  val popoverDetailsStyle: RectangleStyle,
  val popoverDetailsContentPadding: FourDimenModel,
  val popoverContentSpacing: DimenModel,
  val popoverContentGroupSpacing: DimenModel,
  val popoverTextLinkGroupStyle: MarketTextLinkGroupStyle,
  val labelStyle: MarketLabelStyle,
  val popoverDetailsMaxWidth: DimenModel
)
