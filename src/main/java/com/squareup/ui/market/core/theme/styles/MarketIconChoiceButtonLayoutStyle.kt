/*
 * Sizing of an icon choice button; computeMinWidthFrom scales a height by scalingFactorMinWidth to
 * get the button's least width.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

import com.squareup.ui.market.core.dimension.MarketScale

data class MarketIconChoiceButtonLayoutStyle(
  val minHeight: DimenModel,
  val scalingFactorMinWidth: MarketScale,
  val verticalPadding: DimenModel,
  val horizontalPadding: DimenModel
)
