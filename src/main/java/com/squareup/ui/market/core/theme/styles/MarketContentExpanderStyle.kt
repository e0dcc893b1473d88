/*
 * A content expander's toggle: its text style, separate text and icon state colors for the
 * expanded and collapsed states, icon size and spacing, least height and padding.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * All ten fields are required, including the linkUnderlineStyleEnabled flag.
 */
data class MarketContentExpanderStyle(
  val textStyle: MarketTextStyle,
  val expandedTextColors: MarketStateColors,
  val collapsedTextColors: MarketStateColors,
  val expandedIconColors: MarketStateColors,
  val collapsedIconColors: MarketStateColors,
  val iconSize: MarketSize,
  val iconSpacing: DimenModel,
  val minHeight: DimenModel,
  val padding: FourDimenModel,
  val linkUnderlineStyleEnabled: Boolean
)
