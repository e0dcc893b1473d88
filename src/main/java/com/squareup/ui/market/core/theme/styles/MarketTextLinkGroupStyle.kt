package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * Style of a group of text links: each link's [textLinkStyle], the spacing between links and
 * rows, and the separator drawn between links ([dividerWidth] x [dividerHeight] of [dividerColor]
 * at [dividerAlpha]).
 */
data class MarketTextLinkGroupStyle(
  val textLinkStyle: MarketTextLinkStyle,
  val horizontalSpacing: DimenModel,
  val verticalSpacing: DimenModel,
  val dividerWidth: DimenModel,
  val dividerHeight: DimenModel,
  val dividerColor: MarketColor,
  val dividerAlpha: Float = 1f,
)
