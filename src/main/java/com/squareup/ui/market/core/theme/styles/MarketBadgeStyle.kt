package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

data class MarketBadgeStyle(
  val labelStyle: MarketLabelStyle,
  val borderColor: MarketColor,
  val borderWidth: DimenModel,
  val horizontalPadding: DimenModel,
  val height: DimenModel,
  val iconSmallSize: DimenModel,
  val iconLargeSize: DimenModel,
  val infoBackgroundColor: MarketColor,
  val warningBackgroundColor: MarketColor,
  val criticalBackgroundColor: MarketColor,
  val successBackgroundColor: MarketColor,
  /** The diameter of a badge without text (a dot). */
  val noTextBadgeSize: DimenModel,
  /** How far a dot badge sits in from the top-end corner of what it marks. */
  val noTextTopEndOffset: DimenModel,
  /** How far a badge with text sits in from the top-end corner of what it marks. */
  val withTextTopEndOffset: DimenModel
)
