/*
 * Sizes a choice button: least height, paddings, content spacing, row placement, and a scale that
 * computeMinWidthFrom applies to a height in px, then rounds, to get the least width.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

import com.squareup.ui.market.core.dimension.MarketScale

data class MarketChoiceButtonLayoutStyle(
  val minimumHeight: DimenModel,
  val minimumWidthMultiplier: MarketScale,
  val horizontalPadding: DimenModel,
  val verticalPadding: DimenModel,
  val contentSpacing: DimenModel,
  val placementStrategy: MarketChoiceButtonPlacementStrategy
)
